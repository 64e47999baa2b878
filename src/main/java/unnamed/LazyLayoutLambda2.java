/*
 * Packs five one-argument lambdas into one class, chosen by kind. Kinds 0 and 1 schedule nested
 * prefetches from index number. Kind 2 inserts a captured collection into a list at index number.
 * Kind 3 applies an alpha effect derived from a captured float supplier. Any other kind forwards
 * query text to a captured callback only while it fits within number characters.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyLayoutLambda2 implements Function1 {

    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * Its meaning depends on kind: a start index, an insertion index, a scale step, or a maximum
     * text length.
     */
    public final int number;
    public final Object captured;

    public LazyLayoutLambda2(int number, Object captured, int kind) {
        this.kind = kind;
        this.number = number;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object object) {
        Function1 subscribe;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.grid.b this$run = (androidx.compose.foundation.lazy.grid.b) this.captured;
                NestedPrefetcher intervalContent = (NestedPrefetcher) object;
                LayoutState content = this$run.a;
                SnapshotHandle startIndex = SnapshotOps.currentSnapshot();
                subscribe = startIndex != null ? startIndex.readObserver() : null;
                // The current snapshot and its read observer are saved first, so restore can put
                // them back after the non-observable snapshot is entered.
                SnapshotHandle snapshot = SnapshotOps.enterNonObservable(startIndex);
                SnapshotOps.restore(startIndex, snapshot, subscribe);
                content.getClass();
                // -1 leaves the count unspecified; two items are prefetched then
                int prefetchCount = 2;
                int requested = intervalContent.itemCount;
                if (requested != -1) {
                    prefetchCount = requested;
                }
                // Schedules consecutive indices number, number+1, and so on; an itemCount of 0
                // schedules nothing.
                for (int i = 0; i < prefetchCount; i++) {
                    intervalContent.schedulePrefetch(this.number + i);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.c this$run2 = (androidx.compose.foundation.lazy.c) this.captured;
                NestedPrefetcher intervalContent2 = (NestedPrefetcher) object;
                LayoutState content2 = this$run2.a;
                SnapshotHandle startIndex2 = SnapshotOps.currentSnapshot();
                subscribe = startIndex2 != null ? startIndex2.readObserver() : null;
                SnapshotHandle snapshot2 = SnapshotOps.enterNonObservable(startIndex2);
                SnapshotOps.restore(startIndex2, snapshot2, subscribe);
                content2.getClass();
                // -1 leaves the count unspecified; two items are prefetched then
                int prefetchCount2 = 2;
                int requested2 = intervalContent2.itemCount;
                if (requested2 != -1) {
                    prefetchCount2 = requested2;
                }
                for (int i = 0; i < prefetchCount2; i++) {
                    intervalContent2.schedulePrefetch(this.number + i);
                }
                return Unit.INSTANCE;
            case 2:
                // Returns the Boolean result of addAll instead of Unit; number must lie within 0
                // to the list size, or addAll throws.
                return ((List) object).addAll(this.number, (Collection) this.captured);
            case 3:
                Function0 alpha = (Function0) this.captured;
                DrawTarget drawWithContent = (DrawTarget) object;
                drawWithContent.getClass();
                // Alpha falls as number and the supplied value grow: number 0 with 0.2 gives 1 -
                // 2.5*0.2 = 0.5, and number 10 with 0.2 gives 1 - 3.7*0.2 = 0.26. Results are
                // clamped to 0..1.
                float endColorAlpha = RangeUtils.coerceIn(1.0f - ((this.number * 0.12f + 2.5f) * ((Number) alpha.invoke()).floatValue()), 0.0f, 1.0f);
                drawWithContent.applyEffect(AlphaEffects.INSTANCE.withAlpha(endColorAlpha));
                return Unit.INSTANCE;

            default:
                Function1 onQueryHint = (Function1) this.captured;
                String text = (String) object;
                text.getClass();
                // Text longer than number is dropped; text of exactly number characters is still
                // passed on.
                if (text.length() > this.number) {
                    return Unit.INSTANCE;
                }
                onQueryHint.invoke(text);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters in the opposite
     * order.
     */
    public LazyLayoutLambda2(Object captured, int number, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.number = number;
    }
}
