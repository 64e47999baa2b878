/*
 * Runs a keyed interactor query, then asks the view to open the pack.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.OpenAgentsWcPack

suspend fun DiscoverViewModel.onAgentsWcPackClick() {
    chatInteractor.queryByKey("wc26_ai")
    eventChannel.send(OpenAgentsWcPack)
}
