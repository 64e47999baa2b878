package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.s
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CouldNotRecognizeImageException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelDailyLimitReached
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ModelOverloaded
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NoFileForUriException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWithViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionDialog
import unnamed.DefaultErrorDialogStyle
import unnamed.ImageNotRecognizedDialog
import unnamed.ImagePickerContract
import unnamed.PermissionRequester
import unnamed.applyExitTransitions
import unnamed.applyForwardTransitions
import unnamed.dailyLimitDialog
import unnamed.errorDialog
import unnamed.modelOverloadedDialog
import unnamed.setExitCallBack

class TrendsTwoImagesFragment : Fragment() {
    val navArgs: TrendsTwoImagesFragmentArgs by navArgs()
    val viewModel: TrendsTwoImagesViewModel by viewModel()
    val mainViewModel: InputControllerViewModel by activityViewModel()
    lateinit var imagePickerLauncher: ActivityResultLauncher<Any?>
    /**
     * Created as a property so the permission request is registered before the fragment is
     * started. When permission is granted, the camera result is added to the shared attachments.
     */
    val cameraPermissionLauncher = PermissionRequester(
        this,
        "android.permission.CAMERA",
        {
            val uri = activity?.openCamera()
            // A null uri, such as when the fragment has no activity, adds nothing.
            uri?.let { mainViewModel.addImage(uri, Source.Camera) }
        },
        { mainViewModel.onCameraPermissionDenied() },
        {},
        {},
    )

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        applyForwardTransitions()
        applyExitTransitions()
        // The text is handed to the activity-scoped view model before popping, so it outlives this
        // fragment.
        setExitCallBack {
            mainViewModel.addTextAttachment(it)
            findNavController().popBackStack()
        }
        // Registered in onCreate because result launchers cannot be registered once the fragment
        // is started.
        imagePickerLauncher = registerForActivityResult(ImagePickerContract(2)) { uris ->
            mainViewModel.addImages(uris)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(s.a)
        setContent {
            TrendsTwoImagesScreen(
                viewModel = viewModel,
                onStarted = { mainViewModel.showLoading() },
                onEvent = mainViewModel::handleTrendEvent,
                onStopped = { mainViewModel.hideLoading() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.resumeScreen()
    }

    override fun onStart() {
        super.onStart()
        // The prompt state lives in the activity view model, so it is set again each time this
        // screen becomes visible.
        mainViewModel.promptState.value = viewModel.trendTitle
        // This tracks started, not resumed: it is true from onStart until onStop.
        viewModel.isResumed.value = true
    }

    override fun onStop() {
        super.onStop()
        viewModel.isResumed.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWithViewLifecycle {
            val navController = findNavControllerSafely()
            // A null value in saved state means no error is waiting to be shown.
            navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow(
                "loadingErrorKey", null as Throwable?
            )?.onEach { throwable ->
                if (throwable == null) return@onEach
                val errorDialog = when (throwable) {
                    is ModelOverloaded -> modelOverloadedDialog()
                    is ModelDailyLimitReached -> dailyLimitDialog(throwable)
                    is NoFileForUriException -> ActionDialog(15) { imagePickerLauncher.launch(null) }
                    is CouldNotRecognizeImageException -> ImageNotRecognizedDialog
                    is UpdateRequiredException -> ActionDialog(18) { mainViewModel.openUpdate() }
                    else -> errorDialog(throwable, DefaultErrorDialogStyle)
                }
                // If no dialog is returned, no dismiss listener is set. The removal below still
                // clears the error.
                errorDialog.showAnchored(
                    view = requireView(),
                    hapticsState = viewModel.hapticsManager.preferences.hapticsEnabled.value,
                )?.setOnDismissListener {
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "loadingErrorKey", null as Throwable?
                    )
                }
                // The error is consumed once shown
                navController.currentBackStackEntry?.savedStateHandle?.remove<Throwable>("loadingErrorKey")
            }?.launchIn(this)
        }
        // Copies each attachment update from the shared view model into this screen's view model.
        launchWithViewLifecycle {
            launch {
                mainViewModel.attachmentStateFlow.collect {
                    viewModel.updateAttachments(it)
                }
            }
        }
    }

}
