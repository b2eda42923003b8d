package androidx.lifecycle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import jalnero.dictionary.MainActivity;

/**
 * Saved-state provider. restored is true while restoredState holds restored state that a() has
 * not yet written out.
 */
public final class SavedStateHandlesProvider implements e5.d_2 {
    public final b8.j_2 viewModel;
    public boolean restored;
    public Bundle restoredState;
    public final a1.b0_2 registry;

    public SavedStateHandlesProvider(a1.b0_2 registry, MainActivity activity) {
        registry.getClass();
        this.registry = registry;
        // The handles view model is created on the first getValue, through case 0 of
        // ActivityValueFactory.
        this.viewModel = new b8.j_2(new ActivityValueFactory(activity, 0));
    }

    @Override
    public final Bundle a() {
        // Pending restored state goes in first, so a live handle's state replaces any entry with
        // the same key.
        b8.g_2[] pairArr = new b8.g_2[0];
        Bundle bundle = q8.a_2.h(Arrays.copyOf(pairArr, 0));
        Bundle pending = this.restoredState;
        if (pending != null) {
            bundle.putAll(pending);
        }
        // The handles are saved in the view model's insertion order.
        Iterator it = ((SavedStateHandlesVM) this.viewModel.getValue()).handles.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Bundle state = ((c.e) ((k0_2) entry.getValue()).a.o).a();
            // Empty handle states are skipped, so no empty bundle is written under a key.
            if (!state.isEmpty()) {
                // A null key throws here, after earlier entries are already in the bundle.
                str.getClass();
                bundle.putBundle(str, state);
            }
        }
        // Clearing restored lets the next b() read the registry again.
        this.restored = false;
        return bundle;
    }

    public final void b() {
        // Runs once until a() clears restored. Registry values overwrite pending values that share
        // a key.
        if (!this.restored) {
            // If this is null, merged keeps only the pending values.
            Bundle fromRegistry = this.registry.q("androidx.lifecycle.internal.SavedStateHandlesProvider");
            b8.g_2[] pairArr = new b8.g_2[0];
            Bundle merged = q8.a_2.h(Arrays.copyOf(pairArr, 0));
            Bundle pending = this.restoredState;
            if (pending != null) {
                merged.putAll(pending);
            }
            if (fromRegistry != null) {
                merged.putAll(fromRegistry);
            }
            // merged replaces restoredState. Earlier pending values stay unless the registry has
            // the same key.
            this.restoredState = merged;
            this.restored = true;
            // Forces the handles view model to be created.
            ((SavedStateHandlesVM) this.viewModel.getValue()).getClass();
        }
    }
}
