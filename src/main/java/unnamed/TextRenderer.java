/*
 * View model that owns one SingleEventLiveData and forwards render calls to it with the same
 * arguments.
 */
package unnamed;

public final class TextRenderer extends BaseViewModel {
    public final SingleEventLiveData renderer = new SingleEventLiveData();

    public final void render(Context2 context2, Host host, Params params, ItemListProvider itemListProvider) {
        this.renderer.render(context2, host, params, itemListProvider);
    }
}
