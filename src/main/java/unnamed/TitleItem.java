/*
 * List item that holds a string id, which getId also returns, and a text resource, with equality
 * comparing both fields.
 */
package unnamed;

public final class TitleItem implements ListItem {
    public final String titleId;
    public final TextResource titleText;

    public TitleItem(String titleId, TextResource titleText) {
        this.titleId = titleId;
        this.titleText = titleText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleItem)) {
            return false;
        }
        TitleItem titleItem = (TitleItem) obj;
        return this.titleId.equals(titleItem.titleId) && this.titleText.equals(titleItem.titleText);
    }

    @Override
    public final String getId() {
        return this.titleId;
    }

    @Override
    public final int hashCode() {
        // 31 times the id's hash plus the resource id, so an id hash of 10 and a resId of 5 give
        // 315.
        return Integer.hashCode(this.titleText.resId) + (this.titleId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as Title(id=..., title=...), using the text resource's own toString.
        return "Title(id=" + this.titleId + ", title=" + this.titleText + ")";
    }
}
