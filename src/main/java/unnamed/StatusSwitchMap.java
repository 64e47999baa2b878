package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Status;

/**
 * Indexed by Status ordinal. Entries 0–2 map to cases 1–3, and any other entry stays 0.
 */
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$api$model$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$api$model$Status = mapping;
    }
}
