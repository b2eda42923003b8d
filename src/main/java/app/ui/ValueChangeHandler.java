/*
 * Passes its target to t1.r_2.a when called with true and does nothing for false. Every classId
 * takes the same steps, and the result is always Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ValueChangeHandler implements n8.l_2 {
    public final int classId;
    public final t1.r_2 target;

    public ValueChangeHandler(t1.r_2 target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object g(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // The argument must be a non-null Boolean; anything else fails the cast or the
                // unboxing.
                if (((Boolean) value).booleanValue()) {
                    t1.r_2.a(this.target);
                }
                return unit;
            case 1:
                if (((Boolean) value).booleanValue()) {
                    t1.r_2.a(this.target);
                }
                return unit;
            default:
                if (((Boolean) value).booleanValue()) {
                    t1.r_2.a(this.target);
                }
                return unit;
        }
    }
}
