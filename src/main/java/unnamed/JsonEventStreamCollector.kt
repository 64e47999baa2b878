/*
 * Takes the stream one text line at a time and keeps parsing state across calls in the shared Ref
 * holders. An "event:" line stores an event name and an "id:" line stores a numeric id, and
 * neither of them emits anything. Any other line reads the stored name, clears it, and becomes at
 * most one item: a StreamStarted, a StreamDone, a credits-only TextItem, an attachment item or a
 * plain TextItem. Sources from scope lines build up in collectedSources, which later items are
 * given. A payload with a "code" key is thrown as a typed exception instead of emitted. Lines must
 * arrive in stream order, because each data line depends on the name and id set by the lines
 * before it.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.ApiError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.ChatRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiDetectorLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiDetectorMinCountException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AiTimeoutException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.AssistantIsBusyException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.BadSignatureException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ContentModerationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CouldNotParseContentException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CouldNotRecognizeImageException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CreditsLimitReachedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.DeepSearchLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileParseFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileUnknownIdNotFound
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FileValidationFailedException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageBackgroundTaskLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ImageGenerationLimitExceededException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelOverloaded
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.RequestEntityTooLargeException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.SafetyViolationException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TokenLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UnexpectedErrorException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLimitException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WrongDateException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Turns the lines of the chat server-sent event stream into chat items and emits them downstream.
 */
