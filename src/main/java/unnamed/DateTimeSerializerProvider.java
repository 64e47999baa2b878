/*
 * Returns the static field a of class a in kotlinx.datetime.serializers as its serializer.
 */
package unnamed;

public final class DateTimeSerializerProvider {
    public final KSerializer serializer() {
        return kotlinx.datetime.serializers.a.a;
    }
}
