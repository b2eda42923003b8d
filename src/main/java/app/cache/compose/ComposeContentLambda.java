/*
 * Defers a PageCache.render call: d casts its first argument to the composer and calls render
 * again with the stored cache and content.
 */
package app.cache.compose;

import app.render.a0_2;
import app.render.x_2;

import kotlin.Unit;

import n8.p_2;

public final class ComposeContentLambda implements p_2 {

    public final int kind ;
    public final PageCache cache ;
    public final n8.a_2 content ;

    public ComposeContentLambda(PageCache cache, n8.a_2 content, int i, int kind) {
        this.kind = kind ;
        this.cache = cache ;
        this.content = content ;
    }

    @Override
    public final Object d(Object arg0, Object arg1) {
        x_2 composer = (x_2)arg0 ;
        // Both kinds do the same thing, passing a0_2.C(7) as changed; kind only records which of
        // render's two scope assignments built the instance.
        switch( this.kind ) {
        case 0:
            {
                int changed = a0_2.C( 7 ) ;
                cache.render( content , composer , changed ) ;
                break;
            }
        default:
            {
                int changed = a0_2.C( 7 ) ;
                cache.render( content , composer , changed ) ;
                break;
            }
        }
        return Unit.INSTANCE ;
    }
}
