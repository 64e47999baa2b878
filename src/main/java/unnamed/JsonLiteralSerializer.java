/*
 * Serializer for JsonLiteral values. deserialize accepts only a literal element from a JSON
 * decoder, and serialize writes the literal's content using the first encoding in a fixed sequence
 * that it can be read as.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor descriptor = FragmentUtils.createDescriptor("kotlinx.serialization.json.JsonLiteral");

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        SerializableEnvelope element = LayoutIdReader.asJsonDecoder(valueDecoder).decodeJsonElement();
        if (element instanceof JsonLiteral) {
            return (JsonLiteral) element;
        }
        // Any other element is rejected with a message that names its actual class.
        throw FlowBuilder.createJsonException(-1, element.toString(), TextBuilders.appendClassName(KotlinReflection.factory, element.getClass(), new StringBuilder("Unexpected JSON element, expected JsonLiteral, had ")));
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object obj) {
        JsonLiteral jsonLiteral = (JsonLiteral) obj;
        LayoutIdReader.verifyJsonEncoder(encoder);
        // Order matters: a string literal is written as a string, then a set typeDesc wins, then
        // the content goes through the long, unsigned long, double and exact true/false checks in
        // turn, falling back to a string.
        if (jsonLiteral.isString) {
            encoder.encodeString(jsonLiteral.content);
            return;
        }
        TypeDescriptor typeDesc = jsonLiteral.typeDesc;
        if (typeDesc != null) {
            encoder.encodeInline(typeDesc).encodeString(jsonLiteral.content);
            return;
        }
        Number longValue = StringsKt.W(jsonLiteral.content);
        if (longValue != null) {
            encoder.encodeLong(longValue.longValue());
            return;
        }
        UnsignedLong unsignedLong = kotlin.text.g.e(jsonLiteral.content);
        if (unsignedLong != null) {
            long value = unsignedLong.value;
            // An unsigned value is written as a long through the inline unsigned-long descriptor
            // rather than as a plain long.
            encoder.encodeInline(UnsignedLongSerializer.descriptor).encodeLong(value);
            return;
        }
        Number doubleValue = kotlin.text.b.f(jsonLiteral.content);
        if (doubleValue != null) {
            encoder.encodeDouble(doubleValue.doubleValue());
            return;
        }
        // The comparison is exact and case-sensitive, so True or FALSE fall through to the string
        // branch.
        Boolean booleanValue = jsonLiteral.content.equals("true") ? Boolean.TRUE : jsonLiteral.content.equals("false") ? Boolean.FALSE : null;
        if (booleanValue != null) {
            encoder.encodeBoolean(booleanValue.booleanValue());
        } else {
            encoder.encodeString(jsonLiteral.content);
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
