/*
 * Placement lambda that positions the stored measurer in the given l2.c1_2 scope at offset 0, 0.
 * Kinds 0, 4, 6 and 7 use c1_2.i. Kinds 1, 2, 3, 8 and every other value use c1_2.g. Kind 5 builds
 * the offset itself: it mirrors the x position for layouts that are not left-to-right, then hands
 * the packed offset to the measurer's T.
 */
package app.dispatch;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeUpdater implements Function1 {
   public final l2.d1_2 measurer;
   public final int kind;

   public NodeUpdater(l2.d1_2 measurer, int kind) {
      this.kind = kind;
      this.measurer = measurer;
   }

   @Override
   public final Object invoke(Object p1) {
      int kind = this.kind;
      l2.c1_2 scope = (l2.c1_2)p1;
      switch (kind) {
         case 0: {
            l2.c1_2.i(scope, this.measurer, 0, 0);
            break;
         }
         case 1: {
            l2.c1_2.g(scope, this.measurer, 0, 0);
            break;
         }
         case 2: {
            l2.c1_2.g(scope, this.measurer, 0, 0);
            break;
         }
         case 3: {
            l2.c1_2.g(scope, this.measurer, 0, 0);
            break;
         }
         case 4: {
            l2.c1_2.i(scope, this.measurer, 0, 0);
            break;
         }
         case 5: {
            l2.d1_2 measurer = this.measurer;
            // Outside left-to-right layouts the placeable is aligned to the end of the available width.
            if (scope.e() != LayoutDirection.Ltr && scope.f() != 0) {
               int positionX = scope.f();
               // Worked example: f() of 300 and measurer.k of 120 give 180.
               int remeasureWidth = positionX - measurer.k;
               l2.c1_2.a(scope, measurer);
               // (0L & 0xffffffffL) is 0, so the low 32 bits are zero and the high 32 bits hold
               // remeasureWidth; 180 becomes 180L << 32. That packed value is combined with
               // measurer.o by k3.j_2.c.
               long pos = k3.j_2.c((0L & 0xffffffffL) | (long) (remeasureWidth - (int) 0L) << 32, measurer.o);
               measurer.T(pos, 0.0F, null);
            } else {
               l2.c1_2.a(scope, measurer);
               // In a left-to-right layout, or when f() is 0, the packed offset is 0, so only
               // measurer.o contributes to k3.j_2.c.
               long pos = k3.j_2.c(0L, measurer.o);
               measurer.T(pos, 0.0F, null);
            }
            break;
         }
         case 6: {
            l2.c1_2.i(scope, this.measurer, 0, 0);
            break;
         }
         case 7: {
            l2.c1_2.i(scope, this.measurer, 0, 0);
            break;
         }
         case 8: {
            l2.c1_2.g(scope, this.measurer, 0, 0);
            break;
         }
         default: {
            l2.c1_2.g(scope, this.measurer, 0, 0);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
