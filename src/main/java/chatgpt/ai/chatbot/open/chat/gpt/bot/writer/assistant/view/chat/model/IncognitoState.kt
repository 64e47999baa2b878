/*
 * Maps the Incognito feature flag and two booleans to an IncognitoState. When the flag is off, the
 * state is Hidden whatever the booleans are.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoState

import unnamed.Feature

private fun ChatViewModel.resolveIncognitoState(
    hasOpenChatImportant: Boolean,
    hasVerificationComplete: Boolean
): IncognitoState {
    val instanceId = featureFlags.value
    if (!instanceId.config.features.isEnabled(Feature.Incognito)) return IncognitoState.Hidden
    // Branch order matters: important=false with verification=true falls past the first branch to
    // Disabled, while true with false reaches InProgress.
    return when {
        !hasOpenChatImportant && !hasVerificationComplete -> IncognitoState.Hidden
        !hasOpenChatImportant -> IncognitoState.Disabled
        hasVerificationComplete -> IncognitoState.Enabled
        else -> IncognitoState.InProgress
    }
}
