package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.tattoo

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AccessResultSuccess
import unnamed.DiscoverLayout
import unnamed.PurchaseResult
import unnamed.TattooData
import unnamed.TattooGenerationFormUiState

// The coroutine blocks TattooGenerationFormViewModel (Java) starts; each runs the form's step of the same kind.

/** Keeps each new state for a recreated process. */
internal class `TattooGenerationFormViewModel$1`(private val viewModel: TattooGenerationFormViewModel, completion: Continuation<*>?) :
    suspend (TattooGenerationState) -> Unit {
    override suspend fun invoke(state: TattooGenerationState) = SavedStateSaver(viewModel).save(state)
}

/** The store's premium status with the screen's auto-open flag: once paid, a Generate left pending runs. */
internal class `TattooGenerationFormViewModel$2`(private val viewModel: TattooGenerationFormViewModel, completion: Continuation<*>?) :
    suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(isPremium: Boolean, isCpp: Boolean) = PendingGenerateHandler(viewModel)
        .handle(if (isPremium) AccessResultSuccess else PurchaseResult.Idle, viewModel.state.value.isLocked)
}

/** Whether the form is locked for this user: the discover config's TATTOO flag, for free users only. */
internal class `TattooGenerationFormViewModel$3`(arity: Int, completion: Continuation<*>?) :
    suspend (DiscoverLayout, Boolean?) -> Boolean {
    override suspend fun invoke(layout: DiscoverLayout, isPremium: Boolean?) =
        FeatureAccessChecker(layout).isLocked(if (isPremium == true) PremiumStatus.PREMIUM else PremiumStatus.FREE)
}

internal class `TattooGenerationFormViewModel$4`(private val viewModel: TattooGenerationFormViewModel, completion: Continuation<*>?) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isLocked: Boolean) = StateLockUpdater(viewModel).update(isLocked)
}

/** The form as the screen shows it. */
internal class `TattooGenerationFormViewModel$5`(private val viewModel: TattooGenerationFormViewModel, completion: Continuation<*>?) :
    suspend (TattooGenerationState) -> TattooGenerationFormUiState {
    override suspend fun invoke(state: TattooGenerationState): TattooGenerationFormUiState = TattooGenerationFormViewModel.buildUiState(state)
}

/** Locked: the banner opens, and Generate waits for a purchase. */
internal class `TattooGenerationFormViewModel$onGenerateClick$1`(private val viewModel: TattooGenerationFormViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GenerateBannerSender(viewModel).send()
}

/** Allowed: the tattoo chat opens with the request and its images start. */
internal class `TattooGenerationFormViewModel$onGenerateClick$2`(
    private val viewModel: TattooGenerationFormViewModel,
    private val data: TattooData,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TattooGenerationRunner(viewModel, data).run()
}
