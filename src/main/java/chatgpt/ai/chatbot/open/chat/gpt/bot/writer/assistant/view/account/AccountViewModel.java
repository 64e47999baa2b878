package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ApiClient;
import unnamed.SignInAnalytics;

/**
 * Exposes the profile card built from auth state and premium status, plus a one-way event stream
 * for the screen.
 */
public final class AccountViewModel extends ViewModel {
    public final SignInAnalytics signInAnalytics;
    public final SharedFlow<AccountEvent> events;
    public final AuthRepository repository;
    public final ApiClient premiumManager;
    public final MutableSharedFlow<AccountEvent> eventFlow;
    public final StateFlow<ProfileCard> profileCard;

    public AccountViewModel(AuthRepository accountRepository, ApiClient apiClient, SignInAnalytics signInAnalytics) {
        this.repository = accountRepository;
        this.premiumManager = apiClient;
        this.signInAnalytics = signInAnalytics;
        MutableSharedFlow<AccountEvent> eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = eventFlow;
        // Consumers get the read-only view; emissions go through eventFlow.
        this.events = eventFlow;
        // Shared in viewModelScope; with no subscriber for 5 s the upstream stops.
        this.profileCard = AccountViewModelActionsKt.profileCardFlow(this, ViewModelKt.getViewModelScope(this));
    }

    public final void deleteAccount() {
        // Runs in the ViewModel scope, so the work is cancelled if the ViewModel is cleared first.
        AccountViewModelActionsKt.launchDeleteAccount(this);
    }

    public final void logout() {
        AccountViewModelActionsKt.launchLogout(this);
    }
}
