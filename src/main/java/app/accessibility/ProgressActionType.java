/*
 * Empty abstract BundleUtils subclass, passed as the argument class for the set-progress action.
 */
package app.accessibility;

public abstract class ProgressActionType extends app.util.BundleUtils {
    public ProgressActionType() {
    }
}
