/*
 * One two-argument lambda class with four behaviours chosen by kind. Kinds 0 to 2 compose the item
 * at a fixed index of a lazy grid or list provider, and any other kind appends a text piece to a
 * sync state. The composable kinds find the interval that holds the index and convert the index
 * into a position within that interval. They pass that position to the interval's content, or skip
 * the group when the composer reports there is no work.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda2 implements Function2 {
    public final int kind;
    public final Object target;
    public final int index;

    public SwitchLambda2(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int index = this.index;
        switch (kind) {
            case 0: {
                LazyGridItemProvider2 this_helper = (LazyGridItemProvider2) target;
                ComposeContext composer = (ComposeContext) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRange2 result = this_helper.itemsProvider.intervals.get(index);
                    // Position within the interval: item 12 in an interval that starts at 10 is
                    // local item 2.
                    int localIndex = index - result.start;
                    androidx.compose.runtime.internal.a content = ((GridInterval) result.range).item;
                    // Grid content receives the shared grid item scope singleton along with the
                    // local index and the composer.
                    content.g(GridItemScope.INSTANCE, localIndex, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemProvider this_helper = (LazyItemProvider) target;
                ComposeContext composer = (ComposeContext) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRange2 result = this_helper.itemProvider.intervals.get(index);
                    int localIndex = index - result.start;
                    ((ItemInterval) result.range).content.invoke(this_helper.stateHolder, localIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyListItemProvider this_helper = (LazyListItemProvider) target;
                ComposeContext composer = (ComposeContext) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextRange2 result = this_helper.itemSource.getIntervals().get(index);
                    int localIndex = index - result.start;
                    ComposableItemContent content = ((ListInterval) result.range).item;
                    content.invoke(ListItemScope.INSTANCE, localIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // target is the new text piece and arg2 is the current state; arg1 is not used in
                // this branch.
                String newContent = (String) target;
                SyncStatus state = (SyncStatus) arg2;
                String accumulated = TextBuilders.concat(state.text, newContent);
                int length = newContent.length();
                List boundaries = state.boundaries;
                // A non-empty piece adds a boundary of (index, new total length) to the existing
                // list through CollectionsKt.c0, while an empty piece keeps the list as it is. For
                // example, if the joined text is 5 characters long, the boundary is (index, 5).
                return SyncStatus.copy(state, index, accumulated, length != 0 ? CollectionsKt.c0(new ChunkBoundary(index, accumulated.length()), boundaries) : boundaries, 29);
            }
        }
    }
}
