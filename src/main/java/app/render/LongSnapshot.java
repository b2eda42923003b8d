package app.render;

/**
 * Holds one long per snapshot id; note the constructor takes the id first, then the value.
 */
public final class LongSnapshot extends snapshot.SnapshotRecord {
    public long longValue;

    public LongSnapshot(long snapshotId, long value) {
        super(snapshotId);
        this.longValue = value;
    }

    @Override
    public final void assign(snapshot.SnapshotRecord value) {
        // The record passed in must be a LongSnapshot, or the cast throws.
        this.longValue = ((LongSnapshot) value).longValue;
    }

    @Override
    public final snapshot.SnapshotRecord copy() {
        return copyAt(snapshot.Snapshots.currentSnapshot().getId());
    }

    @Override
    public final snapshot.SnapshotRecord copyAt(long snapshotId) {
        return new LongSnapshot(snapshotId, this.longValue);
    }
}
