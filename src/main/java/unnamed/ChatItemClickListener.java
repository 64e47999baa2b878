/*
 * Handles four kinds of click on a chat message holder, chosen by kind. Each branch reads the
 * holder's currentItem at click time, so a click after rebinding acts on the new item. Every
 * branch does nothing when the holder has no current item.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi$UpscaleType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$ImageClickType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$UpscaleImageClickParams$Action;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChatItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatMessageViewHolder holder;

    public ChatItemClickListener(ChatMessageViewHolder chatMessageViewHolder, int i) {
        this.kind = i;
        this.holder = chatMessageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ImageLoadingStateUi imageLoadingStateUi;
        BaseMessageUi item;
        FileSyncState fileSyncState;
        ListenerParams$UpscaleImageClickParams$Action listenerParams$UpscaleImageClickParams$Action;
        switch (this.kind) {
            // Image tap, which acts only when the loading state is absent, None or Generated. A
            // Pro upscale state sends UpscaleImageClickParams with the Preview action to
            // onSourceClick. Otherwise, if the first image has synced with Success, ImageParams
            // for image index 0 go to onFeedbackClick. Any other state does nothing.
            case 0:
                ChatMessageViewHolder chatMessageViewHolder = this.holder;
                BaseMessageUi chatMessageUi2 = chatMessageViewHolder.currentItem;
                if (chatMessageUi2 != null) {
                    imageLoadingStateUi = BaseViewHolder.resolveLoadingState(chatMessageUi2);
                } else {
                    imageLoadingStateUi = null;
                }
                // A null state means there is no current item, so this path then stops at the null
                // check just below.
                if (imageLoadingStateUi == null || imageLoadingStateUi == ImageLoadingStateUi.None || imageLoadingStateUi == ImageLoadingStateUi.Generated) {
                    listenerParams$UpscaleImageClickParams$Action = ListenerParams$UpscaleImageClickParams$Action.Preview;
                    item = chatMessageViewHolder.currentItem;
                    if (item == null) {
                        return;
                    }
                    // Pro upscale is checked first, so a Pro item never reaches the synced-image
                    // path, even when its image has synced.
                    if (item.getUpscaleState().type == ChatItemUi$UpscaleType.Pro) {
                        Function1 function1 = chatMessageViewHolder.onSourceClick;
                        if (function1 != null) {
                            function1.invoke(new UpscaleImageClickParams(item.getId(), true, listenerParams$UpscaleImageClickParams$Action));
                            return;
                        }
                        return;
                    }
                    ImageFileUi firstImage = item.getFirstImage();
                    if (firstImage != null) {
                        fileSyncState = firstImage.syncState;
                    } else {
                        fileSyncState = null;
                    }
                    if (fileSyncState == FileSyncState.Success) {
                        Function1 function12 = chatMessageViewHolder.onFeedbackClick;
                        if (function12 != null) {
                            ArrayList imageUrls = item.getImageUrls();
                            BaseMessageUi current = chatMessageViewHolder.currentItem;
                            // Loading flag of the item being shown, or false if the holder has no
                            // current item.
                            boolean z = current != null ? current.isLoadingMessage() : false;
                            function12.invoke(new ImageParams(item.getId(), item.getSessionId(), imageUrls, 0, item.getImagePrompt(), z, item.isAnswer(), true, ListenerParams$ImageClickType.IMAGE));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChatMessageViewHolder chatMessageViewHolder2 = this.holder;
                BaseMessageUi chatMessageUi22 = chatMessageViewHolder2.currentItem;
                if (chatMessageUi22 != null) {
                    // The second argument is the inverse of isStreamed: a streamed message passes
                    // false and a message that is not streamed passes true.
                    chatMessageViewHolder2.onImageAction.invoke(chatMessageUi22.getId(), !chatMessageUi22.isStreamed());
                    return;
                }
                return;
            // Kind 2 and the default branch both call onFileClick with the item ID and differ only
            // in the flag: true here, false for any other kind.
            case 2:
                ChatMessageViewHolder chatMessageViewHolder3 = this.holder;
                ChatListItem chatItem2 = chatMessageViewHolder3.currentItem;
                if (chatItem2 != null) {
                    Function1 function13 = chatMessageViewHolder3.onFileClick;
                    if (function13 != null) {
                        function13.invoke(new ItemActionParams(chatItem2.getId(), true));
                        return;
                    }
                    return;
                }
                return;
            default:
                ChatMessageViewHolder chatMessageViewHolder4 = this.holder;
                ChatListItem chatItem22 = chatMessageViewHolder4.currentItem;
                if (chatItem22 != null) {
                    Function1 function14 = chatMessageViewHolder4.onFileClick;
                    if (function14 != null) {
                        function14.invoke(new ItemActionParams(chatItem22.getId(), false));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
