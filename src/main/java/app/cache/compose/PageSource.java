/*
 * Three queries: createShape and getStyle take a w_2, and getData takes none.
 */
package app.cache.compose;

import l2.w_2;

public interface PageSource {
    u1.c_2 createShape(w_2 w_2);

    long getStyle(w_2 w_2);

    f0.c_2 getData();
}
