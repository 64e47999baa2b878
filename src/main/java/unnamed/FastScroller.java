/*
 * Draws drag-to-scroll thumbs over a RecyclerView and turns drags on them into scrolling. The
 * constructor sets up the drawables, a show/hide animator running from 0 to 1 and a scroll
 * listener, then attaches this object to the view. Touch handling in d and a moves scrollState
 * between 1 (shown, not held) and 2 (dragging) and records the held thumb in dragState. Move
 * events turn thumb travel into scrollBy calls through computeScrollDelta. setScrollState calls
 * fadeIn and posts hideRunnable after a delay, and onDrawOver paints tracks and thumbs at their
 * centers while animationState is not 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScroller
        extends RecyclerDecorationBase
        implements bd6 {
    public static final int[] EMPTY_STATE_SET = new int[] {};
    public static final int[] PRESSED_STATE_SET = new int[] { 16842919 };
    /**
     * 0 makes onDrawOver draw nothing; fadeIn sets 1 when it starts the show animation and first
     * cancels the animator when the value is 3.
     */
    public int animationState;
    public final IndexedRunnable hideRunnable;
    /**
     * Scratch array refilled on every vertical drag move and passed as the track range;
     * verticalRange serves the same purpose for horizontal drags.
     */
    public final int[] horizontalRange;
    public final Drawable horizontalTrackDrawable;
    public final Drawable verticalTrackDrawable;
    public final StateListDrawable horizontalThumbDrawable;
    public final StateListDrawable verticalThumbDrawable;
    public final ValueAnimator showHideAnimator;
    public RecyclerView recyclerView;
    public final int[] verticalRange;
    /**
     * 0 after construction or a size change, 1 after a drag ends and 2 while a thumb is held; a
     * ignores every event while it is 0.
     */
    public int scrollState;
    /**
     * 0 for no drag, 1 when the horizontal thumb is held and 2 for the vertical one; a press that
     * hits both thumbs picks the horizontal one.
     */
    public int dragState;
    public float verticalDragPos;
    public float horizontalDragPos;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public int viewHeight;
    public int viewWidth;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbCenter;
    /**
     * Length of the vertical thumb along y; hit tests and drawing span verticalThumbCenter plus or
     * minus half of it.
     */
    public int thumbHeight;
    public final int verticalTrackWidth;
    public final int verticalThumbWidth;
    public int horizontalThumbCenter;
    public int horizontalThumbWidth;
    public final int horizontalPadding;
    public final int verticalPadding;

    /**
     * Each thumb and track size is the larger of defaultWidth and the drawable's intrinsic width,
     * so a drawable narrower than defaultWidth still takes defaultWidth. pl and pv become
     * horizontalPadding and verticalPadding.
     */
    public FastScroller(RecyclerView recyclerView, StateListDrawable vt, Drawable vtt, StateListDrawable ht, Drawable htt, int defaultWidth, int pl, int pv) {
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.verticalVisible = false;
        this.horizontalVisible = false;
        this.scrollState = 0;
        this.dragState = 0;
        this.horizontalRange = new int[2];
        this.verticalRange = new int[2];
        this.showHideAnimator = ValueAnimator.ofFloat(new float[] { 0.0F, 1.0F });
        this.animationState = 0;
        this.hideRunnable = new IndexedRunnable(this, 7);
        SwitchScrollListener rvOnScrollListener = new SwitchScrollListener(this, 2);
        this.verticalThumbDrawable = vt;
        this.verticalTrackDrawable = vtt;
        this.horizontalThumbDrawable = ht;
        this.horizontalTrackDrawable = htt;
        this.verticalThumbWidth = Math.max(defaultWidth, vt.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, vtt.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, ht.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, htt.getIntrinsicWidth());
        this.horizontalPadding = pl;
        this.verticalPadding = pv;
        this.verticalThumbDrawable.setAlpha(255);
        this.verticalTrackDrawable.setAlpha(255);
        this.showHideAnimator.addListener(new CancelAwareAnimatorListener(this));
        this.showHideAnimator.addUpdateListener(new ShowHideUpdateListener(this, 3));
        // On a new instance recyclerView is still null, so only the attach steps run; the detach
        // steps apply only when a different view was already stored.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.g0(this);
                this.recyclerView.h0.remove(this);
                if (this.recyclerView.i0 == this) {
                    this.recyclerView.i0 = null;
                }

                this.recyclerView.h0(rvOnScrollListener);
                this.recyclerView.removeCallbacks(this.hideRunnable);
            }

            this.recyclerView = recyclerView;
            this.recyclerView.i(this);
            this.recyclerView.h0.add(this);
            this.recyclerView.j(rvOnScrollListener);
        }

    }

    // Maps a thumb movement along the track to a scroll amount; 0 if the result would leave the scrollable range.
    public static int computeScrollDelta(float positionOnTrack, float currentPosition, int[] trackRange, int scrollTotal, int scrollOffset, int viewSize) {
        // Example: track [10, 210] gives length 200, and a total of 1000 with a view of 400 gives
        // scrollRange 600. Moving from 50 to 100 gives a delta of 50 / 200 * 600 = 150. That delta
        // is returned when offset 300 lands at 450, but becomes 0 when offset 500 lands at 650.
        int trackLength = trackRange[1] - trackRange[0];
        if (trackLength == 0) {
            return 0;
        } else {
            int scrollRange = scrollTotal - viewSize;
            int scrollDelta = (int) ((currentPosition - positionOnTrack) / (float) trackLength * (float) scrollRange);
            int scrollTo = scrollOffset + scrollDelta;
            return scrollTo < scrollRange && scrollTo >= 0 ? scrollDelta : 0;
        }
    }

    @Override
    public final void a(MotionEvent me) {
        // Down on a thumb starts a drag, up during a drag ends it, and move during a drag scrolls;
        // getAction uses MotionEvent's values 0 for down, 1 for up and 2 for move.
        if (this.scrollState != 0) {
            if (me.getAction() == 0) {
                boolean canDragV = this.isPointOnVerticalThumb(me.getX(), me.getY());
                boolean canDragH = this.isPointOnHorizontalThumb(me.getX(), me.getY());
                if (canDragV || canDragH) {
                    if (canDragH) {
                        this.dragState = 1;
                        this.horizontalDragPos = (int) me.getX();
                    } else if (canDragV) {
                        this.dragState = 2;
                        this.verticalDragPos = (int) me.getY();
                    }

                    this.setScrollState(2);
                }
            } else if (me.getAction() == 1 && this.scrollState == 2) {
                this.verticalDragPos = 0.0F;
                this.horizontalDragPos = 0.0F;
                this.setScrollState(1);
                this.dragState = 0;

            } else if (me.getAction() == 2 && this.scrollState == 2) {
                // Each move calls fadeIn, which only starts an animation from state 0 or 3, so the
                // thumbs stay visible while dragged.
                this.fadeIn();
                int offset;
                if (this.dragState == 1) {
                    float x = me.getX();
                    int[] rangeX = this.verticalRange;
                    rangeX[0] = this.verticalPadding;
                    rangeX[1] = this.viewWidth - this.verticalPadding;
                    // The pointer is clamped into the padded span, so dragging past either end
                    // stops at the edge of the track.
                    x = (float) Math.max(this.verticalPadding, Math.min(this.viewWidth - this.verticalPadding, x));
                    // A move that lands within 2 px of the thumb center is ignored, and the stored
                    // drag position stays unchanged.
                    if (!(Math.abs(this.horizontalThumbCenter - x) < 2.0F)) {
                        offset = computeScrollDelta(this.horizontalDragPos, x, rangeX, this.recyclerView.computeHorizontalScrollRange(), this.recyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                        if (offset != 0) {
                            this.recyclerView.scrollBy(offset, 0);
                        }

                        this.horizontalDragPos = x;
                    }
                }

                if (this.dragState == 2) {
                    float y = me.getY();
                    int[] rangeY = this.horizontalRange;
                    rangeY[0] = this.verticalPadding;
                    rangeY[1] = this.viewHeight - this.verticalPadding;
                    y = (float) Math.max(this.verticalPadding, Math.min(this.viewHeight - this.verticalPadding, y));
                    if (!(Math.abs(this.verticalThumbCenter - y) < 2.0F)) {
                        offset = computeScrollDelta(this.verticalDragPos, y, rangeY, this.recyclerView.computeVerticalScrollRange(), this.recyclerView.computeVerticalScrollOffset(), this.viewHeight);
                        if (offset != 0) {
                            this.recyclerView.scrollBy(0, offset);
                        }

                        this.verticalDragPos = y;
                    }
                }
            }
        }
    }

    @Override
    public final boolean d(MotionEvent me) {
        // Returns true to claim the event. That happens on a down that hits a thumb while
        // scrollState is 1, which also starts the drag, and on any event while a drag is already
        // under way.
        if (this.scrollState == 1) {
            boolean canDragV = this.isPointOnVerticalThumb(me.getX(), me.getY());
            boolean canDragH = this.isPointOnHorizontalThumb(me.getX(), me.getY());
            if (me.getAction() == 0 && (canDragV || canDragH)) {
                if (canDragH) {
                    this.dragState = 1;
                    this.horizontalDragPos = (int) me.getX();
                } else if (canDragV) {
                    this.dragState = 2;
                    this.verticalDragPos = (int) me.getY();
                }

                this.setScrollState(2);
                return true;
            }
        } else if (this.scrollState == 2) {
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void e(boolean disallow) {
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView v, RecyclerState lstate) {
        // A size change only records the new size and resets to state 0, which invalidates the
        // view; nothing is drawn on that pass.
        if (this.viewWidth != this.recyclerView.getWidth() || this.viewHeight != this.recyclerView.getHeight()) {
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            this.setScrollState(0);
        } else if (this.animationState != 0) {


            if (this.verticalVisible) {
                int x = this.viewWidth - this.verticalThumbWidth;
                int y = this.verticalThumbCenter - this.thumbHeight / 2;
                this.verticalThumbDrawable.setBounds(0, 0, this.verticalThumbWidth, this.thumbHeight);
                this.verticalTrackDrawable.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                // With layout direction 1 (right to left), the track is drawn at the left edge and
                // the thumb is mirrored by a -1 x scale after shifting by its width. Every
                // translate and scale is undone, so the canvas ends where it started.
                if (this.recyclerView.getLayoutDirection() == 1) {
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate((float) this.verticalThumbWidth, (float) y);
                    canvas.scale(-1.0F, 1.0F);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.scale(-1.0F, 1.0F);
                    canvas.translate((float) (-this.verticalThumbWidth), (float) (-y));
                } else {
                    canvas.translate((float) x, 0.0F);
                    this.verticalTrackDrawable.draw(canvas);
                    canvas.translate(0.0F, (float) y);
                    this.verticalThumbDrawable.draw(canvas);
                    canvas.translate((float) (-x), (float) (-y));
                }
            }

            if (this.horizontalVisible) {
                // Here x is the vertical offset of the bottom track and y the horizontal offset of
                // the thumb; both are translated back after drawing.
                int x = this.viewHeight - this.horizontalThumbHeight;
                int y = this.horizontalThumbCenter - this.horizontalThumbWidth / 2;
                this.horizontalThumbDrawable.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                this.horizontalTrackDrawable.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                canvas.translate(0.0F, (float) x);
                this.horizontalTrackDrawable.draw(canvas);
                canvas.translate((float) y, 0.0F);
                this.horizontalThumbDrawable.draw(canvas);
                canvas.translate((float) (-y), (float) (-x));
            }
        }
    }

    // Starts the show animation unless it is already showing; a running hide animation is cancelled first.
    public final void fadeIn() {

        // Case 3 cancels and falls through into case 0, which falls into the empty default; any
        // other state does nothing.
        switch (this.animationState) {
            case 3:
                this.showHideAnimator.cancel();
            case 0:
                this.animationState = 1;
                // Starting from the current animated value lets a cancelled hide resume from where
                // it stopped instead of jumping to 0.
                this.showHideAnimator.setFloatValues(new float[] { (Float) this.showHideAnimator.getAnimatedValue(), 1.0F });
                this.showHideAnimator.setDuration(500L);
                this.showHideAnimator.setStartDelay(0L);
                this.showHideAnimator.start();
            default:


        }
    }

    public final boolean isPointOnHorizontalThumb(float x, float y) {
        // True when the point lies in the bottom band of horizontalThumbHeight and within half the
        // thumb length of horizontalThumbCenter, ends included.
        return y >= (float) (this.viewHeight - this.horizontalThumbHeight) && x >= (float) (this.horizontalThumbCenter - this.horizontalThumbWidth / 2) && x <= (float) (this.horizontalThumbWidth / 2 + this.horizontalThumbCenter);
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        boolean right;
        // In right-to-left layout the vertical thumb sits at the left edge, so the x test is
        // reversed.
        if (this.recyclerView.getLayoutDirection() == 1) {
            right = x <= (float) this.verticalThumbWidth;
        } else {
            right = x >= (float) (this.viewWidth - this.verticalThumbWidth);
        }

        return right && y >= (float) (this.verticalThumbCenter - this.thumbHeight / 2) && y <= (float) (this.thumbHeight / 2 + this.verticalThumbCenter);
    }

    public final void setScrollState(int state) {
        // Entering 2 sets the pressed state and cancels any pending hide, so the thumb stays while
        // it is dragged.
        if (state == 2 && this.scrollState != 2) {
            this.verticalThumbDrawable.setState(PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }

        if (state == 0) {
            this.recyclerView.invalidate();
        } else {
            this.fadeIn();
        }

        // Leaving a drag reposts the hide after 1200 ms, and otherwise entering state 1 posts it
        // after 1500 ms; removing the callback first keeps only one hide pending.
        if (this.scrollState == 2 && state != 2) {
            this.verticalThumbDrawable.setState(EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1200L);
        } else if (state == 1) {
            this.recyclerView.removeCallbacks(this.hideRunnable);
            this.recyclerView.postDelayed(this.hideRunnable, 1500L);
        }

        // Stored last because the checks above compare against the previous state.
        this.scrollState = state;
    }
}
