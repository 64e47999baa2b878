package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.DataManagerImpl

/** Block the interactor launches on creation: initializes its data manager. */
internal fun GeniusInpaintingInteractor.startBlock(): suspend lg.z_2.() -> Unit = {
    (dataManager as DataManagerImpl).initialize()
}
