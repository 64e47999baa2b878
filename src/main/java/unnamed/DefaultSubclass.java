/*
 * Subclass of DefaultBase; both of its constructors call the base constructor with 0.
 */
package unnamed;

public class DefaultSubclass extends DefaultBase {
    public DefaultSubclass() {
        super(0);
    }

    public DefaultSubclass(int i) {
        super(0);
    }
}
