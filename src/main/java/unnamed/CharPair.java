/*
 * Value pair of two chars, compared field by field.
 */
package unnamed;

public final class CharPair {
   
   public final char first;
   public final char second;

   public CharPair(char first, char second) {
      this.first = first;
      this.second = second;
   }
   
   @Override
   public final boolean equals(Object other) {
      CharPair pair = (CharPair)other;
      return this.first == pair.first && this.second == pair.second;
   }
   
   @Override
   public final int hashCode() {
      // Sums the chars modulo 128, e.g. ('a','b') gives 195 % 128 = 67, the same as ('b','a').
      return (this.first + this.second) % 128;
   }
}
