/*
 * Routes calls of the three-argument method c to one private handler, chosen by the kind fixed at
 * construction, and each handler casts the captured object to the type it expects. Kinds 0 to 11
 * each have their own case and any other kind falls to the default handler. Handler 1 builds or
 * reuses a c0.a1_2 state object and wraps it in a new kind-2 dispatcher. That dispatcher is then
 * passed to l2.z_2.j along with o1.m_2.k, so instances of this class create and feed one another.
 */
package app.render;

import android.content.Context;

import app.render.a0_2;
import app.render.j1_2;
import app.render.l1_2;
import app.render.o1_2;
import app.render.p_2;
import app.render.q3_2;
import app.render.r3_2;
import app.render.x_2;

import kotlin.Unit;

import language.Language;
import languages.LanguageCatalog;
import settings.ContextAction;
import settings.LanguageVoiceContent;
import speech.SpeechManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import jalnero.dictionary.R;

import w0.l4_2;
import w0.u3_2;
import w0.v3_2;

/**
 * Three-argument callbacks grouped in one class; {@link #kind} selects the behaviour.
 */
public final class LambdaDispatcher implements n8.q_2 {
    /**
     * Chooses the switch case in c; the value is final, so one instance always runs the same
     * handler.
     */
    public final int kind;
    /**
     * Cast differently per kind: j1_2 for kind 0, y2.n0_2 for kind 1, the c0.a1_2 state for the
     * kind-2 instances made in lambda_1, and e9.b_2 when the two-argument constructor is used.
     */
    public final Object captured;

    public LambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * uCont is not stored; only cont is kept as captured, with kind fixed at 3.
     */
    public LambdaDispatcher(e9.b_2 cont, e9.a_2 uCont) {
        this(3, cont);
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        // Each case casts its arguments, so arguments of the wrong type for the instance's kind
        // throw ClassCastException.
        switch (kind) {
            case 0:
                return lambda_0(p0, (x_2) p1, (Integer) p2);
            case 1:
                return lambda_1((o1.p_2) p0, (x_2) p1, (Integer) p2);
            case 2:
                return lambda_2((l2.s0) p0, (l2.p0_2) p1, (k3.a_2) p2);
            case 3:
                return lambda_3((Throwable) p0, (Unit) p1, (f8.g_2) p2);
            case 4:
                return lambda_4((Throwable) p0, (Unit) p1, (f8.g_2) p2);
            case 5:
                return lambda_5((w.d1_2) p0, (x_2) p1, (Integer) p2);
            case 6:
                return lambda_6((w.v0_2) p0, (x_2) p1, (Integer) p2);
            case 7:
                return lambda_7((Integer) p0, (Integer) p1, (Boolean) p2);
            case 8:
                return lambda_8((p4.e) p0, (x_2) p1, (Integer) p2);
            case 9:
                return lambda_9((p4.e) p0, (x_2) p1, (Integer) p2);
            case 10:
                return lambda_10((i2.t_2) p0, (i2.t_2) p1, (u1.b_2) p2);
            case 11:
                return lambda_11((Throwable) p0, p1, (f8.g_2) p2);
            default:
                return lambda_12((l2.s0) p0, (l2.p0_2) p1, (k3.a_2) p2);
        }
    }

