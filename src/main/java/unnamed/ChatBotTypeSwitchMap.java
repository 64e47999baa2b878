/*
 * Builds a lookup table from ChatBotType ordinals to case numbers 1 through 20, so a switch over
 * the enum can branch on a small int. The table is sized to the enum's run-time constant count and
 * filled once in the static initializer. Each entry is guarded on its own, so one missing constant
 * does not stop the others from being set.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;

public abstract class ChatBotTypeSwitchMap {
    /**
     * Indexed by ordinal(). An ordinal with no assignment keeps the default 0, which matches none
     * of the numbers 1 to 20. For example, if Gpt4 has ordinal 3, slot 3 holds 1.
     */
    public static final int[] $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType;

    static {
        int[] iArr = new int[ChatBotType.values().length];
        // NoSuchFieldError is raised when a named constant does not exist in the ChatBotType
        // loaded at run time. Catching it leaves that slot at 0 and moves on to the next constant.
        try {
            iArr[ChatBotType.Gpt4.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChatBotType.Claude.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ChatBotType.Gpt4Omni.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ChatBotType.Gemini2Flash.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ChatBotType.Gemini3Flash.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ChatBotType.Deepseek.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[ChatBotType.DeepseekV3.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[ChatBotType.DeepseekR1.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[ChatBotType.DeepseekR1Qwen.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[ChatBotType.DeepseekR1Fast.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[ChatBotType.DeepseekR1Basic.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[ChatBotType.GptO3Mini.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[ChatBotType.Qwen.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[ChatBotType.Kimi.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[ChatBotType.Sonar.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[ChatBotType.Gpt5.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr[ChatBotType.Gpt56.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr[ChatBotType.DeepSearch.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr[ChatBotType.AiTutor.ordinal()] = 19;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            iArr[ChatBotType.Cms.ordinal()] = 20;
        } catch (NoSuchFieldError unused20) {
        }
        // Assigned once, only after every slot has been written.
        $SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$data$model$ChatBotType = iArr;
    }
}
