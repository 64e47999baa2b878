/*
 * Maps a Java class to a ResolvedType, with hasType to ask whether a class is known.
 */
package unnamed;

public interface TypeResolver {
    ResolvedType resolveType(Class<?> clazz);

    boolean hasType(Class<?> clazz);
}
