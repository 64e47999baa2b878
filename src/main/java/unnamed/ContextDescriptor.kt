/*
 * Wraps another descriptor and forwards its kind, elements and annotations unchanged. It gets its
 * own name, made from the wrapped serial name with the key's subtitle in angle brackets. It always
 * reports itself as neither nullable nor inline.
 */
package unnamed

class ContextDescriptor(
    private val descriptor: DescriptorImpl,
    private val kClass: KeyedItem,
) : TypeDescriptor {

    /**
     * The name is built once at construction. A serial name Foo with subtitle Bar gives Foo<Bar>.
     */
    private val serialName: String = descriptor.serialName + '<' + kClass.getSubtitle() + '>'
    override val name: String get() = serialName
    override val isNullable: Boolean get() = false
    override val kind: AbstractValue get() = descriptor.kind
    override fun getElementIndex(name: String): Int = descriptor.getFieldIndex(name)
    override val elementsCount: Int get() = descriptor.elementCount
    /**
     * These index lookups go straight to the wrapped descriptor's collections. An out-of-range
     * index fails there, not here.
     */
    override fun getElementName(index: Int): String = descriptor.elementNames[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = descriptor.elementAnnotations[index]
    override fun getElementDescriptor(index: Int): TypeDescriptor = descriptor.elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = descriptor.elementOptionals[index]
    override val annotations: List<Annotation> get() = descriptor.annotations

    /**
     * Always false.
     */
    override val isInline: Boolean
        get() = false

    /**
     * Equality needs both the same wrapped descriptor and the same key. Matching names alone are
     * not enough.
     */
    override fun equals(other: Any?): Boolean = other is ContextDescriptor &&
        descriptor == other.descriptor &&
        kClass == other.kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $descriptor)"
}
