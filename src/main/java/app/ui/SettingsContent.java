/*
 * Calls FavoritesScreens.showFavoritesScaffold with the stored navigator, state and modifier in
 * one of two ways, chosen by tag. The three-argument constructor sets tag 1, and the four-argument
 * one sets tag 0 and ignores its int.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import w0.z0_2;

public final class SettingsContent implements Function2 {

    public final int tag;
    public final w8.u_2 navigator;
    public final z0_2 state;
    public final m1.p_2 modifier;

    public SettingsContent(w8.u_2 navigator, z0_2 state, m1.p_2 modifier) {
        this.tag = 1;
        this.navigator = navigator;
        this.state = state;
        this.modifier = modifier;
    }

    public SettingsContent(w8.u_2 navigator, z0_2 state, m1.p_2 modifier, int unused) {
        this.tag = 0;
        this.navigator = navigator;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        a1.x_2 composer2 = (a1.x_2) composer;
        Integer integer = (Integer) changed;
        switch (this.tag) {
            case 0:
                // Only checks that changed is not null. The flags passed on come from
                // a1.a0_2.C(1), not from changed.
                integer.getClass();
                int updatedFlags = a1.a0_2.C(1);
                FavoritesScreens.showFavoritesScaffold(this.navigator, this.state, this.modifier, composer2, updatedFlags);
                return Unit.INSTANCE;
            default:
                int intValue = integer;
                // Changed 2 gives (2 & 3) == 2, so R gets false and U() runs. Changed 0 or 3 gives
                // true, and the scaffold is shown with flags 0.
                if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    FavoritesScreens.showFavoritesScaffold(this.navigator, this.state, this.modifier, composer2, 0);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
