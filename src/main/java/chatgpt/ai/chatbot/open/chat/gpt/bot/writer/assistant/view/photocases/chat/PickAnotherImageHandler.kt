/*
 * Emits a PickAnotherImageEvent for the current mode, first logging the solve-another event
 * through mathEventSource when the mode is Math.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import unnamed.PickAnotherImageEvent

private suspend fun PhotoCasesChatViewModel.pickAnotherImage() {
    val modeType = getPhotoCasesType()
    if (modeType == PhotoCasesType.Math) {
        mathEventSource.logMathSolverSolveAnother()
    }

    sendRequests.emit(PickAnotherImageEvent(modeType))
}
