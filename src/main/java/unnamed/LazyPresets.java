/*
 * Creates a default StateFactory preset of kind 1, backed by a DefaultsProvider, at class load.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class LazyPresets {

    public static final StateFactory DEFAULT_PRESET;

    static {
        LazyKt.lazy(new DefaultsProvider(24));
        DefaultsProvider provider = new DefaultsProvider(25);
        DEFAULT_PRESET = new StateFactory(1, provider);
    }
}
