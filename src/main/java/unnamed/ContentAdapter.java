/*
 * View holder that wraps a TextViewHolder2 and uses its text view as the item view.
 */
package unnamed;

public final class ContentAdapter extends BaseViewHolder {
    public final TextViewHolder2 state;
    public ContentAdapter(TextViewHolder2 state) {
        super(state.textView);
        this.state = state;
    }
}
