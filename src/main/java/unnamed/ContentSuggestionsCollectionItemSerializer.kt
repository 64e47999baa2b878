/*
 * Converts ContentSuggestionsCollectionItem to and from kotlinx.serialization formats by listing
 * its 18 elements explicitly. The descriptor built in init fixes each element's index, serial name
 * and optional flag. childSerializers, deserialize and serialize all address elements by those
 * same indexes, so an element's position must stay in step across all four places. Decoding
 * accepts elements in whatever order the format yields them, records which ones arrived in a bit
 * mask, and passes that mask with the values to the item's constructor. Encoding writes elements
 * in index order and can skip five optional ones when they hold their default.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.content.ContentPremiumType

object ContentSuggestionsCollectionItemSerializer : GeneratedSerializer<ContentSuggestionsCollectionItem> {
    /**
     * Assigned once in init and read by childSerializers' callers, deserialize and serialize
     * alike.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the item's fully qualified class name and 18 is the element count.
        // The second argument of addElement marks an element optional: here example-dark,
        // example-light, label, icon and iconDark, which an input may leave out.
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.content.suggestions.ContentSuggestionsCollectionItem",
            this,
            18
        )
        generatedDescriptor.addElement("id", false)
        generatedDescriptor.addElement("preview", false)
        // The serial names example-dark and example-light differ from the properties
        // exampleImageDark and exampleImageLight that serialize reads, so input keys must use the
        // hyphenated form.
        generatedDescriptor.addElement("example-dark", true)
        generatedDescriptor.addElement("example-light", true)
        generatedDescriptor.addElement("premiumType", false)
        generatedDescriptor.addElement("isNew", false)
        generatedDescriptor.addElement("title", false)
        generatedDescriptor.addElement("label", true)
        generatedDescriptor.addElement("deeplink", false)
        generatedDescriptor.addElement("subtitle", false)
        generatedDescriptor.addElement("botMessage", false)
        generatedDescriptor.addElement("userMessage", false)
        generatedDescriptor.addElement("prompt", false)
        generatedDescriptor.addElement("icon", true)
        generatedDescriptor.addElement("iconDark", true)
        generatedDescriptor.addElement("isIconFilled", false)
        generatedDescriptor.addElement("isIconTinted", false)
        generatedDescriptor.addElement("sectionName", false)
        descriptor = generatedDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order. Nullable wrappers let preview,
     * both examples, isNew, deeplink, subtitle, both messages, prompt, isIconFilled and
     * isIconTinted hold null. id, title, label, icon, iconDark and sectionName must be plain
     * strings, and premiumType must be readable by ContentPremiumTypeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        val preview = stringSerializer.nullable
        val exampleDark = stringSerializer.nullable
        val exampleLight = stringSerializer.nullable
        val booleanSerializer = BooleanSerializer
        val isNew = booleanSerializer.nullable
        val deeplink = stringSerializer.nullable
        val subtitle = stringSerializer.nullable
        val botMessage = stringSerializer.nullable
        val userMessage = stringSerializer.nullable
        val prompt = stringSerializer.nullable
        val isIconFilled = booleanSerializer.nullable
        val isIconTinted = booleanSerializer.nullable
        return arrayOf(
            stringSerializer,
            preview,
            exampleDark,
            exampleLight,
            ContentPremiumTypeSerializer,
            isNew,
            stringSerializer,
            stringSerializer,
            deeplink,
            subtitle,
            botMessage,
            userMessage,
            prompt,
            stringSerializer,
            stringSerializer,
            isIconFilled,
            isIconTinted,
            stringSerializer
        )
    }

    /**
     * Reads elements until decodeElementIndex reports the end. Each value goes into its local, and
     * bit 1 shl index is set in seen. Fields absent from the input stay null, and their bits stay
     * clear.
     */
    override fun deserialize(decoder: Decoder): ContentSuggestionsCollectionItem {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var userMessage: String? = null
        var botMessage: String? = null
        var subtitle: String? = null
        var prompt: String? = null
        var deeplink: String? = null
        // Bit mask of the element indexes read so far. For example, input holding only id, title
        // and sectionName gives 0x1 or 0x40 or 0x20000, which is 0x20041.
        var seen = 0
        var isIconFilled: Boolean? = null
        var preview: String? = null
        var exampleDark: String? = null
        var exampleLight: String? = null
        var premiumType: ContentPremiumType? = null
        var isNew: Boolean? = null
        var isIconTinted: Boolean? = null
        var label: String? = null
        var reading = true
        var id: String? = null
        var title: String? = null
        var icon: String? = null
        var iconDark: String? = null
        var sectionName: String? = null
        while (reading) {
            // -1 is the library's end-of-structure marker; any index outside 0..17 goes to
            // throwUnknownField.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // An explicit null in the input leaves preview null but still sets bit 0x2, so
                    // whether an element was present is tracked apart from its value.
                    preview = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, preview) as String?
                    seen = seen or 0x2
                }
                2 -> {
                    exampleDark = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, exampleDark) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    exampleLight = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, exampleLight) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    // Unlike the nullable elements, premiumType has no nullable wrapper, so the
                    // element must hold a value that ContentPremiumTypeSerializer can read.
                    premiumType = composite.decodeSerializableElement(descriptor, 4, ContentPremiumTypeSerializer, premiumType) as ContentPremiumType?
                    seen = seen or 0x10
                }
                5 -> {
                    isNew = composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, isNew) as Boolean?
                    seen = seen or 0x20
                }
                6 -> {
                    title = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // label is optional in the descriptor but is read as a plain string, so when
                    // it is present it must be a string rather than null; the same holds for icon
                    // and iconDark.
                    label = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    deeplink = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, deeplink) as String?
                    seen = seen or 0x100
                }
                9 -> {
                    subtitle = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, subtitle) as String?
                    seen = seen or 0x200
                }
                10 -> {
                    botMessage = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, botMessage) as String?
                    seen = seen or 0x400
                }
                11 -> {
                    userMessage = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, userMessage) as String?
                    seen = seen or 0x800
                }
                12 -> {
                    prompt = composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, prompt) as String?
                    seen = seen or 0x1000
                }
                13 -> {
                    icon = composite.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    iconDark = composite.decodeStringElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    isIconFilled = composite.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer, isIconFilled) as Boolean?
                    seen = seen or 0x8000
                }
                16 -> {
                    isIconTinted = composite.decodeNullableSerializableElement(descriptor, 16, BooleanSerializer, isIconTinted) as Boolean?
                    seen = seen or 0x10000
                }
                17 -> {
                    sectionName = composite.decodeStringElement(descriptor, 17)
                    seen = seen or 0x20000
                }
                else -> throwUnknownField(index)
            }
        }
        // endStructure closes the input before the item is built. The seen mask goes first in the
        // constructor call, ahead of the 18 values in index order.
        composite.endStructure(descriptor)
        return ContentSuggestionsCollectionItem(
            seen,
            id,
            preview,
            exampleDark,
            exampleLight,
            premiumType,
            isNew,
            title,
            label,
            deeplink,
            subtitle,
            botMessage,
            userMessage,
            prompt,
            icon,
            iconDark,
            isIconFilled,
            isIconTinted,
            sectionName
        )
    }

    /**
     * Writes elements 0 to 17 in index order between beginStructure and endStructure. Nullable
     * elements such as preview, deeplink or prompt are passed to the encoder even when null. Only
     * indexes 2, 3, 7, 13 and 14 can be skipped, and only when shouldEncodeDefaults is false and
     * the value equals its default.
     */
    override fun serialize(encoder: Encoder, value: ContentSuggestionsCollectionItem) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // The value written as element id comes from the property folderId.
        val id = value.folderId
        val iconDark = value.iconDark
        val icon = value.icon
        val label = value.label
        val exampleLight = value.exampleImageLight
        val exampleDark = value.exampleImageDark
        composite.encodeStringElement(descriptor, 0, id)
        val stringSerializer = StringSerializer
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.preview)
        // Необязательные поля пишутся, только если отличаются от значения по умолчанию
        if (composite.shouldEncodeDefaults(descriptor) || exampleDark != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, exampleDark)
        }
        if (composite.shouldEncodeDefaults(descriptor) || exampleLight != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, exampleLight)
        }
        composite.encodeSerializableElement(descriptor, 4, ContentPremiumTypeSerializer, value.premiumType)
        val booleanSerializer = BooleanSerializer
        composite.encodeNullableSerializableElement(descriptor, 5, booleanSerializer, value.isNew)
        composite.encodeStringElement(descriptor, 6, value.title)
        // label, icon and iconDark are non-null strings, so their default test compares against
        // the empty string rather than null. With defaults off, an empty label is left out, and
        // decoding that output leaves label null with bit 0x80 clear.
        if (composite.shouldEncodeDefaults(descriptor) || label != "") {
            composite.encodeStringElement(descriptor, 7, label)
        }
        composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.deeplink)
        composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, value.subtitle)
        composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, value.botMessage)
        composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, value.userMessage)
        composite.encodeNullableSerializableElement(descriptor, 12, stringSerializer, value.prompt)
        if (composite.shouldEncodeDefaults(descriptor) || icon != "") {
            composite.encodeStringElement(descriptor, 13, icon)
        }
        if (composite.shouldEncodeDefaults(descriptor) || iconDark != "") {
            composite.encodeStringElement(descriptor, 14, iconDark)
        }
        composite.encodeNullableSerializableElement(descriptor, 15, booleanSerializer, value.isIconFilled)
        composite.encodeNullableSerializableElement(descriptor, 16, booleanSerializer, value.isIconTinted)
        // sectionName, the last index, is always written, as are id, premiumType and title.
        composite.encodeStringElement(descriptor, 17, value.sectionName)
        composite.endStructure(descriptor)
    }
}
