/*
 * Exposes the data source's doWeNeedToShowOnboarding check as one suspending run call that returns
 * its result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding

class OnboardingLocalDataSourceShownCheck (
    private val dataSource: OnboardingLocalDataSource,
) {
    suspend fun run() = dataSource.doWeNeedToShowOnboarding()
}
