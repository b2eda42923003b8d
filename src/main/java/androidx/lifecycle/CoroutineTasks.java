/*
 * A coroutine body whose kind field picks one of ten unrelated jobs: kind values 0 to 8 run their
 * own branch and any other value runs the default branch. d casts the receiver and calls q to get
 * a fresh instance bound to the completion, then runs s with Unit on that instance. s does the
 * work from first and second. For kinds 0–3, 7 and 8, q stores the receiver value into first and
 * carries second over; for kinds 4, 5, 6 and the default, q copies both fields and ignores the
 * value. The jobs include registering a lifecycle observer, editing a map through a builder,
 * comparing two states, starting the ads SDK and launching jobs in a scope.
 */
package androidx.lifecycle;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.bw0;
import com.google.android.gms.internal.ads.cn1;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.oe0;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.uk;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.internal.ads.yq;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import m6.g2_2;
import m6.h1_2;
import m6.h2_2;
import m6.i2_2;

import w0.u3_2;
import w0.v3_2;
import w0.z0_2;

/**
 * One coroutine body serving ten unrelated tasks selected by kind. first and second carry each
 * task's two inputs.
 */
public final class CoroutineTasks extends h8.i_2 implements n8.p_2 {
    /**
     * q passes this same kind to every copy it builds, so a copy runs the same branch as the
     * instance that made it.
     */
    public final int kind;

    /**
     * Not final: the two-argument constructor leaves it null, and q assigns it right after
     * construction.
     */
    public Object first;

    public final Object second;

