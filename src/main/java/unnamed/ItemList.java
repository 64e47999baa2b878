/*
 * Wraps the ArrayList it is given and keeps that same list as items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList
{
    public ItemList (ArrayList list)
    {
        items = list;
    }

    public final ArrayList items;
}
