/*
 * Abstract BaseStateHolder subclass whose constructor passes the initial state straight to the
 * superclass.
 */
package unnamed;

public abstract class AbstractStateHolder2 extends BaseStateHolder {
    public AbstractStateHolder2(Object initialState) {
        super(initialState);
    }
}
