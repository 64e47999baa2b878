/*
 * Draws each ChatValue from the trend collection flow into the fragment's binding: the poster
 * color and image, the title, the subtitle and the adapter's item list. After drawing, it opens
 * the trend named by the contentId navigation argument once per view model, found by id among the
 * TrendArgs items.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import coil3.SingletonImageLoader
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.ChatValue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTrendCollectionBinding as CollectionsBinding
import unnamed.AiPhotoCardEvent as TrendArgs
import unnamed.TrendCollectionAdapter

class TrendStateCollector(
    private val binding: CollectionsBinding, private val fragment: TrendCollectionFragment
) : FlowCollector<ChatValue> {
    override suspend fun emit(value: ChatValue) {
        val currentState = value

        binding.imageView.setBackgroundColor(currentState.posterColor)

        // Shows the skeleton both while loading and on failure.
        binding.imageView.load(currentState.posterImage, SingletonImageLoader.get(binding.root.context)) {
            placeholder(R.drawable.content_poster_trend_skeleton)
            error(R.drawable.content_poster_trend_skeleton)
        }
        binding.title.text = currentState.title
        binding.subtitle.text = currentState.description

        (binding.recyclerView.adapter as? TrendCollectionAdapter)?.submitList(currentState.items)

        // Opens the trend requested through the navigation arguments only once
        if (fragment.navArgs.contentId == null) return
        // handledTrendId lives on the view model, so later emissions see it and skip opening a
        // second time.
        if (fragment.viewModel.handledTrendId != null) return
        // The id is marked handled before the lookup, so an id that is missing from the items is
        // never tried again.
        fragment.viewModel.handledTrendId = fragment.navArgs.contentId
        val trend = currentState.items.filterIsInstance<TrendArgs>().firstOrNull { it.id == fragment.navArgs.contentId }
        if (trend != null) {
            // Launched in viewModelScope, so this collector does not wait for the limit check and
            // the event emission.
            fragment.viewModel.viewModelScope.launch { fragment.viewModel.openTrend(trend) }
        }
    }
}
