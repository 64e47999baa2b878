/*
 * Passes 0 to IndexedBase from both constructors; the int constructor ignores its argument.
 */
package unnamed;

public class ZeroIndexBase
extends IndexedBase {
    public ZeroIndexBase() {
        super(0);
    }

    public ZeroIndexBase(int unused) {
        super(0);
    }
}
