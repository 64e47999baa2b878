/*
 * Lookup table built once at class load so a switch over TaskStatus can branch on small fixed
 * labels. The array is sized to the enum's value count and indexed by ordinal, and it holds labels
 * 1 to 7; any ordinal not assigned stays 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;

// Maps TaskStatus ordinals to switch case labels.
public abstract class TaskStatusSwitchMap {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$db$entity$TaskStatus;

    static {
        int[] ordinalMap = new int[TaskStatus.values().length];
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            // For example, ordinal 5 maps to label 1 and ordinal 0 to label 5. Each store has its
            // own try, so a NoSuchFieldError for one constant leaves the other entries in place.
            ordinalMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            ordinalMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            ordinalMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            ordinalMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$db$entity$TaskStatus = ordinalMap;
    }
}
