/*
 * Continuation for UiStateTask.run. On resume it stores the result, flags label, and re-enters run
 * with a null first argument and itself, so run's progress travels in label and result.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final UiStateTask owner;
    public int label;
    public Object result;

    public SuspendContinuation(UiStateTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
