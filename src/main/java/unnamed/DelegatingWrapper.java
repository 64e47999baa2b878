/*
 * Holds a DelegateTarget and prints as the class name followed by the target's text.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateHolder {
    public final DelegateTarget target;

    public DelegatingWrapper(DelegateTarget target) {
        // getClass() throws NullPointerException on a null target, so it is never stored.
        target.getClass();
        this.target = target;
    }

    public final String toString() {
        return DelegatingWrapper.class.getName() + ": " + String.valueOf(this.target);
    }
}
