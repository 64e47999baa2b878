/*
 * Callback told of a focus move, given from and to values of type d.
 */
package unnamed;

public interface FocusMoveListener {
    void onFocusMoved(androidx.compose.ui.focus.d from, androidx.compose.ui.focus.d to);
}
