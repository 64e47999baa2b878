/*
 * Builds the first incoming message shown when a conversation opens and caches one per request.
 * Its text depends on the chat type, photo case, stored assistant or bot model. getWelcomeMessage
 * is the entry point. It checks the cache, then for bot chats fetches a greeting from the content
 * source before taking the lock. Under the mutex it checks the cache again and calls
 * createWelcomeMessage, which builds the message and stores it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import android.content.Context
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap
import unnamed.AssistantEntity
import unnamed.AssistantRepository
import unnamed.ChatMessage
import unnamed.ChatUiUtils
import unnamed.CustomAssistant
import unnamed.GreetingResult
import unnamed.WelcomeRequest
import unnamed.randomUuidString

class WelcomeMessageProvider(
    private val context: Context,
    private val repository: AssistantRepository,
    private val cmsBotSource: AiModelContentProvider,
) {

    /**
     * These strings are read once, at construction, from the supplied context; the other texts are
     * read on each build.
     */
    private val chatWelcomeMessage = context.getString(R.string.chat_welcome_message)
    private val textToImageWelcomeMessage = context.getString(R.string.text_to_image_welcome_message)
    private val docMasterWelcomeMessage = context.getString(R.string.doc_master_welcome_message)
    /**
     * Keyed by WelcomeRequest, so a cache hit depends on that type's equality. Entries are only
     * added here, never removed.
     */
    private val welcomeCache = ConcurrentHashMap<WelcomeRequest, ChatMessage>()
    /**
     * Held while a message is created, so coroutines that miss the cache for the same request at
     * the same time produce one cached message.
     */
    private val mutex = Mutex()


    /**
     * The return inside the argument list makes a null text yield null instead of a message. Any
     * non-null text, even empty, produces a message.
     */
    private fun buildWelcomeMessage(
        id: Long,
        text: String?,
    ): ChatMessage? {
        return ChatMessage(
            text = text ?: return null,
            isIncoming = true,
            date = System.currentTimeMillis(),
            id = id,
            type = ChatMessageType.InternalPrompt,
            status = ChatMessageStatus.Processing,
            uuid = randomUuidString()
        )
    }

    suspend fun createWelcomeMessage(
        request: WelcomeRequest,
        cmsGreeting: String?,
    ): ChatMessage? {
        val requestKey = request
        // Ids count down from the top of the Long range as the cache grows. With an empty cache
        // the id is Long.MAX_VALUE; with three cached entries it is Long.MAX_VALUE - 3.
        val messageId = Long.MAX_VALUE - welcomeCache.size
        val message = when (request.chatType) {
            ChatType.CHAT -> buildWelcomeMessage(messageId, chatWelcomeMessage)

            ChatType.TEXT_TO_IMAGE -> buildWelcomeMessage(
                messageId,
                textToImageWelcomeMessage
            )

            // Both edit cases get no welcome. All other photo cases, and a missing photo-case
            // type, share the vision text.
            ChatType.PHOTO_CASES -> when (request.photoCasesType) {
                PhotoCasesType.EditBackground, PhotoCasesType.EditObject -> null
                PhotoCasesType.TextInImage, PhotoCasesType.ChangeClothes, PhotoCasesType.ModelPhoto, PhotoCasesType.CreateImage,
                null -> buildWelcomeMessage(
                    messageId,
                    context.getString(R.string.ai_vision_welcome_message)
                )
            }

            // The request text serves as the assistant id here; a null text is looked up as an
            // empty id.
            ChatType.ASSISTANT -> buildWelcomeMessage(
                messageId,
                getAssistantWelcomeMessage(request.text ?: "")
            )

            ChatType.BOT -> {
                // A greeting from the content source takes priority. Otherwise a missing bot type
                // counts as Gpt4, and models with no branch of their own get the Gpt_4_o text.
                val message = cmsGreeting ?: when (request.botType ?: ChatBotType.Gpt4) {
                    ChatBotType.Gpt4 -> context.getString(R.string.chat_bot_gpt4_welcome_message)
                    ChatBotType.Claude_3 -> context.getString(R.string.chat_bot_claude_sonet_4_6_welcome_message)
                    ChatBotType.Gpt_4_o -> context.getString(R.string.chat_bot_gpt4_omni_welcome_message)
                    ChatBotType.Gemini_1_5_Pro -> context.getString(R.string.chat_bot_gemini_pro_welcome_message)
                    ChatBotType.Gemini_3_Flash -> context.getString(R.string.chat_bot_gemini_3_flash_welcome_message)
                    ChatBotType.DeepSeek_Chat_V3, ChatBotType.DeepSeek_R1, ChatBotType.DeepSeek_R1_Free, ChatBotType.DeepSeek_V3_2, ChatBotType.DeepSeek_R1_Distill_Qwen_7B, ChatBotType.DeepSeek_R1_Distill_Qwen_32B -> context.getString(
                        R.string.chat_bot_deepseek_welcome_message
                    )

                    ChatBotType.Gpt_o3_mini -> context.getString(R.string.chat_bot_gpt_o3_mini_welcome_message)
                    ChatBotType.Qwen_3_235B -> context.getString(R.string.chat_bot_qwen_welcome_message)
                    ChatBotType.Kimi_K2 -> context.getString(R.string.chat_bot_kimi_welcome_message)
                    ChatBotType.Sonar_Reasoning_Pro -> context.getString(R.string.chat_bot_sonar_welcome_message)
                    ChatBotType.Gpt_5 -> context.getString(R.string.chat_bot_gpt_5_welcome_message)
                    ChatBotType.Gpt_5_5 -> context.getString(R.string.chat_bot_gpt_5_6_welcome_message)
                    ChatBotType.Deep_Search -> context.getString(R.string.chat_bot_deep_search_welcome_message)
                    ChatBotType.AI_Tutor -> context.getString(R.string.chat_bot_ai_tutor_welcome_message)
                    else -> context.getString(R.string.chat_bot_gpt4_omni_welcome_message)
                }
                buildWelcomeMessage(messageId, message)
            }
            ChatType.DOC_MASTER -> buildWelcomeMessage(messageId, docMasterWelcomeMessage)
            ChatType.WEB_SEARCH -> buildWelcomeMessage(
                messageId,
                context.getString(R.string.web_search_chat_welcome_message)
            )

            ChatType.CUSTOM_WEB_SEARCH -> buildWelcomeMessage(
                messageId,
                context.getString(R.string.custom_web_search_assistant_owl_welcome_message)
            )

            // Remaining chat types have no welcome message
            else -> null
        }

        // Only non-null results are cached, so chat types without a welcome are worked out again
        // on every call.
        if (message != null) {
            welcomeCache[requestKey] = message
        }
        return message
    }

    /**
     * An unknown id yields an empty string rather than null, so the caller still builds a message
     * with empty text.
     */
    private suspend fun getAssistantWelcomeMessage(assistantId: String): String {
        return when (val assistant = repository.findAssistantById(assistantId)) {
            null -> ""
            is AssistantEntity -> assistant.welcomeMessage
            is CustomAssistant -> context.getString(R.string.custom_assistant_welcome_message)
            is GreetingResult -> assistant.message
        }
    }

    /**
     * Returns a cached welcome message if available, otherwise creates one.
     */
    suspend fun getWelcomeMessage(request: WelcomeRequest): ChatMessage? {
        // This lock-free fast path returns an already built message without waiting on the mutex.
        welcomeCache[request]?.let { return it }

        // The lookup runs before the lock is taken, so a slow content source does not block other
        // requests. It is skipped for non-bot chats, which never use it.
        val cmsGreeting = if (request.chatType == ChatType.BOT) {
            resolveCmsBotGreeting(request)
        } else null

        mutex.withLock {
            // This second check is needed because another coroutine may have cached this request
            // while this one waited for the lock.
            welcomeCache[request]?.let { return it }

            return createWelcomeMessage(request, cmsGreeting = cmsGreeting)
        }
    }

    /**
     * Returns null when the model name cannot be resolved, no content exists, or the greeting is
     * blank. The caller then uses the built-in string for the model.
     */
    private suspend fun resolveCmsBotGreeting(request: WelcomeRequest): String? {
        // Uses the same Gpt4 default as createWelcomeMessage, so the content key and the fallback
        // text refer to the same model.
        val modelType = request.botType ?: ChatBotType.Gpt4
        val key = ChatUiUtils.resolveModelName(modelType, request.modelId) ?: return null
        val botInfo = cmsBotSource.getContent(key) ?: return null
        return botInfo.welcomeMessage?.takeIf { it.isNotBlank() }
    }
}
