package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.h;
import kotlinx.coroutines.flow.j;

import unnamed.AccountRepository;
import unnamed.AnalyticsTracker5;
import unnamed.ApiClient;
import unnamed.AppLauncher;
import unnamed.AuthStateFlow;
import unnamed.ChatFragmentUtils;
import unnamed.ChatUiUtils;
import unnamed.CoroutineScopeHolder2;
import unnamed.DataFlow;
import unnamed.Duration2;
import unnamed.DurationUnitHolder;
import unnamed.ReadOnlyStateFlow;
import unnamed.UiHelpers;

/**
 * Exposes the profile card built from auth state and premium status, plus a one-way event stream
 * for the screen.
 */
public final class AccountViewModel extends ViewModel {
    public final AnalyticsTracker5 accountState;
    public final AppLauncher analyticsTracker;
    public final DataFlow events;
    public final AccountRepository repository;
    public final h mutableEvents;
    public final ReadOnlyStateFlow profileCard;

    public AccountViewModel(AccountRepository accountRepository, AnalyticsTracker5 analyticsTracker, ApiClient apiClient, AppLauncher appLauncher) {
        accountRepository.getClass();
        analyticsTracker.getClass();
        // apiClient is used only here, for its premium flow, and is not kept.
        apiClient.getClass();
        appLauncher.getClass();
        this.repository = accountRepository;
        // The field names do not follow the types: accountState holds the AnalyticsTracker5 and
        // analyticsTracker holds the AppLauncher.
        this.accountState = analyticsTracker;
        this.analyticsTracker = appLauncher;
        h eventFlow = UiHelpers.createSharedFlow(0, 0, null, 7);
        this.mutableEvents = eventFlow;
        // Consumers get the DataFlow wrapper; emissions go through mutableEvents.
        this.events = new DataFlow(eventFlow);
        AuthStateFlow authStateFlow = ((AuthRepository) accountRepository).authStateFlow;
        DataFlow dataFlow = ((GeniusPremiumManager) apiClient).isPremiumFlow;
        g combinedFlow = new g(authStateFlow, dataFlow, new AccountViewModel$profileCard$1(3, null));
        CoroutineScopeHolder2 scope = ViewModelKt.getViewModelScope(this);
        DurationUnitHolder durationUnit = Duration2.Companion;
        // Both durations are passed in milliseconds, so the 5-second value becomes 5000.
        long timeout = ChatUiUtils.durationOfIntInUnit(5, DurationUnit.SECONDS);
        Duration2.Companion.getClass();
        long infinite = Duration2.INFINITE;
        this.profileCard = kotlinx.coroutines.flow.d.p(combinedFlow, scope, new j(Duration2.toLongMilliseconds(timeout), Duration2.toLongMilliseconds(infinite)), null);
        // Started once per ViewModel instance, in the ViewModel's scope.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new AccountViewModel$1(this, null), 3);
    }

    public final void deleteAccount() {
        // Runs in the ViewModel scope, so the work is cancelled if the ViewModel is cleared first.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new AccountViewModel$deleteAccount$1(this, null), 3);
    }

    public final void logout() {
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new AccountViewModel$logout$1(this, null), 3);
    }
}
