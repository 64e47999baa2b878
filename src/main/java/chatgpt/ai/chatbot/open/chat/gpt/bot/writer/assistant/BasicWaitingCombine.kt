/*
 * Combines a wait flag with config and billing states into one Boolean: true when the flag is set,
 * or when config is past UNDEFINED and billing is Connected or Disconnected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseLoadConfigState
import unnamed.BillingState

internal suspend fun basicWaitingCombine(
    initState: Any,
    firebaseConfigState: FirebaseLoadConfigState,
    basicWaiting: Boolean
): Boolean {
    return when {
        basicWaiting -> true
        (firebaseConfigState != FirebaseLoadConfigState.UNDEFINED) -> {
            initState == BillingState.Connected || initState is BillingState.Disconnected
        }

        else -> false
    }
}
