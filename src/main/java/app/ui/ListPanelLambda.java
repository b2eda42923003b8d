/*
 * Builds composable content for three variants chosen by classId, each called through c with a
 * scope, a composer and a changed-flags integer, and each returning Unit. Variant 1 lays out two
 * nested layout nodes from the given v0_2. Its content is a new variant 0 instance built from the
 * same provider, data, model, item and list. Variant 0 caches a SequenceLambda in the composer and
 * passes it to g2.c_2.b, where it adds a header entry and one entry per list element. Variant 2
 * reads a Boolean state and emits one or two actions, each backed by a cached callback.
 */
package app.ui;

import app.render.o1_2;
import app.render.q3_2;

import android.content.Context;

import java.util.List;

import app.insets.animation.d1_2;
import app.insets.animation.v0_2;

import kotlin.Unit;

import w0.l2_2;

/**
 * The captured fields are reused across variants: itemOrState and listOrState are an item and a
 * list for ids 0 and 1, but two state holders for id 2, so the casts depend on which constructor
 * built the instance.
 */
public final class ListPanelLambda implements n8.q_2 {
    /**
     * Fixed at construction: the six-argument constructor takes it as given and the five-argument
     * one sets 2. Any value other than 0 or 1 runs the default branch.
     */
    public final int classId;
    public final a6.j_2 model;
    public final Object itemOrState;
    public final h9.d_2 data;
    public final m1.p_2 provider;
    public final Object listOrState;

    /**
     * classId is always 2 here. shownState goes into itemOrState and state into listOrState, the
     * order in which the default branch casts them back.
     */
    public ListPanelLambda(o1_2 shownState, o1_2 state, a6.j_2 model, h9.d_2 data, m1.p_2 provider) {
        this.classId = 2;
        this.itemOrState = shownState;
        this.data = data;
        this.provider = provider;
        this.model = model;
        this.listOrState = state;
    }

    /**
     * The id is kept as given. Only ids 0 and 1 read item and list back with those types.
     */
    public ListPanelLambda(m1.p_2 provider, h9.d_2 data, a6.j_2 model, k9.i_2 item, List list, int classId) {
        this.classId = classId;
        this.provider = provider;
        this.data = data;
        this.model = model;
        this.itemOrState = item;
        this.listOrState = list;
    }

