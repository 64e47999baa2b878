package unnamed;

public abstract class DefaultsHolder {
    /**
     * Because it is assigned in the static block, this is not a constant, so reading it loads the
     * class and runs the initialization.
     */
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // Loading this class initializes the shared defaults
        SharedDefaults.instance.initialize();
    }
}
