/*
 * Hosts the AI detector screen in a ComposeView and turns its camera and file clicks into a
 * permission request, navigation or an image pick. Each outcome goes back to the view model as an
 * AiDetectorIntent: camera permission granted or denied, the chosen image's uri, or the recognized
 * text under the "ocr_result" key. The screen is drawn from viewModel.uiState and reports clicks
 * through onAction. The permission requester and picker launcher are fields, so they are set up
 * while the fragment is built, which registerForActivityResult requires.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.utils.permission.DefaultPermissionDenied
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.utils.permission.DialogPermissionRationale
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionAiDetectorToCamera
import unnamed.PermissionRequester
import unnamed.PickImageContract
import unnamed.applyForwardTransitions
import unnamed.setResultListener

class AiDetectorFragment : Fragment() {

    private val viewModel by viewModel<AiDetectorViewModel>()

    private val cameraPermission = PermissionRequester(
        fragment = this,
        manifestPermission = android.Manifest.permission.CAMERA,
        onGranted = {
            viewModel.sendIntent(AiDetectorIntent.CameraPermissionGranted)
            // The camera reads the text off a picture; it comes back as the "ocr_result" result below.
            findNavControllerOrNull()?.navigateSafely(ActionAiDetectorToCamera())
        },
        onDenied = {
            viewModel.sendIntent(AiDetectorIntent.CameraPermissionDenied)
        },
        rationale = { granted: Boolean ->
            DialogPermissionRationale(granted)
        },
        deniedContent = { it: String ->
            DefaultPermissionDenied(it)
        }
    )

    private val pickImageLauncher = registerForActivityResult(
        PickImageContract(0)
    ) { uri ->
        viewModel.sendIntent(AiDetectorIntent.OnImageSelected(uri))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyForwardTransitions()

        // Registered in onCreate so the listener is in place before the camera destination sends
        // its result. The same "ocr_result" string is the result key and the bundle key. A missing
        // string becomes an empty one, so the view model still gets an OcrResult, with empty text.
        setResultListener("ocr_result") { bundle: Bundle ->
            val text = bundle.getString("ocr_result").orEmpty()
            viewModel.sendIntent(AiDetectorIntent.OcrResult(text))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {

                // collectAsState recomposes the screen on each new uiState value.
                AiDetectorScreen(
                    state = viewModel.uiState.collectAsState().value,
                    onAction = { action ->
                        when (action) {
                            // Only these two actions are handled here; all others are ignored.
                            AiDetectorAction.CameraClick ->
                                cameraPermission.request()
                            // The result uri comes back in the pickImageLauncher callback above.
                            AiDetectorAction.ChooseFileClick ->
                                pickImageLauncher.launch("image/*")
                            else -> Unit
                        }

                    }
                )
            }
        }
    }
}
