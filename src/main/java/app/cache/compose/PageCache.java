/*
 * Holds the session that render draws from, starting as null, and loads sessions through a block
 * run over the entries structure. loadEntry wraps each PageSource in a CacheSession and hands it,
 * with this cache, to an h_2 block. render reads cachedValue and, when a session is present,
 * passes the session and its entry to provider.
 */
package app.cache.compose;

import app.render.a0_2;
import app.render.k2_2;
import app.render.n3_2;
import app.render.x_2;
import app.render.z1_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import h0.h_2;

import h8.i_2;

import i1.g_2;

import o.u0;
import o.y0_2;

import w8.w_2;

public final class PageCache implements PageLoader {
    public final y0_2 entries ;
    public final z1_2 cachedValue ;
    public final g_2 provider ;

    public PageCache(g_2 provider) {
        this.provider = provider ;
        this.entries = new y0_2();
        this.cachedValue = a0_2.t( null );
    }

    @Override
    public final Object loadEntry(PageSource pageSource, i_2 continuation) {
        CacheSession session = new CacheSession( pageSource );
        h_2 block = new h_2( this, session, null, 1 );
        y0_2 entries = this.entries ;
        Object result = w_2.f( new n3_2( u0.Default, entries, block, null ), continuation );
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too; any
        // other outcome is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void render(n8.a_2 content, x_2 composer, int changed) {
        composer.b0( 723898654 );
        // dirty sets 32 or 16 from f(this) and keeps changed's bits; for example, f false and
        // changed 7 give 23, and 23 & 0x13 = 19, not 18, so R gets (1, true).
        int dirty = (composer.f( this ) ? 32 : 16) | changed;
        if (composer.R( dirty & 1, (dirty & 0x13) != 18 )) {
            CacheSession cacheSession = (CacheSession)this.cachedValue.getValue();
            if (cacheSession == null) {
                // nothing to show yet; recompose later with the same arguments
                k2_2 pendingScope = composer.s();
                if (pendingScope != null) {
                    pendingScope.d = new ComposeContentLambda( this , content , changed , 0 );
                    // Returning here skips the assignment at the end, so a scope gets either the
                    // kind 0 or the kind 1 lambda, never both.
                    return;
                }
                return;
            }
            PageSource source = cacheSession.entry;
            Integer flags = 384;
            provider.h( cacheSession , source , content , composer , flags );
        }
        else {
            composer.U();
        }
        k2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeContentLambda( this , content , changed , 1 );
        }
    }
}
