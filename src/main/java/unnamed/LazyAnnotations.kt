/*
 * An annotation collection whose list comes from a LazyValue delegate built from source and
 * function. Emptiness and iteration read that list, while lookups by classifier pass this
 * collection to EntityMappers helpers.
 */
package unnamed

open class LazyAnnotations(source: AnnotationSource, function: () -> List<ContentProvider>) : SlotCollection {
    private val annotations: List<ContentProvider> by LazyValue(source, function)

    final override fun groupFor(classifier: ClassDescriptor): ContentProvider = EntityMappers.composableLambdaOne(this, classifier)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun contains(classifier: ClassDescriptor): Boolean = EntityMappers.hasMatch(this, classifier)

    final override fun iterator(): Iterator<ContentProvider> = annotations.iterator()
}
