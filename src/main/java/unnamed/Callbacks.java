/*
 * Listener contract with three notifications: invalidated, started and stopped.
 */
package unnamed;

public abstract interface Callbacks {

    abstract public void onInvalidated();

    abstract public void onStarted();

    abstract public void onStopped();
}
