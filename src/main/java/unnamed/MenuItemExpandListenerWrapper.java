/*
 * Adapts an action-expand listener: each expand or collapse callback wraps the incoming MenuItem
 * through wrapper.wrapMenuItem, forwards it to the delegate and returns the delegate's boolean
 * unchanged, so the delegate alone decides the result.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
   public MenuItemExpandListenerWrapper(MenuItemWrapper wrapper, MenuItem.OnActionExpandListener delegate) {
      this.wrapper = wrapper;
      this.delegate = delegate;
   }

   @Override
   public boolean onMenuItemActionCollapse(MenuItem item) {
      MenuItemWrapper wrapper = this.wrapper;
      return this.delegate.onMenuItemActionCollapse(wrapper.wrapMenuItem(item));
   }

   @Override
   public boolean onMenuItemActionExpand(MenuItem item) {
      MenuItemWrapper wrapper = this.wrapper;
      return this.delegate.onMenuItemActionExpand(wrapper.wrapMenuItem(item));
   }

   public final MenuItemWrapper wrapper;
   public final MenuItem.OnActionExpandListener delegate;
}
