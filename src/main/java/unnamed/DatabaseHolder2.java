/*
 * Pairs a Room database with a ContentValuesBuilder built once at construction; neither reference
 * can change afterwards.
 */
package unnamed;

public final class DatabaseHolder2 {
    public final androidx.room.d database;
    public final ContentValuesBuilder cache;

    public DatabaseHolder2(androidx.room.d database) {
        this.database = database;
        this.cache = new ContentValuesBuilder(13);
    }
}
