/*
 * Produces composable content in two variants chosen by classId, called through c with a scope, a
 * composer and a changed-flags integer. The default variant lays out two nested layout nodes using
 * a modifier built from the given v0_2. Its content is a new variant 0 that carries every captured
 * field. Variant 0 reads the undo string, caches an r2_2 built from all captured values and that
 * string, and hands it to g2.c_2.b. Both variants share one constructor, so an instance built for
 * the default variant already holds all that variant 0 needs.
 */
package app.ui;

import app.render.o1_2;
import app.render.r2_2;

import jalnero.dictionary.R;

import app.insets.animation.v0_2;

import kotlin.Unit;

import w0.g3_2;
import w0.l2_2;

public final class ToolbarLambda implements n8.q_2 {
    /**
     * 0 selects the first branch; any other value, 1 included, selects the default branch.
     */
    public final int classId;
    public final a6.j_2 model;
    public final g3_2 host;
    public final o1_2 firstState;
    public final o1_2 secondState;
    public final n8.a_2 action;
    public final w8.u_2 scope;
    public final m1.p_2 otherProvider;
    public final m1.p_2 provider;

    /**
     * Every value is stored whatever the id, because the default branch forwards all of them to
     * the variant 0 it builds.
     */
    public ToolbarLambda(m1.p_2 provider, a6.j_2 model, n8.a_2 action, w8.u_2 scope, m1.p_2 otherProvider, g3_2 host, o1_2 firstState, o1_2 secondState, int classId) {
        this.classId = classId;
        this.provider = provider;
        this.model = model;
        this.action = action;
        this.scope = scope;
        this.otherProvider = otherProvider;
        this.host = host;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object c(Object scopeObject, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                w.r_2 columnScope = (w.r_2) scopeObject;
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                columnScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // The string is read on each call and is one of the check inputs, so a change
                    // in its value rebuilds the cached r2_2.
                    String undoText = g2.c_2.O(R.string.undo, composer);
                    m1.p_2 provider = this.provider;
                    boolean providerChanged = composer.f(provider);
                    a6.j_2 model = this.model;
                    boolean modelChanged = providerChanged | composer.h(model);
                    n8.a_2 action = this.action;
                    boolean actionChanged = modelChanged | composer.f(action);
                    w8.u_2 scope = this.scope;
                    // Only provider, model, action, scope and undoText are checked. otherProvider,
                    // host and both states are read only when the r2_2 is rebuilt.
                    boolean invalid = actionChanged | composer.h(scope) | composer.f(undoText);
                    Object cached = composer.M();
                    // A new r2_2 is passed to j0 when any check returned true or the value from
                    // M() is the same object as a1.p_2.a.
                    if (invalid || cached == a1.p_2.a) {
                        m1.p_2 otherProvider = this.otherProvider;
                        g3_2 host = this.host;
                        o1_2 firstState = this.firstState;
                        // r2_2 takes otherProvider first and provider second, an order unlike this
                        // class's constructor, so the two must not be swapped.
                        cached = new r2_2(otherProvider, provider, model, action, scope, undoText, host, firstState, this.secondState);
                        composer.j0(cached);
                    }
                    g2.c_2.b(0, 511, composer, (n8.l_2) cached, null, null, null, null, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                v0_2 padding = (v0_2) scopeObject;
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                padding.getClass();
                // Example: changed = 0 and f(padding) returning true gives 4; 4 & 19 = 4, not 18,
                // so true is passed to R. With changed = 18, nothing is added and false is passed.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    o1.m_2 modifier = o1.m_2.k;
                    o1.p_2 paddedModifier = w.c_2.m(modifier, padding);
                    w.w_2 arrangement = w.h_2.a;
                    w.q_2 policy = w.p_2.a(0, composer);
                    // Same two-node set-up as the padding branch of ListPanelLambda: an outer node
                    // with the padded modifier and an inner one with a weight of 1.
                    int hash = Long.hashCode(composer.T);
                    i1.k_2 localMap = composer.l();
                    o1.p_2 materialized = o1.a_2.c(composer, paddedModifier);
                    n2.g_2.f.getClass();
                    n2.y_2 factory = n2.f_2.b;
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
                    float f = 1.0f;
                    if (f <= 0.0d) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.o0_2 weight = new w.o0_2(f, true);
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
                    // Content wraps a new variant 0 that gets every field in constructor order, so
                    // the first branch runs with the same captured values. It is keyed through
                    // i1.m_2.d.
                    l2_2.c(w.c_2.q(w.c_2.p(modifier, spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7), null, l2_2.k(((w0.z_2) composer.j(w0.b0_2.a)).p, composer), null, i1.m_2.d(-169062592, new ToolbarLambda(this.provider, this.model, this.action, this.scope, this.otherProvider, this.host, this.firstState, this.secondState, 0), composer), composer, 196614);
                    // The two q(true) calls match the two d0 calls in reverse order. f9.b_2.a is
                    // called between them, after the inner node's content.
                    composer.q(true);
                    f9.b_2.a(0, composer);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
