/*
 * Holds the qualified name of the experimental coroutines Continuation type.
 */
package unnamed;

public abstract class CoroutineTypes {
    public static final QualifiedName experimentalContinuation = new QualifiedName("kotlin.coroutines.experimental.Continuation");
}
