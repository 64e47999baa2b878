/*
 * Shows storytellings in a two-column grid, with a pro banner, fed by two flows from the view
 * model. Once the view exists, it wires the back button, recycler and spacing, logs the screen
 * opening, and then starts collecting. List emissions go to the adapter, and the boolean flow
 * shows or hides the banner. Tapping a storytelling tracks its id and title and then navigates to
 * its detail screen by id. Tapping the banner delegates to ProPlateClick, which reads this
 * fragment's viewModel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.storytellings

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenShowEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentStorytellingsBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FeedbackAnimation
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.applyFeedbackAnimation
import decoration.GridSpacingDecoration
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import storytellingsmodel.Storytelling
import storytellingsui.StorytellingDetailAction
import storytellingsui.StorytellingsAdapter

class StorytellingsFragment : Fragment(R.layout.fragment_storytellings) {
  private val viewBinding by viewBinding(FragmentStorytellingsBinding::bind)

  /**
   * Not private, because ProPlateClick reads viewModel.features through the fragment.
   */
  val viewModel by viewModel<StorytellingsViewModel>()
  /**
   * Created with the fragment, not the view, so this adapter outlives each view. The lambda reads
   * viewModel and the nav controller only when a click happens.
   */
  private val adapter = StorytellingsAdapter(
    onStorytellingClick = { storytellingItem ->
      val storytellingId = storytellingItem.id
      val storytellingTitle = storytellingItem.title
      viewModel.tracker.onStorytellingSelected(id = storytellingId, title = storytellingTitle)
      findNavControllerOrNull()?.navigate(StorytellingDetailAction(storytellingId))
    }
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewBinding) {
      back.applyFeedbackAnimation(FeedbackAnimation.FEEDBACK_ANIMATION_WITH_ALPHA)
      back.setOnClickListener { findNavControllerOrNull()?.navigateUp() }
      with(recycler) {
        adapter = this@StorytellingsFragment.adapter
        // No item animator, so list updates redraw without change animations.
        itemAnimator = null
        // The decoration's spanCount of 2 has to match the grid's column count for the gaps to
        // line up.
        addItemDecoration(
          GridSpacingDecoration(
            spanCount = 2,
            horizontalSpacing = resources.getDimensionPixelSize(R.dimen.prompts_recycler_gap),
            verticalSpacing = resources.getDimensionPixelSize(R.dimen.prompts_recycler_gap)
          )
        )
      }
    }
    // Logged each time a view is created, not once per fragment instance.
    viewModel.analytics.logScreenOpened(InnerScreenShowEvent.Unit.Storytelling)
    setupData()
  }

  override fun onDestroyView() {
    // The adapter outlives the view, so it is detached here to drop the recycler's reference to
    // it.
    viewBinding.recycler.adapter = null
    super.onDestroyView()
  }

  private fun setupData() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED. It restarts each time the view
      // returns to that state, and both child coroutines are cancelled together when it drops
      // below.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.apply {
          // Separate child coroutines, so each collect runs without blocking the other.
          launch { storytellings.collect(::onStorytellingsChange) }
          launch { isProPlateVisible.collect(::configureProPlate) }
        }
      }
    }
  }

  private fun onStorytellingsChange(newStorytellings: List<Storytelling>) {
    // Each emission replaces the adapter's list as a whole.
    adapter.submitList(newStorytellings)
  }

  private fun configureProPlate(isProPlateVisible: Boolean) {
    with(viewBinding.proPlate) {
      isVisible = isProPlateVisible
      // The listener is set again on every emission, even when the banner is hidden. Each tap
      // builds a fresh ProPlateClick.
      setOnClickListener { ProPlateClick(this@StorytellingsFragment).invoke() }
    }
  }
}
