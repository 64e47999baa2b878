/*
 * Shows a list of photo case prompts and opens the chat for the one the user taps. The chat gets
 * the paths and screenFrom from this screen's nav args, plus a Create action for the tapped
 * prompt's type. Once the view is started, two view model flows drive the screen: the prompt list
 * feeds the adapter, and the loading flag swaps the back button for a progress bar.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.PhotocasesListFragmentBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatData
import delegates.autoCleared
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PhotoCasesListFragmentArgs
import unnamed.PhotoCasesPromptAdapter
import unnamed.ToPhotoCasesChatAction
import unnamed.ViewBindingProperty
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.applySystemWindowInsetsToPaddingExcludeBottom
import unnamed.setOnClickAnimation

class PhotoCasesListFragment : Fragment(R.layout.photocases_list_fragment) {
    private val viewBinding by ViewBindingProperty(PhotocasesListFragmentBinding::bind)

    private val navArgs by navArgs<PhotoCasesListFragmentArgs>()

    private val viewModel by viewModel<PhotoCasesListViewModel>()

    /**
     * The adapter is read as nullable below (adapter?.), so a list that arrives while it is null
     * is dropped rather than shown.
     */
    private val adapter by autoCleared {
        PhotoCasesPromptAdapter {
            // Opens the chat for the selected prompt when navigation is available
            findNavController()?.navigateToDirection(
                ToPhotoCasesChatAction(
                    PhotoCasesChatData(
                        paths = navArgs.data.paths,
                        screenFrom = navArgs.data.screenFrom,
                        action = PhotoCasesChatAction.Create(it.type)
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyForwardTransitions()
        applyExitTransitions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            root.applySystemWindowInsetsToPaddingExcludeBottom()
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // findNavController() can return null, and then a tap on the button does nothing.
            button.setOnClickAnimation { findNavController()?.popBackStack() }

            // Each collect suspends until its flow ends. That is why each collector runs in its
            // own launch: in one coroutine, the second collector would wait behind the first.
            launchWhenStarted {
                launch {
                    viewModel.promptsState.collect {
                        adapter?.submitList(it.items)
                    }
                }
                launch {
                    // true hides the button and shows the spinner. The view model sets it to false
                    // after each config emission, which brings the button back and hides the
                    // spinner.
                    viewModel.loadingState.collect {
                        button.isInvisible = it
                        progressBarLoading.isInvisible = !it
                    }
                }
            }
        }
    }
}
