package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

/**
 * The chat models the app can ask the backend for. Written from its callers: [id] is what the model selection
 * stores and remote config names ("and_deepseek_model"), [modelName] is sent to the backend, [apiName] goes into
 * the voice request, [group] is the model family (EntityMappers.findModelGroup matches names the same way) and
 * [dailyLimit] is the number of free answers a day shown for limited models.
 */
enum class GptModel(
    val id: String,
    val modelName: String,
    val group: ModelGroup,
    val isReasoning: Boolean = false,
    val dailyLimit: Int = 0,
) {
    GPT3("gpt3", "gpt-3.5-turbo", ModelGroup.Gpt4oMini),
    GPT3_16K("gpt3_16k", "gpt-3.5-turbo-16k", ModelGroup.Gpt4oMini),
    GPT4("gpt4", "gpt-4", ModelGroup.Gpt4),
    GPT4_TURBO("gpt4_turbo", "gpt-4-turbo", ModelGroup.Gpt4),
    GPT_4_OMNI("gpt4o", "gpt-4o", ModelGroup.Gpt4o),
    GPT_4_OMNI_MINI("gpt4o_mini", "gpt-4o-mini", ModelGroup.Gpt4oMini),
    GPT_O3_MINI("o3_mini", "o3-mini", ModelGroup.Gpt4oMini, isReasoning = true),
    GPT_O3("o3", "o3", ModelGroup.Gpt4oMini, isReasoning = true),
    GPT_5("gpt5", "gpt_5", ModelGroup.Gpt5),
    GPT_5_6("gpt5_6", "gpt_5.6", ModelGroup.Gpt5),
    CLAUDE("claude", "claude", ModelGroup.Claude),
    CLAUDE_3_1_FLASH_LITE("base_3_1_flash_light", "base_3.1_flash_light", ModelGroup.Claude),
    GEMINI_2_FLASH("gemini_2_flash", "gemini-2.0-flash", ModelGroup.Gemini),
    GEMINI_3_FLASH("gemini_3_flash", "gemini-3.1-flash-lite", ModelGroup.Gemini),
    DEEPSEEK("deepseek", "deepseek-chat", ModelGroup.Deepseek, dailyLimit = 10),
    DEEPSEEK_R1("deepseek_r1", "deepseek-r1", ModelGroup.Deepseek, isReasoning = true, dailyLimit = 10),
    DEEPSEEK_R1_QWEN("deepseek_r1_qwen", "deepseek-r1-qwen", ModelGroup.Deepseek, isReasoning = true, dailyLimit = 10),
    DEEPSEEK_R1_FAST("deepseek_r1_fast", "deepseek-r1_fast", ModelGroup.Deepseek, isReasoning = true, dailyLimit = 10),
    DEEPSEEK_R1_BASIC("deepseek_r1_basic", "deepseek-r1_basic", ModelGroup.Deepseek, isReasoning = true, dailyLimit = 10),
    DEEPSEEK_R1_0528("deepseek_r1_0528", "deepseek-r1_0528", ModelGroup.Deepseek, isReasoning = true, dailyLimit = 10),
    DEEPSEEK_V4("deepseek_v4", "deepseek_v4", ModelGroup.Deepseek, isReasoning = true),
    QWEN("qwen", "qwen_3.7", ModelGroup.Qwen, isReasoning = true),
    KIMI("kimi", "kimi_k2p6", ModelGroup.Kimi, isReasoning = true),
    SONAR("sonar", "sonar", ModelGroup.Sonar),
    CMS("cms", "cms", ModelGroup.Gpt4oMini),
    LITE("lite", "lite", ModelGroup.Gpt4oMini),
    BASIC("basic", "basic", ModelGroup.Gpt4oMini),
    STANDARD("standard", "standard", ModelGroup.Gpt4oMini),
    ADVANCED("advanced", "advanced", ModelGroup.Gpt5),
    PREMIUM("premium", "premium", ModelGroup.Gpt5),
    EXTENDED("extended", "extended", ModelGroup.Gpt5);

    @JvmField
    val apiName: String = modelName

    companion object {
        @JvmField
        val DEFAULT = GPT_4_OMNI_MINI

        @JvmField
        val DeepseekDefault = DEEPSEEK_R1

        @JvmField
        val deepseek = DEEPSEEK

        /** Null for an id no model has (the stored selection then stays as it was). */
        @JvmStatic
        fun fromId(id: String?): GptModel? = entries.firstOrNull { it.id == id }

        @JvmStatic
        fun getAllDeepseekModels(): List<GptModel> = entries.filter { it.group == ModelGroup.Deepseek }

        @JvmStatic
        fun isReasoningModel(model: GptModel?): Boolean = model?.isReasoning == true

        /**
         * The model a backend model name stands for: an exact name, else the most specific deepseek variant or
         * qwen the name contains (case-sensitive), else [DEFAULT].
         */
        @JvmStatic
        fun findGptModelByName(s: String): GptModel = entries.firstOrNull { it.modelName == s }
            ?: listOf(DEEPSEEK_R1_QWEN, DEEPSEEK_R1_BASIC, DEEPSEEK_R1_0528, DEEPSEEK_R1)
                .firstOrNull { it.modelName in s }
            ?: when {
                "deepseek" in s -> DEEPSEEK
                "qwen" in s -> QWEN
                else -> DEFAULT
            }
    }
}
