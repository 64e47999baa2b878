/*
 * Re-invokes one of two lazy list composables with the arguments captured at construction.
 * switchIndex 0 calls FragmentUtils.horizontalList with row spacing and alignment; any other value
 * calls verticalList with the column types. Each run forwards the stored flags with bit 0 set,
 * plus changed1 unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the two lazy list variants; switchIndex picks which one.
public final class LazyContentLambda implements Function2 {
    public final int switchIndex;
    public final Modifier2 modifier;
    public final androidx.compose.foundation.lazy.c state;
    public final ContentPadding contentPadding;
    /**
     * Typed as Object because the row and column variants need different types. invoke casts them,
     * so passing the wrong kind for the switchIndex throws ClassCastException.
     */
    public final Object arrangement;
    public final Object alignment;
    public final ProgressCallback flingBehavior;
    public final boolean currentWeek;
    public final androidx.compose.foundation.c background;
    public final Function1 onClickItem;
    public final int changed;
    public final int changed1;

    /**
     * Note the trailing ints: i is changed, i2 is changed1, and the last, i3, is switchIndex.
     */
    public LazyContentLambda(Modifier2 modifier2, androidx.compose.foundation.lazy.c state2, ContentPadding contentPadding2, Object arrangement2, Object alignment2, ProgressCallback flingBehavior2, boolean z, androidx.compose.foundation.c background2, Function1 function1, int i, int i2, int i3) {
        this.switchIndex = i3;
        this.modifier = modifier2;
        this.state = state2;
        this.contentPadding = contentPadding2;
        this.arrangement = arrangement2;
        this.alignment = alignment2;
        this.flingBehavior = flingBehavior2;
        this.currentWeek = z;
        this.background = background2;
        this.onClickItem = function1;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        int changed = this.changed;
        Object alignment = this.alignment;
        Object arrangement = this.arrangement;
        switch (switchIndex) {
            case 0:
                {
                    RowSpacing rowSpacing = (RowSpacing) arrangement;
                    RowAlignment rowAlignment = (RowAlignment) alignment;
                    // The int flag argument is only unboxed as a null and type check; the stored
                    // flags are used instead.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Sets bit 0 before updateFlags, e.g. stored flags 6 become 7, so each call
                    // passes the same value.
                    int updatedChanged = ViewFinder.updateFlags(changed | 1);
                    FragmentUtils.horizontalList(this.modifier, this.state, this.contentPadding, rowSpacing, rowAlignment, this.flingBehavior, this.currentWeek, this.background, this.onClickItem, composer, updatedChanged, this.changed1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnSpacing columnSpacing = (ColumnSpacing) arrangement;
                    ColumnAlignment columnAlignment = (ColumnAlignment) alignment;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Vertical branch mirrors the row branch argument for argument.
                    int updatedChanged = ViewFinder.updateFlags(changed | 1);
                    FragmentUtils.verticalList(this.modifier, this.state, this.contentPadding, columnSpacing, columnAlignment, this.flingBehavior, this.currentWeek, this.background, this.onClickItem, composer, updatedChanged, this.changed1);
                    return Unit.INSTANCE;
                }
        }
    }
}
