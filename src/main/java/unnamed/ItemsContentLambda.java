/*
 * Restartable composition lambda that calls StateFlowFactory.ItemsContent again with the arguments
 * captured at the first call. When Compose re-runs the scope it passes a Composer and a boxed
 * integer. The captured changed bits are ORed with 1 and passed through updateChangedFlags. The
 * captured default mask is passed unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsContentLambda implements Function2 {
    public final androidx.compose.runtime.internal.a $content;
    public final int $count;
    public final Modifier $itemProvider;
    public final List $items;
    public final int $$changed;
    public final int $$default;

    public ItemsContentLambda(List items, int count, Modifier itemProvider, androidx.compose.runtime.internal.a content, int changed, int defaults) {
        this.$items = items;
        this.$count = count;
        this.$itemProvider = itemProvider;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List list = this.$items;
        int i = this.$count;
        Modifier modifierElement = this.$itemProvider;
        androidx.compose.runtime.internal.a content = this.$content;
        StateFlowFactory.ItemsContent(list, i, modifierElement, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        // Function2 must return an object, so Unit stands for the empty result.
        return Unit.INSTANCE;
    }
}
