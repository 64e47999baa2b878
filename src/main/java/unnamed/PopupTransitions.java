/*
 * Static helpers that set a PopupWindow's enter and exit transitions by calling the PopupWindow
 * setters directly; those setters exist from Android API level 23.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
    public static void setEnterTransitionCompat(PopupWindow popupWindow, Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void setExitTransitionCompat(PopupWindow popupWindow, Transition transition) {
        popupWindow.setExitTransition(transition);
    }
}
