/*
 * Lets the first child of a FrameLayout scroll inside an enclosing ViewPager2 that pages along the
 * same axis. For each intercepted touch it finds the nearest ViewPager2 ancestor. If the child can
 * scroll either way along the pager's orientation, it blocks parent interception at ACTION_DOWN.
 * On ACTION_MOVE, once the weighted movement passes the touch slop, it decides whether the parent
 * may take the gesture. It never consumes touches itself and always returns FrameLayout's default
 * interception result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Recorded at ACTION_DOWN; each ACTION_MOVE measures its deltas from these coordinates.
     */
    public float initialX;
    public float initialY;
    /**
     * System touch slop in pixels for this context.
     */
    public final int touchSlop;

    /**
     * Only the first child is considered; with no children this returns null, and canScroll then
     * returns false.
     */
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * Walks up the view parents until it reaches a ViewPager2 or a parent that is not a View; it
     * returns null if it finds no pager.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View it = parent instanceof View ? (View)parent : null;
        while (it != null && !(it instanceof ViewPager2)) {
            ViewParent nextParent = it.getParent();
            it = nextParent instanceof View ? (View)nextParent : null;
        }
        return it instanceof ViewPager2 ? (ViewPager2)it:null;
    }
    public final boolean canScroll(final int orientation, final float delta) {
        // The sign of the finger delta is flipped to get the scroll direction: delta 20 gives
        // direction -1, which asks whether the child can scroll back toward its start. A delta of
        // 0 gives direction 0.
        int direction = -(int)Math.signum(delta);
        View view;
        if (orientation != ViewPager2.ORIENTATION_HORIZONTAL) {
            if (orientation != ViewPager2.ORIENTATION_VERTICAL) {
                return false;
            }
            view = this.getChild();
            return view != null && view.canScrollVertically(direction);
        }
        view = this.getChild();
        return view != null && view.canScrollHorizontally(direction);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // Probing both signs asks whether the child can scroll at all along the pager's axis.
            // If it cannot, nothing is disallowed and the pager handles the gesture normally.
            if (this.canScroll(orientation, -1.0f) || this.canScroll(orientation, 1.0f)) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:{
                        this.initialX = event.getX();
                        this.initialY = event.getY();
                        // The gesture is claimed at the down event so the pager cannot intercept
                        // before the direction of movement is known; the request propagates up the
                        // parent chain.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:{
                        float x = event.getX();
                        float y = event.getY();
                        float dx = (x - this.initialX);
                        float dy = (y - this.initialY);
                        boolean isVpaHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                        // Movement along the pager's own axis counts half
                        float scaledDx = Math.abs(dx) * (isVpaHorizontal ? 0.5f:1.0f);
                        float scaledDy = Math.abs(dy) * (isVpaHorizontal ? 1.0f:0.5f);
                        if (scaledDx > (float)this.touchSlop || scaledDy > (float)this.touchSlop) {
                            // The expression is 0 when the dominant scaled movement is
                            // perpendicular to the pager (mostly vertical for a horizontal pager,
                            // mostly horizontal for a vertical one). In that case the parents are
                            // allowed to intercept again.
                            if ((!isVpaHorizontal != scaledDy > scaledDx ? 0:1) == 0) {
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            }
                            else {
                                // Along the pager's axis, interception stays blocked only while
                                // the child can still scroll in the drag direction. With dx = 20
                                // this checks canScrollHorizontally(-1); once the child reaches
                                // that edge, the pager takes over.
                                this.getParent().requestDisallowInterceptTouchEvent(this.canScroll(orientation, isVpaHorizontal ? dx:dy));
                            }
                        }
                    }
                }
            }
        }
        // Every path reaches this line, so the host's own interception result is unchanged.
        return super.onInterceptTouchEvent(event);
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context) {
        // Code-only construction with no XML attributes.
        this(context, null);
    }
}
