/*
 * A BaseState subclass whose constructors both call the parent constructor with 0.
 */
package unnamed;

public class DefaultConstructorBase extends BaseState {

    public DefaultConstructorBase() {
        super(0);
    }

    // The argument is ignored.
    public DefaultConstructorBase(int i) {
        super(0);
    }
}
