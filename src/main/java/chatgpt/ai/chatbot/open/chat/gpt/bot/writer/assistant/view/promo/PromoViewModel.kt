/*
 * Backs a promo screen. On start, it reports the feature to the discover interactor, saves an
 * "open" label on the screen tracker and marks the first feature as seen. On continue or close, it
 * saves the matching label and then emits exactly one event: either the premium banner or
 * navigation to the feature. Events travel through a shared flow that the hosting fragment
 * collects.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.HapticsSettings
import unnamed.ApiClient
import unnamed.NavigateToFeature
import unnamed.PromoBehavior
import unnamed.PromoFeature
import unnamed.PromoSource
import unnamed.PromoScreenTracker as ScreenActionTask
import unnamed.ShowPremiumBanner
import unnamed.ThemeRepository

class PromoViewModel(
    private val feature: PromoFeature,
    private val premiumRequired: Boolean,
    private val source: PromoSource,
    private val discoverInteractor: GeniusDiscoverInteractor,
    analytics: HapticsSettings,
    private val apiClient: ApiClient,
    private val themeRepository: ThemeRepository,
) : ViewModel() {

    /**
     * Built on first use, so source.openScreen is read only when the first label is saved.
     */
    private val start by lazy { ScreenActionTask(screen = source.openScreen) }

    private val events = MutableSharedFlow<PromoBehavior>()
    /**
     * The flow has no replay or buffer, so emit suspends until active collectors receive the
     * event, and an event emitted while nothing collects is lost.
     */
    val eventFlow = events.asSharedFlow()

    fun moveOn() {
        viewModelScope.launch {
            start.saveNow("continue")
            emitMoveOn()
        }
    }

    // Without premium a premium-only feature leads to the banner instead of the feature itself.
    private suspend fun emitMoveOn() {
        if (premiumRequired && !apiClient.isPremium()) {
            events.emit(ShowPremiumBanner)
            return
        }
        events.emit(NavigateToFeature(feature))
    }

    /**
     * Closing ends the same way as continuing, with the banner or the feature; only the saved
     * label differs.
     */
    fun onCloseClick() {
        viewModelScope.launch {
            start.saveNow("close")
            emitMoveOn()
        }
    }

    /**
     * The fragment calls this from its onStart, so coming back to the screen repeats all three
     * steps.
     */
    fun onStart() {
        viewModelScope.launch {
            discoverInteractor(of = feature, source = source)
            start.saveNow("open")
            themeRepository.markHasSeenFirstFeature()
        }
    }
}
