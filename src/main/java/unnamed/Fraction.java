/*
 * Holds a numerator and a denominator tagged with the constructor that made them. Only the
 * two-argument form, variant 1, prints as numerator/denominator, for example 3/4. Variant 0 falls
 * back to Object.toString.
 */
package unnamed;

public final class Fraction {
   public final int variant;
   public final long denominator;
   public final long numerator;

   public Fraction(long numerator, int marker, long denominator) {
      this.variant = 0;
      this.numerator = numerator;
      this.denominator = denominator;
   }

   public Fraction(long numerator, long denominator) {
      this.variant = 1;
      this.numerator = numerator;
      this.denominator = denominator;
   }

   @Override
   public String toString() {
      switch (this.variant) {
         case 1:
            return this.numerator + "/" + this.denominator;
         default:
            return super.toString();
      }
   }
}
