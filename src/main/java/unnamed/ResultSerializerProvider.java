/*
 * Supplies the shared serializer for result values.
 */
package unnamed;

public final class ResultSerializerProvider {
    public final KSerializer serializer() {
        return ResultSerializer.INSTANCE;
    }
}
