/*
 * Pairs a PageSource with a channel created by j_2.a(0, 7, null); close passes Unit.INSTANCE to
 * the channel's r.
 */
package app.cache.compose;

import kotlin.Unit;

import y8.c_2;
import y8.j_2;

public final class CacheSession implements f0.g_2 {
    public final PageSource entry ;
    public final c_2 channel ;

    public CacheSession(PageSource entry) {
        this.entry = entry;
        this.channel = j_2.a( 0, 7, null );
    }

    @Override
    public final void close() {
        this.channel.r( Unit.INSTANCE );
    }
}
