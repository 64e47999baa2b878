package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel

/**
 * The modes of the super chat's model switcher. Written from its callers: the switcher's options
 * (InputControllerViewModelCombine6Transform), the remote option list ([value] is the mode string it
 * carries, read by [fromValue]), the stored selection (the constant's name) and the model each mode
 * asks the backend for ([toGptModel]). The two BASE modes are the "Auto" choice; the older one
 * (second, as the option map expects) is replaced by the newer one, which is also [DEFAULT].
 */
enum class SuperchatMode(val value: String, private val model: GptModel) {
    BASE_3_1_FLASH_LIGHT("base_3_1_flash_light", GptModel.STANDARD),
    BASE_4O_MINI("base_4o_mini", GptModel.STANDARD),
    CLAUDE("claude", GptModel.CLAUDE),
    GEMINI_PRO("gemini_pro", GptModel.ADVANCED),
    GEMINI_2_5_PRO("gemini_2_5_pro", GptModel.ADVANCED),
    DEEP_SEARCH("deepsearch", GptModel.PREMIUM),
    GPT_4O_MINI("4o_mini", GptModel.GPT_4_OMNI_MINI),
    GPT_4O("gpt_4o", GptModel.GPT_4_OMNI),
    GPT_5("gpt_5", GptModel.GPT_5),
    GEMINI_3_1_FLASH_LITE("gemini_3_1_flash_lite", GptModel.GEMINI_3_FLASH),
    GPT_5_6("gpt_5_6", GptModel.GPT_5_6),
    QWEN_3_7("qwen_3_7", GptModel.QWEN),
    KIMI_2_6("kimi_2_6", GptModel.KIMI),
    DEEPSEEK_V4("deepseek_v4", GptModel.DEEPSEEK_V4),
    PERPLEXITY_SONAR("perplexity_sonar", GptModel.SONAR),
    STUDY_MODE("study_mode", GptModel.GPT_4_OMNI_MINI),
    O3_MINI("o3_mini", GptModel.GPT_O3);

    fun toGptModel(): GptModel = model

    companion object {
        @JvmField
        val DEFAULT = BASE_3_1_FLASH_LIGHT

        /** Null for a mode string this version does not know (such options are dropped). */
        @JvmStatic
        fun fromValue(value: String?): SuperchatMode? = entries.firstOrNull { it.value == value }
    }
}
