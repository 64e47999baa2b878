/*
 * Wraps one ViewState as a ScreenState value with no behavior.
 */
package unnamed;

public final class StateHolder implements ScreenState {

    public final ViewState state;

    public StateHolder(ViewState viewState) {
        this.state = viewState;
    }
}
