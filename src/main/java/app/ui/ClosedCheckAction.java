/*
 * Wraps a store and a coroutine scope in a no-argument callback whose branch is fixed by the int
 * type at construction. The two-argument constructor always selects the confirm-before-close
 * branch, while the three-argument one accepts any type.
 */
package app.ui;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.material.DrawerValue;
import app.material.Store;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 with three behaviours chosen by type. Types 0 and 1 launch a store action and return
 * Unit. Any other type asks the store to confirm before closing.
 */
public final class ClosedCheckAction implements Function0 {
    public final int type;
    public final CoroutineScope scope;
    public final Store store;

    /**
     * Type is set to 2, so invoke always falls through to the default branch.
     */
    public ClosedCheckAction(Store store, CoroutineScope coroutineScope) {
        this.type = 2;
        this.store = store;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, new StoreAction(this.store, null, 0), 3);
                break;
            case 1:
                CoroutineLauncher.launch(this.scope, null, new StoreAction(this.store, null, 1), 3);
                break;
            default:
                Store store = this.store;
                if (((Boolean) store.confirm.apply(DrawerValue.Closed)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, new StoreAction(store, null, 4), 3);
                }
                // TRUE is returned whether or not confirm accepted Closed; only the launch of
                // action 4 depends on that answer.
                return Boolean.TRUE;
        }
        return Unit.INSTANCE;
    }

    public ClosedCheckAction(CoroutineScope coroutineScope, Store store, int type) {
        this.type = type;
        this.scope = coroutineScope;
        this.store = store;
    }
}
