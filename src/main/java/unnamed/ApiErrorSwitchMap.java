/*
 * Builds a static lookup table that turns the position of an ApiError constant into a small case
 * number, so a switch over ApiError can branch on a stable int. The static initializer fills the
 * table once, when the class is first used, and then publishes it through the single public field.
 * Each slot write is guarded on its own, so one failure leaves that slot at zero while the others
 * still get filled.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ApiError;

public abstract class ApiErrorSwitchMap {
    /**
     * Indexed by position within ApiError.values(); a stored value from 1 to 24 picks a case, and
     * a slot still at 0 matches none of them.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$api$model$ApiError;

    static {
        // Sized from the live constant count, so every slot starts at 0 before the writes below.
        int[] switchMap = new int[ApiError.values().length];
        try {
            // Reading ApiError.companion is the step that can throw NoSuchFieldError; when it
            // does, the write after it is skipped and that slot stays 0.
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            // Case numbers do not follow slot order: slot 11 gets 10, while slot 10 just below
            // gets 11.
            switchMap[11] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[23] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[22] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[20] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[21] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[16] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[17] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[18] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[12] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[13] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            // Slot 2 is filled late and receives 21, so its case number is far from its index.
            switchMap[2] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[15] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[14] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ApiErrorCompanion companion = ApiError.companion;
            switchMap[19] = 24;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all writes finish, so readers of the field see the completed table.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$api$model$ApiError = switchMap;
    }
}
