/*
 * Base type whose serialization is delegated to ContentPolymorphicSerializer, and HolderCompanion
 * is exposed as its companion.
 */
package unnamed;

@SerializedWith(with = ContentPolymorphicSerializer.class)
public abstract class SerializableHolder{

    public static final HolderCompanion Companion = new HolderCompanion();


}
