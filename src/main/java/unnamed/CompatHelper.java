package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class CompatHelper {
    public static void setScrollContentVelocity(NestedScrollView nestedScrollView, float velocity) {
        try {
            // LinkageError is swallowed, so where this method is absent the velocity is simply not
            // set.
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }

    public static void applyStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
