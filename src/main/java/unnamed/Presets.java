/*
 * Two shared StateFactory constants, each created once during class initialization from its own
 * PresetInitializer with a different code.
 */
package unnamed;

public abstract class Presets {
    public static final StateFactory smallSpec;
    public static final StateFactory largeSpec;

    static {
        PresetInitializer initializer = new PresetInitializer(3);
        smallSpec = new StateFactory(0, initializer);
        PresetInitializer initializer2 = new PresetInitializer(4);
        largeSpec = new StateFactory(0, initializer2);
    }
}
