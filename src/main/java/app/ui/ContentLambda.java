/*
 * Holds four untyped values and a tag, and on each invoke casts them and the three call arguments
 * to the types of the branch the tag picks, then emits UI through the composer argument. Tag 0
 * builds an outer node holding a row with the app name, optional version text and two l2_2.f
 * entries, followed by two FavoritesScreens section headers. Tag 1 draws an icon and one row per
 * locale, and tag 2 hands off to FavoritesScreens.showCategoryEntry. Other tags draw a labelled
 * form entry. Values of the wrong types fail at a cast.
 */
package app.ui;

import app.render.o1_2;
import app.render.q3_2;
import app.render.r3_2;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import jalnero.dictionary.R;

import app.actions.Callbacks;
import app.data.Category;
import app.data.IconProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.insets.animation.b1_2;
import app.insets.animation.c1_2;
import app.insets.animation.i1_2;

import w0.j2_2;
import w0.l2_2;
import w0.l4_2;
import w0.r4_2;
import w0.s4_2;
import w0.z0_2;

public final class ContentLambda implements Function3 {

    /**
     * Chooses the branch of invoke. The general constructor accepts any value, the other two fix
     * it to 2 and 3, and any tag other than 0, 1 or 2 runs the default branch.
     */
    public final int tag;
    /**
     * The runtime types of the four values must match what the chosen branch casts them to;
     * nothing checks this at construction.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    public ContentLambda(Object value1, Object value2, Object value3, Object value4, int tag) {
        this.tag = tag;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    /**
     * Stores modifier in value4 and the other three in value1 to value3, the same slots branch 2
     * reads back, so the parameter order here differs from the slot order.
     */
    public ContentLambda(m1.p_2 modifier, Category category, a6.j_2 wordStore, Callbacks callbacks) {
        this.tag = 2;
        this.value4 = modifier;
        this.value1 = category;
        this.value2 = wordStore;
        this.value3 = callbacks;
    }

