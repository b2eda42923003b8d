/*
 * Holds a value with an anchor and flags, built either for a composition local or for an activity
 * with two listeners. resolve returns the stored value unless the resolved flag is set, and
 * reports a fatal error when that value is null. attach registers the listener on the activity's
 * decor view tree and passes a tree observer reached through a tracker object to that tracker. It
 * then marks the value resolved, so later calls return at once.
 */
package app.render;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.sz;

import java.lang.ref.WeakReference;

public final class ProvidedValue {
    public final Object owner;
    public final Object listener;
    /**
     * Set by attach once it has run; while true, resolve returns null.
     */
    public boolean resolved;

    public Object anchor;
    public boolean attached;
    public boolean active;

    public ProvidedValue(LocalKey owner, Object value, boolean resolved, ValuePolicy anchor, boolean attached) {
        this.owner = owner;
        this.resolved = resolved;
        this.anchor = anchor;
        this.attached = attached;
        this.listener = value;
        // Only this constructor sets active; the activity constructor leaves it and the flags
        // false.
        this.active = true;
    }

    public Object resolve() {
        if (this.resolved) {
            return null;
        }
        Object value = this.listener;
        if (value != null) {
            return value;
        }
        ComposeErrors.report("Unexpected form of a provided value");
        diagnostics.Fatal.raise();
        return null;
    }

    public void attach() {
        sz listener = (sz) this.listener;
        if (this.resolved) {
            return;
        }
        // A missing activity, window or decor view skips listener registration without failing.
        Activity activity = (Activity) this.anchor;
        ViewTreeObserver viewTreeObserver = null;
        if (activity != null) {
            Window window = activity.getWindow();
            ViewTreeObserver viewTreeObserver2;
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    viewTreeObserver2 = decorView.getViewTreeObserver();
                } else {
                    viewTreeObserver2 = null;
                }
            } else {
                viewTreeObserver2 = null;
            }
            if (viewTreeObserver2 != null) {
                viewTreeObserver2.addOnGlobalLayoutListener(listener);
            }
        }
        sz ownerListener = (sz) this.owner;
        ap registry = adsupport.AdServices.instance.observerRegistry;
        ax tracker = new ax(ownerListener, listener);
        // The tracker's field is read as a WeakReference; a cleared reference, or an observer that
        // is no longer alive, leaves nothing to pass to the tracker.
        View rootView = (View) ((WeakReference) tracker.k).get();
        ViewTreeObserver viewTreeObserver4 = null;
        if (rootView != null) {
            ViewTreeObserver viewTreeObserver5 = rootView.getViewTreeObserver();
            viewTreeObserver4 = viewTreeObserver5;
            if (viewTreeObserver5 != null) {
                if (!viewTreeObserver5.isAlive()) {
                    viewTreeObserver4 = viewTreeObserver;
                }
            }
        }
        if (viewTreeObserver4 != null) {
            tracker.G1(viewTreeObserver4);
        }
        this.resolved = true;
    }

    public ProvidedValue(Activity activity, sz owner, sz listener) {
        this.anchor = activity;
        this.owner = owner;
        this.listener = listener;
    }
}
