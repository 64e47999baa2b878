/*
 * Immutable pair of a row id and a type key.
 */
package unnamed;

public final class FavoriteTypeRecord {
    public final long rowId;
    public final String typeKey;

    public FavoriteTypeRecord(long rowId, String typeKey) {
        // Throws NullPointerException at once when typeKey is null.
        typeKey.getClass();
        this.rowId = rowId;
        this.typeKey = typeKey;
    }
}
