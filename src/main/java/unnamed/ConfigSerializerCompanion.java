/*
 * serializer() returns the shared ConfigSerializer instance rather than creating one.
 */
package unnamed;

public final class ConfigSerializerCompanion {

  public final KSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }
}
