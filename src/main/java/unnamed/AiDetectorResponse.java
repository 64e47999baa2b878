/*
 * Holds the single humanProbability value decoded from a serialized response. Equality and hashing
 * are based on that float alone.
 */
package unnamed;

@SerialModel
public final class AiDetectorResponse {
    public static final AiDetectorResponseCompanion Companion = new AiDetectorResponseCompanion();
    public final float humanProbability;

    public AiDetectorResponse(int seenFields, float humanProbability) {
        // Bit 0 of seenFields shows that humanProbability was present in the input. Without it,
        // the helper reports the missing field against the serializer's descriptor, and the
        // constructor never returns normally.
        if (1 == (seenFields & 1)) {
            this.humanProbability = humanProbability;
        } else {
            SerializationHelper.throwMissingFields(seenFields, 1, AiDetectorResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiDetectorResponse)) {
            return false;
        }
        // Float.compare treats two NaN values as equal and tells 0.0 apart from -0.0, which keeps
        // equals in line with Float.hashCode.
        return Float.compare(this.humanProbability, ((AiDetectorResponse) obj).humanProbability) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.humanProbability);
    }

    public final String toString() {
        return "AiDetectorResponse(humanProbability=" + this.humanProbability + ")";
    }
}
