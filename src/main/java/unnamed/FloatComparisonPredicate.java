/*
 * Boolean supplier that checks a ScrollableDragState's float offset against zero or against its
 * limit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatComparisonPredicate implements Function0 {
    /**
     * 0 selects "offset below limit"; any other value selects "offset above 0.0f".
     */
    public final int kind;
    public final ScrollableDragState state;

    public FloatComparisonPredicate(ScrollableDragState scrollableDragState, int i) {
        this.kind = i;
        this.state = scrollableDragState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ScrollableDragState scrollableDragState = this.state;
        boolean z = false;
        switch (i) {
            case 0:
                if (scrollableDragState.offset.getFloatValue() < scrollableDragState.limit.getFloatValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (scrollableDragState.offset.getFloatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
