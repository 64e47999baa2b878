/*
 * Backs the account screen. profileCard combines the repository's auth-state flow with the premium
 * flag, and events carries one-shot events to the UI. The combined flow runs only while the screen
 * collects it, plus five seconds after the last collector leaves. It starts as null until both
 * sources have emitted. Logout, account deletion and a start-up coroutine all run in the ViewModel
 * scope, so clearing the ViewModel cancels them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.HapticsSettings;
import unnamed.ApiClient;
import unnamed.AppLauncher;
import unnamed.AuthState;

public final class AccountViewModel extends ViewModel {
    public final HapticsSettings accountState;
    public final AppLauncher analyticsTracker;
    public final SharedFlow<AccountEvent> events;
    public final AuthRepository repository;
    public final MutableSharedFlow<AccountEvent> mutableEvents;
    public final StateFlow<ProfileCard> profileCard;

    public AccountViewModel(AuthRepository accountRepository, HapticsSettings analyticsTracker, ApiClient apiClient, AppLauncher appLauncher) {
        accountRepository.getClass();
        analyticsTracker.getClass();
        apiClient.getClass();
        appLauncher.getClass();
        this.repository = accountRepository;
        // The field names do not follow the types: accountState holds the HapticsSettings and
        // analyticsTracker holds the AppLauncher.
        this.accountState = analyticsTracker;
        this.analyticsTracker = appLauncher;
        // With no replay and no buffer, an event emitted while no collector is active is lost
        // rather than delivered to a later collector.
        MutableSharedFlow<AccountEvent> eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = eventFlow;
        // Consumers get the read-only view; emissions go through mutableEvents.
        this.events = FlowKt.asSharedFlow(eventFlow);
        Flow<AuthState> authStateFlow = accountRepository.getAuthStateFlow();
        // Requires the ApiClient to be a GeniusPremiumManager; any other implementation fails here
        // with ClassCastException.
        Flow<Boolean> dataFlow = ((GeniusPremiumManager) apiClient).isPremiumFlow;
        Flow<ProfileCard> combinedFlow = FlowKt.combine(authStateFlow, dataFlow, new AccountViewModel$profileCard$1(3, null));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Duration.Companion durationUnit = Duration.Companion;
        // Five seconds converted to 5000 ms. WhileSubscribed uses it as the stop delay, so brief
        // gaps between collectors (for example, a screen rotation) do not restart the upstream.
        long timeout = DurationUnitKt.toTimeUnit(DurationUnit.SECONDS).toMillis(5);
        Duration.Companion.getClass();
        // Passed as the replay expiration, so the last profile card stays cached after the
        // upstream stops and a returning collector sees it at once.
        long infinite = Long.MAX_VALUE; // Duration.INFINITE in whole milliseconds
        this.profileCard = FlowKt.stateIn(combinedFlow, scope, SharingStarted.Companion.WhileSubscribed(timeout, infinite), null);
        // Launched last, after every field is set, because the coroutine receives this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountViewModel$1(this, null));
    }

    public final void deleteAccount() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountViewModel$deleteAccount$1(this, null));
    }

    public final void logout() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountViewModel$logout$1(this, null));
    }
}
