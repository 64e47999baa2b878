/*
 * Works out how a bot chat is set up: it starts a fresh bot chat, picks the system instruction,
 * and picks the model to call. getInstructionText and getModel both first turn the bot type and
 * model id into a model name and read that model's content from chatRepository. They fall back to
 * a fixed table keyed by bot type only when that content is missing or blank. getSystemMessage
 * builds on getInstructionText and wraps the chosen instruction into a system message for the
 * chat.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AiModelContentProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import unnamed.AnalyticsEventLogger
import unnamed.ApiManagerRef
import unnamed.ChatInstructions
import unnamed.ChatMessage
import unnamed.ChatQuery
import unnamed.ChatRecord
import unnamed.ChatUiUtils
import unnamed.ComposeUiUtils
import unnamed.ModelInfo
import unnamed.findModelGroup
import unnamed.toGptModel
import unnamed.toModelInfo

class BotChatDelegate(
    private val localDataSource: ChatsLocalDatasource,
    chatMessagesLocalDatasource: ChatMessagesLocalDatasource,
    private val instructions: ChatInstructions,
    private val remoteConfig: FirebaseRemoteConfigSource,
    private val appScope: AnalyticsEventLogger,
    private val chatRepository: AiModelContentProvider,
    private val apiManager: ApiManagerRef,
) {

    /**
     * The chat type is always BOT, whatever botType is passed. The steps run in order: delete BOT
     * chats, reset the conversation of whichever BOT chat is still last active (passing null),
     * then create the new chat. The result is the datasource's flow of chat records.
     */
    suspend fun createNewChat(
        botType: ChatBotType?,
        title: String?,
    ): Flow<List<ChatRecord>> {
        val effectiveChatType = ChatType.BOT
        localDataSource.deleteChatsByChatType(effectiveChatType)
        val existingChat = localDataSource.getLastActiveChatByChatType(effectiveChatType)
        existingChat?.let {
            localDataSource.resetConversationById(it.chatId, null)
        }
        return localDataSource.createNewChat(
            chatType = effectiveChatType,
            chatBotType = botType,
            chatName = title
        )
    }

    /**
     * Returns null in three cases: a DeepSearch chat holding a DEEP_SEARCH task that is not
     * API_CANCELLED, a Gpt56 chat with a blank custom instruction, or a bot type not listed in the
     * table.
     */
    suspend fun getInstructionText(
        botType: ChatBotType,
        modelId: String?,
        messages: List<ChatMessage>
    ): String? {
        // A deep search chat with an active (not cancelled) deep search task gets no instruction
        if (botType == ChatBotType.DeepSearch &&
                messages.any { it.task?.type == TaskType.DEEP_SEARCH &&
                        it.task?.taskStatus != TaskStatus.API_CANCELLED }
        ) {
            return null
        }

        // A non-blank systemInstruction from the content provider takes precedence. The return
        // inside let leaves the whole function, so the table below runs only when that text is
        // missing or blank.
        val modelName = ChatUiUtils.resolveModelName(botType, modelId)
        modelName?.let { name ->
            chatRepository.getContent(name)?.systemInstruction
                ?.takeIf { s -> s.isNotBlank() }
                ?.let { return it }
        }

        // The replace calls are case-sensitive because ignoreCase is false, so only the exact
        // lowercase {current_date} placeholder is swapped. It is swapped for the current UTC
        // instant in ISO-8601 form.
        return when (botType) {
            ChatBotType.Gemini2Flash -> instructions.defaultInstruction
            ChatBotType.Gemini3Flash -> instructions.context.getString(R.string.gemini_3_flash_system_instruction)
                .replace("{current_date}", Instant.now().toString(), false)
            ChatBotType.Deepseek, ChatBotType.DeepseekV3 -> instructions.context.getString(R.string.deepseek_v3_2_system_instruction_temp)
                .replace("{current_date}", Instant.now().toString(), false)
            ChatBotType.DeepseekR1 -> instructions.assistantInstruction
            ChatBotType.GptO3Mini -> instructions.toneInstruction
            // Qwen, Kimi and Sonar take their instruction from apiManager for the matching
            // SuperchatMode, passing null as the second argument.
            ChatBotType.Qwen -> apiManager.getSwitcherModelInstruction(SuperchatMode.QWEN_3_7, null)
            ChatBotType.Kimi -> apiManager.getSwitcherModelInstruction(SuperchatMode.KIMI_2_6, null)
            ChatBotType.Sonar -> apiManager.getSwitcherModelInstruction(SuperchatMode.PERPLEXITY_SONAR, null)
            ChatBotType.Gpt56 -> instructions.customInstruction
                .takeIf(String::isNotBlank)
            ChatBotType.DeepSearch -> instructions.context.getString(R.string.deep_search_instruction)
                .replace("{current_date}", Instant.now().toString(), false)
            ChatBotType.AiTutor -> instructions.context.getString(R.string.study_mode_system_instruction)
                .replace("{current_date}", Instant.now().toString(), false)
            else -> null
        }
    }

    /**
     * The model id from the content provider is trimmed first. An id of spaces only, such as "  ",
     * becomes "" and so falls back to the bot-type table just like a missing id.
     */
    suspend fun getModel(chatQuery: ChatQuery): ModelInfo? {
        val modelName = ChatUiUtils.resolveModelName(chatQuery.botType, chatQuery.modelName)
        val modelId = modelName?.let { name -> chatRepository.getContent(name)?.modelId?.trim() }
        return if(modelId.isNullOrEmpty()) {
            // This when is an expression with no else branch, so the compiler requires every bot
            // type to be covered. Adding a ChatBotType means adding a case here.
            val gptModel = when (chatQuery.botType) {
                ChatBotType.Gpt4 -> GptModel.GPT4
                ChatBotType.Claude -> GptModel.CLAUDE
                ChatBotType.Gpt4Omni -> GptModel.GPT_4_OMNI_MINI
                ChatBotType.Gemini2Flash -> GptModel.GEMINI_2_FLASH
                ChatBotType.Gemini3Flash -> GptModel.GEMINI_3_FLASH
                ChatBotType.Deepseek, ChatBotType.DeepseekV3 -> GptModel.DEEPSEEK
                // DeepseekR1 is the only case that reads its model from remote config rather than
                // from a fixed value.
                ChatBotType.DeepseekR1 -> remoteConfig.deepseekModel
                ChatBotType.DeepseekR1Qwen -> GptModel.DEEPSEEK_R1_QWEN
                ChatBotType.DeepseekR1Fast -> GptModel.DEEPSEEK_R1_FAST
                ChatBotType.DeepseekR1Basic -> GptModel.DEEPSEEK_R1_BASIC
                ChatBotType.GptO3Mini -> GptModel.GPT_O3_MINI
                ChatBotType.Qwen -> SuperchatMode.QWEN_3_7.toGptModel()
                ChatBotType.Kimi -> SuperchatMode.KIMI_2_6.toGptModel()
                ChatBotType.Sonar -> SuperchatMode.PERPLEXITY_SONAR.toGptModel()
                ChatBotType.Gpt5 -> GptModel.GPT_5
                ChatBotType.Gpt56 -> GptModel.GPT_5_6
                ChatBotType.DeepSearch -> GptModel.GPT_4_OMNI_MINI
                ChatBotType.AiTutor -> GptModel.GPT_O3
                ChatBotType.Cms -> GptModel.CMS
            }
            gptModel.toModelInfo()
        } else modelId.let {
            ModelInfo(it, findModelGroup(it))
        }
    }

    suspend fun getSystemMessage(
        chatRecord: ChatRecord,
        messages: List<ChatMessage>
    ): ChatMessage? {
        // A chat record with no bot type gets no system message. Its cmsModelId is passed as the
        // model id for the instruction lookup.
        val botType = chatRecord.botType ?: return null
        val instruction = getInstructionText(botType, chatRecord.cmsModelId, messages)
        return if (instruction != null) {
            ComposeUiUtils.createSystemInstructionMessage(chatRecord.chatId, instruction)
        } else null
    }

    companion object {
        private val hasSuccessLoadingsKey = FirebaseRemoteConfigSource.HAS_SUCCESS_LOADINGS_KEY
    }
}
