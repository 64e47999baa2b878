/*
 * Reacts to selection changes in a popup list by making the list's selection visible again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final PopupListWindow owner;

    public SpinnerSelectionListener(PopupListWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // INVALID_POSITION means no real item, so the selection stays hidden. A popup without a
        // list view is skipped.
        if (position != ListView.INVALID_POSITION) {
            DropDownList listView = owner.listView;
            if (listView != null) {
                listView.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
