/*
 * Stores one int against a snapshot id; copy stamps the new record with the current snapshot's id
 * and copyAt with the id it is given.
 */
package app.render;

public final class IntSnapshot extends snapshot.SnapshotRecord {
    public int intValue;

    public IntSnapshot(int value, long snapshotId) {
        super(snapshotId);
        this.intValue = value;
    }

    @Override
    public final void assign(snapshot.SnapshotRecord value) {
        // The source must be an IntSnapshot, or the cast fails.
        this.intValue = ((IntSnapshot) value).intValue;
    }

    @Override
    public final snapshot.SnapshotRecord copy() {
        return copyAt(snapshot.Snapshots.currentSnapshot().getId());
    }

    @Override
    public final snapshot.SnapshotRecord copyAt(long snapshotId) {
        return new IntSnapshot(this.intValue, snapshotId);
    }
}
