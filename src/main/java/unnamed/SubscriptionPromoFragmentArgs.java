/*
 * Navigation arguments for the subscription promo screen, carrying one int that is read from a
 * Bundle and falls back to -1. equals, hashCode and toString all use that int alone, so they stay
 * consistent with each other.
 */
package unnamed;

import android.os.Bundle;

public final class SubscriptionPromoFragmentArgs implements NavArgs2 {
    public final int counterMaxSubscription;

    public SubscriptionPromoFragmentArgs(int counterMaxSubscription) {
        this.counterMaxSubscription = counterMaxSubscription;
    }

    /**
     * Example: a bundle holding 5 under the key gives 5, and a bundle without the key gives -1. A
     * null bundle throws NullPointerException.
     */
    public static final SubscriptionPromoFragmentArgs fromBundle(Bundle bundle) {
        int counterMaxSubscription;
        if (bundle.containsKey("counterMaxSubscription")) {
            counterMaxSubscription = bundle.getInt("counterMaxSubscription");
        } else {
            // -1 is the value used when the caller did not pass a counter.
            counterMaxSubscription = -1;
        }
        return new SubscriptionPromoFragmentArgs(counterMaxSubscription);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object){
            return true;
        }else if(!(object instanceof SubscriptionPromoFragmentArgs)){
            return false;
        }else{
            SubscriptionPromoFragmentArgs other = (SubscriptionPromoFragmentArgs)object;
            return this.counterMaxSubscription == other.counterMaxSubscription;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the int.
        return Integer.hashCode(this.counterMaxSubscription);
    }

    @Override
    public final String toString() {
        return "SubscriptionPromoFragmentArgs(counterMaxSubscription=" + this.counterMaxSubscription + ")";
    }
}
