package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ai_detector.DetectorAnalyzeStartedEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorInput
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorLifecycleCollector
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AiDetectorResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AnalyzeAnotherAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.AnalyzeOrUnlockAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.PasteTextUpdate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.ShareResultAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.TrimAutomaticallyAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.TrimManuallyAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.TypingTextUpdate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose.UnlockAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import kotlinx.coroutines.launch
import navgraph.CollectionUtils
import org.koin.androidx.compose.koinViewModel

/** What the AI detector screen asks its fragment for: the camera (to read text off a picture) and the file picker. */
sealed interface AiDetectorAction {
    data object CameraClick : AiDetectorAction
    data object ChooseFileClick : AiDetectorAction
}

/** What the fragment hands the view model: the camera permission's answer, a picked file, text read by the camera. */
sealed interface AiDetectorIntent {
    data object CameraPermissionGranted : AiDetectorIntent
    data object CameraPermissionDenied : AiDetectorIntent
    data class OnImageSelected(val uri: Uri?) : AiDetectorIntent
    data class OcrResult(val text: String) : AiDetectorIntent
}

/**
 * Text read by the camera goes into the input as pasted text. A picked file is analyzed
 * (AnalyzeFileJob.kt), cancelling a running analysis first, as OnFileSelectedCallback does; no file
 * leaves the screen as it is. The camera's permission answers change nothing here: once it is given, the fragment
 * opens the camera.
 */
fun AiDetectorViewModel.sendIntent(intent: AiDetectorIntent) {
    when (intent) {
        is AiDetectorIntent.OcrResult -> if (intent.text.isNotEmpty()) updateText(intent.text, DetectorAnalyzeStartedEvent.Source.Paste)
        is AiDetectorIntent.OnImageSelected -> intent.uri?.let { uri ->
            analysisJob?.cancel()
            analysisJob = viewModelScope.launch { analyzeFileJob(this, uri) }
        }
        else -> Unit
    }
}

/**
 * The detector's screen: the input, then the result, with the loader while analyzing and the free
 * user's word-limit alert. Text, analysis and the alert's choices go to the screen's view model
 * (the same instance as the fragment's); the camera and the file picker go to [onAction]. While the
 * screen is started, the view model's actions are collected: the file picker, or the detector's paywall banner.
 */
@Composable
fun AiDetectorScreen(state: AiDetectorUiState, onAction: (AiDetectorAction) -> Unit) {
    val viewModel = koinViewModel<AiDetectorViewModel>()
    val back = LocalOnBackPressedDispatcherOwner.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val activity = LocalContext.current as Activity
    val view = LocalView.current
    LaunchedEffect(lifecycle) {
        AiDetectorLifecycleCollector(lifecycle, viewModel,
            onSuccess = { onAction(AiDetectorAction.ChooseFileClick) },
            onFailure = { view.findNavController().navigate(CollectionUtils.bannerDirections(BannerFromUi.AI_DETECTOR)) },
            activity = activity).collect()
    }
    Box(Modifier.fillMaxSize()) {
        when (val screen = state.screen) {
            is AiDetectorScreenState.Result -> AiDetectorResult(
                screen.probability, screen.originalText,
                onShare = ShareResultAction(viewModel),
                onCopy = {},
                onRetry = AnalyzeAnotherAction(viewModel),
            )
            else -> AiDetectorInput(
                state,
                onBack = { back?.onBackPressedDispatcher?.onBackPressed() },
                onTextChange = TypingTextUpdate(viewModel),
                onPaste = PasteTextUpdate(viewModel),
                onRecognize = { onAction(AiDetectorAction.CameraClick) },
                onUpload = { onAction(AiDetectorAction.ChooseFileClick) },
                onAnalyze = AnalyzeOrUnlockAction(viewModel),
            )
        }
        if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        if (state.showLimitDialog) {
            AlertDialog(
                onDismissRequest = TrimManuallyAction(viewModel),
                title = { Text(stringResource(R.string.ai_detector_limit_title)) },
                text = { Text(stringResource(R.string.ai_detector_limit_message)) },
                confirmButton = {
                    TextButton(onClick = UnlockAction(viewModel)) { Text(stringResource(R.string.ai_detector_limit_unlock)) }
                },
                dismissButton = {
                    TextButton(onClick = TrimAutomaticallyAction(viewModel)) { Text(stringResource(R.string.ai_detector_limit_trim)) }
                },
            )
        }
    }
}
