/*
 * Immutable value pairing a nullability qualifier with a flag for whether it applies to warnings
 * only. equals compares the qualifier by reference and the flag by value, and hashCode mixes the
 * same two fields. copy$default builds a copy in which each field whose mask bit is set keeps the
 * original value.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class NullabilityQualifierWithMigrationStatus {
    public final NullabilityQualifier qualifier;
    public final boolean isForWarningOnly;

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier2) {
        this(qualifier2, false);
    }

    /**
     * Bit 0 of the mask keeps the original qualifier and bit 1 keeps the original flag; for
     * example, mask 2 with qualifier q yields (q, status.isForWarningOnly).
     */
    public static NullabilityQualifierWithMigrationStatus copy$default(NullabilityQualifierWithMigrationStatus status, NullabilityQualifier nullabilityQualifier, boolean z, int i) {
        if ((i & 1) != 0) {
            nullabilityQualifier = status.qualifier;
        }
        if ((i & 2) != 0) {
            z = status.isForWarningOnly;
        }
        return new NullabilityQualifierWithMigrationStatus(nullabilityQualifier, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullabilityQualifierWithMigrationStatus)) {
            return false;
        }
        NullabilityQualifierWithMigrationStatus nullabilityQualifierWithMigrationStatus = (NullabilityQualifierWithMigrationStatus) other;
        // Qualifiers are compared with != on references, not with equals.
        if (this.qualifier != nullabilityQualifierWithMigrationStatus.qualifier) {
            return false;
        }
        if (this.isForWarningOnly != nullabilityQualifierWithMigrationStatus.isForWarningOnly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the qualifier's hash times 31 plus the flag's Boolean hash, matching the two
        // fields that equals checks.
        return Boolean.hashCode(this.isForWarningOnly) + (this.qualifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        sb.append(this.qualifier);
        sb.append(", isForWarningOnly=");
        return CommonUtils.appendBooleanAndChar(sb, this.isForWarningOnly, ')');
    }

    public NullabilityQualifierWithMigrationStatus(NullabilityQualifier qualifier2, boolean isForWarningOnly2) {
        this.qualifier = qualifier2;
        this.isForWarningOnly = isForWarningOnly2;
    }
}
