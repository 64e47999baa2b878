/*
 * serializer() returns the shared PhotoCasesRemoteEntitySerializer instance rather than creating
 * one.
 */
package unnamed;

public final class ModelSerializerCompanion {

  public final KSerializer serializer() {
    return PhotoCasesRemoteEntitySerializer.INSTANCE;
  }
}
