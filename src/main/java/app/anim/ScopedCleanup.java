/*
 * One disposable whose cleanup is chosen by kind. target, key and owner are cast to different
 * types in each branch, so the creator must pass the types that match its kind, or dispose throws
 * ClassCastException. Kinds 0, 1 and 2 each undo a keyed registration; any other kind handles a
 * lifecycle owner and its tracker.
 */
package app.anim;

import java.util.Map;

import app.render.DisposableResult;

import app.ui2.ConfigHolder;

import lambdas.ObjectRef;

import observers.LifecycleCallback;
import observers.LifecycleTracker;

import saveable.SaveableRegistry;
import saveable.SaveableStateHolder;

import savedstate.StateObserver;

import scatter.KeyedMap;

import snapshots.StateMap;

public final class ScopedCleanup implements DisposableResult {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object owner;

    public ScopedCleanup(Object target, Object key, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                StateMap stateMap = (StateMap) this.target;
                Object key = this.key;
                stateMap.remove(key);
                // Removes the key from both the state map and the tracker's entries, so neither
                // keeps a stale entry.
                TransitionTracker tracker = (TransitionTracker) this.owner;
                tracker.entries.remove(key);
                return;
            }
            case 1: {
                SaveableStateHolder holder = (SaveableStateHolder) this.target;
                KeyedMap registries = holder.registries;
                Object key = this.key;
                // The key is unbound even when a different registry now holds it.
                Object removed = registries.remove(key);
                SaveableRegistry registry = (SaveableRegistry) this.owner;
                // only the registry still bound to this key stores its state
                if (removed == registry) {
                    Map map = holder.savedStates;
                    Map saved = registry.performSave();
                    // An empty save drops any earlier saved state for the key instead of storing
                    // an empty map. For example, a save of {} removes the entry, while a non-empty
                    // map replaces it.
                    if (saved.isEmpty()) {
                        map.remove(key);
                        return;
                    } else {
                        map.put(key, saved);
                        return;
                    }
                }
                return;
            }
            case 2: {
                ((androidx.lifecycle.w_2) this.target).e().f((LifecycleCallback) this.key);
                ConfigHolder configHolder = (ConfigHolder) ((ObjectRef) this.owner).element;
                // The ref's element may be null, in which case only the call above runs.
                if (configHolder != null) {
                    configHolder.config.release();
                    return;
                }
                return;
            }
            default: {
                androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) this.target;
                // A null owner or a null e() result skips this step; the tracker still gets its
                // new state and the dispatch.
                if (lifecycleOwner != null) {
                    androidx.lifecycle.y_2 lifecycle = lifecycleOwner.e();
                    if (lifecycle != null) {
                        lifecycle.f((StateObserver) this.key);
                    }
                }
                LifecycleTracker tracker = (LifecycleTracker) this.owner;
                androidx.lifecycle.o_2 event = androidx.lifecycle.o_2.ON_DESTROY;
                tracker.getClass();
                tracker.state = event.a();
                tracker.dispatch();
                return;
            }
        }
    }
}