    // Composes the captured movable content with the given parameter.
    private Unit lambda_0(Object parameter, x_2 composer, int changed) {
        j1_2 content = (j1_2) captured;
        // When bits 1 and 2 of changed are both clear, bit 8 picks composer.h over composer.f, and
        // the result adds 4 if true or 2 if false. Example: changed 0 with f returning false gives
        // 2, and 2 & 0x13 is not 18, so true goes to R; changed 18 would pass false.
        if ((changed & 6) == 0) {
            changed |= !((changed & 8) == 0 ? composer.f(parameter) : composer.h(parameter)) ? 2 : 4;
        }
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            composer.D(content, composer.l(), parameter, false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private o1.p_2 lambda_1(o1.p_2 modifier, x_2 composer, Integer changed) {
        y2.n0_2 style = (y2.n0_2) captured;
        // Throws NullPointerException when changed is null, before any composer call.
        changed.getClass();
        composer.a0(1582736677);
        k3.c_2 density = (k3.c_2) composer.j(o2.j1_2.h);
        c3.d_2 resourceLoader = (c3.d_2) composer.j(o2.j1_2.k);
        k3.m_2 layoutDirection = (k3.m_2) composer.j(o2.j1_2.n);
        // The non-short-circuit | makes both composer calls run even when the first returns true.
        boolean styleChanged = composer.f(style) | composer.d(layoutDirection.ordinal());
        Object resolvedValue = composer.M();
        // Recomputes when an input changed or the slot still holds the p_2.a sentinel, then hands
        // the new value to j0.
        if (styleChanged || resolvedValue == p_2.a) {
            resolvedValue = y2.e0_2.h(style, layoutDirection);
            composer.j0(resolvedValue);
        }
        y2.n0_2 resolvedStyle = (y2.n0_2) resolvedValue;
        boolean fontChanged = composer.f(resourceLoader) | composer.f(resolvedStyle);
        Object asyncValue = composer.M();
        if (fontChanged || asyncValue == p_2.a) {
            y2.f0_2 source = resolvedStyle.a;
            c3.e path = source.f;
            c3.l_2 sourceWeight = source.c;
            // Null weight falls back to c3.l_2.n, null style to 0, and null synthesis to 65535.
            c3.l_2 weight = sourceWeight == null ? c3.l_2.n : sourceWeight;
            c3.j_2 fontStyle = source.d;
            int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
            c3.k_2 synthesis = source.e;
            int synthesisValue = synthesis != null ? synthesis.a : 65535;
            asyncValue = ((c3.f_2) resourceLoader).b(path, weight, fontStyleValue, synthesisValue);
            composer.j0(asyncValue);
        }
        q3_2 async = (q3_2) asyncValue;
        Object stateValue = composer.M();
        // The state object is created only on the sentinel path; on later calls the same object is
        // reused and updated in place below.
        if (stateValue == p_2.a) {
            Object value = async.getValue();
            c0.a1_2 element = new c0.a1_2();
            stateValue = element;
            element.a = layoutDirection;
            element.b = density;
            element.c = resourceLoader;
            element.d = style;
            element.e = value;
            element.f = c0.z0_2.a(style, density, resourceLoader, c0.z0_2.a, 1);
            composer.j0(stateValue);
        }
        c0.a1_2 state = (c0.a1_2) stateValue;
        Object value = async.getValue();
        // Layout direction is compared by identity, the other four inputs through o8.j_2.a. Any
        // difference overwrites all five fields and recomputes f from resolvedStyle.
        if (layoutDirection != state.a || !o8.j_2.a(density, state.b) || !o8.j_2.a(resourceLoader, state.c)
                || !o8.j_2.a(resolvedStyle, state.d) || !o8.j_2.a(value, state.e)) {
            state.a = layoutDirection;
            state.b = density;
            state.c = resourceLoader;
            state.d = resolvedStyle;
            state.e = value;
            state.f = c0.z0_2.a(resolvedStyle, density, resourceLoader, c0.z0_2.a, 1);
        }
        boolean stateChanged = composer.h(state);
        Object measureValue = composer.M();
        if (stateChanged || measureValue == p_2.a) {
            // A new kind-2 dispatcher capturing state is built only when composer.h(state) is true
            // or the slot holds the sentinel.
            measureValue = new LambdaDispatcher(2, state);
            composer.j0(measureValue);
        }
        n8.q_2 measure = (n8.q_2) measureValue;
        o1.p_2 next = l2.z_2.j(o1.m_2.k, measure);
        // Paired with the composer.a0 call at entry; with no early return, both always run.
        composer.q(false);
        return next;
    }

    // Measures with the minimum size kept in the captured state.
    private Object lambda_2(l2.s0 measure, l2.p0_2 measurable, l2.a_2Holder unused) {
        return null;
    }
}
