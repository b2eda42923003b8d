/*
 * A snapshot record holding one object reference per snapshot id. Both copy methods put the same
 * reference into a new record and differ only in where the id comes from.
 */
package app.render;

public final class ObjectSnapshot extends snapshot.SnapshotRecord {
    public Object objectValue;

    public ObjectSnapshot(long snapshotId, Object value) {
        super(snapshotId);
        this.objectValue = value;
    }

    @Override
    public final void assign(snapshot.SnapshotRecord value) {
        // Shares the reference rather than cloning it; the argument must be an ObjectSnapshot.
        this.objectValue = ((ObjectSnapshot) value).objectValue;
    }

    @Override
    public final snapshot.SnapshotRecord copy() {
        long globalVal = snapshot.Snapshots.currentSnapshot().getId();
        Object objectVal = this.objectValue;
        ObjectSnapshot record = new ObjectSnapshot(globalVal, objectVal);
        return record;
    }

    @Override
    public final snapshot.SnapshotRecord copyAt(long snapshotId) {
        Object objectVal = this.objectValue;
        ObjectSnapshot record = new ObjectSnapshot(snapshotId, objectVal);
        return record;
    }
}
