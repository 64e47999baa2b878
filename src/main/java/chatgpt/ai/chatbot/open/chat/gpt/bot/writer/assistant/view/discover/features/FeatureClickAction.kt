/*
 * Callable that passes the adapter's current feature to its click callback.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.features

import features.FeaturesAdapter

internal class FeatureClickAction(private val adapter: FeaturesAdapter) : () -> Unit {

    override fun invoke() {
        val feature = adapter.currentFeature
        // A null current feature is silently ignored.
        if (feature != null) {
            adapter.onFeatureClickCallback(feature)
        }
    }
}
