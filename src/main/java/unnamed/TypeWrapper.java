/*
 * Resolver that ignores the given descriptor and returns the wrapped value's type, casting that
 * value to TypedElement.
 */
package unnamed;

public final class TypeWrapper extends TypeResolver {
  public TypeWrapper(TypedElement delegate) {
    super(delegate);
  }

  @Override
  public final TypeRefinementResult resolveType(ClassDescriptorView typeDescriptor) {
    return ((TypedElement) value).getType();
  }

  public TypeWrapper(Object delegate) {
    super(delegate);
  }
}
