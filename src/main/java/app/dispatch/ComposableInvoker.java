/*
 * Composable lambda with two kinds. Kind 0 draws a handle with the stored modifier, passing the
 * stored index as the handle's last argument. Kind 1 finds, in the scope's interval list, the
 * interval that contains the stored index and invokes that interval's content with the index
 * relative to the interval.
 */
package app.dispatch;

import app.render.a0_2;
import app.render.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
   public final Object target;
   public final int index;
   public final int kind;

   /**
    * Fixes kind 0. index is passed to HandleComposables.Handle as its final argument.
    */
   public ComposableInvoker(o1.p_2 target, int flags, int index) {
      this.kind = 0;
      this.target = target;
      this.index = index;
   }

   public ComposableInvoker(y.i_2 target, int index) {
      this.kind = 1;
      this.target = target;
      this.index = index;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            o1.p_2 modifier = (o1.p_2)this.target;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            HandleComposables.Handle(modifier, $composer, a0_2.C(1), this.index);
            return Unit.INSTANCE;
         }
         default: {
            y.i_2 scope = (y.i_2)this.target;
            x_2 $composer = (x_2)p1;
            int changed = (Integer)p2;
            // Same changed-bit test as the other composable lambdas. When it fails, only U is
            // called and nothing is looked up.
            if ($composer.R(changed & 1, (changed & 3) != 2)) {
               f2.a_2 intervals = scope.b.a;
               int index = this.index;
               z.i_2 interval = intervals.e(index);
               // Subtracting the interval's field a gives a position inside that interval. For
               // example, index 7 with a equal to 5 passes 2 to the content.
               int localIndex = index - interval.a;
               ((i1.g_2)interval.c.n).p(scope.c, localIndex, $composer, 0);
            } else {
               $composer.U();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
