/*
 * Renders one items list as a four-argument composable lambda. It takes an index and a DpValue,
 * works out Compose's changed flags for them, then either skips or calls
 * StateFlowFactory.renderItemsList. Each row is drawn by a remembered ItemRowContent lambda built
 * from the captured label function, state map and content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemsListContent implements MoreAction {
    public final List $items;
    public final Function0 $onCancel;
    public final Function1 $itemLabel;
    public final Map $itemStates;
    public final androidx.compose.runtime.internal.a $content;

    public ItemsListContent(List list, Function0 function0, Function1 function1, Map map, androidx.compose.runtime.internal.a content) {
        this.$items = list;
        this.$onCancel = function0;
        this.$itemLabel = function1;
        this.$itemStates = map;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = (Integer) obj;
        DpValue dpValue = (DpValue) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        int intValue;
        // When the caller left the index bits (6) unset, the composer is asked: 4 means changed, 2
        // means unchanged. The DpValue gets the same treatment with 32 and 16.
        if ((changed & 6) == 0) {
            intValue = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            intValue = changed;
        }
        if ((changed & 48) == 0) {
            intValue |= composer.changed(dpValue.value) ? 32 : 16;
        }
        // Skipping happens only when the masked bits equal 146, meaning both "unchanged" bits (2
        // and 16) are set, the 128 bit is set, the lowest bit is clear, and the composer allows
        // skipping.
        if (((intValue & 0x93) != 146 || !composer.getSkipping())) {
            float f = dpValue.value;
            androidx.compose.runtime.internal.a c =
                    ComposableLambdaKt.rememberComposableLambda(-2109820146, true, new ItemRowContent(this.$itemLabel, this.$itemStates, this.$content, 0), composer, 54);
            // The flags are remapped to the callee's parameter slots. The index bits stay in 0xe,
            // and the DpValue bits shift up three places into 0x380 for the third argument f; for
            // example, 32 becomes 256.
            StateFlowFactory.renderItemsList(index, this.$items, f, this.$onCancel, c, composer, intValue & 0xe | 0x6000 | intValue << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
