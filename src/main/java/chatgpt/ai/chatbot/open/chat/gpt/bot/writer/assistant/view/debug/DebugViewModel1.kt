/*
 * Sets inBuildBannersOnly in debugState through update, which re-applies the copy if the state
 * changes concurrently and keeps every other field.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.debug

import kotlinx.coroutines.flow.update

internal class DebugViewModel1(

    private val viewModel: DebugViewModel

) {

    suspend operator fun invoke(enabled: Boolean) {

        with(viewModel.debugState) {

            update {

                copy(inBuildBannersOnly = enabled)

            }

        }

    }

}
