/*
 * Empty abstract BundleUtils subclass, passed as the argument class for actions 1024 and 2048.
 */
package app.accessibility;

public abstract class InputActionType extends app.util.BundleUtils {
    public InputActionType() {
    }
}
