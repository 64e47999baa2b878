/*
 * Fills an int table indexed by TaskStatus ordinal, once when the class loads: 5 maps to 1, 1 to
 * 2, 2 to 3, 3 to 4, 0 to 5, 6 to 6 and 4 to 7. Any other ordinal keeps 0.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;

// Switch table from TaskStatus ordinals to case numbers.
public abstract class TaskStatusMapping {
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$db$entity$TaskStatus;

    static {
        // Sized to the current number of TaskStatus constants. Writing index 6 needs at least
        // seven constants, because a shorter table throws ArrayIndexOutOfBoundsException, which
        // these catches do not handle.
        int[] table = new int[TaskStatus.values().length];
        // Each write has its own try, so a NoSuchFieldError leaves only that entry at 0 while the
        // others still fill.
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[5] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[0] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[6] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            TaskStatusCompanion companion = TaskStatus.Companion;
            table[4] = 7;
        } catch (NoSuchFieldError ignored) {}
        // The field is published only after every entry is written.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$db$entity$TaskStatus = table;
    }
}
