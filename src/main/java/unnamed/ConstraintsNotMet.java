/*
 * A ConstraintsResult carrying an int reason code, with value equality, hashing and text output
 * all based on that one field.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintsResult {
   public final int reason;


   public ConstraintsNotMet(int reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConstraintsNotMet)) {
         return false;
      } else {
         ConstraintsNotMet result = (ConstraintsNotMet)other;
         // Two instances are equal exactly when their reason codes match, whatever object identity
         // they have.
         return this.reason == result.reason;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same field equals compares, keeping equal objects on equal hashes.
      return Integer.hashCode(this.reason);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // For reason 3 this yields "ConstraintsNotMet(reason=3)".
      builder.append("ConstraintsNotMet(reason=");
      builder.append(this.reason);
      builder.append(')');
      return builder.toString();
   }
}
