/*
 * Bundles an entry, its word and its index out of size with a holder created by a1.a0_2.t that
 * starts at Boolean.FALSE.
 */
package app.ui;

import app.render.z1_2;

import app.data.IconProvider;

public final class DefinitionState {
    public final IconProvider entry;
    public final String word;
    public final int index;
    public final int size;
    public final z1_2 expanded;

    public DefinitionState(IconProvider entry, String word, int index, int size) {
        this.entry = entry;
        this.word = word;
        this.index = index;
        this.size = size;
        this.expanded = a1.a0_2.t(Boolean.FALSE);
    }
}
