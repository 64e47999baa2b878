/*
 * Both constructors call IterableUtils with 0, and the int argument is ignored.
 */
package unnamed;

public class ZeroSizeBase extends IterableUtils {
    public ZeroSizeBase() {
        super(0);
    }

    public ZeroSizeBase(int i) {
        super(0);
    }
}
