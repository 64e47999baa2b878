/*
 * Maps an adapter position to a title: it takes the item that O returns for that position from the
 * adapter's differ.currentList and gives its title when it is an AiPhotoCardEvent, or null
 * otherwise. Both mode branches behave the same.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TrendItemTitleGetter implements Function1 {
    public final int mode;
    public final TrendCollectionAdapter dataHolder;

    public TrendItemTitleGetter(TrendCollectionAdapter adapter, int mode) {
        this.mode = mode;
        this.dataHolder = adapter;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        String title = null;
        TrendCollectionAdapter adapter = this.dataHolder;
        // Unboxing p0 means a null argument throws NullPointerException before any lookup.
        int position = (Integer) p0;
        switch (mode) {
            case 0: {
                List<Object> items = adapter.differ.currentList;
                Object tappedItem = CollectionsKt.O(position, items);
                // Any other item type, or a null result from O, yields null.
                if (tappedItem instanceof AiPhotoCardEvent) {
                    AiPhotoCardEvent content = (AiPhotoCardEvent) tappedItem;
                    title = content.title;
                }
                return title;
            }
            default: {
                List<Object> items = adapter.differ.currentList;
                Object tappedItem = CollectionsKt.O(position, items);

                if (tappedItem instanceof AiPhotoCardEvent) {
                    AiPhotoCardEvent content = (AiPhotoCardEvent) tappedItem;
                    title = content.title;
                }
                return title;
            }
        }
    }
}
