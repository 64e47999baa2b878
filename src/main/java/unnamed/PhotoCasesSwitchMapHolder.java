/*
 * Builds a lookup table sized to the PhotoCasesType value count, mapping table positions to case
 * numbers for switch statements. Positions 10, 8 and 9 receive 1, 2 and 3, and every other
 * position stays 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

public abstract class PhotoCasesSwitchMapHolder {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType;

    static {
        int[] switchMap = new int[PhotoCasesType.values().length];
        // Each assignment has its own NoSuchFieldError guard, so one failing entry leaves the
        // others in place.
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            switchMap[10] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            switchMap[8] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PhotoCasesType type = PhotoCasesType.ImageRecognition;
            switchMap[9] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$photocases$PhotoCasesType = switchMap;
    }
}
