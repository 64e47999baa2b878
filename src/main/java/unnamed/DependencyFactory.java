/*
 * Builds one object per call for a dependency container. Each instance is created with an integer
 * code, and when the container calls it as a two-argument Kotlin function, that code picks which
 * class to construct. Constructor arguments come from the scope passed as the first argument, each
 * looked up by its Kotlin class, so every type named in a case must be resolvable from that scope
 * when the case runs. Several products here are also inputs to other cases, such as the billing
 * manager and subscription plans that feed the billing repository.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalHistoryDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalInstructionsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalSessionDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalSettingsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalStorageDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.LocalContentDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.LocalLimitsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta.LocalMetaDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.LocalOnboardingDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.LocalTaskDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.LocalUserInfoDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants.RemoteAssistantsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner.RemoteBannerDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content.RemoteContentDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.RemoteDiscoverDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits.RemoteLimitsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta.RemoteMetaDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.RemoteMusicDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.RemoteTaskDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.RemoteReferralDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.RemoteUsageInfoDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.UpgradeManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.UpgradeOfferManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PreferencesInteractor;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 without type arguments, so invoke takes and returns Object, and callers
 * must cast the returned instance to the type their code selected.
 */
public final class DependencyFactory implements Function2 {
    /**
     * Selects the branch in invoke. Because it is final and set once, a given instance always
     * builds the same class; for example, an instance made with 8 produces a BillingManager on
     * every call. Values 0 to 28 map to explicit cases, and every other value falls to the
     * default.
     */
    public final int type;

    /**
     * Accepts any int without checking. An out-of-range code such as 29 or -1 is not rejected
     * here; it selects the default branch later.
     */
    public DependencyFactory(int i) {
        this.type = i;
    }

