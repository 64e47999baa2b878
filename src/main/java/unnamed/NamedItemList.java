/*
 * Pairs a name with a list of items; toString builds its text by passing a fresh StringBuilder and
 * a DescriptionStyle of 5 to ChatUiMapper.appendDescription.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItemList {
    public final ArrayList items;

    public final String name;

    public NamedItemList(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public final String toString() {
        StringBuilder labelsAdded = new StringBuilder();
        ChatUiMapper.appendDescription(labelsAdded, new DescriptionStyle(5), this);
        return labelsAdded.toString();
    }
}
