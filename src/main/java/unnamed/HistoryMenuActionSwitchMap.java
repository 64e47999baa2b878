/*
 * Builds a table mapping HistoryMenuDialogAction ordinals to case numbers for switching on that
 * enum. Slots are written by fixed index rather than by each constant's ordinal(). Each write sits
 * in its own guard, which catches NoSuchFieldError raised while reading the Pin constant.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogAction;

public abstract class HistoryMenuActionSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction;

    static {
        int[] iArr = new int[HistoryMenuDialogAction.values().length];
        try {
            HistoryMenuDialogAction historyMenuDialogAction = HistoryMenuDialogAction.Pin;
            // Resulting mapping: ordinal 0 to 1, 1 to 2, 3 to 3, 2 to 4 and 4 to 5; any other
            // ordinal stays 0.
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            HistoryMenuDialogAction historyMenuDialogAction2 = HistoryMenuDialogAction.Pin;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            HistoryMenuDialogAction historyMenuDialogAction3 = HistoryMenuDialogAction.Pin;
            iArr[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            HistoryMenuDialogAction historyMenuDialogAction4 = HistoryMenuDialogAction.Pin;
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            HistoryMenuDialogAction historyMenuDialogAction5 = HistoryMenuDialogAction.Pin;
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$history$menu$HistoryMenuDialogAction = iArr;
    }
}
