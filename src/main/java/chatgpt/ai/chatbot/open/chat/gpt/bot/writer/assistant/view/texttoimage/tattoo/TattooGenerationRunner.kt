/*
 * Starts a tattoo generation. It creates a tattoo chat from the form data, then sends the tattoo
 * message for that chat under the text-to-image feature. Last, it emits a created action that
 * carries the chat id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.sendChatMessage
import unnamed.GenerationCreatedAction
import unnamed.TattooData

class TattooGenerationRunner(
  private val viewModel: TattooGenerationFormViewModel,
  private val data: TattooData,
) {
  suspend fun run() {
    val chatId = viewModel.interactor.sendChatMessage(
      type = ChatType.TATTOO,
      tattooData = data,
    )
    // This must follow chat creation because it needs the returned chat id.
    viewModel.interactor.sendTattooMessage(chatId, FeatureName.TEXT_TO_IMAGE)
    // Emitted last, so listeners hear about the chat only after both interactor calls have
    // returned without throwing.
    viewModel.events.send(GenerationCreatedAction(chatId))
  }
}
