package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.PickImageContract
import unnamed.ActionToPhotoCasesLoading
import unnamed.NavigateNext
import unnamed.ShowBanner
import unnamed.ToBannerFbFragment2
import unnamed.TrendsTwoImagesFragmentArgs
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions

/**
 * The two-images trend screen (a CMS trend of type double_image_trend): two photo slots, the trend's
 * example and Generate. Cut (another version's members, not in the tree): the activity's input view
 * model (its attachments, camera, loading and prompt state), the exit callback and the loading-error
 * dialogs; the pictures come from the system's picker here.
 */
class TrendsTwoImagesFragment : Fragment() {
    val navArgs: TrendsTwoImagesFragmentArgs by navArgs()
    val viewModel: TrendsTwoImagesViewModel by viewModel()
    lateinit var imagePickerLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
        applyExitTransitions()
        // Registered in onCreate because result launchers cannot be registered once the fragment
        // is started. The picture goes to the slot the view model asked for.
        imagePickerLauncher = registerForActivityResult(PickImageContract(2)) { uri ->
            uri?.let { viewModel.onImagePicked(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(false) {
                TrendsTwoImagesKt.TrendsTwoImagesScreen(
                    viewModel,
                    { findNavControllerSafely()?.popBackStack(); Unit },
                    { _: Any? -> imagePickerLauncher.launch("image/*"); Unit },
                    { event: Any? -> onEvent(event); Unit },
                    { _: Any? -> Unit },
                    androidx.compose.runtime.currentComposer,
                    0,
                )
            }
        }
    }

    /** The lock's banner, or the next step: the photo cases' loading with both pictures (NavigateNext). */
    private fun onEvent(event: Any?) {
        if (event is ShowBanner) findNavControllerSafely()?.navigateToDirection(ToBannerFbFragment2(event.banner))
        if (event is NavigateNext) findNavControllerSafely()?.navigateToDirection(ActionToPhotoCasesLoading(event.data, navArgs.contentDataNavArg))
    }
}
