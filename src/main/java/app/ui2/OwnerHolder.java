/*
 * Immutable wrapper holding one UiStateTask as owner.
 */
package app.ui2;

public final class OwnerHolder {
    public final UiStateTask owner;

    public OwnerHolder(UiStateTask owner) {
        this.owner = owner;
    }
}
