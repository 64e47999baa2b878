package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FinishReason
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/*
 * What the chat answer stream yields, one item a line of the event stream (see JsonEventStreamCollector):
 * the stream's start, pieces of the answer's text, attachments, and its end. messageId is the answer's id on
 * the server (the line's event id less two), when the stream numbers its lines.
 */

/** The answer's stream started on the server under [streamId] (the id a stop request names). */
data class StreamStarted(val streamId: String)

/** The stream's end marker. */
data class StreamDone(val messageId: Int?)

/** A piece of the answer's text ([message]) with what the chunk says besides. */
data class TextItem(
    val message: String,
    val content: String? = null,
    val finishReason: FinishReason? = null,
    val consumedCredits: Int? = null,
    val sources: List<ChatSource> = emptyList(),
    val reasoningContent: String? = null,
    val scope: List<String>? = null,
    val status: String? = null,
    val messageId: Int? = null,
)

/** An HTML document the answer produced (its file id and address). */
data class HtmlItem(
    val html: String,
    val url: String,
    val finishReason: FinishReason?,
    val consumedCredits: Int?,
    val sources: List<ChatSource>,
    val scope: List<String>?,
    val status: String?,
)

/** A deep search the answer started: its task on the server. */
data class DeepSearchRunItem(val taskId: String, val topic: String, val template: String?, val messageId: Int?)

/** Web links the answer cites. */
data class LinksChatItem(
    val links: List<LinkItem>,
    val finishReason: FinishReason?,
    val consumedCredits: Int?,
    val sources: List<ChatSource>,
    val scope: List<String>?,
    val status: String?,
    val engine: String,
    val messageId: Int?,
)

/** One web link of an answer. */
@Serializable
data class LinkItem(val url: String, val icon: String? = null, val title: String? = null)

/** The function scopes an answer used, as the stream's scope lines list them. */
typealias ChatScopeDataEntries = JsonElement

typealias ChatSource = ChatScopeDataEntries

/** The event names under which the stream's data lines are read; lines under other names are skipped. */
val StreamEventNames: Set<String> = setOf("message", "chunk")
