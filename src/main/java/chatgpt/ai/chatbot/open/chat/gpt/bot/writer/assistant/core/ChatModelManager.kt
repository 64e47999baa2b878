package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.GptModelLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.GptModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The chat model the user picked in the model selection (the default model until one is stored), as a chat
 * screen's header shows it and its input offers attachments for it. The answer itself goes out with the stored
 * model through the chat repository.
 */
class ChatModelManager(private val gptModelLocalDataSource: GptModelLocalDataSource) {

    val selectedModel: Flow<GptModel> = gptModelLocalDataSource.getSelectedGptModel()
        .map { id -> GptModel.entries.firstOrNull { it.id == id } ?: GptModel.DEFAULT }

    /** The reasoning models answer text alone; the others take files and photos with the question. */
    fun isAttachmentSupported(model: GptModel): Boolean = !model.isReasoning

    fun isAttachmentSupported(): Boolean = isAttachmentSupported(runBlocking { selectedModel.first() })
}
