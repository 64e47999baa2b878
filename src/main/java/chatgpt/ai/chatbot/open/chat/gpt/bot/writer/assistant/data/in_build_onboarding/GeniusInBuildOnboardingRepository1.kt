/*
 * Reads the names in the "onboarding" asset folder into a set stored on the repository.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.in_build_onboarding

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadOnboardingFiles(
    repository: GeniusInBuildOnboardingRepository,
) {
    // A null listing still reaches let, so onboardingFiles is set to null.
    repository.context.assets.list("onboarding")?.toSet().let {
        repository.onboardingFiles = it
    }
}
