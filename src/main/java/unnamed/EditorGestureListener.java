/*
 * Photo-editor gesture callbacks whose behavior is picked by a mode number and a target object
 * stored at construction. Mode 0 holds a GestureTarget and returns false from every callback it
 * overrides, and a single tap up also hides the border and close button on each child of the
 * editor view. Mode 1 holds an EditorViewHolder, declines flings and turns a long press into that
 * holder's long-click listener call. Mode 2 reports double taps as handled, and gestures a mode
 * does not handle fall through to SimpleOnGestureListener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditorGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Expected to be 0, 1 or 2; any other value takes the default branch of every callback.
     */
    public final int mode;
    /**
     * Its type depends on mode: GestureTarget for 0, EditorViewHolder for 1. A mismatch throws
     * ClassCastException when that mode's branch casts it.
     */
    public final Object target;

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return false;
            case 2:
                motionEvent.getX();
                motionEvent.getY();
                // Returning true reports the double tap as handled in mode 2.
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent secondEvent, float f, float f2) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return super.onFling(motionEvent, secondEvent, f, f2);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                EditorViewHolder editorViewHolder = (EditorViewHolder) this.target;
                View.OnLongClickListener onLongClickListener = editorViewHolder.onLongClickListener;
                // With no listener set, the long press is swallowed instead of reaching the
                // superclass.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(editorViewHolder.targetView);
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent secondEvent, float f, float f2) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.onScroll(motionEvent, secondEvent, f, f2);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // hide the border and close button of every child view
                ViewGroup photoEditorView = (PhotoEditorView) ((ja.burhanrashid52.photoeditor.b) ((GestureTarget) this.target).photoEditor).e.b;
                int childCount = photoEditorView.getChildCount();
                // The child count is read once, so the loop covers the children present when the
                // tap arrives.
                for (int i = 0; i < childCount; i++) {
                    View childAt = photoEditorView.getChildAt(i);
                    FrameLayout frameLayout = (FrameLayout) childAt.findViewById(R.id.frmBorder);
                    // Children lacking the border frame or the close icon are skipped, so any
                    // child view type is accepted.
                    if (frameLayout != null) {
                        frameLayout.setBackgroundResource(0);
                    }
                    ImageView imageView = (ImageView) childAt.findViewById(R.id.imgPhotoEditorClose);
                    if (imageView != null) {
                        imageView.setVisibility(8);
                    }
                }
                // Returns false even after clearing, so the tap is still reported as not handled.
                return false;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }

    public EditorGestureListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Always mode 0; only the target is stored and gestureOwner is not kept.
     */
    public EditorGestureListener(GestureOwner gestureOwner, GestureTarget gestureTarget) {
        this.mode = 0;
        this.target = gestureTarget;
    }
}
