/*
 * Produces composable content for one of ten variants picked by classId, each called through d
 * with a composer and a changed-flags integer, and each returning Unit. Six variants (0, 2, 3, 6,
 * 8 and the default) cache a g9.c_2 built from the provider and emit it through l2_2.f with one of
 * the FavoritesScreens lambdas. Variants 1, 4 and 7 read colors and call w0.n_2.b, passing as
 * content a new instance of variant 2, 6 or 8. Variant 5 hands straight off to
 * FavoritesScreens.showFavoritesPlaceholder.
 */
package app.ui;

import kotlin.Unit;

import w0.l2_2;
import w0.n4_2;
import w0.o4_2;

/**
 * Each instance runs exactly one branch of d(), picked by classId, and all branches share the
 * single captured provider.
 */
public final class PageContentLambda implements n8.p_2 {
    /**
     * Ids 0 to 8 each have their own branch; any other value runs the default branch.
     */
    public final int classId;
    public final m1.p_2 provider;

    // The given id is ignored; this constructor always builds variant 5.
    public PageContentLambda(m1.p_2 provider, int classId) {
        this.classId = 5;
        this.provider = provider;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // Identity marker for nothing cached: the value from M() is compared with it by reference.
        a1.i_2 empty = a1.p_2.a;
        switch (this.classId) {
            case 0: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                // Only the lowest bit goes in as the first argument. With changed = 2 the second
                // argument is false; with 0 or 3 it is true. When R returns false, U is called and
                // nothing is emitted.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(provider);
                    Object cached = composer.M();
                    // The g9.c_2 is rebuilt when the provider check reports a change or nothing is
                    // cached. Its second argument, 5 here, is the only one that differs among the
                    // six branches that build one (5 to 10).
                    if (invalid || cached == empty) {
                        cached = new g9.c_2(provider, 5);
                        composer.j0(cached);
                    }
                    l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda15, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    float f = o4_2.a;
                    // Colors come from field F of the w0.z_2 value read through composer.j, and
                    // are passed through o4_2.b.
                    n4_2 colors = o4_2.b(((w0.z_2) composer.j(w0.b0_2.a)).F, composer);
                    // Content is a new variant 2 made with the three-argument constructor, since
                    // the two-argument one would always give variant 5.
                    w0.n_2.b(FavoritesScreens.lambda22, null, i1.m_2.d(905756243, new PageContentLambda(provider, 2, (byte) 0), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(provider);
                    Object cached = composer.M();
                    if (invalid || cached == empty) {
                        cached = new g9.c_2(provider, 6);
                        composer.j0(cached);
                    }
                    l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda23, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(provider);
                    Object cached = composer.M();
                    if (invalid || cached == empty) {
                        cached = new g9.c_2(provider, 7);
                        composer.j0(cached);
                    }
                    l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda25, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    float f = o4_2.a;
                    n4_2 colors = o4_2.b(((w0.z_2) composer.j(w0.b0_2.a)).F, composer);
                    // Same steps as variant 1, but with FavoritesScreens.lambda26 first and
                    // content from a new variant 6, which builds its g9.c_2 with 8.
                    w0.n_2.b(FavoritesScreens.lambda26, null, i1.m_2.d(662145515, new PageContentLambda(provider, 6, (byte) 0), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5:
                // changedObject is not read; a1.a0_2.C(7) is passed instead. None of the R test or
                // caching steps of the other branches happen here.
                FavoritesScreens.showFavoritesPlaceholder(provider, (a1.x_2) composerObject, a1.a0_2.C(7));
                return unit;
            case 6: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(provider);
                    Object cached = composer.M();
                    if (invalid || cached == empty) {
                        cached = new g9.c_2(provider, 8);
                        composer.j0(cached);
                    }
                    l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda27, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 7: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    float f = o4_2.a;
                    n4_2 colors = o4_2.b(((w0.z_2) composer.j(w0.b0_2.a)).F, composer);
                    // Variant 7 nests variant 8, whose cached g9.c_2 is built with 9.
                    w0.n_2.b(FavoritesScreens.lambda28, null, i1.m_2.d(63533191, new PageContentLambda(provider, 8, (byte) 0), composer), null, 0.0f, null, colors, composer, 390, 186);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(provider);
                    Object cached = composer.M();
                    if (invalid || cached == empty) {
                        cached = new g9.c_2(provider, 9);
                        composer.j0(cached);
                    }
                    l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda29, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Reached for any id outside 0 to 8; it builds its g9.c_2 with 10.
            default: {
                a1.x_2 composer = (a1.x_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(provider);
                    Object cached = composer.M();
                    if (invalid || cached == empty) {
                        cached = new g9.c_2(provider, 10);
                        composer.j0(cached);
                    }
                    l2_2.f(1572864, composer, (n8.a_2) cached, FavoritesScreens.lambda30, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Unlike the two-argument constructor, this one keeps the given id. The byte is not stored.
     */
    public PageContentLambda(m1.p_2 provider, int classId, byte marker) {
        this.classId = classId;
        this.provider = provider;
    }
}
