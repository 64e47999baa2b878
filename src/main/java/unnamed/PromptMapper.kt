package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.IContentDataInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The CMS content interactor (ContentDataInteractor) as the discover interactor sees it. */
interface PromptMapper {
    val updateState: StateFlow<IContentDataInteractor.ContentUpdateState>

    /** The CMS collection of AI models of the discover config's models block, null while none is stored. */
    fun getAiModelsCollectionFlow(): Flow<AiModelsCollection?>
}
