/*
 * Models the closed set of app features, including chat bots and standalone tools, as immutable
 * values. Each value carries the same four facts: whether it is locked for free users, whether it
 * is new, whether a promo should be shown, and which BotFeatureKey identifies it. Chat bots form a
 * nested sealed branch that also binds a ChatBotType and resolves their id through a fallback
 * chain. Every other feature takes its id straight from its key. Because the hierarchy is sealed,
 * a `when` over BotFeature or ChatBot can be exhaustive, and each added subclass must be handled
 * wherever such a `when` has no else branch.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import java.io.Serializable

/**
 * Implementing Serializable means every property an implementation adds must itself be
 * serializable for its instances to serialize.
 */
sealed interface BotFeature : Serializable {

    /**
     * Default id for every non-chat feature, since only ChatBot overrides it; for example,
     * WebSearch gets the id of BotFeatureKey.INTERNET.
     */
    val id get() = featureKey.id

    val isNew: Boolean

    /**
     * Stored per instance rather than derived from the key, so whoever builds the value decides
     * whether the same feature is locked.
     */
    val lockedForFreeUser: Boolean

    val featureKey: BotFeatureKey

    val showPromoNeeded: Boolean

    /**
     * The chat type is fixed by each subclass's super call, while featureKey is only a defaulted
     * constructor argument, so callers can change the key but never the type.
     */
    sealed class ChatBot(
        val chatBotType: ChatBotType,
    ) : BotFeature {
        // Prefers the CMS id, then the model key of the bot type, then the feature key id.
        override val id: String get() = cmsId ?: chatBotType.modelKey ?: featureKey.id
        /**
         * Null here, and only Cms overrides it with a non-null value, so for every other subclass
         * id falls through to modelKey or the key's id. With Cms("abc", …), id is "abc" whatever
         * the model key is.
         */
        open val cmsId: String? get() = null

        /**
         * Because featureKey is a primary-constructor property, it takes part in equals and copy,
         * so two GPT4omni values with different keys compare unequal.
         */
        data class GPT4omni(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GPT_4O
        ) : ChatBot(ChatBotType.Gpt4Omni)

        data class GPT4(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GPT_4
        ) : ChatBot(ChatBotType.Gpt4)

        data class GPTO3Mini(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GPT_O3_MINI
        ) : ChatBot(ChatBotType.GptO3Mini)

        data class Gpt56(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GPT_5_6
        ) : ChatBot(ChatBotType.Gpt56)

        data class Gpt5(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GPT_5
        ) : ChatBot(ChatBotType.Gpt5)

        /**
         * The chat type comes from the constructor argument, not the class name: Gemini binds
         * Gemini2Flash.
         */
        data class Gemini(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GEMINI
        ) : ChatBot(ChatBotType.Gemini2Flash)

        /**
         * Likewise, GeminiPro binds Gemini3Flash.
         */
        data class GeminiPro(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GEMINI_PRO
        ) : ChatBot(ChatBotType.Gemini3Flash)

        /**
         * Key names are used as they stand; this class defaults to BotFeatureKey.CLODE.
         */
        data class Claude(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.CLODE
        ) : ChatBot(ChatBotType.Claude)

        data class AiTutor(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.AI_TUTOR
        ) : ChatBot(ChatBotType.AiTutor)

        data class DeepseekV3(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.DEEPSEEK_V3
        ) : ChatBot(ChatBotType.DeepseekV3)

        data class DeepseekR1(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.DEEPSEEK_R1
        ) : ChatBot(ChatBotType.DeepseekR1)

        data class Kimi(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.KIMI
        ) : ChatBot(ChatBotType.Kimi)

        data class Qwen(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.QWEN
        ) : ChatBot(ChatBotType.Qwen)

        data class DeepSearch(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.DEEP_SEARCH
        ) : ChatBot(ChatBotType.DeepSearch)

        data class Sonar(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.SONAR
        ) : ChatBot(ChatBotType.Sonar)

        data class Deepseek(
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.DEEPSEEK
        ) : ChatBot(ChatBotType.Deepseek)

        /**
         * Cms defaults to the same key as GPT4omni, so featureKey alone cannot tell them apart;
         * the non-null cmsId, which narrows the inherited String?, makes their ids differ.
         */
        data class Cms(
            override val cmsId: String,
            override val lockedForFreeUser: Boolean,
            override val isNew: Boolean,
            override val showPromoNeeded: Boolean,
            override val featureKey: BotFeatureKey = BotFeatureKey.GPT_4O
        ) : ChatBot(ChatBotType.Cms)
    }

    /**
     * featureKey is declared in the body rather than the constructor, so it cannot be overridden
     * and is left out of the generated equals, hashCode, toString and copy.
     */
    data class AiDetector(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean
    ) : BotFeature {
        /**
         * Fixed for every AiDetector instance; two detectors with equal flags are equal.
         */
        override val featureKey: BotFeatureKey = BotFeatureKey.AI_DETECTOR
    }

    data class AiVision(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.VISION
    ) : BotFeature

    /**
     * Unlike AiDetector, OCR keeps its key as a defaulted constructor parameter, so the key is
     * part of equality and can be replaced through copy.
     */
    data class OCR(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.OCR
    ) : BotFeature

    /**
     * Logo follows the AiDetector pattern, with its key fixed in the body and outside equality.
     */
    data class Logo(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean
    ) : BotFeature {
        override val featureKey: BotFeatureKey = BotFeatureKey.LOGO
    }

    /**
     * MathSolver also fixes its key in the body, so only the three flags affect equality and copy.
     */
    data class MathSolver(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean
    ) : BotFeature {
        override val featureKey: BotFeatureKey = BotFeatureKey.MATH_SOLVER
    }

    /**
     * Its id is that of BotFeatureKey.INTERNET, because only ChatBot overrides id.
     */
    data class WebSearch(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.INTERNET
    ) : BotFeature

    /**
     * The only feature with an extra flag, so code that shows tooltips must match on TextToImage
     * to read showTooltip.
     */
    data class TextToImage(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        val showTooltip: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.TEXT_TO_IMAGE
    ) : BotFeature

    /**
     * Tattoo uses the body-declared key pattern, like AiDetector, Logo and MathSolver.
     */
    data class Tattoo(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean
    ) : BotFeature {
        override val featureKey: BotFeatureKey = BotFeatureKey.TATTOO
    }

    data class VoiceChat(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.VOICE_CHAT
    ) : BotFeature

    data class DocMaster(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.DOC_MASTER
    ) : BotFeature

    /**
     * MusicGeneration uses the constructor-key pattern, so its key can be set through the
     * constructor or copy.
     */
    data class MusicGeneration(
        override val lockedForFreeUser: Boolean,
        override val isNew: Boolean,
        override val showPromoNeeded: Boolean,
        override val featureKey: BotFeatureKey = BotFeatureKey.MUSIC_GENERATION
    ) : BotFeature
}
