/*
 * Emits NoConnectionException, mapped through mapErrorToState with null, into the view model's
 * event stream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoConnectionException
import unnamed.mapErrorToState

internal suspend fun ReferralViewModel.emitNoConnection() {
        mutableEvents.emit(mapErrorToState(NoConnectionException, null))
    }
