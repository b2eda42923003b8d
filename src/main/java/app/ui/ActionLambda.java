/*
 * A three-argument composable body whose kind, fixed by the constructor used, picks one of two
 * branches in c. Both branches take a scope, a composer and an int of flags, and both return
 * Unit.INSTANCE. Kind 0 emits a layout node through the composer and places a g2.c_2.b child with
 * a weight modifier, remembering a u0 built from the two m1.p_2 values and the shared state. Kind
 * 1, which PageScreenLambda builds, may show an l2_2.f action whose handler is a remembered a0.e
 * over theme, state and onClick. When R returns false, either branch calls U and emits nothing.
 */
package app.ui;

import app.render.o1_2;

import app.dispatch.u0;

import java.util.ArrayList;

import app.insets.animation.d1_2;
import app.insets.animation.v0_2;

import kotlin.Unit;

import w0.l2_2;

public final class ActionLambda implements n8.q_2 {

    /**
     * Set to 1 by the constructor that takes state first and to 0 by the one that takes a callback
     * first; c treats every value other than 0 as kind 1.
     */
    public final int kind;
    /**
     * Typed Object because the kinds store different types: kind 0 keeps an m1.p_2 here and in
     * dependency, while kind 1 keeps an n8.a_2 here and an o1_2 in dependency.
     */
    public final Object callback;
    public final Object dependency;
    public final a6.j_2 state;

    public ActionLambda(a6.j_2 state, n8.a_2 callback, o1_2 dependency) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
        this.dependency = dependency;
    }

    @Override
    public final Object c(Object object1, Object object2, Object object3) {
        int currentKind = kind;
        Unit unit = Unit.INSTANCE;
        // Compared with composer.M() results below; when M returns this value, nothing was
        // remembered yet, so a new handler is built.
        a1.i_2 empty = a1.p_2.a;
        Object dependencyValue = dependency;
        Object callbackValue = callback;
        a6.j_2 currentState = state;
        switch (currentKind) {
            case 0: {
                m1.p_2 first = (m1.p_2) callbackValue;
                m1.p_2 second = (m1.p_2) dependencyValue;
                v0_2 scope = (v0_2) object1;
                a1.x_2 composer = (a1.x_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                // When neither bit of 6 is set, f(scope) decides whether 4 or 2 is added. From
                // flags 0 this gives 4 or 2, and neither (4 & 19) nor (2 & 19) is 18, so R gets
                // true as its second argument.
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if (composer.R(flags & 1, (flags & 19) != 18)) {
                    o1.p_2 modifier = w.c_2.m(o1.m_2.k, scope);
                    w.w_2 vertical = w.h_2.a;
                    w.q_2 measure = w.p_2.a(0, composer);
                    int hash = Long.hashCode(composer.T);
                    i1.k_2 locals = composer.l();
                    o1.p_2 materialized = o1.a_2.c(composer, modifier);
                    n2.g_2.f.getClass();
                    n2.y_2 factory = n2.f_2.b;
                    composer.d0();
                    // composer.S chooses between k(factory) and m0(); the node data written next
                    // follow in either case.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    a1.a0_2.z(composer, measure, n2.f_2.e_2);
                    a1.a0_2.z(composer, locals, n2.f_2.d);
                    a1.a0_2.r(composer, hash, n2.f_2.f);
                    a1.a0_2.v(composer, n2.f_2.g);
                    a1.a0_2.z(composer, materialized, n2.f_2.c);
                    float weight = 1.0F;
                    if (!(weight > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.o0_2 weightModifier = new w.o0_2(weight, true);
                    // The non-short-circuit | makes both f(first) and h(currentState) run every
                    // time, even when the first already returns true.
                    boolean changed = composer.f(first) | composer.h(currentState);
                    Object remembered = composer.M();
                    if (changed || remembered == empty) {
                        // The u0 is rebuilt only when first or state changed or nothing was
                        // remembered; j0 stores it so later passes reuse the same instance.
                        remembered = new u0(
                                second,
                                first,
                                currentState,
                                6
                        );
                        composer.j0(remembered);
                    }
                    g2.c_2.b(
                            0, 510, composer, (n8.l_2) remembered,
                            null,
                            null,
                            weightModifier,
                            null, null, null, null,
                            false
                    );
                    f9.b_2.a(0, composer);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                n8.a_2 onClick = (n8.a_2) callbackValue;
                o1_2 theme = (o1_2) dependencyValue;
                d1_2 rowScope = (d1_2) object1;
                a1.x_2 composer = (a1.x_2) object2;
                int flags = (Integer) object3;
                rowScope.getClass();
                // The mask here is 17 with 16, against 19 with 18 in kind 0, because this branch
                // never adds the 4 or 2 bit to flags.
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // Example: two or more items always show the action and an empty list hides
                    // it. Exactly one item shows it only when o8.j_2.a finds that c8.l_2.d0(items)
                    // differs from the a field of state.c.
                    ArrayList items = (ArrayList) currentState.b;
                    // The action is shown unless the list holds at most the current entry.
                    if (items.size() > 1 || (!items.isEmpty() && !o8.j_2.a(c8.l_2.d0(items), ((h9.c_2) currentState.c).a))) {
                        // Each branch calls a0 with its own integer key before the shared q(false)
                        // below.
                        composer.a0(2116777870);
                        boolean changed = composer.h(currentState) | composer.f(onClick);
                        Object remembered = composer.M();
                        if (changed || remembered == empty) {
                            remembered = new a0.e(
                                    theme,
                                    currentState,
                                    onClick,
                                    3
                            );
                            composer.j0(remembered);
                        }
                        // The action content is an ActionContentLambda over theme, wrapped by
                        // i1.m_2.d under a fixed key.
                        l2_2.f(1572864, composer, (n8.a_2) remembered, i1.m_2.d(-2057746755, new ActionContentLambda(theme, 0), composer), null, null, null, false);
                    } else {
                        composer.a0(1195706398);
                    }
                    composer.q(false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    public ActionLambda(m1.p_2 callback, a6.j_2 state, m1.p_2 dependency) {
        this.kind = 0;
        this.callback = callback;
        this.state = state;
        this.dependency = dependency;
    }

}
