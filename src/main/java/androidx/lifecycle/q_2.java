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
 * One coroutine body serving ten unrelated tasks selected by o. p and q carry each task's two
 * inputs.
 */
public final class q_2 extends h8.i_2 implements n8.p_2 {
    public final int o;

    public Object p;

    public final Object q;

    public q_2(Object first, Object second, f8.c_2 completion, int kind) {
        super(2, completion);
        this.o = kind;
        this.p = first;
        this.q = second;
    }

    public q_2(Object second, f8.c_2 completion, int kind) {
        super(2, completion);
        this.o = kind;
        this.q = second;
    }

    @Override
    public final f8.c_2 q(f8.c_2 completion, Object value) {
        switch (this.o) {
            case 0: {
                q_2 task = new q_2((r_2) this.q, completion, 0);
                task.p = value;
                return task;
            }
            case 1: {
                q_2 task = new q_2((String) this.q, completion, 1);
                task.p = value;
                return task;
            }
            case 2: {
                q_2 task = new q_2((aw0) this.q, completion, 2);
                task.p = value;
                return task;
            }
            case 3: {
                q_2 task = new q_2((g4.y_2) this.q, completion, 3);
                task.p = value;
                return task;
            }
            case 4:
                return new q_2((Context) this.p, (ads.AdsStateHolder) this.q, completion, 4);
            case 5:
                return new q_2((l4.a_2) this.p, (p_2) this.q, completion, 5);
            case 6:
                return new q_2((z0_2) this.p, (t1.i_2) this.q, completion, 6);
            case 7: {
                q_2 task = new q_2((se) this.q, completion, 7);
                task.p = value;
                return task;
            }
            case 8: {
                q_2 task = new q_2((n0.w_2) this.q, completion, 8);
                task.p = value;
                return task;
            }
            default:
                return new q_2((u3_2) this.p, (n8.l_2) this.q, completion, 9);
        }
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Every case builds a fresh task through q and runs it once with unit. Cases 0, 4, 5, 6
        // and default discard the result and return unit.
        switch (this.o) {
            case 0: {
                q_2 task = (q_2) q((f8.c_2) obj2, (w8.u_2) obj);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 1:
                return ((q_2) q((f8.c_2) obj2, (dw0) obj)).s(Unit.INSTANCE);
            case 2:
                return ((q_2) q((f8.c_2) obj2, (dw0) obj)).s(Unit.INSTANCE);
            case 3:
                return ((q_2) q((f8.c_2) obj2, (g4.y_2) obj)).s(Unit.INSTANCE);
            case 4: {
                q_2 task = (q_2) q((f8.c_2) obj2, (w8.u_2) obj);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 5: {
                q_2 task = (q_2) q((f8.c_2) obj2, (w8.u_2) obj);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 6: {
                q_2 task = (q_2) q((f8.c_2) obj2, (w8.u_2) obj);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
            case 7:
                return ((q_2) q((f8.c_2) obj2, (w8.u_2) obj)).s(Unit.INSTANCE);
            case 8:
                return ((q_2) q((f8.c_2) obj2, (w8.u_2) obj)).s(Unit.INSTANCE);
            default: {
                q_2 task = (q_2) q((f8.c_2) obj2, (w8.u_2) obj);
                Unit unit = Unit.INSTANCE;
                task.s(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.o) {
            case 0: {
                f9.b_2.D(obj);
                w8.u_2 coroutineScope = (w8.u_2) this.p;
                r_2 observer = (r_2) this.q;
                y_2 lifecycle = observer.k;
                // The observer is added only once the lifecycle has reached INITIALIZED. Otherwise
                // the scope's job is cancelled.
                if (lifecycle.d.compareTo(p_2.INITIALIZED) >= 0) {
                    lifecycle.a(observer);
                } else {
                    w8.w_2.d(coroutineScope.g(), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                f9.b_2.D(obj);
                cn1 builder = (bw0) ((dw0) this.p).s();
                Collections.unmodifiableMap(((dw0) builder.l).B()).getClass();
                String str = (String) this.q;
                str.getClass();
                builder.b();
                ((dw0) builder.l).E().remove(str);
                return (dw0) builder.c();
            }
            case 2: {
                f9.b_2.D(obj);
                cn1 builder = (bw0) ((dw0) this.p).s();
                Collections.unmodifiableMap(((dw0) builder.l).B()).getClass();
                aw0 entry = (aw0) this.q;
                String key = entry.D();
                key.getClass();
                builder.b();
                ((dw0) builder.l).E().put(key, entry);
                return (dw0) builder.c();
            }
            case 3: {
                f9.b_2.D(obj);
                g4.y_2 current = (g4.y_2) this.p;
                g4.y_2 expected = (g4.y_2) this.q;
                // True only when both are the same instance and that instance is neither a g4.a_2
                // nor a g4.d_2.
                return Boolean.valueOf(!(expected instanceof g4.a_2) && !(expected instanceof g4.d_2) && current == expected);
            }
            case 4: {
                // Starts the Mobile Ads SDK once and reports completion to the state holder.
                f9.b_2.D(obj);
                Context context = (Context) this.p;
                ads.AdsStateHolder holder = (ads.AdsStateHolder) this.q;
                ads.InitListener listener = new ads.InitListener(holder);
                i2_2 manager = i2_2.d();
                Object lock = manager.d;
                done:
                {
                    synchronized (lock) {
                        // If a start is already in progress, the listener is just queued. Setting
                        // f and queuing inside the lock makes concurrent callers wait on the same
                        // start instead of starting twice.
                        if (manager.f) {
                            manager.e.add(listener);
                            break done;
                        }
                        // Already initialized: the holder's flags are cleared without running the
                        // start again.
                        if (manager.g) {
                            manager.e();
                            z8.f0_2 stateFlow = holder.state;
                            Object value;
                            // Retries until the state update is applied.
                            while (!stateFlow.h(value = stateFlow.getValue(), ads.AdsState.copy((ads.AdsState) value, false, false, 6))) {
                            }
                            break done;
                        }
                        manager.f = true;
                        manager.e.add(listener);
                    }
                    // With a null context, f is already set and the listener stays queued, yet
                    // null is returned.
                    if (context == null) {
                        a1.h_2.t("Context cannot be null.");
                        return null;
                    }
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
                            // A RemoteException is only logged; the rest of the start still runs.
                            q6.j_2.i("MobileAdsSettingManager initialization failed", e);
                        }
                        yk.a(context);
                        started:
                        {
                            // The background executor is used only when both yl.a and the sc flag
                            // are on. yl.b with the flag uses the other executor. Every other
                            // combination runs c() synchronously.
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
                        // These three holders are created whichever thread path ran.
                        manager.a = new g2_2(context, f6.c_2.INTERSTITIAL);
                        manager.b = new g2_2(context, f6.c_2.REWARDED);
                        manager.c = new g2_2(context, f6.c_2.APP_OPEN_AD);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                f9.b_2.D(obj);
                l4.a_2 target = (l4.a_2) this.p;
                target.m = (p_2) this.q;
                target.b();
                return Unit.INSTANCE;
            }
            case 6: {
                f9.b_2.D(obj);
                z0_2 sheetState = (z0_2) this.p;
                t1.i_2 focusManager = (t1.i_2) this.q;
                // Focus is changed only when the sheet state's c() is true.
                if (sheetState.c()) {
                    ((t1.l_2) focusManager).b(8, false, true);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                f9.b_2.D(obj);
                w8.u_2 coroutineScope = (w8.u_2) this.p;
                se holder = (se) this.q;
                // The previous job is taken out of the slot and handed to the new job, which can
                // act on it.
                w8.w0_2 previousJob = (w8.w0_2) ((AtomicReference) holder.m).getAndSet(null);
                AtomicReference atomicReference = (AtomicReference) holder.m;
                w8.z_2 job = w8.w_2.r(coroutineScope, null, new a0.h_2(previousJob, holder, null, 9), 3);
                do {
                    // The new job is stored only if the slot is still empty. It returns FALSE when
                    // another job got in first.
                    if (atomicReference.compareAndSet(null, job)) {
                        return Boolean.TRUE;
                    }
                } while (atomicReference.get() == null);
                return Boolean.FALSE;
            }
            case 8: {
                f9.b_2.D(obj);
                w8.u_2 coroutineScope = (w8.u_2) this.p;
                n0.w_2 state = (n0.w_2) this.q;
                // Both jobs run concurrently in the scope. Only the second job is returned.
                w8.w_2.r(coroutineScope, null, new c0.j0_2(state, null, 2), 3);
                return w8.w_2.r(coroutineScope, null, new c0.j0_2(state, null, 3), 3);
            }
            default: {
                f9.b_2.D(obj);
                u3_2 anchor = (u3_2) this.p;
                // The callback gets the anchor value only while the state is not Settled.
                if (((v3_2) anchor.a.h.getValue()) != v3_2.Settled) {
                    ((n8.l_2) this.q).g(anchor.a());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
