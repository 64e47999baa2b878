/*
 * Immutable record of one rollout assignment: rollout and variant ids, a parameter key and value,
 * and a template version. equals compares all five fields, hashCode mixes them in the same order,
 * and toString lists them.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, long templateVersion, String parameterKey, String parameterValue) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignmentBase) {
            RolloutAssignment _rollout_assignment_ = (RolloutAssignment) (RolloutAssignmentBase) o; 
            String rollout_id = this.rolloutId;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // false. The string fields use equals, so each must be non-null on this side.
            if (rollout_id.equals(_rollout_assignment_.rolloutId)) {
                String variant_id = this.variantId;
                if (variant_id.equals(_rollout_assignment_.variantId)) {
                    if (this.parameterKey.equals(_rollout_assignment_.parameterKey)) {
                        if (this.parameterValue.equals(_rollout_assignment_.parameterValue)) {
                            return this.templateVersion == _rollout_assignment_.templateVersion;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Constants for hash code computation.
        int hashCode = 1000003;
        int hashCode2 = 1000003;
        // Compute hash code.
        int result = hashCode2 ^ rolloutId.hashCode();
        result *= hashCode;
        result ^= variantId.hashCode();
        result *= hashCode;
        result ^= parameterKey.hashCode();
        result *= hashCode;
        result ^= parameterValue.hashCode();
        result *= hashCode;
        // Folds the long into an int by XOR-ing its high and low halves. For example, 4294967297
        // has a high half of 1 and a low half of 1, so it folds to 0.
        result ^= (int) ((templateVersion >>> 32) ^ templateVersion);
        return result;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        // The last field and the closing brace are passed to BundleUtils.finishString, and its
        // result is returned.
        return BundleUtils.finishString(this.templateVersion, "}", sb);
    }
}
