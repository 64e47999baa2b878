/*
 * Moves keyboard focus between Android views. It computes a view's focused rectangle relative to a
 * root view, requests focus on a view in a given direction, and converts between a local direction
 * code and View.FOCUS_* constants. getRelativeBounds reuses the two static scratch objects on
 * every call, so their contents only reflect the latest call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    /**
     * Scratch array for getLocationInWindow, where index 0 holds x and index 1 holds y; every use
     * overwrites it.
     */
    public static final int[] tmpLocation = new int[2];
    public static final Rect tmpRect = new Rect();

    public static final FloatRect getRelativeBounds(View view, View root) {
        int[] location = tmpLocation;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        // The same array is reused for the root, so the view's coordinates have to be copied out
        // first, as the two lines above do.
        root.getLocationInWindow(location);
        float offsetY = viewY - location[1];
        float rootX = location[0];
        Rect rect = tmpRect;
        view.getFocusedRect(rect);
        // For example, a view at (100,200), a root at (40,50) and a focused rect of (5,6,25,16)
        // give left 65, top 156, right 85 and bottom 166.
        float left = (viewX - rootX) + rect.left;
        float top = offsetY + rect.top;
        return new FloatRect(left, top, rect.width() + left, rect.height() + offsetY + rect.top);
    }

    public static final boolean requestFocusFrom(View view, Integer num, Rect rect) {
        // A null direction means no direction is known, so a plain requestFocus is used.
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // A group that already holds focus counts as success, and focus is left unchanged.
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof androidx.compose.ui.platform.c) {
            return ((androidx.compose.ui.platform.c) view).requestFocus(num.intValue(), rect);
        }
        // With a previous rectangle, the search starts from it, and if no view is found the group
        // itself gets the request.
        if (rect != null) {
            FocusFinder focusFinder = FocusFinder.getInstance();
            View findNextFocusFromRect = focusFinder.findNextFocusFromRect(viewGroup, rect, num);
            return findNextFocusFromRect != null ? findNextFocusFromRect.requestFocus(num.intValue(), rect) : viewGroup.requestFocus(num.intValue(), rect);
        }
        // Without a rectangle, the search starts from the focused descendant, or from no view if
        // nothing inside has focus; if nothing is found, the view itself is asked.
        View focused = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(viewGroup, focused, num);
        return next != null ? next.requestFocus(num.intValue()) : view.requestFocus(num.intValue());
    }

    // Maps a focus direction code to the matching View.FOCUS_* constant.
    public static final Integer toFocusDirection(int i) {
        // Codes 1 to 6 map to FOCUS_FORWARD, FOCUS_BACKWARD, FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP and
        // FOCUS_DOWN in that order, and any other code gives null.
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        return i == 2 ? 1 : null;
    }

    // Maps a View.FOCUS_* constant back to a focus direction code.
    public static final FocusDirectionCode fromAndroidDirection(int i) {
        // This is the exact inverse of toFocusDirection, so 66 gives code 4 and code 4 maps back
        // to 66; unknown values give null.
        if (i == 1) {
            return new FocusDirectionCode(2);
        }
        if (i == 2) {
            return new FocusDirectionCode(1);
        }
        if (i == 17) {
            return new FocusDirectionCode(3);
        }
        if (i == 33) {
            return new FocusDirectionCode(5);
        }
        if (i == 66) {
            return new FocusDirectionCode(4);
        }
        if (i != 130) {
            return null;
        }
        return new FocusDirectionCode(6);
    }
}
