/*
 * Builds a static int table, sized by MainFragmentTab.values(), that maps positions 0 to 3 to the
 * numbers 1 to 4; any position beyond 3 stays 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab;

public abstract class MainFragmentTabSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$main$MainFragmentTab;

    static {
        int[] is = new int[MainFragmentTab.values().length];
        // Each store has its own try, so a NoSuchFieldError skips only that entry and leaves it 0.
        try {
            MainFragmentTab.Companion companion = MainFragmentTab.Companion;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MainFragmentTab.Companion companion = MainFragmentTab.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MainFragmentTab.Companion companion = MainFragmentTab.Companion;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MainFragmentTab.Companion companion = MainFragmentTab.Companion;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$main$MainFragmentTab = is;
    }
}
