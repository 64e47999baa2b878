/*
 * Pairs a name, handed to KeyframeValues, with an untyped ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsResponse extends KeyframeValues {
    public final ArrayList items;

    public ItemsResponse(String name, ArrayList items) {
        super(name);
        this.items = items;
    }
}
