/*
 * Builds two m0_2 specs at class load, each wrapping its own new l0_2 created with 6, so they are
 * distinct objects.
 */
package app.cache.compose;

import app.render.l0_2;
import app.render.m0_2;

public abstract class PageCacheDefaults {
    public static final m0_2 defaultSpec;
    public static final m0_2 altDefaultSpec;

    static {
        l0_2 providerSupplier = new l0_2(6);
        defaultSpec = new m0_2( providerSupplier );
        l0_2 providerSupplier2 = new l0_2(6);
        altDefaultSpec = new m0_2( providerSupplier2 );
    }
}
