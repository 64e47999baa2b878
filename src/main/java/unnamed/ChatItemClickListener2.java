/*
 * Routes a click on an image answer row to one of the owning view holder's callbacks, chosen by
 * clickType, which is fixed at construction: 0 sends source params, 1 sends report params, 2
 * handles sharing, and any other value handles downloading. Each branch reads the holder's
 * currentItem at click time and does nothing when it is null. Each callback that is checked for
 * null is skipped when unset. Branch 2 and the default branch split on the item's upscale state: a
 * Pro upscale goes to onSourceClick with an action, and anything else goes to another callback.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatItemUi$UpscaleType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$ImageClickType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$UpscaleImageClickParams$Action;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatItemClickListener2 implements Function1 {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 all fall into the default branch.
     */
    public final int clickType;
    public final ImageAnswerViewHolder owner;

    public ChatItemClickListener2(ImageAnswerViewHolder imageAnswerViewHolder, int i) {
        this.clickType = i;
        this.owner = imageAnswerViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageAnswerViewHolder imageAnswerViewHolder = this.owner;
        View view = (View) obj;
        switch (this.clickType) {
            case 0: {
                ChatItemBase item = imageAnswerViewHolder.currentItem;
                if (item != null) {
                    Function1 onSourceClick = imageAnswerViewHolder.onSourceClick;
                    if (onSourceClick != null) {
                        // Sends the item id with false and no action, unlike the Pro paths below,
                        // which pass true and an action.
                        onSourceClick.invoke(new UpscaleImageClickParams(item.getId(), false, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatMessageUi item = imageAnswerViewHolder.currentItem;
                if (item != null) {
                    Function1 onReportClick = imageAnswerViewHolder.onReportClick;
                    if (onReportClick != null) {
                        // The report carries both the session id and the item id.
                        onReportClick.invoke(new ReportImageClickParams(item.getSessionId(), item.getId()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ListenerParams$UpscaleImageClickParams$Action shareAction = ListenerParams$UpscaleImageClickParams$Action.Share;
                ChatMessageUi item = imageAnswerViewHolder.currentItem;
                if (item != null) {
                    if (item.getUpscaleState().type == ChatItemUi$UpscaleType.Pro) {
                        Function1 onSourceClick = imageAnswerViewHolder.onSourceClick;
                        if (onSourceClick != null) {
                            onSourceClick.invoke(new UpscaleImageClickParams(item.getId(), true, shareAction));
                        }
                    } else {
                        Function1 onStopClick = imageAnswerViewHolder.onStopClick;
                        if (onStopClick != null) {
                            // Passes all image URLs of the item, with index -1 and the IMAGE click
                            // type.
                            onStopClick.invoke(AbstractEncoder.newImageParams(item, item.getImageUrls(), -1, ListenerParams$ImageClickType.IMAGE));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatMessageUi item = imageAnswerViewHolder.currentItem;
                if (item != null) {
                    // onContinueClick is invoked without a null check, unlike the other callbacks;
                    // only a true result triggers the haptic click on the view.
                    if ((Boolean) imageAnswerViewHolder.onContinueClick.invoke()) {
                        ViewAnimations.performHapticClick(view);
                    }
                    ListenerParams$UpscaleImageClickParams$Action downloadAction = ListenerParams$UpscaleImageClickParams$Action.Download;
                    // currentItem is read a second time after onContinueClick runs, so a callback
                    // that clears it stops the download. The id and URLs for the regenerate call
                    // still come from the first read.
                    ChatMessageUi currentItem = imageAnswerViewHolder.currentItem;
                    if (currentItem != null) {
                        if (currentItem.getUpscaleState().type == ChatItemUi$UpscaleType.Pro) {
                            Function1 onSourceClick = imageAnswerViewHolder.onSourceClick;
                            if (onSourceClick != null) {
                                onSourceClick.invoke(new UpscaleImageClickParams(currentItem.getId(), true, downloadAction));
                            }
                        } else {
                            Function1 onRegenerateClick = imageAnswerViewHolder.onRegenerateClick;
                            if (onRegenerateClick != null) {
                                ArrayList imageUrls = item.getImageUrls();
                                onRegenerateClick.invoke(new ChatImageAction(item.getId(), imageUrls));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
