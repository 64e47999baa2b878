/*
 * Maps FileSyncState ordinals to switch case labels: Error gets 1 and every other constant 0. A
 * NoSuchFieldError from a missing constant is swallowed, which leaves that entry at 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState;

public abstract class FileSyncStateSwitchMap {

    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$FileSyncState;

    static {
        int[] iArr = new int[FileSyncState.values().length];
        try {
            iArr[FileSyncState.Error.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$FileSyncState = iArr;
    }

}
