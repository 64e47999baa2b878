/*
 * Maps SuperChatEntryAction ordinals to switch case numbers 1 through 6, assigned in the order
 * None, Keyboard, Attach, ModelSwitcher, VoiceMode, Dictation.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuperChatEntryAction;

public abstract class SuperChatEntryActionMap {

    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$chat$SuperChatEntryAction;

    static {
        // The array is sized to the runtime enum count, and an action not listed keeps 0, which
        // matches no case. Each lookup sits in its own try, so a constant absent at runtime skips
        // only its own entry.
        int[] ordinals = new int[SuperChatEntryAction.values().length];
        try {
            ordinals[SuperChatEntryAction.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuperChatEntryAction.Keyboard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuperChatEntryAction.Attach.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuperChatEntryAction.ModelSwitcher.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuperChatEntryAction.VoiceMode.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SuperChatEntryAction.Dictation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$chat$SuperChatEntryAction = ordinals;
    }
}
