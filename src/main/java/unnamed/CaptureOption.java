package unnamed;

import android.hardware.camera2.CaptureRequest;

/**
 * An Option. Encapsulates storage of an option ID, its type, and an optional value token.
 */
public final class CaptureOption {

    /**
     * The configuration key for this option.
     */
    public final String optionId;

    /**
     * The data type of the configured value.
     */
    public final Class valueClass;

    /**
     * An optional identifier for the value.
     */
    public final Object token;

    /**
     * Construct an {@link CaptureOption} with an ID, value type and value token.
     *
     * @param id the unique option ID for the CaptureOption
     * @param valueClass  the value type for this CaptureOption
     * @param valueToken an token value that can be used to identify this option.
     */
    public CaptureOption(String id, Class valueClass, CaptureRequest.Key valueToken) {
        this.optionId = id;
        // valueClass must be non-null; a null is reported first, and then `throw null` raises a
        // NullPointerException.
        if (valueClass == null) {
            ErrorReporter.reportNull("Null valueClass");
            throw null;
        }
        this.valueClass = valueClass;
        this.token = valueToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof CaptureOption) {
            CaptureOption that = (CaptureOption) o;
            // A null token equals only another null token. optionId is dereferenced here and in
            // hashCode, so it must be non-null.
            return optionId.equals(that.optionId)
                    && valueClass.equals(that.valueClass) && (token == null ? that.token == null
                    : token.equals(that.token));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over id, class and token in that order, so equal options always hash
        // alike; a null token contributes 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= optionId.hashCode();
        h$ *= 1000003;
        h$ ^= valueClass.hashCode();
        h$ *= 1000003;
        h$ ^= (token == null) ? 0 : token.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Option{"
                + "id=" + optionId
                + ", valueClass=" + valueClass
                + ", token=" + token
                + "}";
    }
}
