/*
 * Reports which markdown types appear in a piece of generated text. It resolves the types, and
 * only if there are any, it sends a single markdown_generated event through the tracker's
 * analytics client with the types in a type parameter.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.markdown.MarkdownTypeResolver
import unnamed.AnalyticsEvent
import unnamed.ChatTracker
import unnamed.DefaultChatTracker
import unnamed.EventLogger
import unnamed.NamedAnalyticsEvent

/**
 * Resolves markdown types present in [markdownText] and logs "markdown_generated"
 * ONLY when at least one type is detected.
 */
suspend fun trackMarkdownGeneratedIfNeeded(
    tracker: ChatTracker,
    context: Context,
    markdownText: String
) {
    val types = MarkdownTypeResolver.resolveMarkdownTypes(markdownText, context)
    if (types.isNotEmpty()) {
        // Both casts happen only on this path, and each throws ClassCastException if the object
        // has another type.
        val analytics = (tracker as DefaultChatTracker).analyticsClient
        val event: AnalyticsEvent = NamedAnalyticsEvent("markdown_generated", false)
        // Resolved types ["table", "code"] become the single value "table,code".
        event.params["type"] = types.joinToString(",") { it }
        (analytics as EventLogger).logEvent(event)
    }
}
