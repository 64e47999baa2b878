/*
 * Wraps a SerialDescriptor to describe the nullable form of the same type. It reports isNullable
 * as true and appends '?' to the serial name. Kind, element queries, annotations and the inline
 * flag are forwarded to the wrapped descriptor. Equality and hashing depend only on the wrapped
 * descriptor.
 */
package unnamed

class NullableSerialDescriptor : SerialDescriptor, CachedNames {
    val original: SerialDescriptor
    override val serialName: String
    /**
     * Computed once in the constructor from the wrapped descriptor through
     * SerialDescriptorUtils.cachedSerialNames.
     */
    override val serialNames: Set<String>

    constructor(original: SerialDescriptor) {
        this.original = original
        // Example: wrapping a descriptor named Foo gives Foo? here.
        this.serialName = original.serialName + '?'
        this.serialNames = SerialDescriptorUtils.cachedSerialNames(original)
    }

    override val isNullable: Boolean
        get() = true

    override val kind: SerialKind
        get() = original.kind

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override val isInline: Boolean
        get() = original.isInline

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override fun hashCode(): Int {
        // The factor of 31 makes the hash differ from the wrapped descriptor's own hash in most
        // cases.
        return original.hashCode() * 31
    }

    override fun toString(): String {
        return "$original?"
    }
}
