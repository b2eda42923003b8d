/*
 * Builds a tree of favorites in which each folder holds an ordered list of FavoriteItem entries
 * and nested folders, plus a parent link. Search and removal recurse depth first. Removal also
 * tells the LookupContext that data changed and returns a Removal recording where the child was.
 * appendTitles writes the tree as a flat token string, and appendLines writes an indented
 * plain-text listing.
 */
package favorites;

import java.util.ArrayList;

import lookup.LookupContext;

import objects.ThreadUtils;

import stringutil.StringUtils;

public final class FavoritesFolder
{
    /**
     * Raw list that mixes FavoriteItem and FavoritesFolder. The methods below check each element's
     * type and skip anything else.
     */
    public final ArrayList children = new ArrayList();
    public final FavoritesFolder parent;
    /**
     * Only the no-argument root constructor sets this true, so named folders start collapsed.
     */
    public boolean expanded;
    public String name;

    public FavoritesFolder(FavoritesFolder parent, String name)
    {
        // A named folder needs a non-null parent and name; getClass() throws NullPointerException
        // for either.
        parent.getClass();
        name.getClass();
        this.parent = parent;
        this.name = name;
    }

    public final boolean containsFavorite(FavoriteItem item)
    {
        ArrayList children = this.children;
        int iCount = children.size();
        for (int iIndex = 0; iIndex < iCount; iIndex++)
        {
            Object child = children.get(iIndex);
            // Direct children are tested with ThreadUtils.matches, nested folders are searched
            // recursively, and the search stops at the first hit.
            if (ThreadUtils.matches(child, item)
                || ((child instanceof FavoritesFolder)
                    && ((FavoritesFolder) child).containsFavorite(item)))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Searches this folder's own list first and only then descends into subfolders in order,
     * removing a single occurrence per call. Returns null when the child is nowhere in the
     * subtree, and calls notifyChanged only when something is removed.
     */
    public final Removal removeChild(Object child, LookupContext resources)
    {
        child.getClass();
        ArrayList children = this.children;
        // indexOf uses equals, so a FavoriteItem matches any item with the same id.
        int iIndex = children.indexOf(child);
        if (iIndex != -1)
        {
            children.remove(iIndex);
            resources.notifyChanged();
            // The recorded index is the position before removal, so inserting the item back there
            // restores the original order.
            return new Removal(child, this, iIndex);
        }

        int iCount = children.size();
        for (int iIndex2 = 0; iIndex2 < iCount; iIndex2++)
        {
            Object c = children.get(iIndex2);
            if (c instanceof FavoritesFolder)
            {
                Removal removal = ((FavoritesFolder) c).removeChild(child, resources);
                if (removal != null)
                {
                    return removal;
                }
            }
        }

        return null;
    }

    /**
     * Each item becomes its id followed by '|', and a named folder wraps its contents in guillemet
     * markers that are also '|'-terminated. A folder named A holding items 3 and 5 gives
     * «A|3|5|»|. The root, whose name is null, adds no markers.
     */
    public final void appendTitles(StringBuffer out)
    {
        String title = this.name;
        if (title != null)
        {
            out.append("\u00ab" + title + "|");
        }

        ArrayList children = this.children;
        int iCount = children.size();
        for (int iIndex = 0; iIndex < iCount; iIndex++)
        {
            Object child = children.get(iIndex);
            if (child instanceof FavoriteItem)
            {
                FavoriteItem item = (FavoriteItem) child;
                out.append(item.id + "|");
            }
            else if (child instanceof FavoritesFolder)
            {
                ((FavoritesFolder) child).appendTitles(out);
            }
        }

        if (this.name != null)
        {
            out.append("\u00bb|");
        }
    }

    /**
     * Folders print no line of their own, and each level deeper indents items by two more spaces.
     * An item with values 7 and 9 prints its text, ": ", the label of 7, a bullet, the label of 9,
     * then a newline. With no values, only the text is printed.
     */
    public final void appendLines(StringBuffer out, int depth, LookupContext resources)
    {
        ArrayList children = this.children;
        int iCount = children.size();
        for (int iIndex = 0; iIndex < iCount; iIndex++)
        {
            Object child = children.get(iIndex);
            if (child instanceof FavoriteItem)
            {
                String prefix = StringUtils.repeat("  ", depth);
                FavoriteItem item = (FavoriteItem) child;
                int[] itemIds = item.values;
                out.append(prefix + item.text);

                int vCount = itemIds.length;
                for (int vIndex = 0; vIndex < vCount; vIndex++)
                {
                    String delimiter
                        = vIndex == 0 ? ": " : " \u2022 ";
                    out.append(delimiter);
                    out.append(resources.labelFor(itemIds[vIndex]));
                }

                out.append("\n");
            }
            else if (child instanceof FavoritesFolder)
            {
                ((FavoritesFolder) child).appendLines(out, depth + 1, resources);
            }
        }
    }

    /**
     * Root folder: no parent, no name, and expanded.
     */
    public FavoritesFolder()
    {
        this.expanded = true;
        this.parent = null;
    }

    public final String toString()
    {
        return "Favorites '" + this.name + "' (" + this.children.size() + ") "
            + this.expanded;
    }
}
