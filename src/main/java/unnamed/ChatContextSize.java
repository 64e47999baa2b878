/*
 * Immutable value with three context-size limits (free, free max and overall max) and a raw
 * string, marked for kotlinx serialization. One constructor fills the limits from a presence bit
 * mask, with defaults of 50, 100 and 100. The other constructor takes all four values as given.
 * equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ChatContextSize {
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    public final int freeSize;
    public final int freeMaxSize;
    public final int maxSize;
    public final String rawString;

    /**
     * Bit-mask constructor: each set bit in i means the matching argument was supplied, and a
     * clear bit picks the default. Example: i = 1 and i2 = 20 give freeSize 20, freeMaxSize 100
     * and maxSize 100. rawString is always empty on this path.
     */
    public ChatContextSize(int i, int i2, int i3, int i4) {
        this.freeSize = (i & 1) == 0 ? 50 : i2;
        if ((i & 2) == 0) {
            this.freeMaxSize = 100;
        } else {
            this.freeMaxSize = i3;
        }
        if ((i & 4) == 0) {
            this.maxSize = 100;
        } else {
            this.maxSize = i4;
        }
        this.rawString = "";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChatContextSize) && this.freeSize == ((ChatContextSize) obj).freeSize && this.freeMaxSize == ((ChatContextSize) obj).freeMaxSize && this.maxSize == ((ChatContextSize) obj).maxSize && this.rawString.equals(((ChatContextSize) obj).rawString);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, so objects that equals treats as
        // equal get the same hash.
        return this.rawString.hashCode() + (Integer.hashCode(this.maxSize) + (Integer.hashCode(this.freeMaxSize) + Integer.hashCode(this.freeSize) * 31) * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder t = new StringBuilder("ChatContextSize(free=").append(this.freeSize).append("").append(this.freeMaxSize).append(", max=");
        t.append(this.maxSize);
        t.append(", rawString=");
        t.append(this.rawString);
        t.append(")");
        return t.toString();
    }

    /**
     * Stores all four values exactly as passed, including rawString.
     */
    public ChatContextSize(int i, int i2, int i3, String str) {
        this.freeSize = i;
        this.freeMaxSize = i2;
        this.maxSize = i3;
        this.rawString = str;
    }
}
