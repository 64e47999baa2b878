/*
 * Turns a string feature key into the matching BotFeature variant, or null when nothing matches.
 * The locked, new and promote flags are worked out first, from the key and for "clode" also its
 * alias. Each flag is true when either form appears in its list. A variant is then chosen by exact
 * match on the original key only. Any other non-blank key becomes a Cms chat bot when agent mode
 * is on. Only the text-to-image variant also receives the tooltip flag.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature

object BotFeatureFactory {
    /**
     * Exposed as a static method, so Java callers can use BotFeatureFactory.createBotFeature
     * without going through INSTANCE.
     */
    @JvmStatic
    fun createBotFeature(
        key: String,
        lockedKeys: List<String>,
        newKeys: List<String>,
        promoteKeys: List<String>,
        hasFunctionTooltipShown: Boolean,
        hasAgentMode: Boolean
    ): BotFeature? {
        val originalKey = key
        // "clode" is also looked up under the model key of the Claude bot type
        val aliasKey = if (originalKey == "clode") {
            // When the Claude bot type has no model key, the alias falls back to the original key
            // and adds nothing new.
            ChatBotType.Claude.modelKey ?: originalKey
        } else {
            originalKey
        }

        // As a set, this holds one element for every key except "clode", and two only when
        // Claude's model key differs from "clode".
        val keys = setOf(originalKey, aliasKey)

        // The flags are computed for every key, even ones that end in null. Example: key "clode"
        // with lockedKeys holding only Claude's model key still gives isLocked true.
        val isLocked = keys.any { it in lockedKeys }
        val isNew = keys.any { it in newKeys }
        val isPromote = keys.any { it in promoteKeys }
        // Each branch condition is compared with true and the first match wins, so the agent-mode
        // catch-all must stay after all the exact-key branches, or known keys would become Cms.
        return when (true) {
            (originalKey == "tti") -> {
                BotFeature.TextToImage(isLocked, isNew, isPromote, hasFunctionTooltipShown)
            }

            (originalKey == "doc_master") -> {
                BotFeature.DocMaster(isLocked, isNew, isPromote)
            }

            (originalKey == "gpt_4o") -> {
                BotFeature.ChatBot.GPT4omni(isLocked, isNew, isPromote)
            }

            (originalKey == "gpt_4") -> {
                BotFeature.ChatBot.GPT4(isLocked, isNew, isPromote)
            }

            (originalKey == "clode") -> {
                // This matches the literal "clode" only, so passing Claude's model key as the key
                // does not reach this branch and falls through to Cms or null.
                BotFeature.ChatBot.Claude(isLocked, isNew, isPromote)
            }

            (originalKey == "gemini") -> {
                BotFeature.ChatBot.Gemini(isLocked, isNew, isPromote)
            }

            (originalKey == "gemini_pro") -> {
                BotFeature.ChatBot.GeminiPro(isLocked, isNew, isPromote)
            }

            (originalKey == "internet") -> {
                BotFeature.WebSearch(isLocked, isNew, isPromote)
            }

            (originalKey == "ocr") -> {
                BotFeature.OCR(isLocked, isNew, isPromote)
            }

            (originalKey == "vision") -> {
                BotFeature.AiVision(isLocked, isNew, isPromote)
            }

            (originalKey == "music_generation") -> {
                BotFeature.MusicGeneration(isLocked, isNew, isPromote)
            }

            (originalKey == "voice_chat") -> {
                BotFeature.VoiceChat(isLocked, isNew, isPromote)
            }

            (originalKey == "deepseek") -> {
                BotFeature.ChatBot.Deepseek(isLocked, isNew, isPromote)
            }

            (originalKey == "deepseek_v3") -> {
                BotFeature.ChatBot.DeepseekV3(isLocked, isNew, isPromote)
            }

            (originalKey == "deepseek_r1") -> {
                BotFeature.ChatBot.DeepseekR1(isLocked, isNew, isPromote)
            }

            (originalKey == "o3_mini") -> {
                BotFeature.ChatBot.GPTO3Mini(isLocked, isNew, isPromote)
            }

            (originalKey == "qwen") -> {
                BotFeature.ChatBot.Qwen(isLocked, isNew, isPromote)
            }

            (originalKey == "kimi") -> {
                BotFeature.ChatBot.Kimi(isLocked, isNew, isPromote)
            }

            (originalKey == "sonar") -> {
                BotFeature.ChatBot.Sonar(isLocked, isNew, isPromote)
            }

            (originalKey == "gpt_5") -> {
                BotFeature.ChatBot.Gpt5(isLocked, isNew, isPromote)
            }

            (originalKey == "gpt_5_6") -> {
                BotFeature.ChatBot.Gpt56(isLocked, isNew, isPromote)
            }

            (originalKey == "deepsearch") -> {
                BotFeature.ChatBot.DeepSearch(isLocked, isNew, isPromote)
            }

            (originalKey == "ai_tutor") -> {
                BotFeature.ChatBot.AiTutor(isLocked, isNew, isPromote)
            }

            (originalKey == "logo") -> {
                BotFeature.Logo(isLocked, isNew, isPromote)
            }

            (originalKey == "tattoo") -> {
                BotFeature.Tattoo(isLocked, isNew, isPromote)
            }

            (originalKey == "ai_detector") -> {
                BotFeature.AiDetector(isLocked, isNew, isPromote)
            }

            (originalKey == "math_solver") -> {
                BotFeature.MathSolver(isLocked, isNew, isPromote)
            }

            (hasAgentMode && originalKey.isNotBlank()) -> {
                // Only a non-blank key reaches here, so an empty or whitespace-only key gives null
                // even in agent mode, and so does any unknown key when agent mode is off. The raw
                // key is passed on unchanged.
                BotFeature.ChatBot.Cms(originalKey, isLocked, isNew, isPromote)
            }

            else -> null
        }
    }
}
