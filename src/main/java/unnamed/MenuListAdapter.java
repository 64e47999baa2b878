/*
 * Adapts a MenuModel's items into rows of ListMenuItemView and leaves the menu's checked item out.
 * The constructor and every notifyDataSetChanged record that item's position in the full item list
 * as checkedIndex. Both getCount and getItem shift around that position. includeHiddenItems
 * chooses whether rows come from the full, refreshed item list or from the visible items only.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public final boolean includeHiddenItems;
    public final LayoutInflater inflater;
    public boolean forceShowIcon;
    public final int itemLayoutRes;
    public final MenuModel menu;
    /**
     * Position of the checked item in menu.items, or -1 when there is none. At -1 no row is
     * skipped.
     */
    public int checkedIndex = -1;

    public MenuListAdapter(MenuModel menuModel, LayoutInflater layoutInflater, boolean z, int i) {
        this.includeHiddenItems = z;
        this.inflater = layoutInflater;
        this.menu = menuModel;
        this.itemLayoutRes = i;
        syncCheckedIndex();
    }

    @Override
    public final MenuEntry getItem(int i) {
        ArrayList arrayList;
        if (this.includeHiddenItems) {
            this.menu.refreshItems();
            arrayList = this.menu.items;
        } else {
            arrayList = this.menu.getVisibleItems();
        }
        int i2 = this.checkedIndex;
        // Positions at or past the checked item move up by one. With checkedIndex 2, position 1
        // returns item 1 and position 2 returns item 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuEntry) arrayList.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList nonActionItems;
        if (this.includeHiddenItems) {
            this.menu.refreshItems();
            nonActionItems = this.menu.items;
        } else {
            nonActionItems = this.menu.getVisibleItems();
        }
        // One less than the list size while an item is being skipped.
        return this.checkedIndex < 0 ? nonActionItems.size() : nonActionItems.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        // Ids are the adapter positions, so they change whenever rows shift.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is; only a null view gets inflated.
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId2 = getItem(i).checkedIndex;
        int i2 = i - 1;
        // Row 0 compares with itself, so it never gets a divider. Later rows get one only when the
        // header is visible and this value differs from the row above.
        int groupId3 = i2 >= 0 ? getItem(i2).checkedIndex : groupId2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isHeaderVisible() && groupId2 != groupId3);
        ItemView itemView = (ItemView) view;
        // Only the true case is forwarded. When the flag is false, the view's existing setting is
        // left alone.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed first, so list views that query counts after the notification see
        // the new skip position.
        syncCheckedIndex();
        super.notifyDataSetChanged();
    }

    public final void syncCheckedIndex() {
        MenuModel menuModel = this.menu;
        MenuEntry menuEntry = menuModel.checkedItem;
        if (menuEntry != null) {
            menuModel.refreshItems();
            ArrayList arrayList = menuModel.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Matching is by identity, so an entry that is equal but distinct does not count.
                if (((MenuEntry) arrayList.get(i)) == menuEntry) {
                    this.checkedIndex = i;
                    return;
                }
            }
        }
        this.checkedIndex = -1;
    }
}
