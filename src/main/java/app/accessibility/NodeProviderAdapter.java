/*
 * Adapts the platform AccessibilityNodeProvider callbacks to a ProviderDelegate. Node lookups come
 * back from the delegate as NodeInfoWrapper objects; they are unwrapped to their platform info,
 * and a null wrapper maps to null. Actions are forwarded with their arguments, and the delegate's
 * boolean is returned as is. Text search returns null for every query. The callbacks are final, so
 * subclasses can only add new overrides.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.provider.ProviderDelegate;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Set once in the constructor and shared with subclasses, which forward their own callbacks to
     * it.
     */
    public final ProviderDelegate delegate;

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoWrapper node = this.delegate.createNodeInfo(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoWrapper focused = this.delegate.findFocusedNode(focus);
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }

    public NodeProviderAdapter(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
