/*
 * Singleton runtime instance of the member-less MarkerAnnotation. It equals any MarkerAnnotation
 * and hashes to 0, which is the annotation hash when there are no members.
 */
package unnamed;

public final class NoArgsAnnotation implements MarkerAnnotation {

   public static final NoArgsAnnotation INSTANCE = new NoArgsAnnotation();


   @Override
   public final Class annotationType() {
      return MarkerAnnotation.class;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof MarkerAnnotation;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "@" + MarkerAnnotation.class.getName() + "()";
   }
}
