package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.ChatValue
import unnamed.CollectionsBinding
import unnamed.TaskRunnable
import unnamed.TrendArgs
import unnamed.TrendCollectionAdapter
import unnamed.rawDrawable

class TrendStateCollector(
    private val binding: CollectionsBinding, private val fragment: TrendCollectionFragment
) : FlowCollector<ChatValue> {
    override suspend fun emit(value: ChatValue) {
        val currentState = value

        binding.imageView.setBackgroundColor(currentState.backgroundColor)

        // Uses the view model's image loader and shows the skeleton both while loading and on
        // failure.
        binding.imageView.load(currentState.imageUrl, fragment.viewModel.imageLoaderHolder.imageLoader.value) {
            placeholder(binding.root.context.rawDrawable(R.raw.content_poster_trend_skeleton))
            error(binding.root.context.rawDrawable(R.raw.content_poster_trend_skeleton))
        }
        binding.title.text = currentState.title
        binding.subtitle.text = currentState.subtitle

        (binding.recyclerView.adapter as? TrendCollectionAdapter)?.submitListWithCallback(
            currentState.trends, TaskRunnable(fragment, 1)
        )

        // Opens the trend requested through the navigation arguments only once
        if (fragment.navArgs.trendId == null) return
        // handledTrendId lives on the view model, so later emissions never reopen the trend. It is
        // set before the lookup, so a trend missing from this list is not retried.
        if (fragment.viewModel.handledTrendId != null) return
        fragment.viewModel.handledTrendId = fragment.navArgs.trendId
        val trend = currentState.trends.firstOrNull { it.id == fragment.navArgs.trendId } as? TrendArgs
        if (trend != null) {
            // viewModelScope keeps openTrend running independently of this collector's coroutine.
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.openTrend(trend) }
        }
    }
}
