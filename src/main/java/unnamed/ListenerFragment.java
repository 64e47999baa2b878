/*
 * Node that is in controller's children while started and removes itself when stopped; controller
 * must be set before onStart2.
 */
package unnamed;

public final class ListenerFragment extends ModifierNode implements ValueDecoder2 {
    public FocusRequester controller;

    @Override
    public final void onStart2() {
        this.controller.children.add(this);
    }

    @Override
    public final void onStop2() {
        this.controller.children.remove(this);
    }
}
