/*
 * List adapter over a menu's non-action items that hides the currently expanded item.
 * selectedIndex holds that item's position in mNonActionItems, or -1, and is recomputed on
 * construction and on every notifyDataSetChanged. getCount and getItem then shrink the list by one
 * and shift positions past the hidden slot. Each of these calls flagActionItems before reading
 * mNonActionItems.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final MenuListPresenter owner;
    public int selectedIndex = -1;

    public MenuAdapter(MenuListPresenter presenter) {
        this.owner = presenter;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuItemImpl expandedItem = this.owner.menu.mExpandedItem;
        if (expandedItem != null) {
            this.owner.menu.flagActionItems();
            ArrayList<MenuItemImpl> items = this.owner.menu.mNonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (items.get(i) == expandedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        // Reached when nothing is expanded or the expanded item is not among the non-action items.
        this.selectedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        MenuBuilder menuBuilder = this.owner.menu;
        menuBuilder.flagActionItems();
        ArrayList<MenuItemImpl> items = menuBuilder.mNonActionItems;
        int selected = this.selectedIndex;
        // the expanded item is hidden from the list, so skip over its slot
        if (selected >= 0 && i >= selected) {
            i++;
        }
        // For example, with four items and selectedIndex 1, positions 0, 1 and 2 return items 0, 2
        // and 3.
        return items.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuBuilder menuBuilder = this.owner.menu;
        menuBuilder.flagActionItems();
        int size = menuBuilder.mNonActionItems.size();
        // One fewer than the list size while an item is hidden.
        return this.selectedIndex < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is the visible position, so it changes when the hidden slot moves.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A row is inflated only when no old view is passed in; either way the view is cast to
            // MenuItemView, so recycled views must be of that type.
            view = this.owner.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) view).bindItem(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // selectedIndex is recomputed before super notifies observers, so the counts and items
        // they then read already use the new hidden slot.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
