/*
 * Abstract BaseHolder2 subclass that adds one constant, DEFAULT_VALUE, equal to zero.
 */
package unnamed;

public abstract class BaseConstants extends BaseHolder2 {
    public static final int DEFAULT_VALUE = 0;
}
