/*
 * Wraps another MovementMethod and forwards every call to it, with one addition in onTouchEvent.
 * When the wrapped method leaves a touch unhandled, a finger lift inside text covered by a
 * CellRowSpan is mapped to one of that span's own per-cell layouts. A ClickableSpan found there is
 * then clicked. The outer TextView layout locates the row, and the span's layouts and cellWidth
 * locate the cell and the character inside it.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;

public final class ClickableSpanMovementMethod implements MovementMethod {
    public final MovementMethod delegate;

    public ClickableSpanMovementMethod(MovementMethod movementMethod) {
        this.delegate = movementMethod;
    }

    @Override
    public final boolean canSelectArbitrarily() {
        return this.delegate.canSelectArbitrarily();
    }

    @Override
    public final void initialize(TextView textView, Spannable spannable) {
        this.delegate.initialize(textView, spannable);
    }

    @Override
    public final boolean onGenericMotionEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        return this.delegate.onGenericMotionEvent(textView, spannable, motionEvent);
    }

    @Override
    public final boolean onKeyDown(TextView textView, Spannable spannable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyDown(textView, spannable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyOther(TextView textView, Spannable spannable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(textView, spannable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(TextView textView, Spannable spannable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(textView, spannable, keyCode, keyEvent);
    }

    @Override
    public final void onTakeFocus(TextView textView, Spannable spannable, int direction) {
        this.delegate.onTakeFocus(textView, spannable, direction);
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // The delegate gets the first chance at every touch. A true from it is returned unchanged,
        // and the cell lookup runs only when it returns false.
        if (!this.delegate.onTouchEvent(textView, spannable, motionEvent)) {
            // Action 1 is MotionEvent.ACTION_UP, so only a lifted finger can click; down and move
            // events fall through to return false.
            if (motionEvent.getAction() == 1) {
                // Converts the touch into the layout's coordinate space by removing padding and
                // adding scroll. For example, touch x 120 with left padding 20 and scrollX 0 gives
                // 100.
                int x = ((int) motionEvent.getX()) - textView.getTotalPaddingLeft();
                int y = ((int) motionEvent.getY()) - textView.getTotalPaddingTop();
                int scrollX = textView.getScrollX() + x;
                int scrollY = textView.getScrollY() + y;
                Layout layout = textView.getLayout();
                // The character offset under the point in the outer layout is queried with a
                // zero-length range, which returns every CellRowSpan covering that offset.
                int lineForVertical = layout.getLineForVertical(scrollY);
                int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, scrollX);
                CellRowSpan[] rowSpans = (CellRowSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, CellRowSpan.class);
                // Only the first matching row span is used; with none, the touch is reported as
                // unhandled.
                if (rowSpans.length != 0) {
                    CellRowSpan rowSpan = rowSpans[0];
                    ArrayList arrayList = rowSpan.layouts;
                    int size = arrayList.size();
                    // Pick the cell under the touch point by its column width.
                    int cellIndex = scrollX / rowSpan.cellWidth(size);
                    // An index past the last layout yields null, and the touch is reported as
                    // unhandled. For example, with cellWidth 100 and 3 layouts, x 250 gives index
                    // 2 and x 320 gives 3, which is out of range.
                    Layout layout2 = cellIndex >= size ? null : (Layout) arrayList.get(cellIndex);
                    if (layout2 != null) {
                        // Maps the point into the cell's own layout. The y value is made relative
                        // to the top of the outer line holding the row, and x is taken modulo the
                        // cell width, so x 250 with width 100 becomes 50 inside cell 2.
                        int offsetForHorizontal2 = layout2.getOffsetForHorizontal(layout2.getLineForVertical(scrollY - layout.getLineTop(lineForVertical)), scrollX % rowSpan.cellWidth(rowSpan.layouts.size()));
                        ClickableSpan[] clickableSpanArr = (ClickableSpan[]) ((Spanned) layout2.getText()).getSpans(offsetForHorizontal2, offsetForHorizontal2, ClickableSpan.class);
                        if (clickableSpanArr.length > 0) {
                            // Only the first ClickableSpan at that offset fires, and the touch is
                            // then reported as consumed.
                            clickableSpanArr[0].onClick(textView);
                            return true;
                        }
                    }
                }
            }
            // Reached for non-up actions, touches with no row span, out-of-range cells, or cells
            // with no clickable span at the point.
            return false;
        }
        return true;
    }

    @Override
    public final boolean onTrackballEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        return this.delegate.onTrackballEvent(textView, spannable, motionEvent);
    }
}
