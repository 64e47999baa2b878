package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.g
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AnalyticsEvent
import unnamed.AppAnalytics
import unnamed.AssistantRepository
import unnamed.DeepLink
import unnamed.NetworkMonitor2
import unnamed.toScreenName

internal class MainActivityViewModel : ViewModel(), KoinComponent {
    private var skipNextDeepLink: Boolean = false
    private val firstLaunchRepositoryLazy = inject<NetworkMonitor2>()
    private val analyticsLazy = inject<AppAnalytics>()
    private val assistantRepositoryLazy = inject<AssistantRepository>()
    private val deepLinkRepository: DeepLinkRepository by inject()
    private val userStateHolder: UserStateHolder by inject()
    private val firebaseRemoteConfigSource: FirebaseRemoteConfigSource by inject()

    /**
     * Subscribing in init ties deep link handling to viewModelScope, so it stops when the
     * ViewModel is cleared.
     */
    init {
        subscribeDeepLinks()
    }

    fun trackFirstLaunch() {
        viewModelScope.launch {
            // The first launch is reported only once
            if (firstLaunchRepositoryLazy.value.isFirstLaunchTracked().first()) {
                return@launch
            }
            analyticsLazy.value.track(AnalyticsEvent.ABOUT_FIRST_APP_LAUNCH)
            // This is recorded after the event is sent, so if track throws, the launch stays
            // unmarked and is reported again.
            firstLaunchRepositoryLazy.value.setFirstLaunchTracked()
            firebaseRemoteConfigSource.firstLaunchFlag.set(true)
        }
    }

    fun trackScreen(entry: g) {
        viewModelScope.launch {
            if (entry.toScreenName() != ScreenName.MAIN) {
                assistantRepositoryLazy.value.dispatch(entry.toScreenName())
            } else {
                // For the main screen, the first value of loadingConnector is dispatched instead
                // of the screen name, so this waits until it emits.
                assistantRepositoryLazy.value.dispatch(
                    assistantRepositoryLazy.value.loadingConnector.first()
                )
            }
        }
    }

    //  Subscribes to deep links once the user state is ready, skipping the next deep link if requested.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeDeepLinks() {
        viewModelScope.launch {
            // Deep links are collected only after the user state reports ready. Each later true
            // value restarts the deepLinks collection, while false values are dropped and leave
            // the current collection running.
            userStateHolder.isReady
                .filter { it }
                .flatMapLatest { _ -> deepLinkRepository.deepLinks }
                .collect { deepLink ->
                    deepLinkRepository.handle(deepLink) {
                        // The skip flag is one-shot: it is cleared here and suppresses exactly one
                        // deep link.
                        if (skipNextDeepLink) {
                            skipNextDeepLink = false
                            false
                        } else {
                            shouldProcessDeepLink(deepLink)
                        }
                    }
                }
        }
    }

    //  Returns true if the deep link should be processed.
    private suspend fun shouldProcessDeepLink(deepLink: DeepLink): Boolean =
        deepLinkRepository.isSupported(deepLink)
}
