/*
 * Turns one of many cleanup actions into a single dispose call, choosing the action by kind and
 * casting handle to the type that kind expects. A handle whose type does not match its kind makes
 * dispose throw ClassCastException. Kinds 0 through 12 each run a fixed cleanup, and any other
 * kind calls dispose on a DisposableResource.
 */
package unnamed;

import android.os.Bundle;
import android.view.ActionMode;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import kotlin.jvm.functions.Function1;

public final class DisposableAdapter implements DisposableHandle2 {
    public final int kind;
    public final Object handle;

    public DisposableAdapter(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        int current = this.kind;
        Object target = this.handle;
        switch (current) {
            case 0:
                ((Function1) target).invoke(null);
                return;
            case 1:
                androidx.compose.ui.window.h dialog = (androidx.compose.ui.window.h) target;
                dialog.dismiss();
                dialog.i.d();
                return;
            case 2:
                androidx.compose.ui.window.i popup = (androidx.compose.ui.window.i) target;
                popup.d();
                // The view-tree lifecycle-owner tag is cleared before the view is removed, and
                // removeViewImmediate removes it at once rather than on a later pass.
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.f0.removeViewImmediate(popup);
                return;
            case 3:
                androidx.compose.foundation.text.contextmenu.internal.a menuHost = (androidx.compose.foundation.text.contextmenu.internal.a) target;
                MenuController controller = menuHost.e;
                MenuCallback pending = controller.pending;
                // The pending menu callback is cancelled before the controller is cleared, and
                // then any open ActionMode is finished.
                if (pending != null) {
                    pending.cancel();
                }
                controller.clear();
                ActionMode actionMode = menuHost.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Dropping the ActionMode reference means a second dispose skips finish.
                menuHost.h = null;
                return;
            case 4:
                ((CancellableOwner) target).cancel();
                return;
            case 5:
                // Reads a ChannelHolder from a ValueState and closes it; a null value means there
                // is nothing to close.
                ChannelHolder cacheChannel = (ChannelHolder) ((ValueState) ((androidx.compose.foundation.text.contextmenu.provider.a) target).c).getValue();
                if (cacheChannel != null) {
                    cacheChannel.close();
                }
                return;
            case 6:
                CompletionHandle completion = ((androidx.compose.material3.n) target).c;
                if (completion != null) {
                    // Resumes a pending completion with null; if there is none, nothing happens.
                    completion.resume(null);
                    return;
                }
                return;
            case 7:
                ((androidx.compose.foundation.text.selection.f) target).n();
                return;
            case 8:
                ScrollCacheOwner scrollOwner = (ScrollCacheOwner) target;
                CacheViewModel cacheViewModel = scrollOwner.cacheViewModel;
                // The scroll position is stored in the view model cache under the fixed key 560 as
                // a Bundle of "item_index" and "item_offset".
                Integer key = 560;
                androidx.compose.foundation.lazy.c lazyScroll = scrollOwner.lazyScroll;
                int index = lazyScroll.g();
                int offset = lazyScroll.e.c.h();
                Bundle bundle = new Bundle();
                bundle.putInt("item_index", index);
                bundle.putInt("item_offset", offset);
                cacheViewModel.cache.put(key, bundle);
                return;
            case 9:
                ((CallbackSlot) target).callback = null;
                return;
            case 10:
                RegistrationOwner registrationOwner = (RegistrationOwner) target;
                Registration registration = registrationOwner.registration;
                if (registration != null) {
                    // The registration is marked inactive before the owner drops its reference to
                    // it.
                    registration.active = false;
                }
                registrationOwner.registration = null;
                return;
            case 11:
                ((DisposableState) target).disposed = true;
                return;
            case 12:
                ComposeDialogWindow composeDialogWindow = (ComposeDialogWindow) target;
                composeDialogWindow.dismiss();
                composeDialogWindow.composeView.d();
                return;
            // Any kind outside 0 to 12, including negative values, falls through to here.
            default:
                ((DisposableResource) target).dispose();
                return;
        }
    }
}
