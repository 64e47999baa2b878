/*
 * Item click listener shared by two kinds of owner, chosen by a type code: 0 treats the target as
 * a list dialog, and any other value treats it as a dropdown spinner. Each branch forwards the
 * click to the owner's own item listener when one is set, then dismisses the dialog or the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

    /**
     * 0 selects the dialog branch and every other value selects the spinner branch, so the
     * target's class must match the code.
     */
    public final int type;
    public final Object target;

    public ItemClickDispatcher(Object dialog, int type) {
        this.type = type;
        this.target = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListDialog dialog;
        switch (type) {
            case 0:
                dialog = (ListDialog) target;
                dialog.listView.setSelection(position);
                AdapterView av = dialog.listView;
                // performItemClick runs only when a listener exists. Its id comes from the
                // dialog's adapter for the same position.
                if(av.getOnItemClickListener() != null) {
                    av.performItemClick(view, position, dialog.adapter.getItemId(position));
                }

                dialog.dismiss();
                break;
            default:
                final DropdownSpinner spinner = (DropdownSpinner) target;
                // A negative position means no concrete row: the popup's current selection is
                // shown if the popup is open, otherwise null.
                spinner.setDisplayedItem((position < 0 ? !spinner.popup.popupWindow.isShowing() ? null : spinner.popup.dropDownList.getSelectedItem() : spinner.getAdapter().getItem(position)));
                AdapterView.OnItemClickListener listener1 = spinner.getOnItemClickListener();
                if(listener1 != null) {
                    // A missing view or a negative position is replaced by the popup list's
                    // current selection. When the popup is closed, they become null, -1 and the
                    // smallest long value instead.
                    if(view == null || position < 0) {
                        view = !spinner.popup.popupWindow.isShowing() ? null : spinner.popup.dropDownList.getSelectedView();
                        position = !spinner.popup.popupWindow.isShowing() ? -1 : spinner.popup.dropDownList.getSelectedItemPosition();
                        id = !spinner.popup.popupWindow.isShowing() ? 0x8000000000000000L : spinner.popup.dropDownList.getSelectedItemId();
                    }

                    // The listener receives the popup's list as its parent, not the adapter view
                    // this callback came from.
                    listener1.onItemClick(spinner.popup.dropDownList, view, position, id);
                }

                spinner.popup.dismiss();
                break;
        }
    }
}
