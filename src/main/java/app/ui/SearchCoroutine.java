/*
 * A coroutine body that extends h8.i_2 with arity 2 and whose kind picks its work. d takes a scope
 * and a continuation, asks q for a fresh instance bound to that continuation, and runs that
 * instance's s with Unit.INSTANCE, so q must run before s. Kind 0 copies the view model's text
 * into state.h when it differs, passes it to g9.a_2.c with the key "find", clears state.i and then
 * calls the callback. Kinds 1 and 2 each launch three jobs in the scope through w8.w_2.r, all over
 * the same holder and input scope.
 */
package app.ui;

import android.app.Activity;

import kotlin.Unit;

public final class SearchCoroutine extends h8.i_2 implements n8.p_2 {

    public final int kind;
    /**
     * Not final: for kinds 1 and 2 the constructor leaves it unset, and q stores the scope
     * argument here for s to read.
     */
    public Object target;

    public final Object source;
    public final Object extra;

    public SearchCoroutine(a6.j_2 target, l0.g_2 viewModel, n8.a_2 callback, f8.c_2 completion) {
        super(2, completion);
        this.kind = 0;
        this.target = target;
        this.source = viewModel;
        this.extra = callback;
    }

    public SearchCoroutine(Object source, i2.y_2 inputScope, f8.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
        this.extra = inputScope;
    }

    @Override
    public final Object d(Object object, Object object2) {
        int type = this.kind;
        w8.u_2 scope = (w8.u_2) object;
        f8.c_2 continuation = (f8.c_2) object2;
        switch (type) {
            case 0:
                // All three branches are the same; the kind only matters inside q and s.
                return ((SearchCoroutine) q(continuation, scope)).s(Unit.INSTANCE);
            case 1:
                return ((SearchCoroutine) q(continuation, scope)).s(Unit.INSTANCE);
            default:
                return ((SearchCoroutine) q(continuation, scope)).s(Unit.INSTANCE);
        }
    }

    @Override
    public final f8.c_2 q(f8.c_2 continuation, Object object) {
        int type = this.kind;
        switch (type) {
            case 0:
                // Kind 0 keeps the state as target and ignores the object argument.
                return new SearchCoroutine((a6.j_2) this.target, (l0.g_2) this.source, (n8.a_2) this.extra, continuation);
            case 1: {
                SearchCoroutine coroutine = new SearchCoroutine((m0.m0_2) this.source, (i2.y_2) this.extra, continuation, 1);
                coroutine.target = object;
                return coroutine;
            }
            default: {
                SearchCoroutine coroutine = new SearchCoroutine((n0.w_2) this.source, (i2.y_2) this.extra, continuation, 2);
                coroutine.target = object;
                return coroutine;
            }
        }
    }

    @Override
    public final Object s(Object object) {
        int type = this.kind;
        switch (type) {
            case 0: {
                f9.b_2.D(object);
                a6.j_2 state = (a6.j_2) this.target;
                // Example: with state.h equal to "cat" and text "cat", nothing is stored and
                // state.i keeps its value; the callback still runs either way.
                String s = ((l0.g_2) this.source).b().m.toString();
                s.getClass();
                // The query is stored only when it changed.
                if (!o8.j_2.a((String) state.h, s)) {
                    state.h = s;
                    g9.a_2.c((Activity) state.a_3, "find", s);
                    state.i = null;
                }
                ((n8.a_2) this.extra).a();
                return Unit.INSTANCE;
            }
            case 1: {
                f9.b_2.D(object);
                w8.u_2 scope = (w8.u_2) this.target;
                m0.m0_2 fieldState = (m0.m0_2) this.source;
                n0.w_2 holder = fieldState.C;
                i2.y_2 inputScope = (i2.y_2) this.extra;
                // A single a1.r_2 action is shared by the second and third jobs.
                a1.r_2 action = new a1.r_2(15, holder, fieldState);
                // The jobs are launched in this order, each with null and 1 as the other
                // arguments.
                w8.w_2.r(scope, null, new m0.k0_2(holder, inputScope, null, 0), 1);
                w8.w_2.r(scope, null, new i9.b_2(fieldState, holder, inputScope, action, null, 3), 1);
                w8.w_2.r(scope, null, new a0.g_2(holder, inputScope, action, null, 7), 1);
                return Unit.INSTANCE;
            }
            default: {
                f9.b_2.D(object);
                w8.u_2 scope = (w8.u_2) this.target;
                n0.w_2 holder = (n0.w_2) this.source;
                i2.y_2 inputScope = (i2.y_2) this.extra;
                w8.w_2.r(scope, null, new m0.k0_2(holder, inputScope, null, 1), 1);
                w8.w_2.r(scope, null, new m0.k0_2(holder, inputScope, null, 2), 1);
                // Unlike kinds 0 and 1, this branch returns the result of its last launch instead
                // of Unit.INSTANCE.
                return w8.w_2.r(scope, null, new m0.k0_2(inputScope, holder, null), 1);
            }
        }
    }

}