class JsonEventStreamCollector(
    val downstream: FlowCollector<Any?>,
    val lastEventName: Ref.ObjectRef<String?>,
    val streamStarted: Boolean,
    val chatDataSource: ChatRemoteDatasource,
    val lastEventId: Ref.ObjectRef<Int?>,
    val doneLogged: Ref.BooleanRef,
    val collectedSources: MutableList<ChatSource>
) : FlowCollector<String> {
    public override suspend fun emit(value: String) {
        val raw = value
        // The outcome is worked out in a labeled run block so any branch can stop early with null.
        // Only a non-null outcome goes downstream, so header lines and skipped lines emit nothing.
        val outcome: Any? = run outcome@{
            if (raw.startsWith("event:")) {
                // The six-character prefix is cut off and the rest trimmed, so "event:
                // stream_started" stores "stream_started". The name lasts only until the next
                // non-header line reads it.
                lastEventName.element = raw.substring(6)
                    .trim()
                return@outcome null
            }
            if (raw.startsWith("id:")) {
                // An id that does not parse as an Int leaves the earlier id in place instead of
                // clearing it, so messageId keeps coming from the last valid id.
                raw.substring(3)
                    .trim()
                    .toIntOrNull()
                    ?.let {
                        event ->
                        lastEventId.element = event
                    }
                return@outcome null
            }
            // Take current event name and reset for next event
            val eventName = lastEventName.element
            // Since the name is cleared here, it applies to exactly one following line. A second
            // data line under the same event is read with a null name.
            lastEventName.element = null
            // stream_started is handled here only when streamStarted is true. Otherwise its data
            // line falls through to the ordinary parsing below.
            if (streamStarted && eventName == "stream_started") {
                // A stream_started event followed by a line without the "data: " prefix gives no
                // item.
                if (raw.startsWith("data: ")) {
                    val json = raw.substring(6)
                    // A parse failure, a body that is not an object, and a missing or JSON-null
                    // streamId all end as a null id.
                    val streamId = try {
                        chatDataSource.errorHandler.parseToJsonElement(json)
                            .jsonObject["streamId"]
                            ?.jsonPrimitive
                            ?.contentOrNull
                    } catch (e: Exception) {
                        Timber.tag("Stream_Log_v4")
                        Timber.e(e, "stream_started without a readable stream id")
                        null
                    }
                    // Without an id no StreamStarted is emitted; a warning is logged instead.
                    if (streamId == null) {
                        Timber.tag("Stream_Log_v4")
                        Timber.w("stream_started without a stream id")
                        return@outcome null
                    }
                    StreamStarted(streamId = streamId)
                } else {
                    null
                }
            } else {
                // Data without a preceding event id is logged only once per stream
                if (streamStarted && lastEventId.element == null && !doneLogged.element) {
                    // The flag is set before logging, so the warning fires at most once for as
                    // long as this BooleanRef is shared.
                    doneLogged.element = true
                    Timber.tag("Stream_Log_v4")
                    Timber.w("stream data before an event id")
                }
                // messageId is the last id minus 2. It is null when no id has been seen or
                // streamStarted is false. For example, after "id: 7" every later item carries
                // messageId 5 until another id line arrives.
                val messageId = lastEventId.element?.takeIf { streamStarted }?.minus(2)
            if (streamStarted) {
                // Trimming lets a terminator with trailing whitespace still match. This check runs
                // before the event-name filter, and the done item carries the same derived
                // messageId.
                if (raw.trim() == "data: [DONE]") {
                    return@outcome StreamDone(messageId = messageId)
                }
                // In a started stream, a data line under a named event that is not in
                // StreamEventNames is dropped. A line with no name still goes on to be parsed.
                if (eventName != null && !StreamEventNames.contains(eventName)) {
                    return@outcome null
                }
            }
            // Only a JSON object body that contains a "scope" key is decoded as a scope list. If
            // that decode fails, it is logged and the line yields no item, because the response
            // decode below skips scope payloads as well.
            val scopeList = if (raw.startsWith("data: ")) {
                val payload = raw.substring(6)
                if (payload.startsWith("{") && payload.contains("\"scope\":")) {
                    try {
                        chatDataSource.errorHandler.decodeFromString(ChatDataScopeList.serializer(), payload)
                    } catch (e: Exception) {
                        Timber.e(e, "scope line not parsed")
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // Sources build up in the shared list across lines, and the HtmlItem, LinksChatItem
            // and TextItem built later are given this list.
            scopeList?.scope?.let { sources ->
                collectedSources.addAll(sources)
            }
            // A scope line that carries credits becomes an empty TextItem reporting them. A scope
            // line without credits produces no item.
            if (scopeList?.credits != null) {
                return@outcome TextItem(
                    message = "",
                    consumedCredits = scopeList.credits,
                    messageId = messageId
                )
            }
            val streamDto = if (raw.startsWith("data: ")) {
                val payload = raw.substring(6)
                // Payloads containing "scope" were handled above and stop here with null.
                if (!payload.contains("\"scope\":")) {
                    // Any non-scope payload containing a "code" key counts as an error. It ends
                    // the flow with an exception and is never emitted as data.
                    if (payload.contains("\"code\":")) {
                        val error = chatDataSource.errorHandler.decodeFromString(ChatErrorResponse.serializer(), payload)
                        // A null response or a missing code gives -1. When findApiError returns
                        // null, a generic Exception with the server message is thrown.
                        val code = error?.code ?: -1
                        val apiError = ApiError.findApiError(code)
                        // Each known ApiError maps to its own exception type carrying the code. A
                        // few of them also read meta fields or the message.
                        throw when (apiError) {
                            null -> Exception("Something went wrong. ${error?.message}")
                            ApiError.REQUEST_ENTITY_TOO_LARGE_ERROR -> RequestEntityTooLargeException(code)
                            ApiError.BAD_SIGNATURE_ERROR -> BadSignatureException(code)
                            ApiError.TOKEN_LIMIT_ERROR -> TokenLimitException(code)
                            ApiError.SAFETY_VIOLATION_ERROR -> SafetyViolationException(code)
                            ApiError.COULD_NOT_PARSE_ATTACHED_CONTENT -> CouldNotParseContentException(code)
                            ApiError.COULD_NOT_RECOGNIZE_IMAGE -> CouldNotRecognizeImageException(code)
                            // Missing meta gives an empty model name here, while the image limit
                            // and the minimum word count below stay null.
                            ApiError.MODEL_DAILY_LIMIT_REACHED_ERROR -> ModelDailyLimitReached(
                                code = code,
                                model = error?.meta?.model ?: ""
                            )
                            ApiError.MODEL_OVERLOADED_ERROR -> ModelOverloaded(code)
                            ApiError.IMAGE_GENERATION_LIMIT_EXCEEDED -> ImageGenerationLimitExceededException(
                                code = code,
                                imageLimit = error?.meta?.generationsCount
                            )
                            ApiError.IMAGE_ANALYZE_TOOL_BACKGROUND_TASK_LIMIT_EXCEEDED -> ImageBackgroundTaskLimitException(code)
                            ApiError.UNEXPECTED_ERROR_WITH_CREDITS_LIMIT -> CreditsLimitReachedException(code)
                            ApiError.BOT_TIMEOUT_ERROR -> AiTimeoutException(code)
                            ApiError.UNEXPECTED_ERROR -> UnexpectedErrorException(code, error?.message.orEmpty())
                            ApiError.AUDIO_TASK_NOT_FOUND -> TaskNotFoundException(code)
                            ApiError.UNKNOWN_FILE_ID -> FileUnknownIdNotFound(code)
                            ApiError.FILE_VALIDATION_ERROR -> FileValidationFailedException(code)
                            ApiError.FILE_PARSE_ERROR -> FileParseFailedException(code)
                            ApiError.FILE_MODERATION_ERROR -> ContentModerationFailedException(code)
                            ApiError.ASSISTANT_IS_BUSY -> AssistantIsBusyException(code)
                            ApiError.WEB_SEARCH_LIMIT_ERROR -> WebSearchLimitException(code)
                            ApiError.WRONG_DATE_ERROR -> WrongDateException(code)
                            ApiError.DEEP_SEARCH_LIMIT_ERROR -> DeepSearchLimitException(code)
                            ApiError.AI_DETECTOR_LIMIT_ERROR -> AiDetectorLimitException(code)
                            ApiError.INVALID_TEXT_LENGTH -> AiDetectorMinCountException(
                                code = code,
                                minWords = error?.meta?.minLength
                            )
                        }
                    }
                    // A payload that is not an object gives no item. For example, "data: [DONE]"
                    // outside a started stream reaches this point and is ignored.
                    if (payload.startsWith("{")) {
                        // No try/catch surrounds this parse or the decodes below, so their
                        // failures propagate out of emit.
                        val element = chatDataSource.errorHandler.parseToJsonElement(payload).jsonObject

                        val eventType = element["type"]?.jsonPrimitive?.contentOrNull
                        val eventData = element["data"]

                        // The "type" field picks the attachment class used to decode "data". An
                        // unknown type, or a missing type or data, leaves the attachment null.
                        val attachment = when {
                            eventType == null || eventData == null -> null
                            else -> when (eventType) {
                                "memory" -> chatDataSource.errorHandler.decodeFromJsonElement<MemoryAttachment>(eventData)
                                "deep_search_run" -> chatDataSource
                                    .errorHandler.decodeFromJsonElement<DeepSearchRunAttachment>(eventData)
                                "html" -> chatDataSource.errorHandler.decodeFromJsonElement<HtmlAttachment>(eventData)
                                "image" -> chatDataSource.errorHandler.decodeFromJsonElement<ImageAttachment>(eventData)
                                "links" -> chatDataSource.errorHandler.decodeFromJsonElement<Links>(eventData)
                                "search_images" -> chatDataSource.errorHandler.decodeFromJsonElement<SearchImages>(eventData)
                                else -> null
                            }
                        }

                        // The envelope is decoded without its "data" key, whose shape depends on
                        // the type. The separately decoded attachment is then put back in with
                        // copy.
                        chatDataSource.errorHandler.decodeFromJsonElement<ChatStreamResponseCompanion>(
                            JsonObject(element.filterKeys { it != "data" })
                        ).copy(
                            attachment = attachment
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // A line that produced no response object ends here without an emission.
            val streamData = streamDto ?: return@outcome null
            val choicesList = streamData.choices
            val attachment = streamData.attachment
            // An explicitly empty choices list gives no item. A null list still goes on and is
            // treated as having no first choice.
            if (choicesList != null && choicesList.isEmpty()) {
                null
            } else {
                val firstChoice = choicesList?.firstOrNull()
                val content = firstChoice?.delta?.content
                val reasoningContent = firstChoice?.delta?.reasoningContent
                val finishReason = firstChoice?.finishReason
                // A finish reason with no delta content becomes an empty-text TextItem that
                // reports totalTokens as consumed credits. This takes priority over any attachment
                // on the same response.
                if (content == null && finishReason != null) {
                    TextItem(
                        "",
                        streamData.content,
                        finishReason = finishReason,
                        consumedCredits = streamData.totalTokens,
                        messageId = messageId
                    )
                } else {
                    if (attachment != null) {
                        // Each attachment class becomes its own item. Html and Links items get the
                        // accumulated sources, while MemoryItem and DeepSearchRunItem carry only
                        // attachment fields and messageId.
                        val attachmentItem = when (attachment) {
                            is HtmlAttachment -> HtmlItem(
                                html = attachment.fileId,
                                url = attachment.url,
                                finishReason = finishReason,
                                consumedCredits = streamData.totalTokens,
                                sources = collectedSources,
                                scope = streamData.scope,
                                status = streamData.status
                            )
                            is MemoryAttachment -> MemoryItem(
                                attachment.message,
                                attachment.categories,
                                attachment.count,
                                messageId
                            )
                            is DeepSearchRunAttachment -> DeepSearchRunItem(
                                taskId = attachment.taskId ?: "",
                                topic = attachment.topic ?: "",
                                template = attachment.template,
                                messageId = messageId
                            )
                            is Links -> LinksChatItem(
                                links = attachment.linksDto.map {
                                    // Each link DTO is copied field by field into a LinkItem,
                                    // keeping the list order.
                                    item -> LinkItem(item.url, item.icon, item.title)
                                },
                                finishReason = finishReason,
                                consumedCredits = streamData.totalTokens,
                                sources = collectedSources,
                                scope = streamData.scope,
                                status = streamData.status,
                                engine = attachment.engine,
                                messageId = messageId
                            )
                            is SearchImages -> SearchImagesBlock(
                                ArrayList(attachment.images.map {
                                    // Every image in the block is tagged with the attachment's
                                    // engine.
                                    image -> SearchImage(image, attachment.engine)
                                }),
                                finishReason,
                                streamData.totalTokens,
                                streamData.scope,
                                null,
                                streamData.status,
                                attachment.engine,
                                messageId
                            )
                            is ImageAttachment -> ImageContent(
                                attachment.fileId,
                                attachment.imageUrl,
                                attachment.imageModel,
                                attachment.imagePrompt,
                                finishReason,
                                streamData.totalTokens,
                                streamData.scope,
                                null,
                                streamData.status,
                                messageId
                            )
                        }
                        attachmentItem
                    } else {
                        // Missing delta content falls back to an empty string. So a response with
                        // no content, no finish reason and no attachment still yields an empty
                        // TextItem.
                        TextItem(
                            content ?: "",
                            streamData.content,
                            finishReason = finishReason,
                            consumedCredits = streamData.totalTokens,
                            sources = collectedSources,
                            reasoningContent = reasoningContent,
                            scope = streamData.scope,
                            status = streamData.status,
                            messageId = messageId
                        )
                    }
                }
            }
            }
        }
        // Emission happens only after parsing finishes, so a thrown error exception means nothing
        // is sent for that line.
        outcome?.let {
            item ->
            downstream.emit(item)
        }
    }
}
