/*
 * Adapts a no-argument function to a fixed result. invoke calls the wrapped action once and
 * discards what it returns, then answers Unit for tags 0 to 3 and Boolean.TRUE for any other tag.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    public final int tag;
    public final Function0 action;

    public ActionWrapper(Function0 action, int tag) {
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            // Example: tag 4, or a negative tag, reaches this branch, so a caller that needs a
            // Boolean result must use a tag outside 0 to 3.
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
