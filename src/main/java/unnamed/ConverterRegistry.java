/*
 * Builds one static MultiRoleDelegate at class load. It maps three holder types to their encoder
 * singletons, and the value-encoder map ends up empty because it only ever has entries removed.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
  public static final MultiRoleDelegate registry;

  static {
    HashMap encoders = new HashMap();
    HashMap valueEncoders = new HashMap();
    // Registering an object encoder for a type drops any value encoder for it.
    encoders.put(ConverterRegistry.class, MessagingClientEventEncoder.INSTANCE);
    valueEncoders.remove(ConverterRegistry.class);
    encoders.put(MetadataHolder.class, MetadataHolderEncoder.INSTANCE);
    valueEncoders.remove(MetadataHolder.class);
    encoders.put(ConverterHolder.class, ConverterEncoder.INSTANCE);
    valueEncoders.remove(ConverterHolder.class);
    // Both maps are copied into new HashMaps, so the local maps are not shared with the delegate.
    registry = new MultiRoleDelegate(28, new HashMap(encoders), new HashMap(valueEncoders));
  }
}
