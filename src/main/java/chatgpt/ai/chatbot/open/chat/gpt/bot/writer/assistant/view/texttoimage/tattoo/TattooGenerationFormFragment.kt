/*
 * Shows the tattoo generation form as Compose content inside a fragment. The view model comes from
 * Koin, and forward transitions are applied when the fragment is created. The screen's UI is built
 * by TattooFormComposable, which is given this fragment.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.TattooFormComposable
import unnamed.applyForwardTransitions

class TattooGenerationFormFragment : Fragment() {

  /**
   * Koin resolves this lazily on first use and scopes it to the fragment, so it outlives
   * configuration changes.
   */
  private val viewModel: TattooGenerationFormViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    applyForwardTransitions()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    ComposeView(requireContext()).apply {
      // Disposes the composition when the fragment's view lifecycle is destroyed rather than on
      // detach, so it follows onDestroyView.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        // Invoked directly with the current composer inside setContent.
        TattooFormComposable(this@TattooGenerationFormFragment, 0).invoke(currentComposer, 0)
      }
    }
}
