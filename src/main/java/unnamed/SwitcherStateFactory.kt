/*
 * Maps each superchat mode to the string resource of its title, and pairs that title with a
 * highlight flag to build the pill's state. The mapping is an exhaustive when over the enum with
 * no else branch, so a new mode fails to compile until it is given a title here.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/** The superchat pill's state for a mode: the mode's title (the model picker's titles), [highlighted] while pointed out. */
object SwitcherStateFactory {
    /**
     * The pill takes its title from titleRes, so it matches the selector row for the same mode.
     */
    fun create(mode: SuperchatMode, highlighted: Boolean) = SuperChatState(titleRes(mode), highlighted)

    /** The mode's title, as the pill and the model selector's rows show it. */
    fun titleRes(mode: SuperchatMode) = when (mode) {
        SuperchatMode.DEEP_SEARCH -> R.string.chat_bot_deep_search_name
        SuperchatMode.QWEN_3_7 -> R.string.chat_bot_qwen_3_7_name
        SuperchatMode.KIMI_2_6 -> R.string.superchat_mode_kimi
        SuperchatMode.DEEPSEEK_V4 -> R.string.chat_bot_deepseek_v4_name
        SuperchatMode.GPT_5_6 -> R.string.chat_bot_gpt_5_6_name
        SuperchatMode.PERPLEXITY_SONAR -> R.string.chat_bot_perplexity_sonar_name
        SuperchatMode.CLAUDE -> R.string.chat_bot_claude_name
        SuperchatMode.GPT_5 -> R.string.chat_bot_gpt_5_name
        SuperchatMode.GPT_4O -> R.string.chat_bot_gpt4_omni_name
        SuperchatMode.GPT_4O_MINI -> R.string.gpt_model_change_gpt4o
        SuperchatMode.GEMINI_PRO -> R.string.chat_bot_gemini_2_5_flash_name
        SuperchatMode.GEMINI_2_5_PRO -> R.string.chat_bot_gemini_2_5_pro_name
        SuperchatMode.GEMINI_3_1_FLASH_LITE -> R.string.chat_bot_gemini_3_flash_name
        SuperchatMode.O3_MINI -> R.string.chat_bot_gpt_o3_mini_name
        // Both base modes share one automatic title, so the pill reads the same whichever of them
        // is selected.
        SuperchatMode.BASE_3_1_FLASH_LIGHT, SuperchatMode.BASE_4O_MINI -> R.string.superchat_mode_auto_title
        SuperchatMode.STUDY_MODE -> R.string.study_mode_title
    }
}
