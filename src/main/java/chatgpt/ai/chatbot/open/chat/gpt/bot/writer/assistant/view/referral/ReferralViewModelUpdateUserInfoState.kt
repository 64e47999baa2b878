/*
 * Refreshes user info through the use case; success emits nothing, UpdateRequiredException emits
 * true on mutableRewards, and any other failure becomes a mapped error state on mutableEvents.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import unnamed.mapErrorToState

internal suspend fun ReferralViewModel.updateUserInfoState() {
        updateUserInfoUseCase.updateUserInfo()
        .onFailure { throwable ->
            if (throwable is UpdateRequiredException) {
                mutableRewards.emit(true)
            } else {
                mutableEvents.emit(mapErrorToState(throwable, null))
            }
        }
    }
