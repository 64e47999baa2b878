/*
 * Coroutine context element in which every instance is equal to every other, with a fixed hash and
 * a fixed coroutine name as its text.
 */
package unnamed;

public final class RoomInvalidationCoroutineName extends kotlin.coroutines.a {
    public static final ChatMessageStatusConverter Key = new ChatMessageStatusConverter(23);

    public RoomInvalidationCoroutineName(kotlin.coroutines.e key) {
        super(key);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RoomInvalidationCoroutineName;
    }

    public final int hashCode() {
        // The constant hash agrees with equals, which treats every instance of this class as
        // equal.
        return 1115242006;
    }

    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}
