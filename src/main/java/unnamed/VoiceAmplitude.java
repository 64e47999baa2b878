/*
 * Value holder for four float amplitudes. The no-argument constructor makes all four zero, and
 * equality, hashing and text form cover all four fields.
 */
package unnamed;

public final class VoiceAmplitude {
    public final float one;
    public final float two;
    public final float three;
    public final float four;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceAmplitude)) {
            return false;
        }
        VoiceAmplitude voiceAmplitude = (VoiceAmplitude) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.one, voiceAmplitude.one) == 0 && Float.compare(this.two, voiceAmplitude.two) == 0 && Float.compare(this.three, voiceAmplitude.three) == 0 && Float.compare(this.four, voiceAmplitude.four) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four float hashes with factor 31, so all zeros hash to 0.
        return ((Float.hashCode(this.one) * 31 + Float.hashCode(this.two)) * 31 + Float.hashCode(this.three)) * 31 + Float.hashCode(this.four);
    }

    @Override
    public final String toString() {
        // The text uses the label VoiceAudioAmplitude, which differs from the class name.
        return "VoiceAudioAmplitude(one=" + this.one + ", two=" + this.two + ", three=" + this.three + ", four=" + this.four + ")";
    }

    public VoiceAmplitude(float one, float two, float three, float four) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
    }

    public VoiceAmplitude() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
