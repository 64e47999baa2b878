/*
 * Stands in as an annotation container with no annotations: lookup always returns null, the list
 * is empty, and equality and hash follow only the owner.
 */
package unnamed

class AnnotatedPlaceholder(private val owner: TypeArgument) : ElementBase(), AnnotationContainer {
    override fun findAnnotation(argument: TypeArgument): AnnotationElement? = null

    override val annotations: Collection<AnnotationElement>
        get() = emptyList()

    override fun equals(other: Any?): Boolean = other is AnnotatedPlaceholder && owner == other.owner
    override fun hashCode(): Int = owner.hashCode()
    override fun toString(): String = AnnotatedPlaceholder::class.java.name + ": " + owner
}
