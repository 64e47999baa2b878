/*
 * Calls UiHelpers.FeedSections again with the items, selection, labels, callbacks, options and
 * flags captured at construction, whenever it is invoked with a Composer. It keeps no state beyond
 * these final fields and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Map labels;
    public final FeedCallbacks callbacks;
    public final TripleArgFunction options;
    public final int changedFlags;

    public ComposableLambda2(List items, int selectedIndex, Map labels, FeedCallbacks callbacks, TripleArgFunction options, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.callbacks = callbacks;
        this.options = options;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Sets bit 0 of the captured flags and passes them through Compose's updateChangedFlags
        // before forwarding them as FeedSections' changed mask.
        int y = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiHelpers.FeedSections(this.items, this.selectedIndex, this.labels, this.callbacks, this.options, composer, y);
        return Unit.INSTANCE;
    }
}
