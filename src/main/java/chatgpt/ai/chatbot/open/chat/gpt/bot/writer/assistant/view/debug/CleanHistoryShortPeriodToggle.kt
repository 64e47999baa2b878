/*
 * Each time it is invoked, this writes the enabled value captured at construction to the debug
 * data source's clean-history-short-period setting.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.debug

internal class CleanHistoryShortPeriodToggle(

    private val viewModel: DebugViewModel,
    private val enabled: Boolean

) {

    suspend operator fun invoke() {

        viewModel

            .debugDataSource

            .setCleanHistoryShortPeriod(

                enabled = enabled

            )

    }

}
