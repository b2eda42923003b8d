/*
 * Composable lambda that calls HandleComposables.SizedHandle with a stored HandleAnchor, modifier
 * and long key. The changed value passed is always a0_2.C(385).
 */
package app.dispatch;

import app.render.a0_2;
import app.render.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
   public final HandleAnchor content;
   public final long contentKey;
   public final o1.p_2 modifier;

   public ScreenContent(HandleAnchor content, o1.p_2 modifier, long contentKey, int changed) {
      this.content = content;
      this.modifier = modifier;
      this.contentKey = contentKey;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      x_2 $composer = (x_2)p1;
      ((Integer)p2).intValue();
      // 385 is passed regardless of the bits in p2 or the changed argument given to the
      // constructor.
      int changed = a0_2.C(385);
      HandleComposables.SizedHandle(this.content, this.modifier, this.contentKey, $composer, changed);
      return Unit.INSTANCE;
   }
}
