/*
 * Updates the accessibility importance of an exposed dropdown menu's view when touch exploration
 * is switched on or off: switching it on hides the view from accessibility, switching it off
 * exposes it. Equality and hash delegate to the owner, so two listeners wrapping equal owners are
 * interchangeable.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class TouchExplorationListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final SuccessListener owner;

    public TouchExplorationListener(SuccessListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TouchExplorationListener))
            return false;
        TouchExplorationListener other = (TouchExplorationListener) o;
        return owner.equals(other.owner);
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        ExposedDropdownMenuEndIconDelegate delegate = (ExposedDropdownMenuEndIconDelegate) owner.target;
        TextView textView = delegate.autoCompleteTextView;
        if (textView != null) {
            // Leaves the view alone when there is no text view or its input type is anything but
            // TYPE_NULL.
            if (textView.getInputType() != 0) {
                return;
            }
            View view = delegate.view;
            int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            WeakHashMap cache = ViewCompatCache.cache;
            view.setImportantForAccessibility(importance);
        }
    }
}
