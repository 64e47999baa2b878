/*
 * Publishes TransitionPresets.DEFAULT once, at class initialization, as DEFAULT_TRANSITION.
 */
package unnamed;

public abstract class NavigationDefaults {
    public static final NavTransition DEFAULT_TRANSITION;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.MAIN;
        DEFAULT_TRANSITION = TransitionPresets.DEFAULT;
    }
}