    public CoroutineTasks(Object first, Object second, f8.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for the kinds whose first is the receiver value; first stays null until q sets it.
     */
    public CoroutineTasks(Object second, f8.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Builds the instance that s will run on, binding it to completion. Each branch casts second
     * to the type its s branch reads, so a wrong-typed second fails here with a
     * ClassCastException.
     */
    @Override
    public final f8.c_2 q(f8.c_2 completion, Object value) {
        switch (this.kind) {
            case 0: {
                CoroutineTasks task = new CoroutineTasks((r_2) this.second, completion, 0);
                task.first = value;
                return task;
            }
            case 1: {
                CoroutineTasks task = new CoroutineTasks((String) this.second, completion, 1);
                task.first = value;
                return task;
            }
            case 2: {
                CoroutineTasks task = new CoroutineTasks((aw0) this.second, completion, 2);
                task.first = value;
                return task;
            }
            case 3: {
                CoroutineTasks task = new CoroutineTasks((g4.y_2) this.second, completion, 3);
                task.first = value;
                return task;
            }
            case 4:
                // From here on, kinds 4, 5, 6 and the default rebuild from both stored fields, so
                // value is dropped.
                return new CoroutineTasks((Context) this.first, (ads.AdsStateHolder) this.second, completion, 4);
            case 5:
                return new CoroutineTasks((l4.a_2) this.first, (p_2) this.second, completion, 5);
            case 6:
                return new CoroutineTasks((z0_2) this.first, (t1.i_2) this.second, completion, 6);
            case 7: {
                CoroutineTasks task = new CoroutineTasks((se) this.second, completion, 7);
                task.first = value;
                return task;
            }
            case 8: {
                CoroutineTasks task = new CoroutineTasks((n0.w_2) this.second, completion, 8);
                task.first = value;
                return task;
            }
            default:
                return new CoroutineTasks((u3_2) this.first, (n8.l_2) this.second, completion, 9);
        }
    }

    /**
     * Kinds 0, 4, 5, 6 and the default discard what s returns and give back Unit. Kinds 1 and 2
     * return the rebuilt dw0, kinds 3 and 7 return a Boolean, and kind 8 returns the second
     * launched job.
     */
    @Override
    public final Object d(Object receiver, Object completion) {
        switch (this.kind) {
            case 0: {
                CoroutineTasks task = (CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 1:
                return ((CoroutineTasks) q((f8.c_2) completion, (dw0) receiver)).s(Unit.INSTANCE);
            case 2:
                return ((CoroutineTasks) q((f8.c_2) completion, (dw0) receiver)).s(Unit.INSTANCE);
            case 3:
                return ((CoroutineTasks) q((f8.c_2) completion, (g4.y_2) receiver)).s(Unit.INSTANCE);
            case 4: {
                CoroutineTasks task = (CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 5: {
                CoroutineTasks task = (CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 6: {
                CoroutineTasks task = (CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 7:
                return ((CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver)).s(Unit.INSTANCE);
            case 8:
                return ((CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver)).s(Unit.INSTANCE);
            default: {
                CoroutineTasks task = (CoroutineTasks) q((f8.c_2) completion, (w8.u_2) receiver);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object s(Object result) {
        switch (this.kind) {
            case 0: {
                f9.b_2.D(result);
                w8.u_2 coroutineScope = (w8.u_2) this.first;
                r_2 observer = (r_2) this.second;
                y_2 lifecycle = observer.k;
                // Enum compareTo follows declaration order, so this test passes for INITIALIZED
                // and for every state declared after it.
                if (lifecycle.d.compareTo(p_2.INITIALIZED) >= 0) {
                    lifecycle.a(observer);
                } else {
                    w8.w_2.d(coroutineScope.g(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                f9.b_2.D(result);
                cn1 builder = (bw0) ((dw0) this.first).s();
                Collections.unmodifiableMap(((dw0) builder.l).B()).getClass();
                String key = (String) this.second;
                // Calling getClass on a null key throws NullPointerException before the builder is
                // touched. The map then loses that key in the copy that c() returns.
                key.getClass();
                builder.b();
                ((dw0) builder.l).E().remove(key);
                return (dw0) builder.c();
            }
            case 2: {
                f9.b_2.D(result);
                cn1 builder = (bw0) ((dw0) this.first).s();
                Collections.unmodifiableMap(((dw0) builder.l).B()).getClass();
                aw0 entry = (aw0) this.second;
                String key = entry.D();
                // The entry is stored under its own D() key, so a second entry with the same key
                // replaces the first in the rebuilt map.
                key.getClass();
                builder.b();
                ((dw0) builder.l).E().put(key, entry);
                return (dw0) builder.c();
            }
            case 3: {
                f9.b_2.D(result);
                g4.y_2 current = (g4.y_2) this.first;
                g4.y_2 expected = (g4.y_2) this.second;
                // True only when both references are the same instance and that instance is
                // neither a g4.a_2 nor a g4.d_2. For example, one shared g4.a_2 object passed as
                // both values gives false.
                return Boolean.valueOf(!(expected instanceof g4.a_2) && !(expected instanceof g4.d_2) && current == expected);
            }
            case 4: {
                // Starts the Mobile Ads SDK once and reports completion to the state holder.
                f9.b_2.D(result);
                Context context = (Context) this.first;
                ads.AdsStateHolder holder = (ads.AdsStateHolder) this.second;
                ads.InitListener listener = new ads.InitListener(holder);
                i2_2 manager = i2_2.d();
                Object lock = manager.d;
                // break done skips the context check and all setup and goes straight to returning
                // Unit. That happens on two paths: setup already begun (f set), or g already set,
                // which instead calls e() and clears the holder's first two flags.
                done:
                {
                    synchronized (lock) {
                        // f is set under the lock before the slow setup runs, so a later call made
                        // during setup only queues its listener.
                        if (manager.f) {
                            manager.e.add(listener);
                            break done;
                        }
                        if (manager.g) {
                            manager.e();
                            // The loop reads the value again on each attempt, so a failed h call
                            // is retried with the latest state.
                            z8.f0_2 stateFlow = holder.state;
                            Object value;
                            // Retries until the state update is applied.
                            while (!stateFlow.h(value = stateFlow.getValue(), ads.AdsState.copy((ads.AdsState) value, false, false, 6))) {
                            }
                            break done;
                        }
                        // This path marks setup as started and queues the listener before leaving
                        // the lock, so the work below runs outside lock.
                        manager.f = true;
                        manager.e.add(listener);
                    }
                    // A null context returns null rather than Unit, after f has been set and the
                    // listener queued.
                    if (context == null) {
                        a1.h_2.t("Context cannot be null.");
                        return null;
                    }
                    // The rest of setup runs under the separate lock manager.h, not under
                    // manager.d.
                    synchronized (manager.h) {
                        try {
                            manager.b(context);
                            h1_2 client = manager.i;
                            if (client != null) {
                                client.H2(new oe0(1, manager));
                                manager.i.G2(new yq());
                            }
                            manager.j.getClass();
                            manager.j.getClass();
                        } catch (RemoteException e) {
                            q6.j_2.i("MobileAdsSettingManager initialization failed", e);
                        }
                        yk.a(context);
                        // Picks where c() work runs. If yl.a and the sc flag are both true, it
                        // runs on executor q6.c_2.a and skips the rest. Otherwise, if yl.b and the
                        // flag are true, it runs on q6.c_2.b. Any other case, for example yl.a
                        // false, yl.b true and the flag false, calls c() on the calling thread.
                        started:
                        {
                            if ((Boolean) yl.a.r()) {
                                uk flag = yk.sc;
                                if ((Boolean) m6.s_2.e.c.a(flag)) {
                                    q6.j_2.c("Initializing on bg thread");
                                    q6.c_2.a.execute(new h2_2(manager, 1));
                                    break started;
                                }
                            }
                            if ((Boolean) yl.b.r()) {
                                uk flag = yk.sc;
                                if ((Boolean) m6.s_2.e.c.a(flag)) {
                                    q6.c_2.b.execute(new h2_2(manager, 0));
                                } else {
                                    q6.j_2.c("Initializing on calling thread");
                                    manager.c();
                                }
                            } else {
                                q6.j_2.c("Initializing on calling thread");
                                manager.c();
                            }
                        }
                        // These three g2_2 objects are built after whichever thread choice was
                        // made, so every path that reaches here replaces a, b and c.
                        manager.a = new g2_2(context, f6.c_2.INTERSTITIAL);
                        manager.b = new g2_2(context, f6.c_2.REWARDED);
                        manager.c = new g2_2(context, f6.c_2.APP_OPEN_AD);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                f9.b_2.D(result);
                l4.a_2 target = (l4.a_2) this.first;
                // m is assigned before b() runs, so b sees the new value.
                target.m = (p_2) this.second;
                target.b();
                return Unit.INSTANCE;
            }
            case 6: {
                f9.b_2.D(result);
                z0_2 sheetState = (z0_2) this.first;
                t1.i_2 focusManager = (t1.i_2) this.second;
                // Nothing happens to focus unless c() returns true.
                if (sheetState.c()) {
                    ((t1.l_2) focusManager).b(8, false, true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                f9.b_2.D(result);
                w8.u_2 coroutineScope = (w8.u_2) this.first;
                se holder = (se) this.second;
                // getAndSet takes the earlier job out and leaves the slot empty; that job is
                // handed to the new job's body.
                w8.w0_2 previousJob = (w8.w0_2) ((AtomicReference) holder.m).getAndSet(null);
                AtomicReference atomicReference = (AtomicReference) holder.m;
                w8.z_2 job = w8.w_2.r(coroutineScope, null, new a0.h_2(previousJob, holder, null, 9), 3);
                // The new job is stored only if the slot is still empty, giving TRUE. If another
                // writer fills the slot first, get() returns non-null, the loop ends and FALSE is
                // returned, while the launched job keeps running.
                do {
                    if (atomicReference.compareAndSet(null, job)) {
                        return Boolean.TRUE;
                    }
                } while (atomicReference.get() == null);
                return Boolean.FALSE;
            }
            case 8: {
                f9.b_2.D(result);
                w8.u_2 coroutineScope = (w8.u_2) this.first;
                n0.w_2 state = (n0.w_2) this.second;
                // Both jobs start in the same scope from the same state. Only the second job is
                // returned; the first is not kept.
                w8.w_2.r(coroutineScope, null, new c0.j0_2(state, null, 2), 3);
                return w8.w_2.r(coroutineScope, null, new c0.j0_2(state, null, 3), 3);
            }
            default: {
                f9.b_2.D(result);
                u3_2 anchor = (u3_2) this.first;
                // The callback gets anchor.a() only while the state read from anchor.a.h is not
                // Settled.
                if (((v3_2) anchor.a.h.getValue()) != v3_2.Settled) {
                    ((n8.l_2) this.second).g(anchor.a());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
