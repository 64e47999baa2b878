/*
 * Public final subclass that passes both int arguments unchanged to its superclass constructor.
 */
package unnamed;

public final class BoundedSemaphore extends kotlinx.coroutines.sync.b {
    public BoundedSemaphore(int i, int i2) {
        super(i, i2);
    }
}
