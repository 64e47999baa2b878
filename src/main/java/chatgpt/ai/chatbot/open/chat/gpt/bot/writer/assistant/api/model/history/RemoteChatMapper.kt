package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history

import android.content.Context

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType

import java.time.Instant
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.first

import unnamed.ChatHistory
import unnamed.ChatMessagesState
import unnamed.ChatRecord
import unnamed.ChatHistoryEntryDto as ChatRequestBody
import unnamed.ContentData
import unnamed.ExtraData
import unnamed.PayloadDto
import unnamed.WelcomeRequest
import unnamed.botKey
import unnamed.chatBotTypeFromKey
import unnamed.randomUuidString
import unnamed.remoteKey
import unnamed.remoteType
import unnamed.toAssistantProfile
import unnamed.toChatKind
import unnamed.toChatRequest

class RemoteChatMapper(
    val promptDao: PromptsConfigLocalDatasource,
    val assistantDao: AssistantsConfigLocalDatasource,
    val assistantStore: CustomAssistantsLocalDatasource,
    val contentDao: ContentLocalDatasource,
    val context: Context
) {

    /**
     * Resolution order matters: the "web_owl" key wins first, then any custom assistant config in
     * the payload supplies the id even if the key differs, then the key must match a configured
     * assistant or a content assistant item, otherwise UNKNOWN.
     */
    suspend fun mapAssistant(remoteModel: ChatHistory): WelcomeRequest {
        if (remoteModel.key == "web_owl") {
            return WelcomeRequest(ChatType.WEB_OWL)
        }

        remoteModel.payload?.customAssistantConfig?.let { config ->
            return WelcomeRequest(ChatType.ASSISTANT, id = config.id)
        }

        val availableAssistants = assistantDao.getAllAssistants()
        // A null list from getAllAssistants makes the comparison false rather than throwing, so it
        // counts as no match.
        val isValidAssistant = availableAssistants?.any { it.id == remoteModel.key } == true

        val content = contentDao.getContentAssistantsCollection()
        val isValidContentAssistant = (content?.items ?: emptyList()).any { it.id == remoteModel.key }

        if (isValidAssistant || isValidContentAssistant) {
            return WelcomeRequest(
                type = ChatType.ASSISTANT,
                id = remoteModel.key ?: randomUuidString()
            )
        }

        return WelcomeRequest(ChatType.UNKNOWN)
    }

    /**
     * A null or non-numeric key becomes 0, so "42" is looked up as 42 while "abc" only matches a
     * prompt whose id is 0; prompts are taken from the first emission of the flow with all groups
     * flattened into one list.
     */
    suspend fun mapPrompt(keyRaw: String?): WelcomeRequest {
        val id = keyRaw?.toLongOrNull() ?: 0L
        val list = promptDao.getPromptsFlow().first().values.flatten()

        if (list.isNotEmpty()) {
            val isValidPrompt = list.any { it.id == id }
            if (isValidPrompt) {
                // A matched prompt id is carried in the timestamp field of the request, not in id.
                return WelcomeRequest(
                    type = ChatType.PROMPT,
                    timestamp = id
                )
            }
        }
        return WelcomeRequest(ChatType.UNKNOWN)
    }

    suspend fun toDomain(
        remote: ChatHistory,
        source: ChatSource,
        localRecords: List<ChatHistory>
    ): ChatRecord {
        // Instant.parse needs an ISO-8601 instant; a null or malformed value throws and is
        // replaced by the current time, so the record still gets a usable timestamp.
        val startedAtMillis = try {
            Instant.parse(remote.startedAt)
        } catch (e: Exception) {
            Instant.now()
        }.toEpochMilli()
        val endedAtMillis = try {
            Instant.parse(remote.endedAt)
        } catch (e: Exception) {
            Instant.now()
        }.toEpochMilli()

        // A missing kind means a plain chat, and any kind not listed becomes UNKNOWN;
        // "custom_assistant" and "assistant" share the same resolution.
        val welcome: WelcomeRequest = when (remote.kind) {
            null -> WelcomeRequest(ChatType.CHAT)
            "custom_assistant" -> mapAssistant(remote)
            "storytelling" -> WelcomeRequest(ChatType.STORYTELLING)
            "prompt" -> mapPrompt(remote.key)
            "tattoo" -> WelcomeRequest(ChatType.TATTOO)
            "bot" -> {
                // This key is checked before the bot lookup so it opens as an assistant chat
                // instead of a bot.
                if (remote.key == "wc26_ai") {
                    WelcomeRequest(ChatType.ASSISTANT, id = "wc26_ai")
                } else {
                    // Cms is skipped here because it is the fallback below; if neither this search
                    // nor chatBotTypeFromKey finds a type, a non-null key becomes a Cms bot whose
                    // CMS id is the key itself.
                    val localType = ChatBotType.entries.firstOrNull { it != ChatBotType.Cms && it.botKey(null) == remote.key }
                        ?: remote.key?.chatBotTypeFromKey()

                    when {
                        localType != null -> WelcomeRequest(ChatType.BOT, chatBotType = localType)
                        remote.key != null -> WelcomeRequest(
                            type = ChatType.BOT,
                            chatBotType = ChatBotType.Cms,
                            chatBotCmsId = remote.key
                        )
                        else -> WelcomeRequest(ChatType.UNKNOWN)
                    }
                }
            }
            "logo" -> WelcomeRequest(ChatType.LOGO)
            "math" -> WelcomeRequest(ChatType.PHOTO, photoCasesType = PhotoCasesType.Math)
            "music" -> WelcomeRequest(ChatType.MUSIC)
            "photo" -> {
                // Unknown or null photo keys fall back to CustomRequest, so "hashtag" maps to
                // Hashtag but "xyz" opens as a custom request.
                val photoMap = mapOf(
                    "roast" to PhotoCasesType.RoastPrompt,
                    "image_recognition" to PhotoCasesType.ImageRecognition,
                    "custom_request" to PhotoCasesType.CustomRequest,
                    "ui_to_code" to PhotoCasesType.UiToCode,
                    "hashtag" to PhotoCasesType.Hashtag,
                    "captions" to PhotoCasesType.Captions,
                    "interior_design" to PhotoCasesType.InteriorDesign,
                    "cooking_inspiration" to PhotoCasesType.CookingInspiration
                )

                WelcomeRequest(
                    type = ChatType.PHOTO,
                    photoCasesType = photoMap[remote.key] ?: PhotoCasesType.CustomRequest
                )
            }
            "image_trends" -> WelcomeRequest(
                type = ChatType.PHOTO, photoCasesType = PhotoCasesType.ImageContent
            )
            "web_search" -> WelcomeRequest(
                type = ChatType.WEB_SEARCH
            )
            "doc_master" -> WelcomeRequest(
                type = ChatType.DOC_MASTER
            )
            "text_to_image" -> WelcomeRequest(
                type = ChatType.TEXT_TO_IMAGE
            )
            "assistant" -> mapAssistant(remote)
            else -> WelcomeRequest(ChatType.UNKNOWN)
        }

        // Arguments are positional and must follow the ChatRecord constructor order; the sixth is
        // true when any local record already has this remote id, and endedAtMillis fills two
        // slots.
        return ChatRecord(
            0L,
            true,
            welcome.type,
            startedAtMillis,
            endedAtMillis,
            localRecords.any { it.remoteId == remote.remoteId },
            welcome.id,
            welcome.timestamp,
            welcome.photoCasesType,
            null,
            welcome.chatBotType,
            remote.payload?.extraData?.let {
                // Missing body or title become empty strings so ContentData always gets non-null
                // text.
                ContentData(it.body.orEmpty(), it.title.orEmpty(), null)
            },
            remote.title,
            remote.remoteId,
            endedAtMillis,
            source,
            ChatLoadingState.None,
            null,
            null,
            false,
            welcome.chatBotCmsId
        )
    }

    suspend fun toRemoteChat(chat: ChatMessagesState): ChatRequestBody {
        // Takes a single snapshot of the custom assistants rather than keeping the flow open.
        val allCustomAssistants = assistantStore.observeCustomAssistants().first()

        // The date is the newest of the chat's creation time and its messages' times; with
        // createdAt 1000 and messages at 1500 and 1200 it is 1500, and the empty string is sent
        // only when neither value exists.
        val latestMessageDate = listOfNotNull(chat.chat.createdAt, chat.messages.maxOfOrNull { it.createdAt }).maxOrNull()
        val date = latestMessageDate?.let { DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(it)) } ?: ""

        val assistant = if (chat.chat.chatType == ChatType.ASSISTANT) {
            // An assistant id that is not found leaves no profile in the payload and passes null
            // to remoteKey.
            allCustomAssistants.find { it.id == chat.chat.assistantId }
        } else {
            null
        }

        val remoteId = chat.chat.remoteId

        // For these chat type ordinals every message is sent; the others only send context messages that are not internal prompts
        val convertedMessages = when (chat.chat.chatType.ordinal) {
            // These are enum ordinals, so reordering the ChatType entries silently changes which
            // chat types send every message.
            3, 6, 11, 12 -> chat.messages

            else -> chat.messages
                .filter { message -> message.isContextMessage }
                .filter { message -> !message.chatMessageType.isInternalPrompt() }
        }
            .map { it.toChatRequest() }


        // Present only when the chat has content, carrying its collection name and folder id.
        val extraData = chat.chat.content?.let {
            ExtraData(it.collectionSystemName, it.folderId)
        }

        val payloadDto = PayloadDto("android", assistant?.toAssistantProfile(), extraData)

        // Only pinned chats send their last-opened time, as an ISO instant string; unpinned chats
        // send null.
        val lastTimeOpened = if (chat.chat.isPinned) {
            Instant.ofEpochMilli(chat.chat.lastTimeOpened).toString()
        } else {
            null
        }

        // Key and type are both derived from the same chat kind, and the key also depends on the
        // resolved assistant.
        val key = chat.chat.toChatKind().remoteKey(assistant)

        val chatTypeBody = chat.chat.toChatKind().remoteType()

        // Multiple-image photo chats replace their stored title with a localized fixed string.
        val title = if (
            chat.chat.chatType == ChatType.PHOTO &&
            chat.chat.photoCasesType == PhotoCasesType.MultipleImageContent
        ) {
            context.getString(R.string.content_trend_user_message)
        } else {
            chat.chat.title
        }

        return ChatRequestBody(
            remoteId,
            convertedMessages,
            payloadDto,
            date,
            lastTimeOpened,
            key,
            chatTypeBody,
            title
        )
    }
}
