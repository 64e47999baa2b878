package unnamed;

public abstract class ConstraintTrackers {
    /**
     * Shared tag for constraint tracker logging, built once when the class loads.
     */
    public static final String TAG = Logger2.makeTag("ConstraintTracker");
}
