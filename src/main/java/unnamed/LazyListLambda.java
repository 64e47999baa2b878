/*
 * Re-runs one of two list composables: invoke(composer, int) calls UiHelpers.AgentSectionContent
 * when kind is 0, or UiHelpers.LazyListContent otherwise, passing the arguments captured at
 * construction plus the composer and recomputed change flags. Each constructor fixes kind and the
 * runtime types of arg0 and arg1, and invoke casts them back on that basis, so constructor and
 * branch must stay in step. The Integer argument is unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    /**
     * 0 selects the AgentSection constructor and call, 1 the List ones; invoke treats any other
     * value like 1.
     */
    public final int kind;
    /**
     * An AgentSection for kind 0, a List for kind 1.
     */
    public final Object arg0;
    public final androidx.compose.foundation.lazy.c lazyState;
    public final Function2 itemContent;
    public final Function0 placeholderContent;
    public final Function2 stickyHeader;
    public final Function0 emptyContent;
    public final Function2 footerContent;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final Function1 onItemClick;
    /**
     * The extraCallback Function1 for kind 0, the shouldStartDrag Function2 for kind 1; the
     * matching cast in invoke depends on this.
     */
    public final Object arg1;
    public final Function1 onItemLongClick;
    public final TripleArgFunction headerContent;
    public final MoreAction footerItem;
    public final float spacing;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Kind 0: arguments go to their same-named fields, with section in arg0 and extraCallback in
     * arg1.
     */
    public LazyListLambda(AgentSection section, Function2 itemContent, Function0 placeholderContent, Function2 stickyHeader, Function0 emptyContent,
                             Function2 footerContent, Function0 onRefresh, Function0 onLoadMore, Function1 onItemClick, Function1 onItemLongClick,
                             Function1 extraCallback, androidx.compose.foundation.lazy.c lazyState, TripleArgFunction headerContent, MoreAction footerItem,
                             float spacing, int changedFlags, int changedFlags2) {
        this.kind = 0;
        this.arg0 = section;
        this.itemContent = itemContent;
        this.placeholderContent = placeholderContent;
        this.stickyHeader = stickyHeader;
        this.emptyContent = emptyContent;
        this.footerContent = footerContent;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.arg1 = (Function1) extraCallback;
        this.lazyState = lazyState;
        this.headerContent = headerContent;
        this.footerItem = footerItem;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Kind 1: headerUiContent lands in stickyHeader and onStartDrag in onItemLongClick, so the
     * field names follow kind 0 and read differently here.
     */
    public LazyListLambda(List<Object> data, androidx.compose.foundation.lazy.c lState, Function2 itemUiContent, Function0 placeholderUiContent,
                             Function2 headerUiContent, Function0 emptyUiContent, Function2 footerUiContent,
                             Function0 onRefreshClick, Function0 getMorePageResults, Function1 onItemClick, Function2 shouldStartDrag,
                             Function1 onStartDrag, TripleArgFunction headerContent, MoreAction footerItem, float vSpacing, int changedFlags, int changedFlags2) {
        this.kind = 1;
        this.arg0 = data;
        this.lazyState = lState;
        this.itemContent = itemUiContent;
        this.placeholderContent = placeholderUiContent;
        this.stickyHeader = headerUiContent;
        this.emptyContent = emptyUiContent;
        this.footerContent = footerUiContent;
        this.onRefresh = onRefreshClick;
        this.onLoadMore = getMorePageResults;
        this.onItemClick = onItemClick;
        this.arg1 = (Function2) shouldStartDrag;
        this.onItemLongClick = onStartDrag;
        this.headerContent = headerContent;
        this.footerItem = footerItem;
        this.spacing = vSpacing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                // Casting fails with ClassCastException if invoke receives anything but a Composer
                // and an Integer.
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                // Bit 1 is forced into the first flags word before updateChangedFlags. Kind 0
                // also passes changedFlags2 through updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // AgentSectionContent takes lazyState after the callbacks, while LazyListContent
                // takes it second; the argument order differs between the two calls.
                UiHelpers.AgentSectionContent((AgentSection) arg0, itemContent, placeholderContent, stickyHeader, emptyContent, footerContent, onRefresh, onLoadMore, onItemClick, onItemLongClick, (Function1) arg1, lazyState, headerContent, footerItem, spacing, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(changedFlags2));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // In both branches the two recomputed words are passed last, right after the
                // composer.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
                UiHelpers.LazyListContent((List) arg0, lazyState, itemContent, placeholderContent, stickyHeader, emptyContent, footerContent, onRefresh, onLoadMore, onItemClick, (Function2) arg1, onItemLongClick, headerContent, footerItem, spacing, composer, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
