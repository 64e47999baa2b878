/*
 * Abstract TaskHandle whose subclasses supply the update action.
 */
package unnamed;

public abstract class UpdatableTask implements TaskHandle {

    public abstract void update();

}
