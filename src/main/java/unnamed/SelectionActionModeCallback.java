package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Drives the floating action mode for a text selection through TextClassificationMenu. The helper
 * fills the menu on create and on prepare and supplies the selection bounds; its owner is closed
 * when the mode ends.
 */
public final class SelectionActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {

  /**
   * Helper used to populate and execute actions presented in the context toolbar.
   */
  public final TextClassificationMenu selectionHelper;

  public SelectionActionModeCallback(final TextClassificationMenu selectionHelper) {
    this.selectionHelper = selectionHelper;
  }

  @Override
  public final boolean onActionItemClicked(final ActionMode am, final MenuItem item) {
    // Item clicks are not handled here.
    return false;
  }

  @Override
  public final boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
    this.selectionHelper.populateMenu(menu);
    // Returning false when no item was added keeps the action mode from starting.
    return menu.size() > 0;
  }


  @Override
  public final void onDestroyActionMode(final ActionMode mode) {
    this.selectionHelper.owner.close();
  }

  @Override
  public final void onGetContentRect(final ActionMode mode, final View view, final Rect outRect) {
    final BoundsRect rect = (BoundsRect) this.selectionHelper.actionProvider.invoke();
    // The float bounds are rounded to the nearest pixel, so a left edge of 10.5 becomes 11.
    outRect.set(Math.round(rect.left),
      Math.round(rect.top),
      Math.round(rect.right),
      Math.round(rect.bottom));
  }

  @Override
  public final boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
    return this.selectionHelper.populateMenu(menu);
  }

}
