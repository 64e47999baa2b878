/*
 * After the banner page loads, queues the stored inject-data command on the owner's delayed
 * command flow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

import unnamed.WebCommand

internal class OnBannerLoadedJob(private val owner: FbBannerViewModel) {
    suspend fun run() {
        owner.delayEvents.emit(WebCommand(owner.stateStore.injectDataCommand))
    }
}
