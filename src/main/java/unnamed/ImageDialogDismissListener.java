/*
 * Click listener that closes an ImageNotificationPermissionDialog after reporting a result to its
 * parent fragment manager. Both branches of the switch run identical steps, so the type value does
 * not change behaviour. Each builds a bundle with the extra flag set to true, passes it with a
 * string key to the parent fragment manager, then dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ImageNotificationPermissionDialog;

import kotlin.Pair;

public final class ImageDialogDismissListener implements View.OnClickListener {
    public final int type;
    public final ImageNotificationPermissionDialog dialog;

    public ImageDialogDismissListener(ImageNotificationPermissionDialog imageNotificationPermissionDialog, int i) {
        this.type = i;
        this.dialog = imageNotificationPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ImageNotificationPermissionDialog imageNotificationPermissionDialog = this.dialog;
        switch (i) {
            default:
                DialogResultKey dialogResultKey = ImageNotificationPermissionDialog.Companion;
                Bundle bundle = BundleFactory.bundleOf(new Pair[]{new Pair<>("key_extra_image_notification_permission_dialog", Boolean.TRUE)});
                imageNotificationPermissionDialog.getParentFragmentManager().g0(bundle, "key_image_notification_permission_dialog");
                // Dismissal comes after the result is handed over and allows state loss, so a
                // click that arrives after the host has saved its state still closes the dialog.
                imageNotificationPermissionDialog.dismissAllowingStateLoss();
                return;
            case 1:
                DialogResultKey dialogResultKey2 = ImageNotificationPermissionDialog.Companion;
                Bundle bundle2 = BundleFactory.bundleOf(new Pair[]{new Pair<>("key_extra_image_notification_permission_dialog", Boolean.TRUE)});
                imageNotificationPermissionDialog.getParentFragmentManager().g0(bundle2, "key_image_notification_permission_dialog");
                imageNotificationPermissionDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
