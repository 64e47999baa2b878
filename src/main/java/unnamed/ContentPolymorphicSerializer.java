/*
 * Serializes a polymorphic metadata value by choosing the concrete serializer at runtime. Decoding
 * reads the whole JSON element first, peeks at its "type" string, and then decodes that same
 * element with the serializer the string selects, so the discriminator stays in the data passed
 * on. Encoding instead looks up a serializer by the value's runtime class and throws a
 * SerializationException when none is found. INSTANCE is the shared instance, and the descriptor
 * kind is contextual.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationException;

public final class ContentPolymorphicSerializer implements ValueSerializer {

    public static final ContentPolymorphicSerializer INSTANCE = new ContentPolymorphicSerializer();
    public final SimpleTypeDescriptor descriptor;
    /**
     * Base class used in the descriptor name and in the module's polymorphic check during
     * serialize.
     */
    public final KotlinClassRef baseClass = ClassReflection.factory.kotlinClass(SerializableHolder.class);

    public ContentPolymorphicSerializer() {
        // Names the descriptor after the base class's simple name, with no child element
        // descriptors.
        this.descriptor = FragmentUtils.buildSerialDescriptor("JsonContentPolymorphicSerializer<" + baseClass.getSimpleName() + ">", DescriptorKind.CONTEXTUAL, new TypeDescriptor[0]);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ValueSerializer kSerializer;
        JsonValueDecoder asJsonDecoder = FlowUtils2.asJsonDecoder(decoder);
        JsonNode decodeJsonElement = asJsonDecoder.decodeJsonElement();
        JsonNode jsonElement = (JsonNode) JsonElementUtils.jsonObject(decodeJsonElement).get("type");
        // A missing "type" key yields null content, which takes the same unknown-metadata fallback
        // as an unlisted value.
        String content = jsonElement != null ? JsonElementUtils.jsonPrimitive(jsonElement).getContent() : null;
        if (content != null) {
            // For example, {"type":"music",...} decodes with the MusicMeta serializer, while
            // "video" or no type at all decodes as UnknownMeta.
            switch (content) {
                case "image_trend":
                    kSerializer = (ValueSerializer) ImageMeta.Companion.serializer();
                    break;
                case "deep_search":
                    kSerializer = (ValueSerializer) DeepSearchMeta.Companion.serializer();
                    break;
                case "music":
                    kSerializer = (ValueSerializer) MusicMeta.Companion.serializer();
                    break;
                case "story":
                    kSerializer = (ValueSerializer) StoryMeta.Companion.serializer();
                    break;
                case "assistant":
                    kSerializer = (ValueSerializer) AssistantMeta.Companion.serializer();
                    break;
                default:
                    kSerializer = (ValueSerializer) UnknownMeta.INSTANCE.serializer();
                    break;
            }
        } else {
            kSerializer = (ValueSerializer) UnknownMeta.INSTANCE.serializer();
        }
        ValueSerializer deserializer = kSerializer;
        return asJsonDecoder.getJson().decodeFromJsonElement(deserializer, decodeJsonElement);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ValueSerializer kSerializer;
        Intrinsics.checkNotNullParameter(obj, "value");
        Module serializersModule = encoder.getSerializersModule();
        KotlinClassRef kClass = this.baseClass;
        serializersModule.checkPredicate(kClass, obj);
        ClassRefFactory factory = ClassReflection.factory;
        KotlinClassRef orCreateKotlinClass = factory.kotlinClass(obj.getClass());
        ValueSerializer[] kSerializerArr = new ValueSerializer[0];
        // Tries the serializer found for the runtime class first and only then the static
        // registry; if both are missing, the exception below is raised.
        ValueSerializer findSerializer = DbInsertHelper.findSerializer(AnimatorUtils.serializerFor(orCreateKotlinClass), Arrays.copyOf(kSerializerArr, kSerializerArr.length));
        if (findSerializer == null && (findSerializer = (ValueSerializer) SerializerRegistry.registry.get(orCreateKotlinClass)) == null) {
            Class<?> cls = obj.getClass();
            KotlinClassRef kClass2 = factory.kotlinClass(cls);
            String simpleName = kClass2.getSimpleName();
            if (simpleName == null) {
                simpleName = String.valueOf(kClass2);
            }
            // The message falls back to the class's string form when it has no simple name.
            throw new SerializationException(TextBuilders.concatFive("Class '", simpleName, "' is not registered for polymorphic serialization ", "in the scope of '" + kClass.getSimpleName() + '\'', ".\nMark the base class as 'sealed' or register the serializer explicitly."));
        }
        kSerializer = findSerializer;
        kSerializer.serialize(encoder, obj);
    }
}
