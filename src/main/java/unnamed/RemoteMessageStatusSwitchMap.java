/*
 * Builds the lookup table used to switch over RemoteMessageStatus, sized to the enum's value
 * count. Slots 1, 2 and 3 hold their own index, slot 0 holds 4, and any further slot stays 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessageStatus;

public abstract class RemoteMessageStatusSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$api$model$history$RemoteMessageStatus;

    static {
        int[] mapping = new int[RemoteMessageStatus.values().length];
        // Each entry has its own try, so a NoSuchFieldError from a missing enum constant skips
        // only that entry.
        try {
            RemoteMessageStatus status = RemoteMessageStatus.Streaming;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RemoteMessageStatus status = RemoteMessageStatus.Streaming;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            RemoteMessageStatus status = RemoteMessageStatus.Streaming;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            RemoteMessageStatus status = RemoteMessageStatus.Streaming;
            mapping[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$api$model$history$RemoteMessageStatus = mapping;
    }
}