    /* Creates the dependency selected by type, resolving its constructor arguments from the scope. */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a DependencyScope. Anything else fails this cast with a
        // ClassCastException before any object is built.
        DependencyScope scope = (DependencyScope) obj;
        switch (this.type) {
            // Each branch returns a newly constructed object, so repeated calls with the same
            // scope give distinct top-level instances. Any sharing happens only through what the
            // scope returns for the arguments.
            case 0:
                // Cases 0 to 3 each resolve only the same AnalyticsClient lookup and differ only
                // in the wrapper class they return.
                return new ProviderHolder((AnalyticsClient) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsClient.class), null, null));
            case 1:
                return new AnalyticsDelegate((AnalyticsClient) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsClient.class), null, null));
            case 2:
                return new AnalyticsTracker3((AnalyticsClient) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsClient.class), null, null));
            case 3:
                return new DetectorAnalytics((AnalyticsClient) scope.get(Reflection.factory.getOrCreateKotlinClass(AnalyticsClient.class), null, null));
            case 4:
                // Lookups run in constructor-parameter order: the coroutine holder, then the
                // Firebase source, then AppAnalytics. If one lookup throws, the later lookups are
                // never reached.
                Object offerCoroutineHolder = scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null);
                Object offerFirebaseDataSource = scope.get(Reflection.factory.getOrCreateKotlinClass(FirebaseDataSource.class), null, null);
                return new UpgradeOfferManager((CoroutineContextHolder) offerCoroutineHolder, (FirebaseDataSource) offerFirebaseDataSource, (AppAnalytics) scope.get(Reflection.factory.getOrCreateKotlinClass(AppAnalytics.class), null, null));
            case 5:
                // Builds UpgradeManager from four lookups. Unlike case 4, it reads remote config
                // and two local stores instead of Firebase and analytics.
                Object upgradeCoroutineHolder = scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null);
                Object remoteConfigSource = scope.get(Reflection.factory.getOrCreateKotlinClass(RemoteConfigSource.class), null, null);
                Object settingsDataSource = scope.get(Reflection.factory.getOrCreateKotlinClass(LocalSettingsDataSource.class), null, null);
                return new UpgradeManager((CoroutineContextHolder) upgradeCoroutineHolder, (RemoteConfigSource) remoteConfigSource, (LocalSettingsDataSource) settingsDataSource, (LocalSessionDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(LocalSessionDataSource.class), null, null));
            case 6:
                // BillingRepository needs five inputs. Two of them, SubscriptionPlans and
                // BillingManager, are the classes that cases 7 and 8 construct, so the scope must
                // be able to produce both for this case to succeed.
                Object billingCoroutineHolder = scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null);
                Object subscriptionPlans = scope.get(Reflection.factory.getOrCreateKotlinClass(SubscriptionPlans.class), null, null);
                Object purchaseStore = scope.get(Reflection.factory.getOrCreateKotlinClass(PurchaseStore.class), null, null);
                Object billingManager = scope.get(Reflection.factory.getOrCreateKotlinClass(BillingManager.class), null, null);
                return new BillingRepository((CoroutineContextHolder) billingCoroutineHolder, (SubscriptionPlans) subscriptionPlans, (PurchaseStore) purchaseStore, (BillingManager) billingManager, (ChatSettingsRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(ChatSettingsRepository.class), null, null));
            case 7:
                // The only case that reads nothing from the scope; each call returns a fresh
                // SubscriptionPlans with no arguments.
                return new SubscriptionPlans();
            case 8:
                // The Android Context is resolved first, then the coroutine holder, key provider
                // and purchase store, all passed into the BillingManager constructor in that
                // order.
                Object billingContext = scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                return new BillingManager((Context) billingContext, (CoroutineContextHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(CoroutineContextHolder.class), null, null), (ApiKeyProvider) scope.get(Reflection.factory.getOrCreateKotlinClass(ApiKeyProvider.class), null, null), (PurchaseStore) scope.get(Reflection.factory.getOrCreateKotlinClass(PurchaseStore.class), null, null));
            case 9:
                // Cases 9 and 10 take the same pair, a TaskDataSource and AppPreferences, and
                // differ only in the class returned.
                return new ContentCache((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null), (AppPreferences) scope.get(Reflection.factory.getOrCreateKotlinClass(AppPreferences.class), null, null));
            case 10:
                return new LocalMetaDataSource((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null), (AppPreferences) scope.get(Reflection.factory.getOrCreateKotlinClass(AppPreferences.class), null, null));
            case 11:
                Object contentContext = scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                // Needs the ContentCache that case 9 builds, plus Context, preferences and a
                // ContentDao. A cast fails with ClassCastException if the scope returns an object
                // of another type for any of them.
                return new LocalContentDataSource((Context) contentContext, (AppPreferences) scope.get(Reflection.factory.getOrCreateKotlinClass(AppPreferences.class), null, null), (ContentDao) scope.get(Reflection.factory.getOrCreateKotlinClass(ContentDao.class), null, null), (ContentCache) scope.get(Reflection.factory.getOrCreateKotlinClass(ContentCache.class), null, null));
            case 12:
                // Cases 12 and 13 each turn one API object into a remote data source through a
                // single-argument constructor.
                return new RemoteContentDataSource((ContentApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ContentApi.class), null, null));
            case 13:
                return new RemoteMetaDataSource((MetaApi) scope.get(Reflection.factory.getOrCreateKotlinClass(MetaApi.class), null, null));
            case 14:
                Object instructionsContext = scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                // ChatInstructions combines Context and a local instructions store with
                // FirebaseDataSource, the same Firebase lookup that case 4 uses.
                return new ChatInstructions((Context) instructionsContext, (LocalInstructionsDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(LocalInstructionsDataSource.class), null, null), (FirebaseDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(FirebaseDataSource.class), null, null));
            case 15:
                Object limitsContext = scope.get(Reflection.factory.getOrCreateKotlinClass(Context.class), null, null);
                // LocalLimitsDataSource shares the ChatSettingsRepository lookup with case 6,
                // alongside Context, preferences and TaskDataSource.
                return new LocalLimitsDataSource((Context) limitsContext, (AppPreferences) scope.get(Reflection.factory.getOrCreateKotlinClass(AppPreferences.class), null, null), (TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null), (ChatSettingsRepository) scope.get(Reflection.factory.getOrCreateKotlinClass(ChatSettingsRepository.class), null, null));
            case 16:
                // Cases 16, 17 and 18 all resolve ConfigApi and return three different remote
                // sources built on it.
                return new RemoteLimitsDataSource((ConfigApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null));
            case 17:
                return new RemoteDiscoverDataSource((ConfigApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null));
            case 18:
                return new RemoteAssistantsDataSource((ConfigApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigApi.class), null, null));
            case 19:
                return new RemoteUsageInfoDataSource((UsageInfoApi) scope.get(Reflection.factory.getOrCreateKotlinClass(UsageInfoApi.class), null, null));
            case 20:
                // RemoteMusicDataSource takes two APIs, the audio download API first and MusicApi
                // second. Case 21 reuses MusicApi alone for RemoteTaskDataSource.
                return new RemoteMusicDataSource((AudioDownloadApi) scope.get(Reflection.factory.getOrCreateKotlinClass(AudioDownloadApi.class), null, null), (MusicApi) scope.get(Reflection.factory.getOrCreateKotlinClass(MusicApi.class), null, null));
            case 21:
                return new RemoteTaskDataSource((MusicApi) scope.get(Reflection.factory.getOrCreateKotlinClass(MusicApi.class), null, null));
            case 22:
                // The only case that resolves RoomDatabaseHolder; LocalTaskDataSource receives it
                // as its single argument.
                return new LocalTaskDataSource((RoomDatabaseHolder) scope.get(Reflection.factory.getOrCreateKotlinClass(RoomDatabaseHolder.class), null, null));
            case 23:
                return new RemoteReferralDataSource((ReferralApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ReferralApi.class), null, null));
            case 24:
                // Cases 24, 25, 26, 28 and the default all wrap the single TaskDataSource lookup.
                // Swapping two of these codes changes only the class returned, never the lookups
                // performed, so such a mix-up raises no error here.
                return new PreferencesInteractor((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null));
            case 25:
                return new LocalUserInfoDataSource((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null));
            case 26:
                return new LocalOnboardingDataSource((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null));
            case 27:
                // RemoteBannerDataSource is built on ArchiveDownloadApi rather than ConfigApi, the
                // only case resolving that API.
                return new RemoteBannerDataSource((ArchiveDownloadApi) scope.get(Reflection.factory.getOrCreateKotlinClass(ArchiveDownloadApi.class), null, null));
            case 28:
                return new LocalHistoryDataSource((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null));
            // Catches every code not listed above, so 29, 100 or any negative value yields a
            // LocalStorageDataSource instead of an error. A new dependency needs its own case
            // placed before this branch, or its code will silently produce this type.
            default:
                return new LocalStorageDataSource((TaskDataSource) scope.get(Reflection.factory.getOrCreateKotlinClass(TaskDataSource.class), null, null));
        }
    }
}
