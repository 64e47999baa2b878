/*
 * Shows a list of assistant items and routes each tap, by the item's locked and pro flags, to a
 * banner, the webOwl destination or one assistant's screen. The view model feeds the list through
 * features and the pro status through events. Both are collected only while the view lifecycle is
 * at least STARTED. The adapter is built with the fragment, but its click lambda reads viewModel
 * and the nav controller only when a tap happens.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import assistants.AssistantsAdapter
import assistants.AssistantsDirections

import by.kirich1409.viewbindingdelegate.viewBinding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.banner.TapProBannerEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenShowEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentAssistantsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.applyFeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import decoration.AssistantsHorizontalViewHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafe
import ui.attachScrollViews

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AssistantsFragment : Fragment(R.layout.fragment_assistants) {

    /**
     * Bound to the inflated layout, so it is usable only while the fragment's view exists.
     */
    private val viewBinding: FragmentAssistantsBinding by viewBinding(FragmentAssistantsBinding::bind)

    private val viewModel: AssistantsViewModel by viewModel()
    /**
     * Each tap is reported to the view model before any navigation; the second adapter argument is
     * passed as null.
     */
    private val assistantsAdapter =
        AssistantsAdapter({ assistantItem ->
            viewModel.onAssistantClicked(assistantItem.title, assistantItem.id)
            // Locked is checked first. For example, locked and pro opens LOCK_WEB_OWL, locked
            // alone opens LOCK_ASSISTANT, and neither flag opens assistant(id).
            when {
                assistantItem.locked && assistantItem.pro ->
                    findNavControllerOrNull()?.navigateSafe(AssistantsDirections.banner(BannerFromUi.LOCK_WEB_OWL))
                assistantItem.locked && !assistantItem.pro ->
                    findNavControllerOrNull()?.navigateSafe(AssistantsDirections.banner(BannerFromUi.LOCK_ASSISTANT))
                // unlocked "pro" items open the web owl screen instead of a single assistant
                !assistantItem.locked && assistantItem.pro ->
                    findNavControllerOrNull()?.navigateSafe(AssistantsDirections.webOwl())
                else ->
                    findNavControllerOrNull()?.navigateSafe(AssistantsDirections.assistant(assistantItem.id))
            }
        }, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.back.apply {
            applyFeedbackAnimation(FeedbackAnimation.FEEDBACK_ANIMATION_WITH_ALPHA)
            // When no nav controller is found, the ?. call skips the pop and the tap does nothing.
            setOnClickListener { findNavControllerOrNull()?.popBackStack() }
        }

        viewBinding.assistants.also {
            it.adapter = assistantsAdapter
            // With no item animator, lists from submitList are drawn without change animations.
            it.itemAnimator = null
            val verticalSpace = resources.getDimensionPixelSize(R.dimen.row_height)
            val horizontalSpace = resources.getDimensionPixelSize(R.dimen.row_spacing)
            it.addItemDecoration(AssistantsHorizontalViewHolder(COUNT, verticalSpace, horizontalSpace))
        }

        viewBinding.assistants.attachScrollViews(viewBinding.proPlate, viewBinding.imageView)

        // Runs on every view creation, so coming back to a recreated view logs the screen again.
        viewModel.screenTracker.logScreenOpened(InnerScreenShowEvent.Unit.Assistants)

        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends until cancelled, so the two run in separate launches. Below
            // STARTED both are cancelled and relaunched on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.features.collect { assistantsAdapter.submitList(it) }
                }
                launch {
                    viewModel.events.collect { configureProPlate(it) }
                }
            }
        }
    }

    private fun configureProPlate(isPro: Boolean) {
        // The tap is tracked before navigating to the PRO_PLATE banner.
        viewBinding.proPlate.configure(isPro) {
            viewModel.proBannerTracker.trackTapProBanner(TapProBannerEvent.Source.AssistantScreen)
            findNavControllerOrNull()?.navigateSafe(AssistantsDirections.banner(BannerFromUi.PRO_PLATE))
        }
    }

    companion object {
        const val COUNT = 3
    }
}
