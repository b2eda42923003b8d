/*
 * Bundles four captured objects with a kind code and, through d, runs one of five bodies chosen by
 * that code, casting the captured fields back to the types each body expects. Kinds 0 to 3 first
 * test the changed flags with R and call U when R returns false. Values are handed to j0 only when
 * M returns emptySlot or, in kinds 1 and 3, when a change check is true. Spans of calls are opened
 * with d0 and closed with q(true). Kind 0 calls PageCache.render, which can itself build
 * ComposeContentLambda instances, so these classes call into each other.
 */
package app.cache.compose;

import app.render.a0_2;
import app.render.o1_2;
import app.render.q_2;
import app.render.x_2;

import a6.j_2;

import kotlin.Unit;

import app.dispatch.c0_2;
import app.dispatch.z_2;

import i1.k_2;

import k9.i_2;

import l2.q0_2;

import n2.y_2;

import n8.p_2;

import o.o_2;

import o1.m_2;

import t1.r_2;
import t1.t_2;

import app.insets.animation.h_2;
import app.insets.animation.w_2;

import w0.e4;
import w0.l2_2;
import w0.r4_2;
import w0.s4_2;

public final class CacheBlockLambda implements p_2 {

    /**
     * Selects the branch in d: 0 to 3 pick their own cases, and any other value, such as the 4
     * fixed by the first constructor, takes the default.
     */
    public final int kind ;
    /**
     * The four Object fields change meaning per kind; for example outer is cast to o1.p_2 in kind
     * 0, l0.g_2 in kinds 1 and 3, r_2 in kind 2 and m1.p_2 in the default.
     */
    public final Object content ;
    public final Object element ;
    public final Object holder ;
    public final Object outer ;

    /**
     * Ignores its kind argument and stores 4, so instances from this constructor always run the
     * default branch, which reads the fields back as these same parameter types.
     */
    public CacheBlockLambda(m1.p_2 outer, j_2 element, h9.d_2 content, i_2 holder, int kind) {
        this.kind = 4 ;
        this.outer = outer ;
        this.element = element ;
        this.content = content ;
        this.holder = holder ;
    }

    public CacheBlockLambda(Object outer, Object element, p_2 content, Object holder, int kind) {
        this.kind = kind ;
        this.outer = outer ;
        this.element = element ;
        this.content = content ;
        this.holder = holder ;
    }

    /**
     * Stores the o1_2 argument in element; kinds 0 to 2 read element as o1_2, while kind 3 reads
     * it as h9.b_2.
     */
    public CacheBlockLambda(Object outer, Object content, Object holder, o1_2 element, int kind) {
        this.kind = kind ;
        this.outer = outer ;
        this.content = content ;
        this.holder = holder ;
        this.element = element ;
    }

