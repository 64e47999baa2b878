/*
 * Pager item for the favourites tab, with a fixed id and category name, a label held as a TextId
 * and the prompt list as passed in. Equality and hashing use only the label and the prompts,
 * because the id and category never vary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FavoritesTab implements PromptPagerItem {
    public final ArrayList prompts;
    public final TextId tabName;

    public FavoritesTab(final TextId tabName, final ArrayList prompts) {
        this.tabName = tabName;
        this.prompts = prompts;
    }

    @Override
    public final List getPrompts() {
        return this.prompts;
    }

    @Override
    public final ContentState getName() {
        return this.tabName;
    }

    @Override
    public final String getCategoryName() {
        return "Favorites";
    }

    @Override
    public final String getId() {
        return "_fav_tab_";
    }

    @Override
    public final int hashCode() {
        // The label's resId is combined with a fixed seed, the prompts' hash is added, and a fixed
        // constant is mixed in last.
        final int nameHash = BuilderUtilsKt.combineIntHash(this.tabName.resId, 564339251, 31);
        return (this.prompts.hashCode() + nameHash) * 31 + 218729015;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FavoritesTab && this.tabName.equals(((FavoritesTab)o).tabName) && this.prompts.equals(((FavoritesTab)o).prompts));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Favorites(id=_fav_tab_, name=");
        sb.append(this.tabName);
        sb.append(", prompts=");
        sb.append(this.prompts);
        sb.append(", categoryName=Favorites)");
        return sb.toString();
    }
}
