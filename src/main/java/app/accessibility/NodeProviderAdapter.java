package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.provider.ProviderDelegate;

import java.util.List;

/**
 * Forwards platform provider calls to a ProviderDelegate and unwraps its NodeInfoWrapper results
 * into platform nodes.
 */
public class NodeProviderAdapter extends AccessibilityNodeProvider {
    public final ProviderDelegate delegate;

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoWrapper accessibilityNodeInfo = this.delegate.createNodeInfo(i);
        // A null wrapper from the delegate means there is no node for this virtual id.
        if (accessibilityNodeInfo == null) {
            return null;
        }
        return accessibilityNodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoWrapper focused = this.delegate.findFocusedNode(i);
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The delegate's return value tells the platform whether it handled the action.
        return this.delegate.performNodeAction(i, i2, bundle);
    }

    public NodeProviderAdapter(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
