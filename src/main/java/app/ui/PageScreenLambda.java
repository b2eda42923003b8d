/*
 * A two-argument composable body. When R returns true, it calls w0.n_2.b with three slots, each
 * wrapped by i1.m_2.d under its own fixed key: an a1.z_2 of kind 9 over viewModel and theme, an
 * a1.z_2 of kind 10 over scope and insets, and an ActionLambda over controller, onBack and theme.
 * Otherwise it calls U. The six fields are set once by the constructor and are only read in d.
 */
package app.ui;

import app.render.o1_2;

import kotlin.Unit;

import w0.z0_2;

public final class PageScreenLambda implements n8.p_2 {

    public final o1_2 theme;
    public final n8.a_2 onBack;
    public final l0.g_2 viewModel;
    public final z0_2 insets;
    public final a6.j_2 controller;
    public final w8.u_2 scope;

    public PageScreenLambda(
            l0.g_2 viewModel,
            o1_2 theme,
            w8.u_2 scope,
            z0_2 insets,
            a6.j_2 controller,
            n8.a_2 onBack
    ) {
        this.viewModel = viewModel;
        this.theme = theme;
        this.scope = scope;
        this.insets = insets;
        this.controller = controller;
        this.onBack = onBack;
    }

    @Override
    public final Object d(Object object1, Object object2) {
        a1.x_2 composer = (a1.x_2) object1;
        int flags = (Integer) object2;
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            w0.n_2.b(
                    i1.m_2.d(
                            -1401629425,
                            new a1.z_2(
                                    9,
                                    viewModel,
                                    theme
                            ),
                            composer
                    ),
                    null,
                    i1.m_2.d(
                            819317069,
                            new a1.z_2(
                                    10,
                                    scope,
                                    insets
                            ),
                            composer
                    ),
                    i1.m_2.d(
                            -958690108,
                            new ActionLambda(
                                    controller,
                                    onBack,
                                    theme
                            ),
                            composer
                    ),
                    0F,
                    null,
                    null,
                    composer,
                    3462,
                    242
            );
        } else {
            composer.U();
        }
        // The result is always Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }

}
