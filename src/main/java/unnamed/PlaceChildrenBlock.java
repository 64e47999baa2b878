/*
 * Positions up to three measured children. When invoked with the scope object, it computes a
 * centered position for the first child, if present, and passes each child with its x and y to
 * androidx.compose.ui.layout.i.k. It returns Unit, so it is used only for its effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildrenBlock implements Function1 {
    public final MeasuredItem firstPlaceable;
    public final MeasuredItem secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final MeasuredItem thirdPlaceable;
    public final int thirdX;
    public final int thirdY;
    public final int width;
    public final int height;

    public PlaceChildrenBlock(MeasuredItem firstPlaceable, MeasuredItem secondPlaceable, int secondX, int secondY,
                       MeasuredItem thirdPlaceable, int thirdX, int thirdY,
                       int width, int height) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object obj) {
        androidx.compose.ui.layout.i scope = (androidx.compose.ui.layout.i) obj;
        MeasuredItem firstPlaceable = this.firstPlaceable;
        // Only the first child is checked for null; the second and third are passed on unchecked.
        if (firstPlaceable != null) {
            int w = firstPlaceable.measuredWidth;
            // Integer division centers the child: width 100 and measured width 41 give x = 29,
            // with the odd pixel on the right. A child wider than the box gets a negative offset.
            int x = (this.width - w) / 2;
            int h = firstPlaceable.measuredHeight;
            int y = (this.height - h) / 2;
            androidx.compose.ui.layout.i.k(scope, firstPlaceable, x, y);
        }
        // The second and third children use offsets computed by whoever built this block, not
        // centering.
        androidx.compose.ui.layout.i.k(scope, this.secondPlaceable, this.secondX, this.secondY);
        androidx.compose.ui.layout.i.k(scope, this.thirdPlaceable, this.thirdX, this.thirdY);
        return Unit.INSTANCE;
    }
}
