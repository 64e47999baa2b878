/*
 * Holds one shared QualifiedClassName constant naming java.lang.Class.
 */
package unnamed;

public abstract class ClassTypeHolder {
    public static final QualifiedClassName JAVA_CLASS = new QualifiedClassName("java.lang.Class");
}
