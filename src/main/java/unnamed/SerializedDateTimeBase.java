/*
 * An abstract TimeSpan base that is serialized by the annotated kotlinx.datetime serializer and
 * exposes a companion provider.
 */
package unnamed;

@SerializableWith(with = kotlinx.datetime.serializers.a.class)
public abstract class SerializedDateTimeBase extends TimeSpan {

    public static final DateTimeSerializerProvider Companion = new DateTimeSerializerProvider();
}
