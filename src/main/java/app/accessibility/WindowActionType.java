/*
 * Empty abstract BundleUtils subclass, passed as the argument class for action 2097152.
 */
package app.accessibility;

public abstract class WindowActionType extends app.util.BundleUtils {
    public WindowActionType() {
    }
}
