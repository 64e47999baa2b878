/*
 * Fills a lazy list or lazy content builder from a captured item list, with the branch chosen by
 * the int mode set at construction. Modes 0 and 1 add all items to a LazyListBuilder in one items
 * call. Mode 2 and any other value do the same on a LazyContentBuilder. Mode 3 treats the list as
 * sections and, for each one, adds a header item followed by that section's rows. The captured
 * content function is handed to the row lambdas that render each item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function1 {
    public final int mode;
    public final List items;
    public final Function1 content;

    public ListContentLambda(List items, Function1 content, int mode) {
        this.mode = mode;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only modes 0 through 3 are matched; every other value falls to the default branch.
        switch (this.mode) {
            case 0:
                LazyListBuilder listBuilder = (LazyListBuilder) obj;
                ItemSelectorLambda selector = new ItemSelectorLambda(13);
                // Modes 0 and 1 differ only in the numbers passed to the selector, row, index and
                // content lambdas. In both, the item count is items.size(), so an empty list adds
                // no rows.
                androidx.compose.runtime.internal.ComposableLambdaImpl listContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, new ListContentItemLambda(this.items, this.content, 0), true);
                listBuilder.items(this.items.size(), new ListItemLambda(0, selector, this.items), new ListIndexLambda(this.items, 0), listContent);
                return Unit.INSTANCE;
            case 1:
                LazyListBuilder listBuilder2 = (LazyListBuilder) obj;
                ItemSelectorLambda selector2 = new ItemSelectorLambda(21);
                androidx.compose.runtime.internal.ComposableLambdaImpl listContent2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, new ListContentItemLambda(this.items, this.content, 1), true);
                listBuilder2.items(this.items.size(), new ListItemLambda(2, selector2, this.items), new ListIndexLambda(this.items, 2), listContent2);
                return Unit.INSTANCE;
            case 2:
                LazyContentBuilder lazyContentBuilder = (LazyContentBuilder) obj;
                // The second argument is null here, where the list modes pass a per-index lambda.
                lazyContentBuilder.items(this.items.size(), null, new ListIndexLambda(this.items, 6), new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, new ListContentItemLambda(this.items, this.content, 2), true));
                return Unit.INSTANCE;
            case 3:
                LazyListBuilder listBuilder3 = (LazyListBuilder) obj;
                // Each element must be a SwitcherSection, or iteration fails with
                // ClassCastException.
                List<SwitcherSection> list = this.items;
                Function1 function1 = this.content;
                int index = 0;
                for (SwitcherSection section : list) {
                    int nextIndex = index + 1;
                    // index turns negative only after wrapping past Integer.MAX_VALUE, so this
                    // path runs only when there are more sections than an int can count.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String headerKey = CommonUtils.concatPrefixedInt(index, "switcher_header_");
                    androidx.compose.runtime.internal.ComposableLambdaImpl headerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1861514046, new ComposableSwitchLambda(section, 29), true);
                    // The header is added before the rows, so each section shows as a header
                    // followed by its items. An empty section still gets its header but adds zero
                    // rows.
                    LazyListBuilder.item(listBuilder3, headerKey, headerContent, 2);
                    ArrayList sectionItems = section.items;
                    ClearInstructionsBlock sectionSelector = new ClearInstructionsBlock(3);
                    int size = sectionItems.size();
                    ListItemLambda contentType = new ListItemLambda(17, sectionSelector, sectionItems);
                    SectionItemLambda key = new SectionItemLambda(1, sectionItems);
                    androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, new ComposableItemLambda(sectionItems, function1, 1), true);
                    listBuilder3.items(size, contentType, key, itemContent);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            default:
                LazyContentBuilder lazyContentBuilder2 = (LazyContentBuilder) obj;
                List<Object> items = this.items;
                ListIndexLambda key2 = new ListIndexLambda(items, 9);
                Function1 content = this.content;
                lazyContentBuilder2.items(items.size(), null, key2, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, new ListContentItemLambda(items, content, 3), true));
                return Unit.INSTANCE;
        }
    }
}
