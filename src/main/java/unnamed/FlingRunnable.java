/*
 * Drives one fling frame by frame: each run advances the scroller, pans the owner's image matrix
 * by the change since the last frame, and reposts itself until the scroller finishes.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {

    public final EditorViewHolder owner;
    public final OverScroller scroller;
    public int lastX;
    public int lastY;


    public FlingRunnable(EditorViewHolder owner, Context context) {
        this.owner = owner;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        OverScroller overScroller = this.scroller;
        if (overScroller.isFinished() || !overScroller.computeScrollOffset()) {
            return;
        }
        int currX = overScroller.getCurrX();
        int currY = overScroller.getCurrY();
        EditorViewHolder editorViewHolder = this.owner;
        // Translation is last minus current, so the image moves opposite to the scroller: lastX 10
        // to currX 40 shifts it by -30.
        editorViewHolder.imageMatrix.postTranslate(this.lastX - currX, this.lastY - currY);
        editorViewHolder.applyMatrix();
        this.lastX = currX;
        this.lastY = currY;
        editorViewHolder.view.postOnAnimation(this);
    }
}
