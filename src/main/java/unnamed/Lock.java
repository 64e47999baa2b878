/*
 * Pairs a premium icon value with a badge flag, and builds equality, hashing and text from both
 * fields.
 */
package unnamed;

public final class Lock implements ItemAccess {
   public final int premiumIcon;
   public final boolean showPremiumBadge;

   public Lock(int premiumIcon, boolean showPremiumBadge) {
      this.premiumIcon = premiumIcon;
      this.showPremiumBadge = showPremiumBadge;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Lock)) {
            return false;
         } else {
            Lock otherLock = (Lock)other;
            if (this.premiumIcon != otherLock.premiumIcon) {
               return false;
            } else {
               return this.showPremiumBadge == otherLock.showPremiumBadge;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int iconHash = Integer.hashCode(this.premiumIcon);
      // Standard 31-multiplier combination, e.g. premiumIcon 5 and showPremiumBadge true give 5*31
      // + 1231 = 1386.
      return iconHash * 31 + Boolean.hashCode(this.showPremiumBadge);
   }

   @Override
   public final String toString() {
      // Prints as, e.g., Lock(premiumIcon=5, showPremiumBadge=true).
      return "Lock(premiumIcon=" + this.premiumIcon + ", showPremiumBadge=" + this.showPremiumBadge + ")";
   }
}
