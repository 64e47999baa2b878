/*
 * Holds a single process-wide focus flag behind the PointerCallback interface, through the
 * INSTANCE singleton.
 */
package unnamed;

public final class FocusReadyFlag implements PointerCallback {

    /**
     * Static, so every user of INSTANCE shares one value. It stays null until setActive is first
     * called.
     */
    public static Boolean canFocusValue;
    public static final FocusReadyFlag INSTANCE;

    static {
        FocusReadyFlag instance = new FocusReadyFlag();
        INSTANCE = instance;
    }


    @Override
    public final boolean isActive() {
        Boolean value = canFocusValue;
        if (value == null) {
            // Reading before any setActive call raises the error built by
            // ViewUtils.throwNullParameter rather than returning a default.
            throw ViewUtils.throwNullParameter("canFocus is read before it is written");
        } else {
            return value;
        }
    }


    @Override
    public final void setActive(boolean active) {
        canFocusValue = active;
    }


}
