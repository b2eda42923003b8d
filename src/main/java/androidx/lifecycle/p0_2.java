package androidx.lifecycle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import jalnero.dictionary.MainActivity;

/**
 * Saved-state provider. b is true while c holds restored state that a() has not yet written out.
 */
public final class p0_2 implements e5.d_2 {
    public final b8.j_2 d;
    public boolean b;
    public Bundle c;
    public final a1.b0_2 a;

    public p0_2(a1.b0_2 registry, MainActivity activity) {
        registry.getClass();
        this.a = registry;
        o0_2 task = new o0_2(activity, 0);
        // The handles view model is created on the first getValue, through case 0 of o0_2.
        this.d = new b8.j_2(task);
    }

    @Override
    public final android.os.Bundle a() {
        // Pending restored state goes in first, so a live handle's state replaces any entry with
        // the same key.
        b8.g_2[] pairArr = new b8.g_2[0];
        android.os.Bundle bundle = q8.a_2.h(Arrays.copyOf(pairArr, 0));
        android.os.Bundle pending = this.c;
        if (pending != null) {
            bundle.putAll(pending);
        }
        Iterator it = ((q0_2) this.d.getValue()).b.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            android.os.Bundle state = ((c.e) ((k0_2) entry.getValue()).a.o).a();
            // Empty handle states are skipped, so no empty bundle is written under a key.
            if (!state.isEmpty()) {
                str.getClass();
                bundle.putBundle(str, state);
            }
        }
        // Clearing b lets the next b() read the registry again.
        this.b = false;
        return bundle;
    }

    public final void b() {
        // Runs once until a() clears b. Registry values overwrite pending values that share a key.
        if (!this.b) {
            android.os.Bundle fromRegistry = this.a.q("androidx.lifecycle.internal.SavedStateHandlesProvider");
            b8.g_2[] pairArr = new b8.g_2[0];
            android.os.Bundle merged = q8.a_2.h(Arrays.copyOf(pairArr, 0));
            android.os.Bundle pending = this.c;
            if (pending != null) {
                merged.putAll(pending);
            }
            if (fromRegistry != null) {
                merged.putAll(fromRegistry);
            }
            this.c = merged;
            this.b = true;
            // Forces the handles view model to be created.
            ((q0_2) this.d.getValue()).getClass();
        }
    }
}
