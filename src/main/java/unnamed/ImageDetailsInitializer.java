/*
 * Passes the given ActionListener2 straight to the ActionListenerHolder constructor and adds
 * nothing else.
 */
package unnamed;

public final class ImageDetailsInitializer extends ActionListenerHolder {
    public ImageDetailsInitializer(ActionListener2 actionListener2) {
        super(actionListener2);
    }
}