    @Override
    public final Object d(Object arg0, Object arg1) {
        int kind = this.kind ;
        a1.i_2 emptySlot = a1.p_2.a ;
        Unit unit = Unit.INSTANCE ;
        Object holder = this.holder ;
        Object content = this.content ;
        Object element = this.element ;
        Object outer = this.outer ;
        switch( kind ) {
        case 0:
            {
                o1.p_2 modifier = (o1.p_2)outer ;
                o1_2 state = (o1_2)element ;
                i1.g_2 body = (i1.g_2)content ;
                PageCache cache = (PageCache)holder ;
                x_2 composer = (x_2)arg0 ;
                int changed = (Integer)arg1 ;
                // R receives bit 0 and whether the low two bits differ from 2: changed = 7 gives
                // (1, true), and changed = 6 gives (0, false).
                if (composer.R( changed & 1, (changed & 3) != 2 )) {
                    Object remembered = composer.M();
                    // A z_2 over state is built only when M yields emptySlot, then handed to j0;
                    // any other value from M is used as is.
                    if (remembered == emptySlot) {
                        remembered = new z_2( state, 4 );
                        composer.j0( remembered );
                    }
                    o1.p_2 layoutModifier = l2.z_2.l( modifier, (n8.l_2)remembered );
                    q0_2 measurePolicy = w.l_2.d( o1.c_2.k, true );
                    // Long.hashCode folds the long T into an int (high half XOR low half) before
                    // it is passed to a0_2.r.
                    int hash = Long.hashCode( composer.T );
                    k_2 locals = composer.l();
                    o1.p_2 materialized = o1.a_2.c( composer, layoutModifier );
                    y_2 constructor = n2.f_2.b;
                    composer.d0();
                    // S picks between k with the n2.f_2.b constructor and m0; the same five a0_2
                    // calls below run after either path.
                    if (composer.S) {
                        composer.k( constructor );
                    }
                    else {
                        composer.m0();
                    }
                    // Each call pairs a value with an n2.f_2 setter in this order: measure policy,
                    // locals, hash through r, g through v with no value, then the materialized
                    // modifier.
                    a0_2.z( composer, measurePolicy, n2.f_2.e_2 );
                    a0_2.z( composer, locals, n2.f_2.d );
                    a0_2.r( composer, hash, n2.f_2.f );
                    a0_2.v( composer, n2.f_2.g );
                    a0_2.z( composer, materialized, n2.f_2.c );
                    // body runs with changed 0 between the d0 call and the closing q(true), so its
                    // calls fall inside this span.
                    body.d( composer, 0 );
                    Object onDismiss = composer.M();
                    if (onDismiss == emptySlot) {
                        onDismiss = new c0_2( state, 3 );
                        composer.j0( onDismiss );
                    }
                    // Passing 6 decides render's skip test: with f(this) false, dirty is 16|6 = 22
                    // and 22 & 0x13 = 18, so R's second argument is false; with f(this) true,
                    // dirty is 38 and 38 & 0x13 = 2, so it is true.
                    cache.render( (n8.a_2)onDismiss, composer, 6 );
                    composer.q( true );
                }
                else {
                    composer.U();
                }
                return unit;
            }
        case 1:
            {
                l0.g_2 textState = (l0.g_2)outer ;
                p_2 action = (p_2)content ;
                n8.a_2 onDone = (n8.a_2)holder ;
                o1_2 state = (o1_2)element ;
                x_2 composer = (x_2)arg0 ;
                int changed = (Integer)arg1 ;
                if (composer.R( changed & 1, (changed & 3) != 2 )) {
                    boolean enabled = !(textState.b().m.length() == 0);
                    // Non-short-circuit | makes all three f calls run even after one returns true;
                    // if any is true, or M yields emptySlot, a new q_2 built with 2 replaces the
                    // stored value.
                    boolean invalid = composer.f( action ) | composer.f( textState ) | composer.f( onDone );
                    Object onClick = composer.M();
                    if (invalid || onClick == emptySlot) {
                        onClick = new q_2( action , state , textState , onDone , 2 );
                        composer.j0( onClick );
                    }
                    l2_2.j( (n8.a_2)onClick, null, enabled, null, null, null, l9.a_2.h, composer, 805306368, 506 );
                }
                else {
                    composer.U();
                }
                return unit;
            }
        case 2:
            {
                r_2 requester = (r_2)outer ;
                l0.g_2 textState = (l0.g_2)content ;
                j_2 source = (j_2)holder ;
                o1_2 state = (o1_2)element ;
                x_2 composer = (x_2)arg0 ;
                int changed = (Integer)arg1 ;
                if (composer.R( changed & 1, (changed & 3) != 2 )) {
                    // Two spans nest here, each opened by d0 with the same S choice and the same
                    // five setter calls: the outer one over base, the inner one over scrolled.
                    w_2 arrangement = h_2.a;
                    w.q_2 outerPolicy = w.p_2.a( 0, composer );
                    int hash = Long.hashCode( composer.T );
                    k_2 locals = composer.l();
                    m_2 base = m_2.k;
                    o1.p_2 materialized = o1.a_2.c( composer, base );
                    y_2 constructor = n2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k( constructor );
                    }
                    else {
                        composer.m0();
                    }
                    // The setters are held in locals so the inner span reuses the same five.
                    n2.e setMeasurePolicy = n2.f_2.e_2;
                    a0_2.z( composer, outerPolicy, setMeasurePolicy );
                    n2.e setLocals = n2.f_2.d;
                    a0_2.z( composer, locals, setLocals );
                    Integer hashValue = hash;
                    n2.e setHash = n2.f_2.f;
                    a0_2.r( composer, hashValue, setHash );
                    n2.d_2 applyHash = n2.f_2.g;
                    a0_2.v( composer, applyHash );
                    n2.e setModifier = n2.f_2.c;
                    a0_2.z( composer, materialized, setModifier );
                    // scrolled wraps base using o_2.j(composer) and false, and becomes the inner
                    // span's modifier.
                    o1.p_2 scrolled = o_2.k( base, o_2.j( composer ), false );
                    w.q_2 innerPolicy = w.p_2.a( 0, composer );
                    int innerHash = Long.hashCode( composer.T );
                    k_2 innerLocals = composer.l();
                    o1.p_2 innerMaterialized = o1.a_2.c( composer, scrolled );
                    composer.d0();
                    if (composer.S) {
                        composer.k( constructor );
                    }
                    else {
                        composer.m0();
                    }
                    a0_2.z( composer, innerPolicy, setMeasurePolicy );
                    a0_2.z( composer, innerLocals, setLocals );
                    a0_2.r( composer, innerHash, setHash );
                    a0_2.v( composer, applyHash );
                    a0_2.z( composer, innerMaterialized, setModifier );
                    l9.a_2.d( source.h(), 0, state, composer, 432 );
                    // This first q(true) closes the inner span right after l9.a_2.d, so the text
                    // field below belongs to the outer span, which the second q(true) closes.
                    composer.q( true );
                    o1.p_2 requesterModifier = t_2.j( base, requester );
                    Object onValue = composer.M();
                    // The l9.o_2 over requester is built only when M yields emptySlot; unlike
                    // kinds 1 and 3, no change check forces a rebuild.
                    if (onValue == emptySlot) {
                        onValue = new l9.o_2( requester, 0 );
                        composer.j0( onValue );
                    }
                    o1.p_2 fieldModifier = l2.z_2.n( 7, (n8.l_2)onValue, requesterModifier );
                    l0.e lineLimits = l0.e.l;
                    // The text field takes textState, the requester-based modifier, the g value
                    // read from composer.j(s4_2.a) cast to r4_2, and l0.e.l as line limits; the
                    // remaining slots are null.
                    e4.a( textState, fieldModifier, false, ((r4_2)composer.j( s4_2.a )).g, null, null, lineLimits, null, null, null, null, composer, 0 );
                    composer.q( true );
                }
                else {
                    composer.U();
                }
                return unit;
            }
        case 3:
            {
                l0.g_2 textState = (l0.g_2)outer ;
                h9.b_2 entry = (h9.b_2)element ;
                p_2 action = (p_2)content ;
                n8.a_2 onDone = (n8.a_2)holder ;
                x_2 composer = (x_2)arg0 ;
                int changed = (Integer)arg1 ;
                if (composer.R( changed & 1, (changed & 3) != 2 )) {
                    // enabled only when the text is non-empty and differs from the entry's value
                    boolean enabled = textState.b().m.length() != 0 && !o8.j_2.a( textState.b().m, entry.b );
                    // Like kind 1, but entry is checked with h instead of f, and the handler is a
                    // q_2 built with entry and 1.
                    boolean invalid = composer.f( action ) | composer.h( entry ) | composer.f( textState ) | composer.f( onDone );
                    Object onClick = composer.M();
                    if (invalid || onClick == emptySlot) {
                        q_2 handler = new q_2( action , entry , textState , onDone , 1 );
                        composer.j0( handler );
                        onClick = handler;
                    }
                    l2_2.j( (n8.a_2)onClick, null, enabled, null, null, null, l9.a_2.l, composer, 805306368, 506 );
                }
                else {
                    composer.U();
                }
                return unit;
            }
        default:
            {
                m1.p_2 modifier = (m1.p_2)outer ;
                j_2 source = (j_2)element ;
                h9.d_2 item = (h9.d_2)content ;
                i_2 scope = (i_2)holder ;
                x_2 composer = (x_2)arg0 ;
                // The default branch has no R check; it hands all four fields and a0_2.C(7) to
                // l9.a_2.p and never reads arg1.
                l9.a_2.p( modifier, source, item, scope, composer, a0_2.C( 7 ) );
                return unit;
            }
        }
    }
}
