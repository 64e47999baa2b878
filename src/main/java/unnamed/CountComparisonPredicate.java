/*
 * Boolean supplier that checks a ScrollPositionState against its bounds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CountComparisonPredicate implements Function0 {
    /**
     * 0 selects the "below the maximum" check; any other value selects the "above zero" check.
     */
    public final int kind;
    public final ScrollPositionState state;

    public CountComparisonPredicate(ScrollPositionState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ScrollPositionState state = this.state;
        boolean z = false;
        switch (i) {
            case 0:
                if (state.position.getIntValue() < state.maxPosition.getIntValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (state.position.getIntValue() > 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
