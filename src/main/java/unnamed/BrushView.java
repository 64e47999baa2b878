/*
 * A drawing View that records touch strokes as BrushStroke entries. ACTION_DOWN calls startShape,
 * which builds a paint from the current ShapeBuilder and pushes a new stroke. ACTION_MOVE extends
 * that stroke, and ACTION_UP or ACTION_CANCEL calls finishShape, which drops tiny strokes and
 * reports kept ones through onViewAdd. onDraw repaints every stored stroke from oldest to newest.
 * getDrawingPath exposes the live stroke and redo deques to other code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import ja.burhanrashid52.photoeditor.ViewType;

import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class BrushView extends View {

    /**
     * Strokes in push order, with the newest at the head, because startShape adds with push.
     */
    public final ConcurrentLinkedDeque shapes = new ConcurrentLinkedDeque();
    /**
     * Only created and handed out through getDrawingPath here; no method of this class adds to it.
     */
    public final ConcurrentLinkedDeque redoShapes;
    /**
     * Set by startShape and still pointing at the last stroke after finishShape, even when that
     * stroke was removed as too small.
     */
    public BrushStroke currentShape;

    public ShapeBuilder currentShapeBuilder;
    public float eraserSize;

    public boolean eraserMode;
    public boolean drawingEnabled;
    public BrushViewChangeListener listener;

    public final float getEraserSize() {
        return this.eraserSize;
    }

    public BrushView(Context context) {
        super(context, (AttributeSet)null, 0);
        this.redoShapes = new ConcurrentLinkedDeque();
        this.eraserSize = 50.0F;
        // Layer type 2 is LAYER_TYPE_HARDWARE. With its own layer, the CLEAR mode of eraser
        // strokes wipes only this view's pixels, not whatever lies beneath it.
        this.setLayerType(2, (Paint)null);
        // The view starts hidden, and drawingEnabled starts false, so it ignores touches until
        // both are changed.
        this.setVisibility(View.GONE);
        this.currentShapeBuilder = new ShapeBuilder();
    }

    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // SRC makes each stroke replace the layer pixels under it, alpha included, instead of
        // blending with earlier strokes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        ShapeBuilder builder = this.currentShapeBuilder;
        paint.setStrokeWidth(builder.strokeWidth);
        paint.setColor(builder.color);
        // setColor already took the alpha from the colour, and a non-null alpha then overrides it.
        // For example, colour 0x80FF0000 with alpha 255 draws opaque red.
        Number alpha = builder.alpha;
        if (alpha != null) {
            paint.setAlpha(alpha.intValue());
        }

        return paint;
    }

    public final void startShape() {
        Paint paint = this.createPaint();
        Shape shape = new PathShape();
        // Eraser strokes always use a freehand PathShape with a CLEAR paint, whatever shape type
        // is selected.
        if (this.eraserMode) {
            paint = this.createPaint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            // Any selection other than OVAL, including null, gives a freehand PathShape.
            shape = ShapeSelection.CURRENT != ShapeTypes.OVAL
                    ? new PathShape()
                    : new NamedShape("OvalShape");
        }

        this.currentShape = new BrushStroke(shape, paint, this.eraserMode);
        // push inserts at the head, so the stroke being drawn is always first in the deque.
        this.shapes.push(this.currentShape);
        BrushViewChangeListener listener = this.listener;
        // Only the listener type and its callback are checked here; nothing is dispatched.
        if (listener != null && ((EditorBrushListener) listener).editorListener != null) {
            ViewType[] types = ViewType.values();
        }

    }

    public final void finishShape() {
        if (this.currentShape != null) {
            BrushStroke stroke = this.currentShape;
            // Lets the shape complete its path before the path bounds are measured below.
            stroke.shape.finish();

            if (this.currentShape != null) {
                Shape shape = this.currentShape.shape;
                RectF rect = new RectF();
                Path path = shape.path;
                // With exact set to true, the bounds follow the real curve, not just its control
                // points.
                path.computeBounds(rect, true);
                float min = Shape.MIN_SIZE;
                // Strokes smaller than the minimum size in both directions are discarded.
                if (rect.width() < min && rect.height() < min) {
                    // The stroke is dropped without calling onViewAdd. A narrow vertical line
                    // survives as long as its height reaches the minimum, because only both sides
                    // falling short removes it.
                    this.shapes.remove(this.currentShape);
                    BrushViewChangeListener listener = this.listener;
                    if (listener != null && ((EditorBrushListener) listener).editorListener != null) {
                        ViewType[] types = ViewType.values();
                        return;
                    }
                    return;
                }
            }

            BrushViewChangeListener listener = this.listener;
            if (listener != null) {
                EditorBrushListener editorBrushListener = (EditorBrushListener) listener;
                if (editorBrushListener.editorListener != null) {
                    ViewType[] types = ViewType.values();
                }
                // onViewAdd is reached only for strokes that were kept. The cast means any
                // listener that is not an EditorBrushListener fails here with ClassCastException.
                editorBrushListener.onViewAdd(this);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Walking from the tail (oldest) to the head (newest) paints later strokes on top, so an
        // eraser stroke clears only strokes drawn before it.
        Iterator iterator = this.shapes.descendingIterator();
        Object next;
        while (iterator.hasNext()) {
            next = iterator.next();
            BrushStroke brushStroke = (BrushStroke)next;
            if (brushStroke != null) {
                brushStroke.shape.draw(canvas, brushStroke.paint);
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x, y;
        // Returning false leaves the touch free for views beneath this one while drawing is off.
        if (!this.drawingEnabled) {
            return false;
        } else {
            x = event.getX();
            y = event.getY();
            // 0, 1, 2 and 3 are MotionEvent DOWN, UP, MOVE and CANCEL. Other actions, such as
            // those of extra pointers, change no shape but still trigger a redraw.
            switch (event.getAction()) {
                case 0:
                    this.startShape();
                    if (this.currentShape != null) {
                        this.currentShape.shape.start(x, y);
                    }
                    break;
                case 1:
                    this.finishShape();
                    break;
                case 2:
                    if (this.currentShape != null) {
                        this.currentShape.shape.update(x, y);
                    }
                    break;
                case 3:
                    this.finishShape();
                    break;
            }

            // Every handled event requests a redraw, so onDraw shows each move as it happens.
            this.invalidate();
            return true;
        }
    }


    public void setBrushViewChangeListener(BrushViewChangeListener onPhotoEditorListener) {
        this.listener = onPhotoEditorListener;
    }


    public final BrushStroke getCurrentShape$photo_editor() {
        return this.currentShape;
    }

    public final void setCurrentShape$photo_editor(BrushStroke brushStroke) {
        this.currentShape = brushStroke;
    }

    public final ShapeBuilder getCurrentShapeBuilder() {
        return this.currentShapeBuilder;
    }

    public final void setCurrentShapeBuilder(ShapeBuilder value) {
        this.currentShapeBuilder = value;
    }

    public final Pair<Deque<BrushStroke>, Deque<BrushStroke>> getDrawingPath() {
        // The pair holds the live deques, so changes made through it alter what onDraw paints.
        return new Pair<>(this.shapes, this.redoShapes);
    }

    public final void setEraserSize(float value) {
        this.eraserSize = value;
    }
}
