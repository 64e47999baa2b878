/*
 * Value type around an int join code. Equality and hashing use only the code. toString maps 0 to
 * Miter, 1 to Round and 2 to Bevel, and gives "Unknown" for any other code.
 */
package unnamed;

public final class StrokeJoin {
   public final int value;

   public StrokeJoin(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // new StrokeJoin(1) equals another new StrokeJoin(1), because instances are compared by
      // code, not by identity.
      if (other instanceof StrokeJoin) {
         int otherValue = ((StrokeJoin) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes the same code that equals compares, so equal joins share a hash.
      return Integer.hashCode(value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      if (value == 0) {
         return "Miter";
      }
      if (value == 1) {
         return "Round";
      }
      if (value == 2) {
         return "Bevel";
      }
      return "Unknown";
   }
}