    @Override
    public final Object c(Object scopeObject, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // Reference marker compared by identity with the value from composer.M() to decide whether
        // a new cached object must be built.
        a1.i_2 empty = a1.p_2.a;
        switch (this.classId) {
            case 0: {
                k9.i_2 item = (k9.i_2) this.itemOrState;
                List list = (List) this.listOrState;
                w.r_2 scope = (w.r_2) scopeObject;
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                scope.getClass();
                // Only the lowest bit goes in as the first argument. With changed = 16 the mask
                // gives 16 and the second argument is false; with 0 or 17 it is true. Content is
                // emitted only when R returns true; otherwise U is called and nothing is built.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    m1.p_2 provider = this.provider;
                    boolean providerChanged = composer.f(provider);
                    h9.d_2 data = this.data;
                    boolean dataChanged = providerChanged | composer.h(data);
                    a6.j_2 model = this.model;
                    // The checks are joined with the non-short-circuit |, so every check call runs
                    // even after one has returned true.
                    boolean invalid = dataChanged | composer.h(model) | composer.h(item) | composer.h(list);
                    Object cached = composer.M();
                    // A new SequenceLambda goes to j0 when any check returned true or the value
                    // from M() is the marker; otherwise the earlier instance is reused. The
                    // argument order list, provider, data, model, item matches the casts in
                    // SequenceLambda's variant 0.
                    if (invalid || cached == empty) {
                        cached = new SequenceLambda(list, provider, data, model, item, 0);
                        composer.j0(cached);
                    }
                    g2.c_2.b(0, 511, composer, (n8.l_2) cached, null, null, null, null, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                k9.i_2 item = (k9.i_2) this.itemOrState;
                List list = (List) this.listOrState;
                v0_2 padding = (v0_2) scopeObject;
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                padding.getClass();
                // If neither bit 2 nor bit 4 is set, the padding check decides: 4 is added when
                // f(padding) returns true, and 2 otherwise. Example: changed = 0 and f returns
                // false gives 2, and 2 & 19 = 2, which is not 18, so true is passed on.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    o1.m_2 modifier = o1.m_2.k;
                    o1.p_2 paddedModifier = w.c_2.m(modifier, padding);
                    w.w_2 arrangement = w.h_2.a;
                    w.q_2 policy = w.p_2.a(0, composer);
                    // The hash is taken from composer.T before the node set-up and is written
                    // later through a1.a0_2.r.
                    int hash = Long.hashCode(composer.T);
                    i1.k_2 localMap = composer.l();
                    o1.p_2 materialized = o1.a_2.c(composer, paddedModifier);
                    n2.g_2.f.getClass();
                    n2.y_2 factory = n2.f_2.b;
                    // Outer node set-up: after d0, composer.S picks between k(factory) and m0. The
                    // five a1.a0_2 calls then pass the policy, local map, hash and padded modifier
                    // with their n2.f_2 keys.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    a1.a0_2.z(composer, policy, n2.f_2.e_2);
                    a1.a0_2.z(composer, localMap, n2.f_2.d);
                    a1.a0_2.r(composer, Integer.valueOf(hash), n2.f_2.f);
                    a1.a0_2.v(composer, n2.f_2.g);
                    a1.a0_2.z(composer, materialized, n2.f_2.c);
                    // A weight of 1.0 passes the greater-than-zero test, so the message call is
                    // skipped.
                    float f = 1.0f;
                    if (f <= 0.0d) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.o0_2 weight = new w.o0_2(f, true);
                    // The inner node repeats the outer steps with a fresh policy, hash and local
                    // map, but materializes the weight modifier instead of the padded one.
                    w.q_2 innerPolicy = w.p_2.a(0, composer);
                    int innerHash = Long.hashCode(composer.T);
                    i1.k_2 innerLocalMap = composer.l();
                    o1.p_2 innerMaterialized = o1.a_2.c(composer, weight);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    a1.a0_2.z(composer, innerPolicy, n2.f_2.e_2);
                    a1.a0_2.z(composer, innerLocalMap, n2.f_2.d);
                    a1.a0_2.r(composer, Integer.valueOf(innerHash), n2.f_2.f);
                    a1.a0_2.v(composer, n2.f_2.g);
                    a1.a0_2.z(composer, innerMaterialized, n2.f_2.c);
                    float spacing = 16;
                    // Content wraps a new variant 0 of this class, made with the six-argument
                    // constructor from the same provider, data, model, item and list. A spacing of
                    // 16 goes through both w.c_2.p and w.c_2.q.
                    l2_2.c(w.c_2.q(w.c_2.p(modifier, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7), null, l2_2.k(((w0.z_2) composer.j(w0.b0_2.a)).p, composer), null, i1.m_2.d(-1830795672, new ListPanelLambda(this.provider, this.data, this.model, item, list, 0), composer), composer, 196614);
                    // The two q(true) calls match the two d0 calls in reverse order. f9.b_2.a sits
                    // between them, after the inner node's content.
                    composer.q(true);
                    f9.b_2.a(0, composer);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // These casts hold for instances from the five-argument constructor, which stores
                // o1_2 values in both fields.
                q3_2 shownState = (o1_2) this.itemOrState;
                o1_2 state = (o1_2) this.listOrState;
                d1_2 rowScope = (d1_2) scopeObject;
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                rowScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // The value is unboxed, so the state must hold a non-null Boolean.
                    boolean shown = (Boolean) shownState.getValue();
                    h9.d_2 data = this.data;
                    // The extra action is only offered while the flag is off.
                    if (!shown) {
                        // Each branch calls a0 with its own key and then q(false), so both paths
                        // make a matching pair of calls whichever way the flag goes.
                        composer.a0(748018570);
                        Context context = (Context) composer.j(o2.l0_2.b);
                        // The TaskRunner is rebuilt when the context or data check reports a
                        // change, or nothing is cached. It also captures shownState.
                        boolean invalid = composer.h(context) | composer.h(data);
                        Object cached = composer.M();
                        if (invalid || cached == empty) {
                            cached = new app.core.TaskRunner(context, data, shownState, 6);
                            composer.j0(cached);
                        }
                        l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda31, null, null, null, false);
                        composer.q(false);
                    } else {
                        composer.a0(748253054);
                        composer.q(false);
                    }
                    m1.p_2 provider = this.provider;
                    boolean providerChanged = composer.f(provider);
                    a6.j_2 model = this.model;
                    // The second action is cached on its own and rebuilt when the provider, model
                    // or data check reports a change. It also captures state.
                    boolean invalidAction = providerChanged | composer.h(model) | composer.h(data);
                    Object action = composer.M();
                    if (invalidAction || action == empty) {
                        action = new a1.q_2(provider, model, data, state, 4);
                        composer.j0(action);
                    }
                    // This action is emitted whatever the flag, after the optional one, with
                    // content from an a1.z_2 over model and data.
                    l2_2.f(1572864, composer, (n8.a_2) action, i1.m_2.d(-1810805242, new a1.z_2(13, model, data), composer), null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
