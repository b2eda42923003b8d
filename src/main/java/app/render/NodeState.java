/*
 * Mutable per-node bookkeeping that ties a node to its ScopeHost, a slot anchor, an index table
 * and a cleanup set. Once reset clears the owner, the owner-dependent calls return false or
 * IGNORED.
 */
package app.render;

public final class NodeState {
    public ScopeHost owner;
    public SlotAnchor cancelable;
    public collection.ScopeIndexMap table;
    public int index;
    public collection.ValueSet cleanup;
    public functions.SuspendFunction2 subscriber;
    public int flags;

    public NodeState(ScopeHost owner) {
        this.owner = owner;
    }

    public final boolean canCancel() {
        SlotAnchor sessionHandle;
        ScopeHost owner = this.owner;
        if (owner != null) {
            sessionHandle = this.cancelable;
            // True only when an owner is attached and the anchor exists and reports itself valid.
            if (sessionHandle != null ? sessionHandle.isValid() : false) {
                return true;
            }
        }
        return false;
    }

    public final ScopeResult resolve(Object value) {
        ScopeHost owner = this.owner;
        if (owner != null) {
            ScopeResult result = owner.invalidate(this, value);
            if (result != null) {
                return result;
            }
        }
        // Reached when there is no owner or the owner returned null.
        return ScopeResult.IGNORED;
    }

    public final void reset() {
        ScopeHost owner = this.owner;
        if (owner != null) {
            owner.release();
        }
        // The owner is released before the references are dropped; index, cancelable and flags are
        // left as they were.
        this.owner = null;
        this.table = null;
        this.cleanup = null;
        this.subscriber = null;
    }

    public final void setDirty(boolean dirty) {
        int flags = this.flags;
        // Bit 32 is the dirty flag, and -33 clears just that bit, so flags 0x25 become 0x05 when
        // dirty is false.
        this.flags = dirty ? flags | 32 : flags & -33;
    }
}
