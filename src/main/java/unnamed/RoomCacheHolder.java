/*
 * Pairs the given database object with a new ContentValuesBuilder cache constructed with argument
 * 0.
 */
package unnamed;

public final class RoomCacheHolder {
    public final androidx.room.d database;
    public final ContentValuesBuilder cache;

    public RoomCacheHolder(androidx.room.d database) {
        this.database = database;
        cache = new ContentValuesBuilder(0);
    }
}
