/*
 * Maps each PendingAction ordinal to a switch case number: ordinal 0 becomes case 1, ordinal 1
 * becomes case 2, and any other slot stays 0. The array is sized from values() and filled once
 * when the class loads.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector;

public abstract class PendingActionSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$ai_detector$AiDetectorViewModel$PendingAction;

    static {
        int[] iArr = new int[AiDetectorViewModel$PendingAction.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$view$ai_detector$AiDetectorViewModel$PendingAction = iArr;
    }
}
