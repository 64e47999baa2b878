/*
 * Carries the arguments of the math solver promo screen and rebuilds them from a Bundle.
 * isLockedForFreeUser is required and destination is optional; equality, hashing and toString
 * cover both values.
 */
package unnamed;

import android.os.Bundle;

public final class MathSolverPromoFragmentArgs implements NavArgs {
    public final boolean isLockedForFreeUser;
    public final int destination;

    public MathSolverPromoFragmentArgs(boolean z, int i) {
        this.isLockedForFreeUser = z;
        this.destination = i;
    }

    public static final MathSolverPromoFragmentArgs fromBundle(Bundle bundle) {
        // destination stays 0 when its key is absent, so a bundle holding only
        // isLockedForFreeUser=true yields (true, 0).
        int i = 0;
        if (bundle.containsKey("isLockedForFreeUser")) {
            boolean z = bundle.getBoolean("isLockedForFreeUser");
            if (bundle.containsKey("destination")) {
                i = bundle.getInt("destination");
            }
            return new MathSolverPromoFragmentArgs(z, i);
        }
        // A bundle without isLockedForFreeUser goes to CoroutineErrors.fail, and null is returned
        // if that call comes back.
        CoroutineErrors.fail("Required argument \"isLockedForFreeUser\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MathSolverPromoFragmentArgs)) {
            return false;
        }
        MathSolverPromoFragmentArgs mathSolverPromoFragmentArgs = (MathSolverPromoFragmentArgs) obj;
        return this.isLockedForFreeUser == mathSolverPromoFragmentArgs.isLockedForFreeUser && this.destination == mathSolverPromoFragmentArgs.destination;
    }

    public final int hashCode() {
        // Adds destination to 31 times the boolean hash, so (true, 0) gives 1231 × 31 = 38161.
        return Integer.hashCode(this.destination) + (Boolean.hashCode(this.isLockedForFreeUser) * 31);
    }

    public final String toString() {
        return "MathSolverPromoFragmentArgs(isLockedForFreeUser=" + this.isLockedForFreeUser + ", destination=" + this.destination + ")";
    }
}
