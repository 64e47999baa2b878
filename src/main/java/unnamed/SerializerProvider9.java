/*
 * Returns the shared AiDetectorFileResponseSerializers instance as a DataSerializer on every call.
 */
package unnamed;

public final class SerializerProvider9 {
  public SerializerProvider9() {
  }

  public final DataSerializer serializer() {
    return AiDetectorFileResponseSerializers.INSTANCE;
  }
}
