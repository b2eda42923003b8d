/*
 * Mutable holder with no logic of its own. It keeps a layout direction, a k3.c_2 value, a shape, a
 * layout, an arbitrary value and a long timestamp.
 */
package app.dispatch;

import androidx.compose.ui.unit.LayoutDirection;

public final class ValueHolder {
   public LayoutDirection horizontal;
   public k3.c_2 vertical;
   public c3.d_2 shape;
   public y2.n0_2 layout;
   public Object value;
   public long timestamp;
}
