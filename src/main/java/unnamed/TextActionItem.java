/*
 * Context menu item that carries a text classification and an index; the key is held by
 * ContextMenuItem.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextActionItem extends ContextMenuItem {
    public final TextClassification textClassification;
    public final int index;

    /**
     * key goes to the superclass; the classification is stored as given.
     */
    public TextActionItem(Object key, TextClassification textClassification, int index) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    /**
     * The index and the closing ')' are passed to BundleUtils.appendIntAndClose.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuRemoteActionItem(key=");
        sb.append(this.key);
        sb.append(", textClassification=");
        sb.append(this.textClassification);
        sb.append(", index=");
        return BundleUtils.appendIntAndClose(sb, this.index, ')');
    }
}
