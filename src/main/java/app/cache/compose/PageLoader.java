/*
 * Declares one step that loads from a PageSource, given a continuation.
 */
package app.cache.compose;

import h8.i_2;

public interface PageLoader {
    Object loadEntry(PageSource pageSource, i_2 continuation);
}
