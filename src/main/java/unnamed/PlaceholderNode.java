/*
 * Zero-size node subclass whose two constructors both pass 0 upward.
 */
package unnamed;

public class PlaceholderNode extends ZeroSizeBase {
    public PlaceholderNode() {
        super(0);
    }

    public PlaceholderNode(int ignored) {
        super(0);
    }
}
