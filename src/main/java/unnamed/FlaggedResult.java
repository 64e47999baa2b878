package unnamed;

public final class FlaggedResult {
    public FlaggedResult(boolean enabled, GestureOwner action) {
        this.enabled = enabled;
    }

    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final boolean enabled;
}
