/*
 * Click listener whose kind, fixed at construction, picks one of four behaviours for the stored
 * target: closing an action mode, dispatching a dialog button's message, cancelling a dialog on
 * outside touch, or collapsing a toolbar's expanded action view. Any kind other than 0, 1 or 2
 * takes the toolbar path, so the target's type must match the kind or the cast throws.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ActionMode2) obj).finish();
                return;
            case 1:
                DialogButtonController controller = (DialogButtonController) obj;
                Message message = controller.primaryMessage;
                Message message2 = null;
                // The clicked view is matched against the three buttons in order. Message.obtain
                // copies the stored message, so the template stays usable for later clicks.
                if (view == controller.primaryButton && message != null) {
                    message2 = Message.obtain(message);
                } else {
                    Message message3 = controller.secondaryMessage;
                    if (view == controller.secondaryButton && message3 != null) {
                        message2 = Message.obtain(message3);
                    } else {
                        Message message4 = controller.tertiaryMessage;
                        if (view == controller.tertiaryButton && message4 != null) {
                            message2 = Message.obtain(message4);
                        }
                    }
                }
                if (message2 != null) {
                    message2.sendToTarget();
                }
                // This second message goes to the controller's handler on every click, whether or
                // not a button message was sent.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            case 2:
                CancelableDialog dialog = (CancelableDialog) obj;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read only once and the result is cached on the
                    // dialog; the flag stops later clicks from reading it again. The value
                    // defaults to true when the theme does not set it.
                    if (!dialog.cancelOnTouchOutsideResolved) {
                        // Reads android.R.attr.windowCloseOnTouchOutside from the theme
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                        dialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.cancelOnTouchOutsideResolved = true;
                    }
                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            default:
                // A toolbar with no presenter, or with no expanded item, is left unchanged.
                ExpandedViewPresenter presenter = ((Toolbar) obj).C0;
                CollapsibleMenuItem item = presenter == null ? null : presenter.expandedItem;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
        }
    }
}
