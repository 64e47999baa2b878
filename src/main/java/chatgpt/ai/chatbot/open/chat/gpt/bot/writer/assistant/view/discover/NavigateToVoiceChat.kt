/*
 * Asks the chat interactor for the VOICE_CHAT next step, records a matching bannerState, dismisses
 * the keyboard, then emits the chosen navigation event.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.NextStepResult.Show as Available
import unnamed.NextStepResult.Locked as BannerRequired
import unnamed.BannerState
import unnamed.DismissKeyboard
import unnamed.NoVoiceChatNavigation
import unnamed.OpenFeature
import unnamed.ShowBanner
import unnamed.NextStepResult.None as Unavailable
import unnamed.VoiceChatDestination

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DiscoverViewModel.navigateToVoiceChat() {
    val key = BotFeatureKey.VOICE_CHAT
    val enabled = isLimitReached()
    val navigation = when (val next = chatInteractor.getBotNextStep(enabled, key)) {
        BannerRequired -> {
            bannerState = BannerState(true)
            ShowBanner(BannerFromUi.BOT)
        }

        Unavailable -> {
            bannerState = BannerState(false)
            NoVoiceChatNavigation
        }

        is Available -> {
            // Show carries its own enabled flag, which replaces the isLimitReached value for both
            // the banner state and the destination.
            bannerState = BannerState(next.enabled)
            OpenFeature(VoiceChatDestination, next.enabled)
        }
    }
    // The navigation event is sent only after awaitKeyboardHide returns, so the keyboard is gone
    // before the banner or next screen appears.
    events.send(DismissKeyboard)
    awaitKeyboardHide()
    events.send(navigation)
}
