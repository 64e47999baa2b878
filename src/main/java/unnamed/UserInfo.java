/*
 * Serializable account summary with four credit and referral counts, using field-by-field
 * equality, hashing and text. The constructor's first argument is a bitmask of the fields the
 * decoder saw, and it is checked before anything is stored.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UserInfo {
    public static final UserInfoCompanion Companion = new UserInfoCompanion();
    public final int totalCredits;
    public final int availableCredits;
    public final int referralsCount;
    public final int referralsCredits;

    public UserInfo(int seenFields, int totalCredits, int availableCredits, int referralsCount, int referralsCredits) {
        // All four fields must have been read
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, UserInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.totalCredits = totalCredits;
        this.availableCredits = availableCredits;
        this.referralsCount = referralsCount;
        this.referralsCredits = referralsCredits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) o;
        if (totalCredits != other.totalCredits) {
            return false;
        }
        if (availableCredits != other.availableCredits) {
            return false;
        }
        if (referralsCount != other.referralsCount) {
            return false;
        }
        return referralsCredits == other.referralsCredits;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31: with all four fields equal to 1, this gives
        // 31, then 992, then 30783, and the result is 30784.
        int hash = Integer.hashCode(totalCredits) * 31;
        int hash1 = (hash + Integer.hashCode(availableCredits)) * 31;
        int hash2 = (hash1 + Integer.hashCode(referralsCount)) * 31;
        return Integer.hashCode(referralsCredits) + hash2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserInfo(totalCredits=").append(totalCredits).append(", availableCredits=").append(availableCredits).append(", referralsCount=").append(referralsCount)
                .append(", referralsCredits=").append(referralsCredits).append(")").toString();
    }
}
