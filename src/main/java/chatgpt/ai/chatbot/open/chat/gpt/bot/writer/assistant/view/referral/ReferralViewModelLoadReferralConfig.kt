/*
 * Asks the interactor to update the referral config; success emits nothing, while a failure emits
 * true on mutableRewards if it is UpdateRequiredException, or otherwise a mapped error state on
 * mutableEvents.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import unnamed.mapErrorToState

internal suspend fun ReferralViewModel.loadReferralConfig() {
        interactor.updateReferralConfig()
            .onFailure { throwable ->
                if (throwable is UpdateRequiredException) {
                    mutableRewards.emit(true)
                } else {
                    mutableEvents.emit(mapErrorToState(throwable, null))
                }
            }
    }
