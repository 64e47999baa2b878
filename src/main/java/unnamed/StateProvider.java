/*
 * Implemented by objects that expose their current PresenterFactory as state.
 */
package unnamed;

public interface StateProvider {

    PresenterFactory getState();
}
