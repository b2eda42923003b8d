/*
 * Holds one r3_2 spec, built once at class load from an l0_2 created with 7.
 */
package app.cache.theme;

import app.render.l0_2;
import app.render.r3_2;

public abstract class CacheSpecDefaults {
    public static final r3_2 defaultSpec;

    static {
        l0_2 providerSupplier = new l0_2(7);
        defaultSpec = new r3_2( providerSupplier );
    }
}
