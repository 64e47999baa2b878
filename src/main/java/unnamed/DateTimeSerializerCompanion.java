/*
 * Hands out the serializer stored in field a of kotlinx.datetime.serializers.b.
 */
package unnamed;

public final class DateTimeSerializerCompanion {
    public final KSerializer serializer() {
        return kotlinx.datetime.serializers.b.a;
    }
}
