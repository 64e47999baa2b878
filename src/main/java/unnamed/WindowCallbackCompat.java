/*
 * Static forwarders to the Window.Callback overloads that take a SearchEvent or an action-mode
 * type, returning the callback's result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat {
    public static boolean onSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode onWindowStartingActionMode(Window.Callback callback, ActionMode.Callback modeCallback, int type) {
        return callback.onWindowStartingActionMode(modeCallback, type);
    }
}
