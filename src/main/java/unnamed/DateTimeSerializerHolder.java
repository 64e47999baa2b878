/*
 * Returns one KSerializer read from a static field in the kotlinx-datetime serializers package.
 */
package unnamed;

public final class DateTimeSerializerHolder {
    public final KSerializer serializer() {
        return kotlinx.datetime.serializers.d.a;
    }
}
