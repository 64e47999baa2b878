package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey

/** The feature a promo screen leads on to; [key] is the feature's key in the discover layout. */
sealed class PromoFeature(val key: BotFeatureKey)

/** The voice-to-voice chat, which the voice-to-voice promo leads to. */
data object StartVoiceChat : PromoFeature(BotFeatureKey.VOICE_CHAT)

/** The web search, which the web-search promo leads to. */
data object StartGeniusSearch : PromoFeature(BotFeatureKey.INTERNET)

/** The AI tutor (study mode), which the study-mode promo leads to. */
data object AiTutorFeature : PromoFeature(BotFeatureKey.AI_TUTOR)

/** The math solver, which the math solver promo leads to. */
data object MathSolverFeature : PromoFeature(BotFeatureKey.MATH_SOLVER)
