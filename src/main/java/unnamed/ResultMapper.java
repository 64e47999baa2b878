/*
 * Base mapper whose decode asks a TypeKey for its TypeConstructor through getVisibility and leaves
 * the mapping to decodeValue in subclasses; getClass throws on a null key.
 */
package unnamed;

public abstract class ResultMapper extends TypeSubstitutionBase {
    public static final SharedCompanion DEFAULT_FACTORY = new SharedCompanion(14);

    @Override
    public final ProjectedType decode(TypeKey key) {
        key.getClass();
        TypeConstructor constructor = key.getVisibility();
        return decodeValue(constructor);
    }

    public abstract ProjectedType decodeValue(TypeConstructor constructor);

}
