package androidx.lifecycle;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import jalnero.dictionary.MainActivity;

import kotlin.Unit;

/**
 * Lazily produces an activity-scoped value chosen by k. Each call builds a fresh object, except
 * case 1, which acts on the activity and returns unit.
 */
public final class o0_2 implements n8.a_2 {
    public final int k;
    public final MainActivity l;

    public o0_2(MainActivity activity, int kind) {
        this.k = kind;
        this.l = activity;
    }

    // The kind picks which activity-scoped value is produced.
    @Override
    public final Object a() {
        switch (this.k) {
            case 0:
                return n0_2.f(this.l);
            case 1:
                this.l.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2: {
                MainActivity activity = this.l;
                // The case-1 factory is the callback handed over, so invoking it reports the
                // activity as fully drawn.
                return new c.s_2(activity.p, new o0_2(activity, 1));
            }
            case 3: {
                s4.a_2 observer = new s4.a_2();
                this.l.b().i(observer);
                return observer;
            }
            case 4: {
                MainActivity activity = this.l;
                return new r0(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            }
            default: {
                MainActivity activity = this.l;
                c.y_2 backDispatcherHelper = new c.y_2(new c.a_2(activity, 0));
                // On API 33+ the dispatcher is hooked up on the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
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
