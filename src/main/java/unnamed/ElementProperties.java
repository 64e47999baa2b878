/*
 * Mutable holder for position, size, rotation and opacity animatable values and a shape factory.
 * It also has two static DatabaseHolder keys, built once at class load from "ef" and from "nm"
 * with "v".
 */
package unnamed;

public final class ElementProperties {
    public static final DatabaseHolder FIELD_NM_V;

    public static final DatabaseHolder FIELD_EF;

    public AnimatableValue position;

    public AnimatableValue size;

    public AnimatableValue rotation;

    public AnimatableValue opacity;

    public SourceFactory shape;


    static {
        FIELD_EF = DatabaseHolder.of("ef");
        FIELD_NM_V = DatabaseHolder.of("nm", "v");
    }
}
