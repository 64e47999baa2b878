/*
 * Holds a Dispatcher built with 29 and an isEnabled flag that the constructor always sets to true.
 */
package unnamed;

public final class ScrollSettings {
    public final Dispatcher flingDecay = new Dispatcher(29);
    public final boolean isEnabled;

    public ScrollSettings() {
        isEnabled = true;
    }
}
