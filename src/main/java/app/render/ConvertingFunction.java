/*
 * A callback adapter whose caseIndex picks one of two conversions applied to the incoming value
 * before it is passed on to the delegate or wrapped together with it.
 */
package app.render;

public final class ConvertingFunction implements functions.SuspendContinuationCallback {
    public final int caseIndex;
    public final functions.SuspendContinuationCallback delegate;

    public ConvertingFunction(functions.SuspendContinuationCallback delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object changed) {
        long id;
        switch (this.caseIndex) {
            case 0: {
                Number number = (Number) changed;
                // Integer division truncates, so 2,500,000,000 becomes 2500 and 999,999 becomes 0.
                long longValue = number.longValue() / 1000000;
                return this.delegate.apply(Long.valueOf(longValue));
            }

            default: {
                snapshot.ActiveSnapshot activeSnapshot = (snapshot.ActiveSnapshot) changed;
                functions.SuspendContinuationCallback delegate = this.delegate;
                // The id is read and incremented under the shared lock, so two callers on this
                // path cannot read the same id.
                synchronized (snapshot.Snapshots.lock) {
                    id = snapshot.Snapshots.nextId;
                    snapshot.Snapshots.nextId = 1 + id;
                }
                return new snapshot.ObservedSnapshot(id, activeSnapshot, delegate);
            }
        }
    }

}