    /**
     * Tag 3 has no case of its own, so this constructor feeds the default branch.
     */
    public ContentLambda(Function2 label, r.d_2 formState, Function3 function3, Function0 function0) {
        this.tag = 3;
        this.value1 = label;
        this.value2 = formState;
        this.value3 = function3;
        this.value4 = function0;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        // The whole switch runs inside this try, so any throwable, including the checked one
        // getPackageInfo may throw in branch 0, is passed on with its type kept.
        try {
            // Sentinel compared with each composer M() result: a match means nothing is stored
            // yet, so a new callback is built and stored with j0.
            a1.i_2 empty = a1.p_2.a;
            switch (this.tag) {
                case 0:
                    Context context = (Context) this.value1;
                    w8.u_2 coroutineScope = (w8.u_2) this.value2;
                    z0_2 themeState = (z0_2) this.value3;
                    m1.p_2 modifier = (m1.p_2) this.value4;
                    w.r_2 boxScope2 = (w.r_2) boxScope;
                    a1.x_2 composer2 = (a1.x_2) composer;
                    int intValue = (Integer) changed;
                    boxScope2.getClass();
                    // The second argument is false only when the bits under 0x11 are exactly 16.
                    // With changed 16 it is false and the else branch calls U(); with 0 or 17 it
                    // is true and the content is built.
                    if (composer2.R(intValue & 1, (intValue & 0x11) != 16)) {
                        o1.p_2 alignModifier = o.o_2.k(i1_2.b, o.o_2.j(composer2), true);
                        w.w_2 horizontal = w.h_2.a;
                        w.q_2 policy = w.p_2.a(0, composer2);
                        int hashCode = Long.hashCode(composer2.T);
                        i1.k_2 currentCompositionLocalMap = composer2.l();
                        o1.p_2 composeCombine = o1.a_2.c(composer2, alignModifier);
                        n2.g_2.f.getClass();
                        n2.y_2 composeNodeFactory = n2.f_2.b;
                        // Opens the outer node with d0, then k with the factory when S is set or
                        // m0 otherwise, then five setter calls in a fixed order. This node stays
                        // open until the q(true) after the second section header.
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(composeNodeFactory);
                        } else {
                            composer2.m0();
                        }
                        n2.e setMeasurePolicy = n2.f_2.e_2;
                        a1.a0_2.z(composer2, policy, setMeasurePolicy);
                        n2.e setLocalMap = n2.f_2.d;
                        a1.a0_2.z(composer2, currentCompositionLocalMap, setLocalMap);
                        n2.e setCompositeKeyHash = n2.f_2.f;
                        a1.a0_2.r(composer2, Integer.valueOf(hashCode), setCompositeKeyHash);
                        n2.d_2 setComposition = n2.f_2.g;
                        a1.a0_2.v(composer2, setComposition);
                        n2.e setModifier = n2.f_2.c;
                        a1.a0_2.z(composer2, composeCombine, setModifier);
                        o1.m_2 composeModifier = o1.m_2.k;
                        o1.p_2 composeModifierOf = w.c_2.o(composeModifier, 16, 8).O(i1_2.a);
                        o1.g_2 verticalAlignment = o1.c_2.u;
                        c1_2 measurePolicy = b1_2.a(w.h_2.a, verticalAlignment, composer2, 48);
                        int hashCode2 = Long.hashCode(composer2.T);
                        i1.k_2 currentCompositionLocalMap2 = composer2.l();
                        o1.p_2 composeCombine2 = o1.a_2.c(composer2, composeModifierOf);
                        // Second node, nested in the outer one and opened with the same sequence.
                        // It holds the texts and both l2_2.f entries and is closed by the q(true)
                        // after the second entry.
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(composeNodeFactory);
                        } else {
                            composer2.m0();
                        }
                        a1.a0_2.z(composer2, measurePolicy, setMeasurePolicy);
                        a1.a0_2.z(composer2, currentCompositionLocalMap2, setLocalMap);
                        a1.a0_2.r(composer2, Integer.valueOf(hashCode2), setCompositeKeyHash);
                        a1.a0_2.v(composer2, setComposition);
                        a1.a0_2.z(composer2, composeCombine2, setModifier);
                        // versionName may be null, which the check below handles. A missing
                        // package makes getPackageInfo throw, and that leaves invoke through
                        // sneakyThrow.
                        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        String stringResource = g2.c_2.O(R.string.app_name, composer2);
                        r3_2 localValues = s4_2.a;
                        y2.n0_2 typography = ((r4_2) composer2.j(localValues)).g;
                        c3.l_2 colorTokens = c3.l_2.o;
                        l4_2.b(stringResource, null, 0L, 0L, colorTokens, 0L, 0L, 0, false, 0, 0, typography, composer2, 1572864, 0, 131006);
                        if (versionName != null) {
                            // Each outcome opens a group with its own key so the two are kept
                            // apart; the q(false) below closes whichever one was opened.
                            composer2.a0(2012754286);
                            // A leading space keeps the version off the app name: versionName
                            // "2.1" becomes " 2.1".
                            String versionText = " ".concat(versionName);
                            y2.n0_2 typography2 = ((r4_2) composer2.j(localValues)).g;
                            l4_2.b(versionText, null, 0L, 0L, c3.l_2.m, 0L, 0L, 0, false, 0, 0, typography2, composer2, 1572864, 0, 131006);
                        } else {
                            composer2.a0(2012843659);
                        }
                        composer2.q(false);
                        if (!(1.0f > 0.0d)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.c_2.c(composer2, new w.o0_2(1.0F, true));
                        boolean changedContext = composer2.h(context);
                        Object rememberedValue = composer2.M();
                        // The IntentAction is rebuilt only when context changed or nothing is
                        // stored yet. Otherwise the stored instance is passed again, so the
                        // callback object stays the same across calls.
                        if (changedContext || rememberedValue == empty) {
                            rememberedValue = new IntentAction(context, 0);
                            composer2.j0(rememberedValue);
                        }
                        l2_2.f(1572864, composer2, (Function0) rememberedValue, FavoritesScreens.shareButtonContent, null, null, null, false);
                        // The non-short-circuit | makes both checks run on every call, so the
                        // composer sees the same sequence of h and f calls whichever one reports a
                        // change.
                        boolean changedState = composer2.h(coroutineScope) | composer2.f(themeState);
                        Object rememberedValue2 = composer2.M();
                        if (changedState || rememberedValue2 == empty) {
                            rememberedValue2 = new ClosedCheckAction(coroutineScope, themeState, 0);
                            composer2.j0(rememberedValue2);
                        }
                        l2_2.f(1572864, composer2, (Function0) rememberedValue2, FavoritesScreens.closedCheckButtonContent, null, null, null, false);
                        composer2.q(true);
                        // The two headers have distinct keys, and each wraps an ActionBarContent
                        // over the same modifier, with tags 0 and 1, with a w.c_2.c call placed
                        // between them.
                        FavoritesScreens.showSectionHeader(i1.m_2.d(-1769650022, new ActionBarContent(modifier, 0), composer2), composer2, 6);
                        if (!(1.0f > 0.0d)) {
                            x.a_2.a("invalid weight; must be greater than zero");
                        }
                        w.c_2.c(composer2, new w.o0_2(1.0F, true));
                        FavoritesScreens.showSectionHeader(i1.m_2.d(1919209283, new ActionBarContent(modifier, 1), composer2), composer2, 6);
                        composer2.q(true);
                    } else {
                        composer2.U();
                    }
                    return Unit.INSTANCE;
                case 1:
                    IconProvider iconProvider = (IconProvider) this.value1;
                    List<Locale> list = (List) this.value2;
                    Callbacks callbacks = (Callbacks) this.value3;
                    // value4 is cast to o1_2 but used only through q3_2, whose getValue string is
                    // compared with each locale's tag below.
                    q3_2 state = (o1_2) this.value4;
                    w.r_2 boxScope3 = (w.r_2) boxScope;
                    a1.x_2 composer3 = (a1.x_2) composer;
                    int intValue2 = (Integer) changed;
                    boxScope3.getClass();
                    if (composer3.R(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                        y2.g_2 painterRemember = iconProvider.painter(false, composer3);
                        float f = 16;
                        float f2 = 8;
                        o1.m_2 composeModifier2 = o1.m_2.k;
                        l4_2.c(painterRemember, w.c_2.o(composeModifier2, f, f2), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer3, 48, 524284);
                        // Draws one row per locale in list order; an empty list leaves only the
                        // icon.
                        for (Locale locale : list) {
                            w.y_2 insetsConsumer = i1_2.a;
                            // The row callback is keyed on locale, callbacks and iconProvider
                            // only, so a stored a1.q_2 is reused while those stay equal, even if
                            // state is a different object.
                            boolean changedValue = composer3.f(locale) | composer3.h(callbacks) | composer3.f(iconProvider);
                            Object rememberedValue3 = composer3.M();
                            if (changedValue || rememberedValue3 == empty) {
                                a1.q_2 localeItem = new a1.q_2(locale, callbacks, iconProvider, state, 3);
                                composer3.j0(localeItem);
                                rememberedValue3 = localeItem;
                            }
                            // w.c_2.o with 16 and 8 is applied over the modifier that o.o_2.f
                            // builds from the remembered a1.q_2. The row node is opened with the
                            // usual sequence and closed by q(true) at the end of each iteration.
                            o1.p_2 composeModifierPadding = w.c_2.o(o.o_2.f(insetsConsumer, false, null, (Function0) rememberedValue3, 15), f, f2);
                            o1.g_2 verticalAlignment2 = o1.c_2.u;
                            c1_2 measurePolicy2 = b1_2.a(w.h_2.a, verticalAlignment2, composer3, 48);
                            int hashCode3 = Long.hashCode(composer3.T);
                            i1.k_2 currentCompositionLocalMap3 = composer3.l();
                            o1.p_2 composeCombine3 = o1.a_2.c(composer3, composeModifierPadding);
                            n2.g_2.f.getClass();
                            n2.y_2 composeNodeFactory2 = n2.f_2.b;
                            composer3.d0();
                            if (composer3.S) {
                                composer3.k(composeNodeFactory2);
                            } else {
                                composer3.m0();
                            }
                            a1.a0_2.z(composer3, measurePolicy2, n2.f_2.e_2);
                            a1.a0_2.z(composer3, currentCompositionLocalMap3, n2.f_2.d);
                            a1.a0_2.r(composer3, Integer.valueOf(hashCode3), n2.f_2.f);
                            a1.a0_2.v(composer3, n2.f_2.g);
                            a1.a0_2.z(composer3, composeCombine3, n2.f_2.c);
                            // The first argument is o8.j_2.a applied to the state string and the
                            // locale's BCP 47 tag. Locale.US gives "en-US", so that is the exact
                            // text the state is compared with.
                            j2_2.a(o8.j_2.a((String) state.getValue(), locale.toLanguageTag()), null, false, null, composer3, 48);
                            // A language-only locale such as Locale.FRENCH has no country, so its
                            // row shows no name.
                            String displayCountry = locale.getDisplayCountry();
                            displayCountry.getClass();
                            l4_2.b(displayCountry, w.c_2.q(composeModifier2, f, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262140);
                            composer3.q(true);
                        }
                    } else {
                        composer3.U();
                    }
                    return Unit.INSTANCE;
                case 2:
                    m1.p_2 modifier2 = (m1.p_2) this.value4;
                    Category category = (Category) this.value1;
                    a6.j_2 wordStore = (a6.j_2) this.value2;
                    Callbacks callbacks2 = (Callbacks) this.value3;
                    y.c_2 columnScope = (y.c_2) boxScope;
                    a1.x_2 composer4 = (a1.x_2) composer;
                    int intValue3 = (Integer) changed;
                    columnScope.getClass();
                    if (composer4.R(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                        FavoritesScreens.showCategoryEntry(modifier2, category, wordStore, callbacks2, true, composer4, 24576);
                    } else {
                        composer4.U();
                    }
                    return Unit.INSTANCE;
                default:
                    Function2 label = (Function2) this.value1;
                    r.d_2 formState = (r.d_2) this.value2;
                    Function3 function3 = (Function3) this.value3;
                    Function0 function0 = (Function0) this.value4;
                    r.c_2 formScope = (r.c_2) boxScope;
                    a1.x_2 composer5 = (a1.x_2) composer;
                    int intValue4 = (Integer) changed;
                    // Fills bits 1 to 2 when the caller left them zero. Changed 0 becomes 4 when
                    // f(formScope) returns true, and 2 when it returns false.
                    if ((intValue4 & 6) == 0) {
                        intValue4 |= composer5.f(formScope) ? 4 : 2;
                    }
                    // Continuing the example, 4 & 0x13 is 0, not 18, so the entry is drawn.
                    // Changed 18 gives false, and U() is called.
                    if (composer5.R(intValue4 & 1, (intValue4 & 0x13) != 18)) {
                        String labelText = (String) label.invoke(composer5, 0);
                        // A label for which u8.h_2.X returns true is reported through v.b_2.c with
                        // this message before the entry is drawn.
                        if (u8.h_2.X(labelText)) {
                            v.b_2.c("Label must not be blank");
                        }
                        formState.getClass();
                        Boolean boxBoolean = Boolean.TRUE;
                        // Moves bits 1 to 3 up nine places into 0x1c00 and drops all other bits.
                        // For example, 4 becomes 2048 (0x800).
                        Integer valueOf = intValue4 << 9 & 0x1c00;
                        r.b_2.a.j(labelText, boxBoolean, formScope, function3, function0, composer5, valueOf);
                    } else {
                        composer5.U();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object unchanged and never returns.
        // The throw at the call site only makes that statement end in a throw.
        throw (T) thrown;
    }
}
