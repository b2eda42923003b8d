/*
 * Empty abstract BundleUtils subclass, passed as the argument class for actions 256 and 512.
 */
package app.accessibility;

public abstract class SwipeActionType extends app.util.BundleUtils {
    public SwipeActionType() {
    }
}
