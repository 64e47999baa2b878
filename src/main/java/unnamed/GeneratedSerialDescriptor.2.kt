/*
 * Describes a class-shaped serial structure for a GeneratedSerializer2: a serial name plus a fixed
 * count of elements, whose names and optional flags addElement fills in order. Element descriptors
 * come lazily from the serializer's childSerializers, so a serializer can build this descriptor in
 * its own initializer before its child serializers are ready. Name lookup works only after every
 * element has been added. Equality and hashing read the lazily built descriptor arrays.
 */
package unnamed

public open class GeneratedSerialDescriptor(
    public val serialName: String,
    public val generatedSerializer: GeneratedSerializer2<*>,
    override val elementsCount: Int
) : SerialDescriptor, GeneratedSerializerMarker {
    /**
     * Index of the last element added; it starts at -1, so the first addElement writes slot 0.
     */
    public var position = -1
    /**
     * A slot keeps this placeholder until addElement reaches it.
     */
    public val names: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }
    public val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(elementsCount)
    public val elementOptional: BooleanArray = BooleanArray(elementsCount)
    public var indicesByName: Map<String, Int> = emptyMap()
    /**
     * PUBLICATION lets concurrent first reads each run the initializer, but only the first stored
     * result is kept.
     */
    public val childDescriptors: Lazy<Array<KSerializer<*>>> =
        lazy(LazyThreadSafetyMode.PUBLICATION) { generatedSerializer.childSerializers() }
    /**
     * Holds each element's descriptor, index by index, taken from childDescriptors.
     */
    public val typeParameterDescriptors: Lazy<Array<SerialDescriptor>> =
        lazy(LazyThreadSafetyMode.PUBLICATION) {
            arrayOfNulls<SerialDescriptor>(elementsCount).mapIndexed { index, _ ->
                childDescriptors.value[index].descriptor
            }.toTypedArray()
        }
    public val hashCodeValue: Lazy<Int> =
        lazy(LazyThreadSafetyMode.PUBLICATION) {
            UtilityHolder3.hashCodeImpl(typeParameterDescriptors.value)
        }

    override val name: String
        get() = serialName

    override fun getElementAnnotations(index: Int): List<Annotation> =
        elementAnnotations[index] ?: emptyList()

    override val annotations: List<Annotation> get() = emptyList()

    /**
     * Empty until the last element is added, because indicesByName is replaced only then.
     */
    override val elementNames: Iterable<String> get() = indicesByName.keys

    override val kind: AbstractValue
        get() = ClassKind.instance

    override val isInline: Boolean get() = false

    override val isNullable: Boolean get() = false

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun getElementName(index: Int): String = names[index]

    public fun addElement(name: String, isOptional: Boolean) {
        position++
        names[position] = name
        elementOptional[position] = isOptional
        elementAnnotations[position] = null
        // Example: with elementsCount 2, adding engine and then links brings position to 1 and
        // builds {engine=0, links=1}. If a name repeats, the later index wins.
        if (position == elementsCount - 1) {
            // All elements are known now, so index them by name.
            val map = HashMap<String, Int>()
            for (i in names.indices) {
                map[names[i]] = i
            }
            indicesByName = map
        }
    }

    // -3 marks a name that is not an element of this descriptor.
    override fun getFieldIndex(name: String): Int = indicesByName[name] ?: -3

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        childDescriptors.value[index].descriptor

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matches when the serial names, the element descriptor arrays by content, the element
        // counts, and every element's descriptor name and kind all agree; reading the lazy arrays
        // may call childSerializers.
        return other is GeneratedSerialDescriptor &&
            serialName == other.name &&
            typeParameterDescriptors.value.contentEquals(other.typeParameterDescriptors.value) &&
            elementsCount == other.elementsCount &&
            (0 until elementsCount).all {
                getElementDescriptor(it).name == other.getElementDescriptor(it).name &&
                    getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
            }
    }

    override fun hashCode(): Int = hashCodeValue.value

    /**
     * Gives, for example, links(engine: X, links: Y), where X and Y are the text of each element's
     * descriptor.
     */
    override fun toString(): String =
        StringBuilder()
            .appendStringAndChar(serialName, '(')
            .apply {
                ((0 until elementsCount)
                    .joinToString(", ") { i: Int ->
                        "${getElementName(i)}: ${getElementDescriptor(i)}"
                    }).also(::append)
            }
            .append(')')
            .toString()
}
