/*
 * Pairs a store callback with a mutable item list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemStore {
    public final StoreCallback callback;
    public final ArrayList items;
    public ItemStore(StoreCallback callback){
        super();
        this.callback = callback;
        this.items = new ArrayList();
    }
}
