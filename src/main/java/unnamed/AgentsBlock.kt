package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature

/** One block of the discover main page (DiscoverLayout.agents), made from the config's blocks. */
sealed interface AgentsBlock

/** The AI tools block: its features in the config's order. */
data class FeatureListSource(val features: List<BotFeature>) : AgentsBlock

/** The AI models block: one chat bot feature a model. */
data class BotFeatureGroup(val features: List<BotFeature>) : AgentsBlock

/** The assistants block: its items are the assistants, not features. */
object FeatureSourceMarker : AgentsBlock

/** The promoted-assistant banner: no features. */
object FeatureSourceEmpty : AgentsBlock
