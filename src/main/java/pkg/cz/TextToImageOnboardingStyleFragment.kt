/*
 * Shows selectable image styles in a two-column grid and sends the chosen style to a view model
 * scoped to the host activity. The adapter forwards clicks to that view model. The view model's
 * style flow feeds lists back into the adapter while the view exists.
 */
package pkg.cz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentTextToImageOnboardingStyleBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWithViewLifecycle
import decoration.GridSpacingDecoration
import extensions.linkScrollIndicator
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pkg.cv.TextToImageOnboardingViewModel
import styles.StyleSpanSizeLookup
import styles.TextToImageStyleAdapter

class TextToImageOnboardingStyleFragment : Fragment(R.layout.fragment_text_to_image_onboarding_style) {
    /**
     * The binding wraps the layout passed to the Fragment constructor, so it is usable only while
     * that view exists.
     */
    private val binding: FragmentTextToImageOnboardingStyleBinding by viewBinding(FragmentTextToImageOnboardingStyleBinding::bind)

    /**
     * Scoped to the activity, so the selected style outlives this fragment's view and is visible
     * to other fragments of the same activity.
     */
    private val viewModel: TextToImageOnboardingViewModel by activityViewModel()
    private val adapter = TextToImageStyleAdapter(
        onStyleClick = { style ->
            viewModel.updateSelectedStyle(style)
        },
        onSeeMoreClick = {
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            this.adapter = this@TextToImageOnboardingStyleFragment.adapter
            // Each row has two spans, and StyleSpanSizeLookup decides how many of them each item
            // fills.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = StyleSpanSizeLookup(this@TextToImageOnboardingStyleFragment)
            }
            addItemDecoration(GridSpacingDecoration(
                horizontalSpacing = requireContext().resources.getDimensionPixelSize(R.dimen.style_item_spacing),
                verticalSpacing = requireContext().resources.getDimensionPixelSize(R.dimen.style_item_padding)
            ))
            // With no item animator, replacing the data redraws items without change animations.
            itemAnimator = null
            linkScrollIndicator(this, binding.footer, null)
        }

        // Collection starts only after the adapter and layout manager are attached, so the first
        // list lands in a ready grid.
        launchWithViewLifecycle {
            // Only the newest style list is applied to the adapter
            viewModel.styleFlow.collectLatest { data ->
                adapter.setData(data.styles)
            }
        }
    }
}
