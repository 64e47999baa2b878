/*
 * Returns the shared FunctionScopeConfigSerializer singleton, the same object on every call.
 */
package unnamed;

public final class PropertySerializerHolder {
  public final KSerializer serializer() {
    return FunctionScopeConfigSerializer.INSTANCE;
  }
}
