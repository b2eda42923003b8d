/*
 * A snapshot record holding one float for a snapshot id. Copies keep the value and take either the
 * current snapshot's id or an explicit one.
 */
package app.render;

public final class FloatSnapshot extends snapshot.SnapshotRecord {
    public float floatValue;

    public FloatSnapshot(float value, long snapshotId) {
        super(snapshotId);
        this.floatValue = value;
    }

    @Override
    public final void assign(snapshot.SnapshotRecord value) {
        // Throws ClassCastException if given a record of another type.
        this.floatValue = ((FloatSnapshot) value).floatValue;
    }

    @Override
    public final snapshot.SnapshotRecord copy() {
        return copyAt(snapshot.Snapshots.currentSnapshot().getId());
    }

    @Override
    public final snapshot.SnapshotRecord copyAt(long snapshotId) {
        return new FloatSnapshot(this.floatValue, snapshotId);
    }
}
