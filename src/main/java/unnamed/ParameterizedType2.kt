/*
 * Serial descriptor of kind FixedKind.DEFAULT whose element descriptors are built lazily by a
 * DescriptorArrayProvider given the element count, serial name and this descriptor. Equality needs
 * the same kind and serial name plus equal getTypeArgs results. The hash mixes the serial name
 * with the names from ElementNameIterator, and toString joins the DescriptorIterable output inside
 * "serialName(...)".
 */
package unnamed

import kotlin.Lazy
import kotlin.collections.joinToString

class ParameterizedType2(serialName: String, elementsCount: Int) : 
    GeneratedSerialDescriptor(serialName, null, elementsCount) {
    
    override val kind: DescriptorKind
        get() = FixedKind.DEFAULT
    
    /**
     * Lazy, so the provider, which receives this, runs on the first element lookup rather than
     * during construction.
     */
    private val typeArguments: Lazy<Array<SerialDescriptor>> =
        lazy(DescriptorArrayProvider(elementsCount, serialName, this))
    
    /**
     * Indexes straight into the array, so an index outside 0 until elementsCount throws.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor = 
        typeArguments.value[index]
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor || other.kind !== FixedKind.DEFAULT || serialName != other.serialName) {
            return false
        }
        return getTypeArgs(this) == getTypeArgs(other)
    }
    
    override fun hashCode(): Int {
        var result = serialName.hashCode()
        var current = 1
        ElementNameIterator(this).forEach { current = 31 * current + it.hashCode() }
        // The serial name hash is scaled once by 31 and then added to the element name chain that
        // started at 1.
        return 31 * result + current
    }
    
    override fun toString(): String = 
        DescriptorIterable(this, 3).joinToString(
            separator = ", ",
            prefix = "$serialName(",
            postfix = ")"
        )
}
