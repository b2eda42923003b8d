/*
 * Records what removeChild removed, the folder it came from and the index it held there.
 */
package favorites;

public final class Removal
{
    public final Object item;
    public final FavoritesFolder folder;
    public final int index;

    public Removal(Object item, FavoritesFolder folder, int index)
    {
        item.getClass();
        this.item = item;
        this.folder = folder;
        this.index = index;
    }
}
