package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusTrendCollectionInteractor
import kotlinx.coroutines.flow.Flow
import unnamed.TaggedFlow
import unnamed.UpstreamFlow

/**
 * Transform for flatMapLatest: picks the collection flow for the given type (a placeholder flow
 * when there is no type) and wraps it together with the type.
 */
internal suspend fun DiscoverViewModel.flatMapLatestQuery(type: String?): Flow<DiscoverCollection> {
    // A null type gets UpstreamFlow(null), so the interactor is never asked for a collection
    // without a type.
    val flow = if (type == null) {
        UpstreamFlow(null)
    } else {
        (trendCollectionInteractor
            .value as GeniusTrendCollectionInteractor)
            .getTrendCollectionFlow(type)
    }

    // The type is handed to TaggedFlow together with the chosen flow, even when it is null.
    return TaggedFlow(flow, type, 0)
}
