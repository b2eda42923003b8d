/*
 * Empty abstract BundleUtils subclass, passed as the argument class for action 131072.
 */
package app.accessibility;

public abstract class BackActionType extends app.util.BundleUtils {
    public BackActionType() {
    }
}
