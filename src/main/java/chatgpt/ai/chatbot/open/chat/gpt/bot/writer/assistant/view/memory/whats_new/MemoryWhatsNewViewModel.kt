/*
 * Backs the memory intro dialog by exposing premium and geo state and turning its button and
 * dismiss callbacks into stored settings, analytics and one navigation event. Each handler runs in
 * viewModelScope, marks the dialog as shown and sends ContinueEvent or OpenPremiumEvent through a
 * buffered channel that the UI reads via events. Premium users continue and others go to the
 * premium screen, except on turn-off and on a restricted-geo dismiss, which both continue.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.IsMemoryRestrictedGeoUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsClient
import unnamed.BaseAnalyticsEvent as ActionEvent
import unnamed.BaseAnalyticsEvent as ImpressionEvent
import unnamed.ApiClient
import unnamed.ContinueEvent
import unnamed.MemoryAnalytics
import unnamed.OpenPremiumEvent

class MemoryWhatsNewViewModel(
    private val memoryRepository: MemoryRepository,
    private val appConfig: ApiClient,
    private val settings: MemoryAnalytics,
    private val geoUseCase: IsMemoryRestrictedGeoUseCase,
) : ViewModel() {

    /**
     * A null premium value counts as false, and the flow holds false until the first emission.
     */
    @JvmField val isMemoryEnabled: StateFlow<Boolean> = (appConfig as GeniusPremiumManager).isPremiumFlow
        .map { isPremium -> isPremium == true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Runs geoUseCase once per ViewModel; until it returns, the region is treated as restricted.
     */
    @JvmField val isRestrictedGeo: StateFlow<Boolean> = flow {
        val isRestrictedGeo = geoUseCase()
        emit(isRestrictedGeo)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    // 事件通道，用于发送跳转事件
    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event reaches only one collector, and events sent while nothing
     * collects stay buffered.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * 统一处理跳转逻辑
     */
    private suspend fun sendNavigationEvent() {
        // Reads the current premium state at send time rather than using the isMemoryEnabled flow.
        if ((appConfig as GeniusPremiumManager).isPremium()) {
            // premium 用户
            eventChannel.send(ContinueEvent)
        } else {
            // 非 premium 用户：跳转到 premium 界面
            eventChannel.send(OpenPremiumEvent)
        }
    }

    fun onShown() {
        viewModelScope.launch {
            // Calls geoUseCase again, so the impression does not report the initial true held by
            // isRestrictedGeo.
            val isMemoryRestricted = geoUseCase()
            (settings.analytics as AnalyticsClient).trackIfConsented(
                ImpressionEvent("memory_intro_shown", true).apply {
                    params["is_eea_geo"] = isMemoryRestricted
                }
            )
        }
    }

    fun onTurnOn() {
        viewModelScope.launch {
            // Enabling, marking and tracking all finish before navigation, so the screen never
            // closes ahead of the stored state.
            memoryRepository.localDataSource.setMemoryEnabled(true)
            memoryRepository.localDataSource.markWhatsNewDialogShown()
            settings.trackIntroTurnOn(true)
            sendNavigationEvent()
        }
    }

    fun onTurnOffMemory() {
        viewModelScope.launch {
            (settings.analytics as AnalyticsClient).trackIfConsented(
                ActionEvent("memory_intro_turn_off", true).apply {
                    params["is_eea_geo"] = false
                }
            )

            memoryRepository.localDataSource.setMemoryEnabled(false)
            memoryRepository.localDataSource.markWhatsNewDialogShown()

            // Turning memory off never leads to the premium screen.
            eventChannel.send(ContinueEvent)
        }

    }

    fun onGotIt() {
        viewModelScope.launch {
            // Tracks the intro as not turned on and leaves the memory setting unchanged.
            settings.trackIntroTurnOn(false)
            memoryRepository.localDataSource.markWhatsNewDialogShown()
            sendNavigationEvent()
        }
    }

    fun onDismiss() {
        viewModelScope.launch {
            val isMemoryRestricted = geoUseCase()
            // If not restricted, dismiss acts like onGotIt; if restricted, it logs a turn-off with
            // is_eea_geo true and continues without changing the memory setting.
            if (!isMemoryRestricted) {
                settings.trackIntroTurnOn(false)
                memoryRepository.localDataSource.markWhatsNewDialogShown()
                sendNavigationEvent()
            } else {
                (settings.analytics as AnalyticsClient).trackIfConsented(
                    ActionEvent("memory_intro_turn_off", true).apply {
                        params["is_eea_geo"] = true
                    }
                )
                memoryRepository.localDataSource.markWhatsNewDialogShown()

                eventChannel.send(ContinueEvent)
            }
        }
    }
}
