/*
 * A JSON object node whose named members are kept in a LinkedTreeMap. Equality and hashing depend
 * only on that map, so two objects with equal members compare equal and share a hash code.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement2 {
    public final LinkedTreeMap members;

    public JsonObject() {
        // reads the comparator so the map class is initialised first
        NaturalOrderComparator naturalOrder = LinkedTreeMap.NATURAL_ORDER;
        this.members = new LinkedTreeMap(false);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof JsonObject) && ((JsonObject) obj).members.equals(this.members);
    }

    /**
     * Returns null when the name is absent.
     */
    public final JsonElement2 get(String str) {
        return (JsonElement2) this.members.get(str);
    }

    /**
     * The cast throws ClassCastException when the member exists but is another element type; an
     * absent name gives null.
     */
    public final JsonArray getAsJsonArray(String str) {
        return (JsonArray) this.members.get(str);
    }

    /**
     * As with getAsJsonArray, a member of another type fails the cast.
     */
    public final JsonObject getAsJsonObject(String str) {
        return (JsonObject) this.members.get(str);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.members.hashCode();
    }
}
