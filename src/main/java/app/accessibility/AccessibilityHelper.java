/*
 * Gives static pass-throughs to two AccessibilityNodeInfo getters, plus paired helpers that attach
 * and detach a BackCallback on the OnBackInvokedDispatcher found through a BackDispatcherHost.
 * Both helpers do nothing when the callback is null or the host finds no dispatcher. To detach a
 * callback, pass the same instance that was attached.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import app.backpress.BackCallback;
import app.backpress.BackDispatcherHost;

public abstract class AccessibilityHelper {
    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    /**
     * The callback is registered with 1000000 as its priority argument. Registering is skipped
     * silently, with no error, when findOnBackInvokedDispatcher returns null.
     */
    public static final void registerBackCallback(BackDispatcherHost registerBackCallback, BackCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = registerBackCallback.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
            }
        }
    }

    /**
     * Looks the dispatcher up again rather than caching it, so the host must still return the
     * dispatcher it returned at registration.
     */
    public static final void unregisterBackCallback(BackDispatcherHost unregisterBackCallback, BackCallback backCallback) {
        if (backCallback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = unregisterBackCallback.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback);
            }
        }
    }
}
