package androidx.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import jalnero.dictionary.MainActivity;

import kotlin.Unit;

/**
 * Lazily produces an activity-scoped value chosen by kind. Each call builds a fresh object, except
 * case 1, which acts on the activity and returns unit.
 */
public final class ActivityValueFactory implements n8.a_2 {
    /**
     * Any kind outside 0 to 4 takes the default branch and builds the back-dispatch helper.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityValueFactory(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // The kind picks which activity-scoped value is produced.
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // SavedStateHandlesProvider builds its handles view model with this kind.
                return n0_2.f(this.activity);
            case 1:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2: {
                // The case-1 factory is the callback handed over, so invoking it reports the
                // activity as fully drawn.
                return new c.s_2(activity.p, new ActivityValueFactory(activity, 1));
            }
            case 3: {
                s4.a_2 observer = new s4.a_2();
                // The observer is registered with activity.b() before it is returned, so the
                // caller gets one that is already attached.
                this.activity.b().i(observer);
                return observer;
            }
            case 4: {
                // Without an intent, null extras are passed rather than failing.
                return new r0(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            }
            default: {
                c.y_2 backDispatcherHelper = new c.y_2(new c.a_2(activity, 0));
                // On API 33+ the dispatcher is hooked up on the main thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Off the main thread, registration is posted to the main looper, so the
                    // helper is returned before it is hooked up. On the main thread it is
                    // registered at once.
                    if (!o8.j_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new c.b_2(0, activity, backDispatcherHelper));
                    } else {
                        activity.k.a(new c.c_2(backDispatcherHelper, activity));
                    }
                }
                // Below API 33 the helper is returned without any registration.
                return backDispatcherHelper;
            }
        }
    }
}
