/*
 * FrameLayout that settles touch conflicts between a horizontally scrolling child and an enclosing
 * horizontal ViewPager2. On each intercepted event it finds the nearest ViewPager2 ancestor. On
 * DOWN it blocks the parents from intercepting. Once a move passes the slop, it either keeps that
 * block or releases it, based on the dominant axis and the canScrollInDirection callback. It also
 * excludes its own bounds from system gestures whenever its size changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class NestedHorizontalScrollHost extends FrameLayout {
    public final int touchSlop;
    public Function1 canScrollInDirection;
    public float lastDownX;
    public float lastDownY;

    public NestedHorizontalScrollHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half of the platform paging slop, so a gesture is classified after a shorter move than
        // the full paging slop.
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop() / 2;
    }

    // Walks up the view hierarchy to the nearest ViewPager2, if any.
    private final ViewPager2 getParentViewPager() {
        ViewPager2 parentViewPager = null;

        ViewParent parent = getParent();
        View parentView = parent instanceof View ? (View) parent : null;

        while ((parentView != null) && !(parentView instanceof ViewPager2)) {
            ViewParent viewParent = parentView.getParent();
            parentView = viewParent instanceof View ? (View) viewParent : null;
        }

        if (parentView instanceof ViewPager2) {
            parentViewPager = (ViewPager2) parentView;
        }

        return parentViewPager;
    }

    public final Function1<Integer, Boolean> getCanScrollInDirection() {
        return canScrollInDirection;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 viewPager = getParentViewPager();
        // Only acts inside a horizontal ViewPager2. Otherwise touch handling is left to
        // FrameLayout unchanged.
        if (viewPager != null && (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL)) {

            int i;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastDownX = ev.getX();
                    lastDownY = ev.getY();

                    // Claims the gesture at once, so the pager cannot start paging before the
                    // direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = ev.getX() - lastDownX;
                    float deltaY = ev.getY() - lastDownY;

                    // While the move is below the slop on both axes, the claim made on DOWN stays
                    // in place.
                    if ((Math.abs(deltaX) < touchSlop) && (Math.abs(deltaY) < touchSlop)) {
                        break;
                    }

                    // Example with a slop of 8: deltaX -30 and deltaY 5 makes horizontal win, with
                    // direction -1. The pager stays blocked only if canScrollInDirection(-1)
                    // returns true; a null callback counts as false and hands the swipe to the
                    // pager.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        i = (int) Math.signum(deltaX);

                        Function1 canScrollInDirection = this.canScrollInDirection;
                        boolean canScroll = (canScrollInDirection != null)
                                && ((Boolean) canScrollInDirection.invoke(Integer.valueOf(i))).booleanValue();
                        getParent().requestDisallowInterceptTouchEvent(canScroll);
                    } else {
                        // Mostly vertical moves release the parents so they can handle the
                        // gesture.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                default:
                    break;
            }
        }

        // The return value is the FrameLayout default. This method only changes what the parents
        // may intercept.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Passes a rect covering the full new bounds, from 0,0 to w,h, so the excluded area tracks
        // every resize.
        setSystemGestureExclusionRects(kotlin.collections.a.c(new Rect(0, 0, w, h)));
    }

    public final void setCanScrollInDirection(Function1<? super Integer, Boolean> function1) {
        canScrollInDirection = function1;
    }

    public NestedHorizontalScrollHost(Context context) {
        this(context, null);
    }
}
