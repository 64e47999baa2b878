/*
 * Forwards each touch on a view to a GestureDetector and returns the detector's answer, so whether
 * the view treats the event as consumed depends on the detector.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PhotoEditorTouchListener implements View.OnTouchListener {
    public final ja.burhanrashid52.photoeditor.b photoEditor;
    public final GestureDetector gestureDetector;

    public PhotoEditorTouchListener(ja.burhanrashid52.photoeditor.b photoEditor, GestureDetector gestureDetector) {
        this.photoEditor = photoEditor;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (photoEditor.f != null) {
            motionEvent.getClass();
        }
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
