/*
 * When the AutoCompleteTextView's dropdown closes, marks a click as pending on the owning
 * delegate, stamps the dismissal time in milliseconds and sets the owner's dropdown state to
 * closed.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownMenuEndIconDelegate owner;

    public DropdownDismissListener(ExposedDropdownMenuEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        this.owner.isDropdownClickPending = true;
        this.owner.lastEventTime = System.currentTimeMillis();
        this.owner.setDropdownOpen(false);
    }
}
