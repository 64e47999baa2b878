/*
 * Holds the qualified name kotlin.suspend; loading the class also builds a class identifier for
 * suspend in the built-in package.
 */
package unnamed;

public abstract class SuspendAnnotations {
    public static final QualifiedName suspendName;

    static {
        suspendName = new QualifiedName("kotlin.suspend");
        new ClassIdentifier(BuiltInNames.basePackage, Item.identifier("suspend"));
    }
}
