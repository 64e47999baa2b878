package unnamed;

public final class SharedInstanceHolder implements InstanceMarker {
    /**
     * Single instance, created eagerly when the class is initialized.
     */
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
