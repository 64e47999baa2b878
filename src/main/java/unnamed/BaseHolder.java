/*
 * An abstract base that passes null to its parent's constructor.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder implements ServiceInterface {
    public static final int DEFAULT_VALUE = 0;

    protected BaseHolder() {
        super(null);
    }
}
