package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;

/**
 * The history list's case numbers for the chat menu's actions: pin 1, delete 2, share 3, chat
 * settings 4, report 5 (the history chat screen has its own, HistoryMenuActionSwitchMap).
 */
public abstract class HistoryMenuDialogActionMapping {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction;

    static {
        int[] map = new int[HistoryMenuDialogAction.values().length];
        map[HistoryMenuDialogAction.Pin.ordinal()] = 1;
        map[HistoryMenuDialogAction.Delete.ordinal()] = 2;
        map[HistoryMenuDialogAction.Share.ordinal()] = 3;
        map[HistoryMenuDialogAction.Settings.ordinal()] = 4;
        map[HistoryMenuDialogAction.Report.ordinal()] = 5;
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction = map;
    }
}
