/*
 * Empty abstract BundleUtils subclass, passed as the argument class for the move-window action.
 */
package app.accessibility;

public abstract class MoveActionType extends app.util.BundleUtils {
    public MoveActionType() {
    }
}
