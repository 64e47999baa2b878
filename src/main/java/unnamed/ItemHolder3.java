package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ItemHolder3 {
    public final List items;

    public ItemHolder3(List list) {
        this.items = list;
    }

    /**
     * Shared empty holder; reuse it instead of wrapping a new empty list.
     */
    public static final ItemHolder3 EMPTY = new ItemHolder3(EmptyList.a);
}
