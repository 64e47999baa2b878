/*
 * Holds one shared SerializerEntry, built from null and a new DefaultSerializer.
 */
package unnamed;

public abstract class DefaultSerializerHolder {
    public static final SerializerEntry DEFAULT = new SerializerEntry(null, new DefaultSerializer());
}
