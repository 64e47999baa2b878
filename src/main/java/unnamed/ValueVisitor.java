/*
 * Visitor over five declaration kinds: property getters and setters, properties, functions and
 * constructors, each taking a data argument and returning a result object.
 */
package unnamed;

public interface ValueVisitor {
    Object visitPropertyGetter(PropertyGetterDeclaration declaration, Object data);

    Object visitPropertySetter(PropertySetterDeclaration declaration, Object data);

    Object visitProperty(PropertyDeclaration declaration, Object data);

    Object visitFunction(FunctionDeclaration declaration, Object data);

    Object visitConstructor(ConstructorDeclaration declaration, Object data);
}
