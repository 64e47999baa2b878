/*
 * Base measure policy for layouts that do not support intrinsic sizing. All four intrinsic width
 * and height queries throw IllegalStateException, carrying the message given to the constructor.
 * Subclasses supply the rest of the MeasurePolicy behaviour.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedIntrinsicMeasurePolicy implements MeasurePolicy {

    public final String error;

    public UnsupportedIntrinsicMeasurePolicy(String error) {
        this.error = error;
    }

    public final int minIntrinsicHeight(LayoutScope scope, List measurables, int w) {
        throw new IllegalStateException(this.error.toString());
    }

    public final int maxIntrinsicHeight(LayoutScope scope, List measurables, int w) {
        throw new IllegalStateException(this.error.toString());
    }

    public final int minIntrinsicWidth(LayoutScope scope, List measurables, int h) {
        throw new IllegalStateException(this.error.toString());
    }

    public final int maxIntrinsicWidth(LayoutScope scope, List measurables, int h) {
        throw new IllegalStateException(this.error.toString());
    }

}
