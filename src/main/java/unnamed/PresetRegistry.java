/*
 * Creates two StateFactory presets at class initialization, both with first argument 0.
 * FIRST_PRESET wraps a new ObjectFactory(3), and SECOND_PRESET wraps the shared
 * DependencyFactory3.INSTANCE.
 */
package unnamed;

public abstract class PresetRegistry {
    public static final StateFactory FIRST_PRESET;
    public static final StateFactory SECOND_PRESET;

    static {
        ObjectFactory objectFactory = new ObjectFactory(3);
        FIRST_PRESET = new StateFactory(0, objectFactory);
        DependencyFactory3 defaultFactory = DependencyFactory3.INSTANCE;
        SECOND_PRESET = new StateFactory(0, defaultFactory);
    }
}
