/*
 * Abstract label serialized through LabelSerializer, whose toString is whatever the subclass's
 * describe returns.
 */
package unnamed;

@Serializable(
   with = LabelSerializer.class
)
public abstract class Label2 extends SerializableEnvelope {
   public static final LabelCompanion Companion = new LabelCompanion();

   public abstract String describe();

   @Override
   public String toString() {
      return this.describe();
   }

}
