/*
 * Extends NodeProviderAdapter so that extra-data requests also reach the delegate. The platform
 * node is wrapped in a new NodeInfoWrapper, and the virtual view id, data key and bundle are
 * forwarded unchanged.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.provider.ProviderDelegate;

public final class ExtraDataNodeProvider extends NodeProviderAdapter {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }

    public ExtraDataNodeProvider(ProviderDelegate delegate) {
        super(delegate);
    }
}
