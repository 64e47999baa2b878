/*
 * Serial descriptor filled once from a ClassSerialDescriptorBuilder. The constructor copies the
 * element names, descriptors, annotations and optional flags into arrays indexed by element
 * position, and builds a name-to-index map for reverse lookup. Index lookups read those arrays
 * directly, so an index outside the builder's elements throws. Equality and hashing use the serial
 * name, the type parameter descriptors and the element descriptors, but not element names or
 * annotations.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.compactArray

class GeneratedSerialDescriptor(
    final override val serialName: String,
    final override val kind: SerialKind,
    final override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: ClassSerialDescriptorBuilder,
) : SerialDescriptor, CachedNames {

    public final override val annotations: List<Annotation> = builder.annotations
    private val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
    private val elementNameArray = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.compactArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionals = builder.elementOptionality.toBooleanArray()
    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.compactArray()

    /**
     * Maps each element name to its position. If a name appears twice, associate keeps the later
     * index.
     */
    private val indexByName: Map<String, Int> = elementNameArray.withIndex().associate { (i, v) -> v to i }

    public final override val isNullable: Boolean
        get() = false

    public final override val isInline: Boolean
        get() = false

    public final override val serialNames: Set<String>
        get() = elementNameSet
    public final override fun getElementName(index: Int): String = elementNameArray[index]

    /**
     * An unknown name yields -3, the value of CompositeDecoder.UNKNOWN_NAME, instead of throwing.
     */
    public final override fun getElementIndex(name: String): Int = indexByName[name] ?: -3
    public final override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    public final override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    public final override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    /**
     * Only another GeneratedSerialDescriptor can be equal. Elements are compared pairwise by
     * serial name and kind, so two descriptors that differ only in element names compare equal.
     */
    public final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (other !is GeneratedSerialDescriptor) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false

        for (i in 0 until elementsCount) {
            if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName) return false
            if (elementDescriptors[i].kind != other.getElementDescriptor(i).kind) return false
        }

        return true
    }

    // Computed once, on first use
    private val hashLazy = lazy {
        var result = serialName.hashCode()
        result = 31 * result + typeParameterDescriptors.contentHashCode()
        elementDescriptors.map { it.serialName.hashCode() }.fold(initial = result) { acc, hash ->
            31 * acc + hash
        }
    }

    public final override fun hashCode(): Int = hashLazy.value

    /**
     * With two elements the output looks like Foo(a: kotlin.Int, b: kotlin.String).
     */
    public final override fun toString(): String {
        return (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
            "${getElementName(it)}: ${getElementDescriptor(it).serialName}"
        }
    }
}
