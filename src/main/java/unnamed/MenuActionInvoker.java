/*
 * Runs one message action for a ChatMessageViewHolder, chosen by kind. Kind 0 and any unlisted
 * kind send a MessageActionEvent, while kinds 1 and 2 send a LongTapParams that differs only in
 * its LongTapFrom. The message is read from currentItem when invoke runs, not when the invoker is
 * built. A null item sends nothing but still returns the usual result.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuActionInvoker implements Function0 {
    public final int kind;
    public final ChatMessageViewHolder owner;
    public final Function1 callback;

    public MenuActionInvoker(ChatMessageViewHolder chatMessageViewHolder, Function1 function1, int kind) {
        this.kind = kind;
        this.owner = chatMessageViewHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 function1 = this.callback;
        ChatMessageViewHolder chatMessageViewHolder = this.owner;
        switch (kind) {
            case 0:
                ChatListItem chatItem = chatMessageViewHolder.currentItem;
                // The event carries only the id, an empty string and true.
                if (chatItem != null) {
                    function1.invoke(new MessageActionEvent(chatItem.getId(), "", true));
                }
                return Unit.a;
            // Kind 1 marks the source LONG_TAP and is the only kind that returns Boolean.TRUE
            // rather than Unit.a, even when currentItem is null.
            case 1:
                BaseMessageUi longTapMessage = chatMessageViewHolder.currentItem;
                if (longTapMessage != null) {
                    function1.invoke(new LongTapParams(longTapMessage.getId(), longTapMessage.getText(), longTapMessage.isAnswer(), LongTapFrom.LONG_TAP, ContentValuesBuilder.A(longTapMessage.getChipActions()), AbstractEncoder.hasFollowUpAction(longTapMessage), ContentValuesBuilder.B(longTapMessage), longTapMessage.isWelcome(), ComposeUiUtils.isInternalPrompt(longTapMessage.getChatMessageType()), longTapMessage.isPreviewVisible()));
                }
                return Boolean.TRUE;
            // Same fields as kind 1 but with THREE_DOTS_BUTTON as the source; chip actions and the
            // message pass through ContentValuesBuilder.A and ContentValuesBuilder.B first.
            case 2:
                BaseMessageUi menuMessage = chatMessageViewHolder.currentItem;
                if (menuMessage != null) {
                    function1.invoke(new LongTapParams(menuMessage.getId(), menuMessage.getText(), menuMessage.isAnswer(), LongTapFrom.THREE_DOTS_BUTTON, ContentValuesBuilder.A(menuMessage.getChipActions()), AbstractEncoder.hasFollowUpAction(menuMessage), ContentValuesBuilder.B(menuMessage), menuMessage.isWelcome(), ComposeUiUtils.isInternalPrompt(menuMessage.getChatMessageType()), menuMessage.isPreviewVisible()));
                }
                return Unit.a;
            default:
                ChatListItem otherItem = chatMessageViewHolder.currentItem;
                if (otherItem != null) {
                    function1.invoke(new MessageActionEvent(otherItem.getId(), "", true));
                }
                return Unit.a;
        }
    }
}
