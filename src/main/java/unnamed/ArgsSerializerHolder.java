/*
 * Supplies the shared LocalTimeSerializer instance to callers needing a serializer.
 */
package unnamed;

public final class ArgsSerializerHolder {
  public final KSerializer serializer() {
    return LocalTimeSerializer.INSTANCE;
  }
}
