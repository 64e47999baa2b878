/*
 * Rebuilds an Android context menu from the items the classification provider returns. Each call
 * clears the menu and adds entries in list order. Plain action items go into numbered groups.
 * Text-classification items go into the textAssist group, either as one entry for the whole
 * classification or as one entry per remote action. Separators raise the group number for later
 * plain actions, and the view supplies the context for icons and clicks.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import android.view.View

class TextClassificationMenu {
    val mOwner: TextClassificationOwner
    val mClassificationProvider: ContextMenuAction
    val mActionProvider: ContextMenuAction
    val mView: View

    constructor(owner: TextClassificationOwner, classificationProvider: ContextMenuAction, actionProvider: ContextMenuAction, view: View) {
      mOwner = owner
        mClassificationProvider = classificationProvider
        mActionProvider = actionProvider
       mView = view
    }

    fun populateMenu(menu: Menu): Boolean {
        // When the provider gives null, the method returns false and leaves the menu untouched;
        // otherwise the menu is cleared and the method returns true.
        val tr = mClassificationProvider.invoke() as ContextMenuItems? ?: return false
        menu.clear()

        // Ids and orders count up from 1 across every kind of entry, so menu order follows the
        // list.
        var id = 1
        var groupId = 1
        for (sr in tr.items) {
            if (sr is ActionItem) {
                val menuItemId = id++
                val actionItem = sr
                menu.add(groupId, menuItemId, menuItemId, actionItem.label).apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setOnMenuItemClickListener(MenuItemClickListener(0, actionItem, this@TextClassificationMenu))
                }
            } else if (sr is TextActionItem) {
                val menuItemId = id++
                val actionItem = sr as TextActionItem
                val context = mView.context
                val classification = actionItem.classification
                val actionIndex = actionItem.index
                // With a negative index, the whole classification becomes one entry with its label
                // and icon, and clicks go to MenuItemClickListener with the context.
                if (actionIndex < 0) {
                    menu.add(android.R.id.textAssist, android.R.id.textAssist, menuItemId, classification.label).apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        setIcon(classification.icon)
                        setOnMenuItemClickListener(MenuItemClickListener(1, context, classification))
                    }
                } else {
                    // Only the first action is always shown and always gets its icon
                    val first = actionIndex == 0
                    val action = classification.actions[actionIndex]
                    // A later action gets Menu.NONE as its id and is never shown as an action; an
                    // entry at index 2, for example, gets an icon only when shouldShowIcon() is
                    // true.
                    menu.add(android.R.id.textAssist, if (first) android.R.id.textAssist else Menu.NONE, menuItemId, action.title).apply {
                        setShowAsAction(
                            if (first) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER,
                        )
                        if (first || action.shouldShowIcon()) {
                            setIcon(action.icon.loadDrawable(context))
                        }
                        setOnMenuItemClickListener(RemoteActionClickListener(action))
                    }
                }
            } else if (sr is EmptyObjectHolder) {
                // A separator starts a new menu group
                groupId++
            }
        }
        return true
    }

}
