/*
 * Immutable ChatAction carrying a message id, an isImageUpscaled flag and an Action value, with
 * equality, hashing and text all built from those three fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$UpscaleImageClickParams$Action;

public final class UpscaleImageClickParams extends ChatAction {
    public final ListenerParams$UpscaleImageClickParams$Action action;
    public final boolean isImageUpscaled;
    public final long messageId;

    public UpscaleImageClickParams(long messageId, boolean isImageUpscaled, ListenerParams$UpscaleImageClickParams$Action listenerParams$UpscaleImageClickParams$Action) {
        this.messageId = messageId;
        this.isImageUpscaled = isImageUpscaled;
        this.action = listenerParams$UpscaleImageClickParams$Action;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpscaleImageClickParams) {
                UpscaleImageClickParams upscaleImageClickParams = (UpscaleImageClickParams) obj;
                // All three fields must match, and action is compared with ==, so two distinct
                // Action objects never match.
                if (this.messageId == upscaleImageClickParams.messageId && this.isImageUpscaled == upscaleImageClickParams.isImageUpscaled && this.action == upscaleImageClickParams.action) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the messageId hash times 31, mixed with the flag through
        // CommonUtils.combineBooleanHash, plus the action's hash, with a null action adding 0.
        int combineBooleanHash = CommonUtils.combineBooleanHash(Long.hashCode(this.messageId) * 31, this.isImageUpscaled, 31);
        ListenerParams$UpscaleImageClickParams$Action listenerParams$UpscaleImageClickParams$Action = this.action;
        return combineBooleanHash + (listenerParams$UpscaleImageClickParams$Action == null ? 0 : listenerParams$UpscaleImageClickParams$Action.hashCode());
    }

    public final String toString() {
        // The id, the flag and their label strings go to TextBuilders.appendLongAndBoolean, and
        // the action part is appended to what it returns.
        return TextBuilders.appendLongAndBoolean(this.messageId, "UpscaleImageClickParams(messageId=", ", isImageUpscaled=", this.isImageUpscaled).append(", action=").append(this.action).append(")").toString();
    }
}
