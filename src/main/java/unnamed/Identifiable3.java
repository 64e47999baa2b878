package unnamed;

public interface Identifiable3 {
    /**
     * Implementations expose an id string and an active flag.
     */
    String getId();

    boolean isActive();
}
