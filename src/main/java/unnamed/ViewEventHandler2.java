package unnamed;

import android.view.View;

public final class ViewEventHandler2 {
    /**
     * Shared single instance; the class holds no state.
     */
    public static final ViewEventHandler2 INSTANCE = new ViewEventHandler2();

    public final boolean onViewEvent(View view, ViewEventSource source, ActionAiToolsToPromoAiTutor actionAiToolsToPromoAiTutor) {
        throw null;
    }
}
