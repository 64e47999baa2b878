/*
 * Double-tap and single-tap handler for an image held by an EditorViewHolder. Double taps step the
 * zoom through the holder's mid, max and min scales around the tap point. Single taps forward a
 * click, then report whether the tap landed on the drawn image, using the holder's displayRect as
 * scratch space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ImageGestureListener implements GestureDetector.OnDoubleTapListener {
    public final EditorViewHolder viewHolder;

    public ImageGestureListener(EditorViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        EditorViewHolder holder = this.viewHolder;
        // An ArrayIndexOutOfBoundsException from the scale calls is swallowed, and the double tap
        // is reported as handled either way.
        try {
            float scale = holder.getScale();
            float x = event.getX();
            float y = event.getY();
            float midScale = holder.midScale;
            // Example with mid 1.75 and max 3: scale 1 goes to 1.75, 1.75 goes to 3, and 3 or more
            // goes back to the minimum.
            if (scale < midScale) {
                holder.setScale(midScale, x, y, true);
                return true;
            }
            if (scale >= midScale) {
                float maxScale = holder.maxScale;
                if (scale < maxScale) {
                    holder.setScale(maxScale, x, y, true);
                    return true;
                }
            }
            holder.setScale(holder.minScale, x, y, true);
        } catch (ArrayIndexOutOfBoundsException ignored) {
            // ignored
        }
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        EditorViewHolder holder = this.viewHolder;
        ImageView imageView = holder.imageView;
        View.OnClickListener onClickListener = holder.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(imageView);
        }
        holder.checkMatrixBounds();
        Matrix matrix = holder.getDrawMatrix();
        RectF rectF = holder.displayRect;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            // The drawable's intrinsic bounds are mapped through the draw matrix into the holder's
            // displayRect, overwriting it. Without a drawable the tap is never consumed.
            rectF.set(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
            matrix.mapRect(rectF);
        } else {
            rectF = null;
        }
        float x = event.getX();
        float y = event.getY();
        if (rectF != null && rectF.contains(x, y)) {
            rectF.width();
            rectF.height();
            return true;
        }
        return false;
    }
}
