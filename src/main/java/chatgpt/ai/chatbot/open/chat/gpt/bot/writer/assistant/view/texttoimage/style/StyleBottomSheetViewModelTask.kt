package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.photocases.PhotoCasesState
import handlers.ValueHandler

internal class StyleBottomSheetViewModelTask {

    companion object {

        // Hands the value on only while the photo-cases step count is not negative.
        @JvmStatic
        fun checkPhotoCount(o: Any?) {
            // A step count of zero still passes, so the value is handed on.
            if (PhotoCasesState.stepCount() >= 0) {
                // o goes to the handler as given, including null.
                ValueHandler.handle(o)
            }
        }
    }
}
