/*
 * Renders the row for one list position. It reads the Category at index and remembers a
 * PageAddCallback for it. It then opens a node whose modifier is built from that callback and
 * draws the category's title and subtitle, both taken from viewModel. The changed flags are first
 * completed from the scope and index, and R then decides whether to draw or to call U().
 */
package app.ui;

import java.util.List;

import app.data.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.insets.animation.i1_2;

import w0.l4_2;

public final class WordRow implements Function4 {
    /**
     * Must hold Category elements. An index outside 0 to size-1 makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    public final m1.p_2 modifier;
    public final a6.j_2 viewModel;

    public WordRow(List items, m1.p_2 modifier, a6.j_2 viewModel) {
        this.items = items;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        y.c_2 columnScope = (y.c_2) scope;
        int intValue = ((Number) index).intValue();
        a1.x_2 composer2 = (a1.x_2) composer;
        int intValue2 = ((Number) changed).intValue();
        // Example: changed 0 gains 4 when f(columnScope) returns true and 32 when d(index) returns
        // true, giving 36. Since 36 & 147 is 0, not 146, the row is drawn.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer2.f(columnScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer2.d(intValue) ? 32 : 16;
        }
        // Changed 146 already has bits set under 6 and 48, so it keeps its value. Since 146 & 147
        // equals 146, U() runs instead.
        if (composer2.R(intValue2 & 1, (intValue2 & 147) != 146)) {
            Category category = (Category) this.items.get(intValue);
            // The group opened here is closed by the q(false) that follows the node's q(true), so
            // the two must stay paired if the body changes.
            composer2.a0(-811807577);
            boolean changedAny = composer2.f(this.modifier) | composer2.h(category) | composer2.h(this.viewModel);
            Object rememberedValue = composer2.M();
            if (changedAny || rememberedValue == a1.p_2.a) {
                // Rebuilt only when modifier, category or viewModel changed, or when nothing is
                // stored yet; otherwise the stored callback is reused.
                rememberedValue = new PageAddCallback(this.modifier, category, this.viewModel, 2);
                composer2.j0(rememberedValue);
            }
            o1.m_2 companion = o1.m_2.k;
            o1.p_2 composeModifier = o.o_2.f(companion, false, null, (Function0) rememberedValue, 15);
            float padding = 16;
            o1.p_2 composeModifierPadding = w.c_2.o(composeModifier, padding, 8).O(i1_2.a);
            w.q_2 policy = w.p_2.a(0, composer2);
            int hashCode = Long.hashCode(composer2.T);
            i1.k_2 currentCompositionLocalMap = composer2.l();
            o1.p_2 composeCombine = o1.a_2.c(composer2, composeModifierPadding);
            n2.g_2.f.getClass();
            n2.y_2 composeNodeFactory = n2.f_2.b;
            composer2.d0();
            if (composer2.S) {
                composer2.k(composeNodeFactory);
            } else {
                composer2.m0();
            }
            a1.a0_2.z(composer2, policy, n2.f_2.e_2);
            a1.a0_2.z(composer2, currentCompositionLocalMap, n2.f_2.d);
            a1.a0_2.r(composer2, Integer.valueOf(hashCode), n2.f_2.f);
            a1.a0_2.v(composer2, n2.f_2.g);
            a1.a0_2.z(composer2, composeCombine, n2.f_2.c);
            y2.g_2 str = category.title(this.viewModel);
            c3.l_2 colorTokens = c3.l_2.p;
            l4_2.c(str, null, 0L, 0L, colorTokens, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 1572864, 524222);
            l4_2.c(category.subtitle(this.viewModel), w.c_2.q(companion, padding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 48, 524284);
            composer2.q(true);
            composer2.q(false);
        } else {
            composer2.U();
        }
        return Unit.INSTANCE;
    }
}
