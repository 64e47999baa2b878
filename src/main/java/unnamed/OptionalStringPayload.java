/*
 * Serializable holder of five optional strings, with one constructor for each way of being built.
 * The first keeps only the values whose bit is set in seenMask. The second applies defaults
 * according to defaultsMask.
 */
package unnamed;

@SerializableModel
public final class OptionalStringPayload {
   public static final SerializerCompanion10 Companion = new SerializerCompanion10();
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;
   public final String fifth;

   // Each set bit of seenMask marks a value that was present; absent values stay null.
   public OptionalStringPayload(int seenMask, String first, String second, String third, String fourth, String fifth) {
      // For example, seenMask 0b00101 keeps first and third and leaves second, fourth and fifth
      // null.
      if ((seenMask & 1) == 0) {
         this.first = null;
      } else {
         this.first = first;
      }
      if ((seenMask & 2) == 0) {
         this.second = null;
      } else {
         this.second = second;
      }
      if ((seenMask & 4) == 0) {
         this.third = null;
      } else {
         this.third = third;
      }
      if ((seenMask & 8) == 0) {
         this.fourth = null;
      } else {
         this.fourth = fourth;
      }
      if ((seenMask & 0x10) == 0) {
         this.fifth = null;
         return;
      }
      this.fifth = fifth;
   }

   /**
    * Bits 1, 4 and 8 of defaultsMask null out first, third and fourth, while second is always
    * taken as given. fifth becomes "unknown" when bit 0x10 is clear and null when it is set. For
    * example, mask 0x14 keeps first, second and fourth and sets third and fifth to null.
    */
   public OptionalStringPayload(int defaultsMask, String first, String second, String third, String fourth) {
      String firstValue = (defaultsMask & 1) != 0 ? null : first;
      String thirdValue = (defaultsMask & 4) != 0 ? null : third;
      String fourthValue = (defaultsMask & 8) != 0 ? null : fourth;
      String fifthValue = (defaultsMask & 0x10) == 0 ? "unknown" : null;
      this.first = firstValue;
      this.second = second;
      this.third = thirdValue;
      this.fourth = fourthValue;
      this.fifth = fifthValue;
   }
}
