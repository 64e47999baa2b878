/*
 * Holds the two arguments of the AI tutor promo screen and rebuilds them from a Bundle. fromBundle
 * requires isLockedForFreeUser and gives destination 0 when the key is absent; equals, hashCode
 * and toString use both fields.
 */
package unnamed;

import android.os.Bundle;

public final class AiTutorPromoFragmentArgs implements NavArgs2 {
    public final boolean isLockedForFreeUser;
    public final int destination;

    public AiTutorPromoFragmentArgs(boolean isLockedForFreeUser, int destination) {
        this.isLockedForFreeUser = isLockedForFreeUser;
        this.destination = destination;
    }

    public static final AiTutorPromoFragmentArgs fromBundle(Bundle bundle) {
        // Without this check getBoolean would silently return false, so a missing key is reported
        // through CoroutineErrors.fail instead.
        if(!bundle.containsKey("isLockedForFreeUser")) {
            CoroutineErrors.fail("Required argument \"isLockedForFreeUser\" is missing and does not have an android:defaultValue");
            // The return keeps the method from reaching getBoolean if fail does not throw, so the
            // caller gets null instead of an object with a false flag.
            return null;
        }

        boolean locked = bundle.getBoolean("isLockedForFreeUser");
        // destination is optional, unlike the flag: a bundle holding only isLockedForFreeUser=true
        // yields (true, 0).
        int destination = bundle.containsKey("destination") ? bundle.getInt("destination") : 0;
        return new AiTutorPromoFragmentArgs(locked, destination);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AiTutorPromoFragmentArgs)) {
            return false;
        }
        if(this.isLockedForFreeUser != ((AiTutorPromoFragmentArgs)other).isLockedForFreeUser) {
            return false;
        }
        if(this.destination != ((AiTutorPromoFragmentArgs)other).destination) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as destination + 31 * flag hash; Boolean.hashCode gives 1231 for true and 1237
        // for false, so (true, 0) hashes to 38161.
        return Integer.hashCode(this.destination) + Boolean.hashCode(this.isLockedForFreeUser) * 0x1F;
    }

    @Override
    public String toString() {
        return "AiTutorPromoFragmentArgs(isLockedForFreeUser=" + this.isLockedForFreeUser + ", destination=" + this.destination + ")";
    }
}
