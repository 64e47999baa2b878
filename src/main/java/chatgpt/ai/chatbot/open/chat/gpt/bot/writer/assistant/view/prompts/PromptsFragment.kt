/*
 * Shows the prompts screen: a render view fed by a Koin-provided data source, plus a task banner
 * and back and settings controls. After the view is created, it consumes a one-shot logo flag from
 * the back-stack entry's saved state and then starts flow collection. While the view is started,
 * prompt state, prompt events, the active task and chat-open requests are collected in parallel
 * coroutines. Navigation goes through the nav controller, using the null-tolerant variant for
 * flow- and flag-driven jumps.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import animation.setOnClickWithAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenShowEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentPromptsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInViewScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafe
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.repeatOnViewStarted
import events.ScreenShowEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import render.PromptsRenderDataSource
import screen.updateScreenTrackerState
import screen.updateSelectedChat
import views.applyDefaultInsetsHandling
import views.viewBinding

class PromptsFragment : Fragment(R.layout.fragment_prompts) {

    /**
     * Scroll offset applied to the render view; zero means onResume skips the restore.
     */
    var scrollPosition: Int = 0

    val navArgs: PromptsFragmentArgs by navArgs<PromptsFragmentArgs>()
    val viewBinding: FragmentPromptsBinding by viewBinding(FragmentPromptsBinding::bind)
    /**
     * navArgs is passed to Koin as a construction parameter, so the view model is built from this
     * screen's arguments.
     */
    val viewModel: PromptsViewModel by viewModel { parametersOf(navArgs) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateSelectedChat()
        updateScreenTrackerState()
    }

    override fun onResume() {
        super.onResume()
        // The restore is queued with post, so it runs on a later pass of the main thread rather
        // than inside onResume.
        viewBinding.promptsRenderView.post {
            if (scrollPosition != 0) viewBinding.promptsRenderView.restoreScroll(scrollPosition)
        }
    }

    override fun onStop() {
        super.onStop()
        viewBinding.promptsRenderView.restoreScroll(scrollPosition)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            root.applyDefaultInsetsHandling()

            settingsButton.setOnClickListener {
                findNavController().navigate(R.id.settingsFragment)
            }

            // Bound with viewLifecycleOwner, so the render view's work follows the view lifecycle
            // rather than the fragment's.
            promptsRenderView.bind(
                viewLifecycleOwner,
                RenderCallback(this@PromptsFragment),
                getViewModel<PromptsRenderDataSource>(),
                hasToolbar = true,
            )
        }
        viewBinding.promptsRenderView.setDividerVisible(true)

        // The screen-show event is sent only when the screen was reached from discover.
        if (viewModel.isOpenedFromDiscover) {
            viewModel.analyticsTracker.client.track(ScreenShowEvent(InnerScreenShowEvent.Unit.Prompt))
        }

        // Result left for this screen: open the logo generator once when allowed
        val logoAllowed = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("LOGO_ALLOWED")
        // Removing the flag before navigating means a view recreated on return to this entry reads
        // null and does not open the generator again.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("LOGO_ALLOWED")
        if (logoAllowed == true) {
            findNavControllerOrNull()?.navigateSafe(TtiTypeDirection(TtiTypeNavArg.LOGO), null)
        }

        setupData()
    }

    private fun setupData() {
        // When opened from discover, the popup icon is hidden and replaced by a back button that
        // pops this screen.
        launchInViewScope {
            with(viewBinding) {
                if (viewModel.isOpenedFromDiscover) {
                    popupIconContainer.visibility = View.GONE
                    back.visibility = View.VISIBLE
                    back.setOnClickWithAnimation(OnClickAnimation.DEFAULT_WITH_ALPHA) {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        // Each collector below is restarted every time the view reaches started and cancelled when
        // it stops.
        repeatOnViewStarted {
            launch {
                // One collector class handles both flows; the second argument is 0 for state and 1
                // for events.
                viewModel.promptsState.collect(PromptsFlowCollector(this@PromptsFragment, 0))
            }
            launch {
                viewModel.promptsEvents.collect(PromptsFlowCollector(this@PromptsFragment, 1))
            }
            launch {
                // collectLatest cancels handling of an older task when a newer one arrives. Only
                // MUSIC tasks are shown; null or any other type clears the task view.
                viewModel.activeTask.collectLatest { task ->
                    when (task?.type) {
                        TaskType.MUSIC -> {
                            // Called on every emission of a music task, not only once per task.
                            viewModel.trackMusicGenerationFinish(task)
                            if (task.status == TaskStatus.API_FAILED) {
                                // A failed music task is completed but still passed to the task
                                // view below.
                                viewModel.completeTask(task.taskId)
                            }
                            viewBinding.taskView.setTask(task, TaskCallback(this@PromptsFragment))
                        }

                        else -> viewBinding.taskView.setTask(null, null)
                    }
                }
            }
            launch {
                // Each emitted chat id opens that chat; if no nav controller is found, nothing
                // happens.
                viewModel.openChatEvent.collectLatest { chatId ->
                    findNavControllerOrNull()?.navigateSafe(ChatOpenDirection(chatId), null)
                }
            }
        }
    }

}
