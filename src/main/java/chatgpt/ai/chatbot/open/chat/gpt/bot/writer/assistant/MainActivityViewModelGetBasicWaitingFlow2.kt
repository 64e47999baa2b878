package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import unnamed.InitState
import unnamed.InitStateDone
import unnamed.InitStateResult

internal suspend fun basicWaitingCombine(
    initState: InitState,
    firebaseConfigState: FirebaseLoadConfigState,
    basicWaiting: Boolean
): Boolean {
    // Before the 7 s wait ends, this is true only once config has left UNDEFINED and init is done
    // or has a result.
    return when {
        basicWaiting -> true
        (firebaseConfigState != FirebaseLoadConfigState.UNDEFINED) -> {
            initState == InitStateDone || initState is InitStateResult
        }

        else -> false
    }
}
