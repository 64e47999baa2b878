/*
 * Bundles the given androidx.room.d database with two caches and helper objects that each receive
 * this holder. The caches are created and the database is stored before any helper gets this, so
 * those fields are already set for the helpers.
 */
package unnamed;

public final class RoomDatabaseHolder {
    public final androidx.room.d database;

    public final EntityCache cache1;
    public final QueryCache cache2;

    public final ContentValuesBuilder dao1;
    public final oz dao2;

    public final ActionModeCallback flowHolder;

    public RoomDatabaseHolder(androidx.room.d database) {
        this.cache1 = new EntityCache(13);
        this.cache2 = new QueryCache(13);
        this.database = database;
        this.dao1 = new ContentValuesBuilder(this, 20);
        this.dao2 = new oz(this, 8);
        this.flowHolder = new ActionModeCallback(13, new ContentValuesBuilder(this, 21), new oz(this, 9), false);
    }
}
