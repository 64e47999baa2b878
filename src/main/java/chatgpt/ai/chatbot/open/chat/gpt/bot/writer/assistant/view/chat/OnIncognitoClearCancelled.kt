package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.MessageFromOutside.MessageFromDiscover
import unnamed.SetUserInput

/**
 * User declined the clear — put the pending message text back into the input.
 */
suspend fun ChatViewModel.onIncognitoClearCancelled(pendingClear: MessageFromDiscover) {
    // Restores the pending text so the user's draft is not lost.
    emitEffect(SetUserInput(pendingClear.message))
}
