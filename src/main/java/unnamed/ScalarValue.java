/*
 * Holds one float. Equality and the hash depend only on that value; every other term compared or
 * hashed is a constant zero.
 */
package unnamed;

public final class ScalarValue {
    public final float value;

    /**
     * The second argument is accepted but not stored.
     */
    public ScalarValue(float value, float extra) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof ScalarValue)) {
                ScalarValue other = (ScalarValue) obj;
                // Only value can make this false; the remaining checks compare constants.
                if (FloatCompare.areEqual(0.0f, 0.0f) && FloatCompare.areEqual(0.0f, 0.0f) && FloatCompare.areEqual(0.0f, 0.0f) && FloatCompare.areEqual(this.value, other.value) && FloatCompare.areEqual(0.0f, 0.0f)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only value varies here, so objects equal under equals hash alike.
        int hash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31), this.value, 31);
        return Float.hashCode(0.0f) + hash;
    }
}
