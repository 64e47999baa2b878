/*
 * An abstract type that is its own type constructor; subclasses return the same type with new
 * attributes, a refiner or a nullability setting.
 */
package unnamed;

public abstract class ConfigBuilder extends SignatureBase {
    @Override
    public final ConfigBuilder getTypeConstructor() {
        return this;
    }

    public abstract ConfigBuilder replaceAttributes(TypeAttributeSet attributes);

    public abstract ConfigBuilder refine(TypeRefiner refiner);

    public abstract ConfigBuilder makeNullableAsSpecified(boolean nullable);
}
