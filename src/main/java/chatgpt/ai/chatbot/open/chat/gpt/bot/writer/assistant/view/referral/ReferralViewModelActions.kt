package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.NamedFlagKey

/** What the referral screen shows: invitations, rewards, the code and the link to share. */
data class ParamsModel(val invites: Int, val rewards: Int, val requestsForInvite: Int, val code: String, val link: String = "")

/** One-off messages of the referral screen. */
sealed interface Event {
    object Copied : Event

    object Invited : Event

    /** A failed load, shown as its dialog. */
    data class Error(val dialog: unnamed.ConfirmationDialog) : Event
}

fun ReferralViewModel.referralUiState(): StateFlow<ParamsModel> =
    interactor.repository.referralState.map { config ->
        // The code is the link's last part, as the backend's invitation route takes it.
        ParamsModel(config.invitedUsers, config.earnedReferrals, config.requestsForInvite, config.link.substringAfterLast('/'), config.link)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ParamsModel(0, 0, 0, ""))

fun ReferralViewModel.launchStart(available: Boolean) {
    if (available) {
        viewModelScope.launch { loadReferralConfig() }
    } else {
        viewModelScope.launch { emitNoConnection() }
    }
}

fun ReferralViewModel.copyCodeClicked() {
    settings.copyToClipboard(uiState.value.code)
    viewModelScope.launch { mutableEvents.emit(Event.Copied) }
}

fun ReferralViewModel.shareCodeClicked() = settings.share(uiState.value.link)

fun ReferralViewModel.shareLinkClicked() = settings.share(uiState.value.link)

/** Invites through the share sheet with the link, and reports it. */
fun ReferralViewModel.inviteReferralClicked() {
    analytics.logEvent(NamedFlagKey("referral_invite_tap", false))
    settings.share(uiState.value.link)
    viewModelScope.launch { mutableEvents.emit(Event.Invited) }
}
