/*
 * Click handler for the deep-search notification permission dialog. It sends the parent fragment
 * manager a bundle with key_extra_notification_permission_dialog set to true under
 * key_notification_permission_dialog, then dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.DeepSearchNotificationPermissionDialog;

import kotlin.Pair;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    /**
     * Chooses a branch in onClick, but both branches send the same result and dismiss.
     */
    public final int action;

    public final DeepSearchNotificationPermissionDialog dialog;

    public NotificationPermissionClickListener(DeepSearchNotificationPermissionDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Pair[] pairArr;
        Bundle bundleOf;
        int i = this.action;
        DeepSearchNotificationPermissionDialog dialog = this.dialog;
        switch (i) {
            case 0:
                pairArr = new Pair[]{new Pair("key_extra_notification_permission_dialog", Boolean.TRUE)};
                bundleOf = FlowBuilder.bundleOf(pairArr);
                dialog.getParentFragmentManager().g0(bundleOf, "key_notification_permission_dialog");
                // dismissAllowingStateLoss still works if the host's state has already been saved,
                // where plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            default:
                pairArr = new Pair[]{new Pair("key_extra_notification_permission_dialog", Boolean.TRUE)};
                bundleOf = FlowBuilder.bundleOf(pairArr);
                dialog.getParentFragmentManager().g0(bundleOf, "key_notification_permission_dialog");
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
