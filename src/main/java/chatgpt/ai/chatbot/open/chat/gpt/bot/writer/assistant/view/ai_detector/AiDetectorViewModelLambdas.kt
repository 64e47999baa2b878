package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DiscoverLayout
import unnamed.OpenPlayStore

// The coroutine blocks AiDetectorViewModel (Java) starts; each runs the view model's step of the
// same name.

/** Keeps each new state for a recreated process. */
internal class `AiDetectorViewModel$1`(private val viewModel: AiDetectorViewModel, completion: Continuation<*>?) :
    suspend (AiDetectorState) -> Unit {
    override suspend fun invoke(state: AiDetectorState) = viewModel.saveAiDetectorState(state)
}

/**
 * The ad state with the screen's auto-open flag: no ad is ever loaded in this build
 * (`AdCacheRepository`), so there is nothing to show.
 */
internal class `AiDetectorViewModel$2`(private val viewModel: AiDetectorViewModel, completion: Continuation<*>?) :
    suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(adLoaded: Boolean, isCpp: Boolean) = Unit
}

/** Whether the detector is locked for this user: the discover config's flag, for free users only. */
internal class `AiDetectorViewModel$3`(arity: Int, completion: Continuation<*>?) :
    suspend (DiscoverLayout, Boolean?) -> Boolean {
    override suspend fun invoke(layout: DiscoverLayout, isPremium: Boolean?) =
        resolveFeatureLock(layout, if (isPremium == true) PremiumStatus.PREMIUM else PremiumStatus.FREE)
}

internal class `AiDetectorViewModel$4`(private val viewModel: AiDetectorViewModel, completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isLocked: Boolean) = viewModel.applyFeatureEnabled(isLocked)
}

internal class `AiDetectorViewModel$analyzeText$1`(
    private val viewModel: AiDetectorViewModel,
    private val text: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.analyzeTextJob(scope, text)
}

internal class `AiDetectorViewModel$onUnlockAndAnalyze$2`(private val viewModel: AiDetectorViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unlockAndAnalyzeAction()
}

/** The error's dialog (ShowErrorDialog.kt); the screen is back at its input. */
internal class `AiDetectorViewModel$showError$1`(
    private val error: Exception,
    private val viewModel: AiDetectorViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Timber.w(error, "AI detector request failed")
        viewModel.showErrorDialog(error)
    }
}

/** Opens the app's store page (the update-required dialog's button, `ShowErrorDialog`). */
internal fun AiDetectorViewModel.openPlayStore() {
    viewModelScope.launch { actionChannel.send(OpenPlayStore) }
}
