/*
 * Declares a cursor contract: count, size and position queries, indexed item and long reads, a
 * key, moving and resetting.
 */
package unnamed;

public interface PagingCursor {
    int getCount();

    int getIndex();

    Object getItem(int i);

    Object getKey();

    long getLong(int i);

    int getPosition();

    int getSize();

    int getSlotCount();

    boolean hasMore();

    void move(int i, int i2, int i3);

    void reset();
}
