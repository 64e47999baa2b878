/*
 * View holder around a ViewBinding that stores an int kind and puts nothing into its views.
 */
package unnamed;

public final class IndexedRenderer extends BaseViewHolder {
    public final int kind;

    public IndexedRenderer(androidx.viewbinding.ViewBinding hasRootView, int i) {
        super(hasRootView);
        this.kind = i;
    }

    @Override
    public final void bind(ChatListItem item) {
        int i = this.kind;
        item.getClass();
    }
}
