/*
 * Shows a list of link bubbles and sends taps on them back to the view model. The view model's
 * links flow is collected while the lifecycle is active, and each list is submitted to the
 * adapter. An empty list hides the recycler view. System back navigates up, while the on-screen
 * back button pops the back stack.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.web_links

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.LifecycleUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.WebLinksControllerViewModel

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import kotlin.LazyThreadSafetyMode

import unnamed.AmplitudeAnalytics
import unnamed.BubbleItem
import unnamed.BubbleItemAdapter
import unnamed.ChatFragmentUtils
import unnamed.ChatMessageFactory
import unnamed.FragmentProvider
import unnamed.SpacingItemDecoration
import unnamed.ViewBindingFactory
import unnamed.ViewBindingProperty
import unnamed.ViewModelInitializer
import unnamed.WebLinksBinding
import unnamed.WebLinksEvent
import unnamed.applyInsets
import unnamed.setOnClickAnimation

class WebLinksFragment : Fragment(R.layout.fragment_web_links) {

    private val binding: WebLinksBinding by ViewBindingProperty(ViewBindingFactory.INSTANCE)
    private lateinit var adapter: BubbleItemAdapter

    /**
     * Created on first access without synchronization, so it must only be touched from the main
     * thread.
     */
    private val viewModel: WebLinksControllerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer.sInstance.provide(this, FragmentProvider(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ChatFragmentUtils.traceWith100(this)
        ChatFragmentUtils.traceWith200(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        ChatMessageFactory.addBackCallback(requireActivity().onBackPressedDispatcher, viewLifecycleOwner) { 
            findNavController().navigateUp()
        }
        
        binding.root.applyInsets()
        // The adapter is assigned here, before the collector below starts, because the collector
        // reads the lateinit field.
        adapter = BubbleItemAdapter {
            viewModel.onLinkClicked(it)
        }
        binding.backButton.setOnClickAnimation(OnClickAnimation.PUSH_SHORT) { 
            findNavController().popBackStack() 
        }
        val verticalOffset = binding.root.context.resources.getDimensionPixelSize(R.dimen.vertical_list_item_vertical_offset)
        binding.linksRecyclerView.run {
            addItemDecoration(
                SpacingItemDecoration(
                    verticalOffset,
                    verticalOffset,
                    1
                )
            )
            // With no item animator, submitted lists replace rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(binding.root.context)
            // The qualifier is needed because inside run a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@WebLinksFragment.adapter
        }

        LifecycleUtils.launchOnLifecycle(this) {
            launch {
                // Type arguments are erased at runtime, so this only drops values that are not a
                // List and does not check the element type.
                viewModel.linksStateFlow.filterIsInstance<List<BubbleItem>>().collect {
                    binding.linksRecyclerView.isVisible = it.isNotEmpty()
                    adapter.submitList(it)
                }
            }
        }

        (viewModel.linkSource.globalEventLogger as AmplitudeAnalytics).trackIfConsented(WebLinksEvent.VIEWED)
    }
}
