/*
 * Captures every argument of TextComposables.StyledText and replays that call when the composer
 * invokes this lambda. The composer's own changed bits in p2 are unboxed but ignored. Only the two
 * captured values feed the two changed parameters.
 */
package app.dispatch;

import app.render.a0_2;
import app.render.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class ContentRenderer implements Function2 {
   public final o1.p_2 modifier;
   public final y2.g_2 config;
   public final Function1 onClick;
   public final boolean enabled;
   public final Map extras;
   public final y2.n0_2 slot;
   public final int flags;
   public final boolean visible;
   public final int posX;
   public final int posY;
   public final c3.d_2 shape;
   public final Function1 onLoad;
   /**
    * The first changed word is ORed with 1 before it passes through a0_2.C. For example, a stored
    * 6 passes a0_2.C(7).
    */
   public final int changed;
   /**
    * The second changed word goes through a0_2.C without the OR.
    */
   public final int changedNext;

   public ContentRenderer(o1.p_2 modifier, y2.g_2 config, Function1 onClick, boolean enabled, Map extras, y2.n0_2 slot, int flags, boolean visible, int posX, int posY, c3.d_2 shape, Function1 onLoad, int changed, int changedNext) {
      this.modifier = modifier;
      this.config = config;
      this.onClick = onClick;
      this.enabled = enabled;
      this.extras = extras;
      this.slot = slot;
      this.flags = flags;
      this.visible = visible;
      this.posX = posX;
      this.posY = posY;
      this.shape = shape;
      this.onLoad = onLoad;
      this.changed = changed;
      this.changedNext = changedNext;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      x_2 $composer = (x_2)p1;
      ((Integer)p2).intValue();
      int changed = a0_2.C(this.changed | 1);
      int changedNext = a0_2.C(this.changedNext);
      TextComposables.StyledText(this.modifier, this.config, this.onClick, this.enabled, this.extras, this.slot, this.flags, this.visible, this.posX, this.posY, this.shape, this.onLoad, $composer, changed, changedNext);
      return Unit.INSTANCE;
   }
}
