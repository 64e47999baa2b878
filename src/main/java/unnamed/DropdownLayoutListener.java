/*
 * Runs on each global layout pass of the view tree it is registered with. The kind value picks how
 * target is cast and handled. Kind 1 re-sizes and re-shows a SpinnerDropdown or dismisses it. Kind
 * 2 re-shows each window of a CascadingPopup or dismisses it. Any other kind does the same for a
 * SingleMenuPopup. A wrong kind for the target fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

/// Keeps a shown popup in line with its anchor on each layout pass.
public final class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public DropdownLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // The kind must match the real type of target, because every branch casts target without
        // checking.
        switch(kind) {
            case 0: {
                androidx.appcompat.widget.b sp = (androidx.appcompat.widget.b) target;
                // The call on sp.f runs only when getInternalPopup().a() returns false. It passes
                // the spinner's current text direction and alignment.
                if(!sp.getInternalPopup().a()) {
                    sp.f.n(
                        sp.getTextDirection(),
                        sp.getTextAlignment()
                    );
                }
                // Removes this listener after its first pass, so kind 0 runs once per
                // registration. The other kinds stay registered.
                ViewTreeObserver vto = sp.getViewTreeObserver();
                if(vto != null) {
                    vto.removeOnGlobalLayoutListener(this);
                }
                break;
            }
            case 1: {
                SpinnerDropdown po = (SpinnerDropdown) target;
                View anchor = po.anchorView;
                // getGlobalVisibleRect fills po.visibleRect and returns false when no part of the
                // anchor is visible. A hidden or detached anchor therefore dismisses the popup
                // instead of placing it.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(po.visibleRect)) {
                    // Use anchor location to update the position and size of the popup.
                    po.updateSize();
                    po.show();
                } else {
                    // Anchor is not attached, dismiss.
                    po.dismiss();
                }
                break;
            }
            case 2: {
                CascadingPopup submenuPopup = (CascadingPopup) target;
                ArrayList cachedPopups = submenuPopup.popups;

                // Acts only while the menu is showing and holds at least one window. The modal
                // flag is read from the first cached window only, and a modal menu is left as it
                // is.
                if (submenuPopup.isShowing() && cachedPopups.size() > 0
                    && !((CascadingPopupInfo) cachedPopups.get(0)).window.modal) {
                    final View anchor = submenuPopup.anchorView;

                    // A null anchor is treated the same as a hidden one, and the whole cascade is
                    // dismissed.
                    if (anchor == null || !anchor.isShown()) {
                        submenuPopup.dismiss();
                    } else {
                        // Recompute window size and position
                        Iterator entry = cachedPopups.iterator();
                        while (entry.hasNext()) {
                            CascadingPopupInfo cu = (CascadingPopupInfo) entry.next();
                            cu.window.show();
                        }
                    }
                }
                break;
            }
            default: {
                SingleMenuPopup popup = (SingleMenuPopup) target;
                MenuWindow popupMenu = popup.window;
                // Modal windows are never moved or dismissed here. A non-modal window is re-shown
                // while its anchor is visible and dismissed otherwise.
                if (popup.isShowing() && !popupMenu.modal) {
                    final View anchor = popup.anchorView;
                    if (anchor != null && anchor.isShown()) {
                        // Recompute window size and position
                        popupMenu.show();
                    } else {
                        popup.dismiss();
                    }
                }
                break;
            }
        }
    }
}
