/*
 * Keeps one shared QualifiedName for kotlin.internal.PlatformDependent.
 */
package unnamed;

public abstract class PlatformDependentHolder {
    public static final QualifiedName platformDependentName = new QualifiedName("kotlin.internal.PlatformDependent");
}
