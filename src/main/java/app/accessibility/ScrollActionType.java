/*
 * Empty abstract BundleUtils subclass, passed as the argument class for scroll-to-position.
 */
package app.accessibility;

public abstract class ScrollActionType extends app.util.BundleUtils {
    public ScrollActionType() {
    }
}
