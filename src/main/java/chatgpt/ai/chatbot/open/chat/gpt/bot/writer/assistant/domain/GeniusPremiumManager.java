/*
 * Works out the user's premium status by merging the store status from the billing service, a
 * locally kept list of cross-platform subscriptions and whether the user is signed in. Two
 * StateFlows are started eagerly in the given scope: isPremiumState mirrors the stored list, and
 * isPremiumFlow recombines auth state, store status and list into a distinct boolean.
 * getPremiumStatus and isPremium do the same work on demand from current values. Each call of
 * retrievePremiumStatus also tracks a "Subscription" analytics property, so every emission and
 * every on-demand query reports once. currentUser is shared state written by the combine step and
 * read by the on-demand methods.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.MultiplatformSubscriptionStatus;

import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AccountInfo;
import unnamed.AnalyticsProperty;
import unnamed.AnalyticsSink;
import unnamed.AnonymousAccountInfo;
import unnamed.ApiClient;
import unnamed.AuthState;
import unnamed.LoggedAccountInfo;
import unnamed.MultiplatformSubscription;
import unnamed.PremiumStatusExtKt;

public final class GeniusPremiumManager implements ApiClient, unnamed.PremiumStatusProvider {
    public final AnalyticsSink analytics;
    /**
     * Anonymous until the combined flow first emits, so on-demand calls before then treat the user
     * as anonymous.
     */
    public AccountInfo currentUser;
    public final StateFlow<Boolean> isPremiumFlow;
    /**
     * Holds the subscription list rather than a flag; its value is null until the source first
     * emits.
     */
    public final StateFlow<List<MultiplatformSubscription>> isPremiumState;
    public final BillingRepository subscriptionRepository;

    public GeniusPremiumManager(CoroutineScope scope, AuthRepository authRepository, AuthLocalDataSource localDataSource, BillingRepository subscriptionRepository, AnalyticsSink analytics) {
        this.subscriptionRepository = subscriptionRepository;
        this.analytics = analytics;
        Flow<List<MultiplatformSubscription>> subscriptions = localDataSource.subscriptionsFlow.getValue();
        SharingStarted started = SharingStarted.Companion.getEagerly();
        this.isPremiumState = FlowKt.stateIn(subscriptions, scope, started, null);
        this.currentUser = AnonymousAccountInfo.INSTANCE;
        // combine emits only after each of the three sources has emitted once, and
        // distinctUntilChanged drops repeated booleans. Its value stays null until that first
        // emission, even though it is typed Boolean.
        this.isPremiumFlow = FlowKt.stateIn(FlowKt.distinctUntilChanged(FlowKt.combine(authRepository.getAuthStateFlow(),
                subscriptionRepository.premiumStatusFlow, localDataSource.subscriptionsFlow.getValue(),
                (authState, status, premiumSubscriptions, continuation) -> {
                    // The account type follows the auth state, so the status is worked out for the
                    // user as signed in now.
                    this.currentUser = authState instanceof AuthState.Authenticated ? LoggedAccountInfo.INSTANCE : AnonymousAccountInfo.INSTANCE;
                    // A null subscription list is passed as empty, so only the store status and
                    // account type decide.
                    return PremiumStatusExtKt.isPremium(retrievePremiumStatus(this.currentUser, status, premiumSubscriptions == null ? CollectionsKt.emptyList() : premiumSubscriptions));
                })), scope, started, null);
    }

    public final PremiumStatus getPremiumStatus() {
        AccountInfo currentUser = this.currentUser;
        // Reads the billing service's current status directly instead of a flow; both fields are
        // cast to concrete classes.
        PremiumStatus status = ((GeniusGoogleBillingService) ((BillingRepository) this.subscriptionRepository).billingService).getPremiumStatus();
        List premiumSubscriptions = (List) this.isPremiumState.getValue();
        return retrievePremiumStatus(currentUser, status, premiumSubscriptions == null ? CollectionsKt.emptyList() : premiumSubscriptions);
    }

    /**
     * Makes two passes over the list. The first sets hasActiveSubscription when any entry is
     * trialing, active or canceled, lies within its period widened by 30 s on each side, and has
     * no cancel time already reached. The second takes the last such entry under an unwidened
     * window as the current one. The store status then overrides the result.
     */
    public final PremiumStatus retrievePremiumStatus(AccountInfo currentUser, PremiumStatus status, List subscriptions) {
        boolean isPremium = status == PremiumStatus.PREMIUM;
        boolean isPremiumMax = status == PremiumStatus.PREMIUM_MAX;
        boolean isAnyPremium = isPremium || isPremiumMax;
        boolean hasActiveSubscription = false;
        if (subscriptions != null) {
            // Epoch seconds, so createdAt, periodEnd and cancelAt are compared as seconds too.
            long currentDate = System.currentTimeMillis() / 1000L;
            if (!subscriptions.isEmpty()) {
                for (MultiplatformSubscription subscription : (List<MultiplatformSubscription>) subscriptions) {
                    // Example: createdAt 1000 and periodEnd 2000 pass for any now from 970 to
                    // 2030.
                    long createdAt = subscription.createdAt - 30L;
                    long expiresAt = subscription.periodEnd + 30L;
                    MultiplatformSubscriptionStatus subscriptionStatus = subscription.status;
                    // && binds tighter than ||, so an entry is skipped if its status is none of
                    // the three, or if now falls outside the widened window.
                    if (subscriptionStatus != MultiplatformSubscriptionStatus.TRIALING
                            && subscriptionStatus != MultiplatformSubscriptionStatus.ACTIVE
                            && subscriptionStatus != MultiplatformSubscriptionStatus.CANCELED || createdAt > currentDate || currentDate > expiresAt) {
                        continue;
                    }
                    Long cancelAt = subscription.cancelAt;
                    // A null cancelAt means no cancel time is set. A cancel time at or before now
                    // excludes even a canceled entry that is still inside its period.
                    if (cancelAt != null && cancelAt <= currentDate) {
                        continue;
                    }
                    hasActiveSubscription = true;
                    break;
                }
            }
        }
        long currentDate = System.currentTimeMillis() / 1000L;
        MultiplatformSubscription currentSubscription = null;
        if (subscriptions != null) {
            // Walks backward, so the last qualifying entry in list order wins. With no 30 s slack,
            // an entry up to 30 s past periodEnd sets hasActiveSubscription but gives no current
            // subscription.
            ListIterator iterator = subscriptions.listIterator(subscriptions.size());
            while (iterator.hasPrevious()) {
                MultiplatformSubscription candidate = (MultiplatformSubscription) iterator.previous();
                MultiplatformSubscriptionStatus candidateStatus = candidate.status;
                if (candidateStatus != MultiplatformSubscriptionStatus.TRIALING && candidateStatus != MultiplatformSubscriptionStatus.ACTIVE
                        && candidateStatus != MultiplatformSubscriptionStatus.CANCELED) {
                    continue;
                }
                if (currentDate > candidate.periodEnd || candidate.createdAt > currentDate) {
                    continue;
                }
                Long cancelAt = candidate.cancelAt;
                if (cancelAt != null && cancelAt <= currentDate) {
                    continue;
                }
                currentSubscription = candidate;
                break;
            }
        }
        Pair pair;
        if (currentSubscription != null) {
            pair = new Pair<>(PremiumStatus.PREMIUM, currentSubscription.provider);
        } else {
            pair = new Pair<>(PremiumStatus.FREE, null);
        }
        PremiumStatus premiumStatus = (PremiumStatus) pair.getFirst();
        String provider = (String) pair.getSecond();
        // Checked in order: a store premium with no active cross-platform subscription gives the
        // native-premium variant for the account type; PREMIUM_MAX with one active stays
        // PREMIUM_MAX; PREMIUM with one active gives PREMIUM_WITH_UPGRADE_OPTION. Example: store
        // PREMIUM, anonymous, empty list gives ANON_FREE_WITH_NATIVE_PREMIUM.
        if (isAnyPremium && !hasActiveSubscription && currentUser instanceof AnonymousAccountInfo) {
            premiumStatus = PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM;
        } else if (isAnyPremium && !hasActiveSubscription && currentUser instanceof LoggedAccountInfo) {
            premiumStatus = PremiumStatus.LOGGED_FREE_WITH_NATIVE_PREMIUM;
        } else if (isPremiumMax && hasActiveSubscription) {
            premiumStatus = PremiumStatus.PREMIUM_MAX;
        } else if (isPremium && hasActiveSubscription) {
            premiumStatus = PremiumStatus.PREMIUM_WITH_UPGRADE_OPTION;
        }
        // The store status outranks the provider: with PREMIUM in the store, "google_play" is
        // reported even when a subscription is active. The provider is used only when the store is
        // neither premium kind, a subscription is active and the second pass found one. An entry
        // active only through the 30 s slack therefore reports "free".
        String propVal = premiumStatus == PremiumStatus.ANON_FREE_WITH_NATIVE_PREMIUM ? "anon_free_with_native_premium"
                : premiumStatus == PremiumStatus.ANON_PREMIUM ? "anon_premium"
                : premiumStatus == PremiumStatus.ANON_PREMIUM_MAX ? "anon_premium_max"
                : isPremium ? "google_play" : isPremiumMax ? "google_play_max"
                : hasActiveSubscription && provider != null ? provider : "free";
        AnalyticsProperty property = new AnalyticsProperty("Subscription", (Object) propVal);
        // Runs on every call, including the on-demand ones.
        this.analytics.track(property);
        return premiumStatus;
    }

    /**
     * Uses the same inputs as getPremiumStatus, reduced to a boolean by the isPremium extension.
     */
    public final boolean isPremium() {
        AccountInfo currentUser = this.currentUser;
        PremiumStatus status = ((GeniusGoogleBillingService) ((BillingRepository) this.subscriptionRepository).billingService).getPremiumStatus();
        List premiumSubscriptions = (List) this.isPremiumState.getValue();
        return PremiumStatusExtKt.isPremium(retrievePremiumStatus(currentUser, status, premiumSubscriptions == null ? CollectionsKt.emptyList() : premiumSubscriptions));
    }

    @Override
    public Flow<Boolean> getIsPremium() {
        // Returns the shared StateFlow, so all collectors see one computation; its value is null
        // before the first combined emission.
        return isPremiumFlow;
    }
}
