/*
 * Converts a polymorphic chat rich block to and from JSON by dispatching on its concrete type.
 * Decoding reads the whole element as a JSON object, picks a serializer from its "type" string,
 * and decodes that same object again with Json.Default. Encoding picks the serializer by the
 * block's class and writes the resulting element through the JSON encoder. An encoder or decoder
 * that is not JSON-backed is rejected with an illegal-state error. The descriptor is a class
 * descriptor named ChatRichBlockDto with no type parameters.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ChatRichBlockSerializer implements KSerializer {

    public static final ChatRichBlockSerializer INSTANCE = new ChatRichBlockSerializer();

    public static final ClassDescriptor descriptor;

    static {
        TypeDescriptor[] typeParameters = new TypeDescriptor[0];
        // The name is a non-blank constant, so this check never fails here.
        if (StringsKt.isBlank("ChatRichBlockDto")) {
            CoroutineErrors.illegalArgument("Blank serial names are prohibited");
        }
        DescriptorBuilder builder = new DescriptorBuilder("ChatRichBlockDto");
        descriptor = new ClassDescriptor("ChatRichBlockDto", StructureKinds.CLASS, builder.elementNames.size(),
                ArrayExtensions.toList(typeParameters), builder);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Only a JsonDecoder can hand over the raw element needed to inspect the discriminator, so
        // any other decoder goes to the error branch.
        final JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            final JsonObjectWrapper json = JsonElementUtils.getJsonObject(jsonDecoder.decodeJsonElement());
            // A missing "type" key gives null and falls back to UnknownRichBlock. Any unrecognised
            // value does the same, e.g. "weather".
            final SerializableEnvelope typeElement = (SerializableEnvelope) json.get("type");
            final String type = typeElement != null ? JsonElementUtils.getJsonPrimitive(typeElement).getContent() : null;
            final KSerializer serializer = type != null
                ? switch (type) {
                    case "search_images" -> SearchImagesRichBlock.Companion.serializer();
                    case "search_links" -> SearchLinksRichBlock.Companion.serializer();
                    case "deep_search" -> DeepSearchRichBlock.Companion.serializer();
                    default -> UnknownRichBlock.Companion.serializer();
                }
                : UnknownRichBlock.Companion.serializer();
            // The nested decode uses Json.Default, not the calling decoder's Json instance, so
            // that instance's own settings are not applied to the block's fields.
            return (ChatRichBlock) Json.Default.decodeFromJsonElement(serializer, json);
        } else {
            CoroutineErrors.illegalState("This serializer only works with JSON");
            return null;
        }
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
       final ChatRichBlock block = (ChatRichBlock) value;
       final JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        if (jsonEncoder != null) {
            SerializableEnvelope element;
            // Each known subtype is encoded with its own serializer, so the written object has
            // that subtype's fields.
            if (block instanceof DeepSearchRichBlock) {
                element = Json.Default.encodeToJsonElement(DeepSearchRichBlock.Companion.serializer(), block);
            } else if (block instanceof SearchLinksRichBlock) {
                element = Json.Default.encodeToJsonElement(SearchLinksRichBlock.Companion.serializer(), block);
            } else if (block instanceof SearchImagesRichBlock) {
                element = Json.Default.encodeToJsonElement(SearchImagesRichBlock.Companion.serializer(), block);
            } else if (block instanceof UnknownRichBlock) {
                element = Json.Default.encodeToJsonElement(UnknownRichBlock.Companion.serializer(), block);
            } else {
                // A block of any other class reaches noBranch and the method returns without
                // encoding anything.
                Unreachable.noBranch();
                return;
            }
            jsonEncoder.encodeJsonElement(element);
        } else {
            CoroutineErrors.illegalState("This serializer only works with JSON");
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
