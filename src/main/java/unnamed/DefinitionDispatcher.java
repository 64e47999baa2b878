/*
 * Holds the factory logic for many dependency definitions in one function class. Each
 * DefinitionDispatcher instance is built with a case index, and when it is invoked with a
 * dependency scope and a parameters holder it builds the object for that index. Many branches look
 * up their collaborators from the scope by Kotlin class, sometimes with a string qualifier, and
 * pass them to a constructor. A few branches return constants or objects built without the scope.
 * The chat-message datasource branch puts nine collaborators behind synchronized lazies. Three
 * usage-limit branches each pair a storage source with their own DailyResetManager, each named by
 * a distinct string.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.DailyResetManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.WebSearchCounter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.ChatAnswerService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FileApiServiceImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthAccessTokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.AssistantsConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.CustomAssistantsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.DeepSearchLimitLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.DiscoverConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.ImagePromptsLocalSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions.SystemInstructionsLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAudioManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFullAnalyticsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusMediaPlayerManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.DiscoverConfigDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemoteImagePromptInserter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.RemotePromptInserter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SystemInstructionsUpdater;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.TrustedTimeProvider;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Implements Kotlin's two-argument function interface, so one class can serve as many definition
 * callbacks. The int given at construction picks which object invoke builds, and the class keeps
 * no other state.
 */
public final class DefinitionDispatcher implements Function2 {
    /**
     * Set once in the constructor and never changed, so a given instance always runs the same
     * branch. Values 0 to 28 have their own case, and every other value, negative or larger, falls
     * to the default branch.
     */
    public final int caseIndex;
    
    public DefinitionDispatcher(final int n) {
        this.caseIndex = n;
    }
    
    /**
     * Every branch casts the first argument to DependencyScope and the second to ParametersHolder,
     * so a caller passing other types gets a ClassCastException, while a null second argument
     * passes its cast. The result depends only on caseIndex and on what the scope's lookups
     * return.
     */
    @Override
    public final Object invoke(final Object receiver, final Object params) {
        // Only the branch for caseIndex runs. For example, an instance built with 29 matches none
        // of the numbered cases and returns a FileApiServiceImpl from the default branch.
        switch (this.caseIndex) {
            case 0: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // The database is looked up by class with no qualifier, and the branch returns the
                // DAO obtained from it rather than the database itself.
                GeniusDatabase geniusDatabase = scope.get(Reflection.factory.kotlinClass(GeniusDatabase.class), null, null);
                return geniusDatabase.dao();
            }
            case 1: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // The Context here comes from the androidContext helper applied to the scope,
                // while cases 7, 16, 17 and 19 use a plain typed lookup of Context.class instead.
                Context context = androidx.datastore.preferences.protobuf.ScopeContexts.androidContext(scope);
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                SystemInstructionsUpdater systemInstructionsUpdater = scope.get(factory.kotlinClass(SystemInstructionsUpdater.class), null, null);
                // The Context, preferences and instructions updater are passed to the datasource
                // constructor in that order; all lookups use a null qualifier.
                return new SystemInstructionsLocalDatasource(context, appPreferences, systemInstructionsUpdater);
            }
            case 2: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object counterKey = ImageLimitLocalDataSource.counterKey;
                final KotlinReflectionHelper factory = Reflection.factory;
                // Two lookups with the same class and a null qualifier. The first result feeds the
                // limit datasource directly and the second goes into the reset manager; whether
                // they are one object depends on how the scope defines TaskDataSource.
                TaskDataSource taskDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                TaskDataSource resetDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                TrustedTimeProvider trustedTimeProvider = scope.get(factory.kotlinClass(TrustedTimeProvider.class), null, null);
                // This reset manager is named "image_limit". Cases 4 and 23 each build their own
                // manager named "deep_search_limit" and "web_search", so no manager instance is
                // shared between the limits.
                DailyResetManager dailyResetManager = new DailyResetManager(resetDataSource, trustedTimeProvider, "image_limit");
                return new ImageLimitLocalDataSource(taskDataSource, dailyResetManager);
            }
            case 3: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object hasSuccessLoadingsKey = FirebaseRemoteConfigSource.HAS_SUCCESS_LOADINGS_KEY;
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                CoroutineContextHolder coroutineContextHolder = scope.get(factory.kotlinClass(CoroutineContextHolder.class), null, null);
                TaskDataSource taskDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                // Cases 10 and 11 look up this same FirebaseRemoteConfigSource type from the scope
                // as a constructor argument.
                return new FirebaseRemoteConfigSource(appPreferences, coroutineContextHolder, taskDataSource);
            }
            case 4: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object limitCounterKey = DeepSearchLimitLocalDataSource.LIMIT_COUNTER_KEY;
                final KotlinReflectionHelper factory = Reflection.factory;
                // Same pattern as case 2: one TaskDataSource for the datasource itself and a
                // second, identical lookup for the reset manager.
                TaskDataSource taskDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                TaskDataSource resetDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                TrustedTimeProvider trustedTimeProvider = scope.get(factory.kotlinClass(TrustedTimeProvider.class), null, null);
                // Gets a reset manager of its own under "deep_search_limit", so its reset state is
                // not held by the image or web-search managers built in other branches.
                DailyResetManager dailyResetManager = new DailyResetManager(resetDataSource, trustedTimeProvider, "deep_search_limit");
                return new DeepSearchLimitLocalDataSource(taskDataSource, dailyResetManager);
            }
            case 5: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // Each Lazy uses SYNCHRONIZED mode. Its initializer runs at most once, even when
                // several threads access it first at the same time, and later reads return the
                // cached value. If the initializer throws, the next access tries again. No
                // dependency value is computed here; each one is computed on the first read of its
                // Lazy.
                final Lazy<MultiConverter> lazyMultiConverter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 12));
                // The DependencyResolver indexes run from 12 to 20. Each Lazy's declared value
                // type matches what the same-numbered case in this switch returns; for example,
                // index 14 pairs with a Lazy<String>, and case 14 returns a string.
                final Lazy<DefaultRetentionSettings> lazyRetentionSettings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 13));
                final Lazy<String> lazyApiUrl = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 14));
                final Lazy<String> lazyBuildType = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 15));
                final Lazy<GeniusFullAnalyticsManager> lazyAnalyticsManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 16));
                final Lazy<GeniusAudioManager> lazyAudioManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 17));
                final Lazy<GeniusMediaPlayerManager> lazyMediaPlayerManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 18));
                final Lazy<NotificationPermissionChecker> lazyPermissionChecker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 19));
                final Lazy<StateEqualityPolicy<Object>> lazyEqualityPolicy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(scope, 20));
                // The nine holders go to the constructor in the order they were declared, so the
                // datasource receives unresolved Lazy wrappers rather than values.
                return new ChatMessagesLocalDatasource(lazyMultiConverter, lazyRetentionSettings, lazyApiUrl, lazyBuildType, lazyAnalyticsManager, lazyAudioManager, lazyMediaPlayerManager, lazyPermissionChecker, lazyEqualityPolicy);
            }
            case 6: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Context context = androidx.datastore.preferences.protobuf.ScopeContexts.androidContext(scope);
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                ImageApi imageApi = scope.get(factory.kotlinClass(ImageApi.class), null, null);
                final StringValue imageDownloadQualifier = ClientTags.IMAGE_DOWNLOAD_OKHTTP;
                // Asks the scope for the OkHttpClient tied to the IMAGE_DOWNLOAD_OKHTTP qualifier
                // rather than the one with a null qualifier.
                OkHttpClient okHttpClient = scope.get(factory.kotlinClass(OkHttpClient.class), null, imageDownloadQualifier);
                ChatListItemsSource eventSink2 = scope.get(factory.kotlinClass(ChatListItemsSource.class), null, null);
                // The five arguments are passed in lookup order, with the Context from the
                // androidContext helper first.
                return new TextToImageRemoteDataSource(context, appPreferences, imageApi, okHttpClient, eventSink2);
            }
            case 7: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                CustomAssistEnumConverter customAssistEnumConverter = scope.get(factory.kotlinClass(CustomAssistEnumConverter.class), null, null);
                // Context is fetched by a plain class lookup here, unlike the androidContext
                // helper used in cases 1, 6, 8, 9, 10 and 11.
                Context context = scope.get(factory.kotlinClass(Context.class), null, null);
                return new CustomAssistantsLocalDatasource(customAssistEnumConverter, context);
            }
            case 8: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Context context = androidx.datastore.preferences.protobuf.ScopeContexts.androidContext(scope);
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                RemotePromptInserter remotePromptInserter = scope.get(factory.kotlinClass(RemotePromptInserter.class), null, null);
                // Combines the Context, preferences and remote prompt inserter. Case 9 uses the
                // same shape for image prompts with a different inserter type.
                return new PromptsConfigLocalDatasource(context, appPreferences, remotePromptInserter);
            }
            case 9: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Context context = androidx.datastore.preferences.protobuf.ScopeContexts.androidContext(scope);
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                RemoteImagePromptInserter remoteImagePromptInserter = scope.get(factory.kotlinClass(RemoteImagePromptInserter.class), null, null);
                return new ImagePromptsLocalSource(context, appPreferences, remoteImagePromptInserter);
            }
            case 10: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Context context = androidx.datastore.preferences.protobuf.ScopeContexts.androidContext(scope);
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                // The cache holder and the remote config source are resolved by class; the config
                // source is of the type case 3 builds.
                RoomCacheHolder roomCacheHolder = scope.get(factory.kotlinClass(RoomCacheHolder.class), null, null);
                FirebaseRemoteConfigSource firebaseRemoteConfigSource = scope.get(factory.kotlinClass(FirebaseRemoteConfigSource.class), null, null);
                return new AssistantsConfigLocalDatasource(context, appPreferences, roomCacheHolder, firebaseRemoteConfigSource);
            }
            case 11: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object openedBotFeaturesKey = DiscoverConfigLocalDatasource.openedBotFeaturesKey;
                Context context = androidx.datastore.preferences.protobuf.ScopeContexts.androidContext(scope);
                final KotlinReflectionHelper factory = Reflection.factory;
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                DiscoverConfigDao discoverConfigDao = scope.get(factory.kotlinClass(DiscoverConfigDao.class), null, null);
                FirebaseRemoteConfigSource firebaseRemoteConfigSource = scope.get(factory.kotlinClass(FirebaseRemoteConfigSource.class), null, null);
                TaskDataSource taskDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                // Takes five collaborators, the most of the local config datasources here,
                // including both the Room DAO and the remote config source.
                return new DiscoverConfigLocalDatasource(context, appPreferences, discoverConfigDao, firebaseRemoteConfigSource, taskDataSource);
            }
            case 12: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object registry = MultiConverter.registry;
                Context context = (Context)scope.get(Reflection.factory.kotlinClass(Context.class), null, null);
                // Calling getClass on the looked-up Context throws NullPointerException if the
                // scope hands back null, so this branch fails before the converter is built.
                context.getClass();
                return new MultiConverter(0);
            }
            case 13: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Context context = (Context)scope.get(Reflection.factory.kotlinClass(Context.class), null, null);
                // Same null check as case 12: a null Context throws here, before
                // DefaultRetentionSettings is created.
                context.getClass();
                return new DefaultRetentionSettings();
            }
            case 14: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // Returns a fixed string without using the scope, so every call gives an equal
                // value.
                return "https://api.chatbackend.example";
            }
            case 15: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // Returns a fixed build-type string without using the scope.
                return "release";
            }
            case 16: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object fullAnalyticsKey = GeniusFullAnalyticsManager.FULL_ANALYTICS_KEY;
                final KotlinReflectionHelper factory = Reflection.factory;
                Context context = scope.get(factory.kotlinClass(Context.class), null, null);
                // A new qualifier object is built from "backup_datastore" on each call. The scope
                // is asked for the TaskDataSource tied to that name rather than the unqualified
                // one that the other branches use.
                final StringValue datastoreQualifierForAnalytics = new StringValue("backup_datastore");
                TaskDataSource taskDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, datastoreQualifierForAnalytics);
                return new GeniusFullAnalyticsManager(context, taskDataSource);
            }
            case 17: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                Context context = scope.get(factory.kotlinClass(Context.class), null, null);
                CoroutineContextHolder coroutineContextHolder = scope.get(factory.kotlinClass(CoroutineContextHolder.class), null, null);
                // Context is resolved before the coroutine context holder, matching the
                // constructor's parameter order.
                return new GeniusAudioManager(context, coroutineContextHolder);
            }
            case 18: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // Needs only the coroutine context holder, which is the same type cases 3, 17, 21
                // and 23 also resolve.
                CoroutineContextHolder coroutineContextHolder = scope.get(Reflection.factory.kotlinClass(CoroutineContextHolder.class), null, null);
                return new GeniusMediaPlayerManager(coroutineContextHolder);
            }
            case 19: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                Context context = scope.get(factory.kotlinClass(Context.class), null, null);
                AnalyticsSink2 analyticsSink2 = scope.get(factory.kotlinClass(AnalyticsSink2.class), null, null);
                // Passes the Context and an AnalyticsSink2 lookup; case 23 resolves the same sink
                // type.
                return new NotificationPermissionChecker(context, analyticsSink2);
            }
            case 20: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                TaskDataSource taskDataSource = scope.get(Reflection.factory.kotlinClass(TaskDataSource.class), null, null);
                // Calling getClass makes a null TaskDataSource throw NullPointerException before
                // the policy object is created.
                taskDataSource.getClass();
                return new StateEqualityPolicy<Object>(0);
            }
            case 21: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                ChatHistoryApi chatHistoryApi = scope.get(factory.kotlinClass(ChatHistoryApi.class), null, null);
                // This is the same ChatMessagesLocalDatasource type that case 5 builds, looked up
                // here as one of ApiManager's seven constructor arguments.
                ChatMessagesLocalDatasource chatMessagesLocalDatasource = scope.get(factory.kotlinClass(ChatMessagesLocalDatasource.class), null, null);
                ChatsLocalDatasource chatsLocalDatasource = scope.get(factory.kotlinClass(ChatsLocalDatasource.class), null, null);
                SyncHistoryManager syncHistoryManager = scope.get(factory.kotlinClass(SyncHistoryManager.class), null, null);
                ApiKeyProvider apiKeyProvider = scope.get(factory.kotlinClass(ApiKeyProvider.class), null, null);
                SessionCache sessionCache = scope.get(factory.kotlinClass(SessionCache.class), null, null);
                CoroutineContextHolder coroutineContextHolder = scope.get(factory.kotlinClass(CoroutineContextHolder.class), null, null);
                // The seven lookups are made in the constructor's parameter order, each with a
                // null qualifier.
                return new ApiManager(chatHistoryApi, chatMessagesLocalDatasource, chatsLocalDatasource, syncHistoryManager, apiKeyProvider, sessionCache, coroutineContextHolder);
            }
            case 22: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                AuthLocalDataSource authLocalDataSource = scope.get(factory.kotlinClass(AuthLocalDataSource.class), null, null);
                AuthApi authApi = scope.get(factory.kotlinClass(AuthApi.class), null, null);
                HapticsSettings analyticsTracker5 = scope.get(factory.kotlinClass(HapticsSettings.class), null, null);
                FileStorage fileStorage = scope.get(factory.kotlinClass(FileStorage.class), null, null);
                ItemRepository itemRepository = scope.get(factory.kotlinClass(ItemRepository.class), null, null);
                // The HapticsSettings lookup is stored in analyticsTracker5 and passed as the
                // third constructor argument.
                return new AuthManager(authLocalDataSource, authApi, analyticsTracker5, fileStorage, itemRepository);
            }
            case 23: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                Object webSearchCounterKey = WebSearchCounter.WEB_SEARCH_COUNTER_KEY;
                final KotlinReflectionHelper factory = Reflection.factory;
                // Makes five lookups: the sink, the counter's own TaskDataSource and the coroutine
                // holder for WebSearchCounter, then a second TaskDataSource and the time provider
                // for its reset manager.
                AnalyticsSink2 analyticsSink2 = scope.get(factory.kotlinClass(AnalyticsSink2.class), null, null);
                TaskDataSource taskDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                CoroutineContextHolder coroutineContextHolder = scope.get(factory.kotlinClass(CoroutineContextHolder.class), null, null);
                TaskDataSource resetDataSource = scope.get(factory.kotlinClass(TaskDataSource.class), null, null);
                TrustedTimeProvider trustedTimeProvider = scope.get(factory.kotlinClass(TrustedTimeProvider.class), null, null);
                // The reset manager is named "web_search", separate from the image and deep-search
                // managers.
                DailyResetManager dailyResetManager = new DailyResetManager(resetDataSource, trustedTimeProvider, "web_search");
                return new WebSearchCounter(analyticsSink2, taskDataSource, coroutineContextHolder, dailyResetManager);
            }
            case 24: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final ModuleDefinitions definitions = new ModuleDefinitions(14);
                // The scope is not used: a fresh ModuleDefinitions goes to ColorUtils.create, and
                // whatever that returns is this definition's result.
                return ColorUtils.create(definitions);
            }
            case 25: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final RetrofitBuilder retrofitBuilder = new RetrofitBuilder();
                // The base URL is set on the builder before any other configuration.
                retrofitBuilder.baseUrl("https://cms-host.example/cms-app-api/");
                final KotlinReflectionHelper factory = Reflection.factory;
                final AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                final Pattern typeSubtypePattern = MediaType.TYPE_SUBTYPE;
                // OkHttp's MediaType.get parses "type/subtype" and throws IllegalArgumentException
                // on malformed text. "application/json" parses to type application and subtype
                // json.
                final MediaType jsonMediaType = MediaType.Companion.get("application/json");
                // The converter factory is built from the resolved preferences and the JSON media
                // type, then appended straight to the builder's converterFactories list.
                final MediaTypeConverterFactory createRequestBody = EntityMappers.createRequestBody(appPreferences, jsonMediaType);
                retrofitBuilder.converterFactories.add(createRequestBody);
                final StringValue cmsMetaQualifier = ClientTags.CMS_META_OKHTTP;
                // Asks the scope for the OkHttpClient tied to the CMS_META_OKHTTP qualifier, so
                // this client can differ from the image-download client in case 6.
                retrofitBuilder.client(scope.get(factory.kotlinClass(OkHttpClient.class), null, cmsMetaQualifier));
                // build() runs after the base URL, converter factory and client have been set on
                // this builder.
                return retrofitBuilder.build();
            }
            case 26: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                AuthAccessTokenManager authAccessTokenManager = scope.get(factory.kotlinClass(AuthAccessTokenManager.class), null, null);
                TrustedTimeProvider trustedTimeProvider = scope.get(factory.kotlinClass(TrustedTimeProvider.class), null, null);
                // The interceptor gets the access-token manager and the trusted time provider, the
                // same time provider type the three reset managers use.
                return new AnonymousTokenInterceptor(authAccessTokenManager, trustedTimeProvider);
            }
            case 27: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                // Returns a new WindowInsetsHelper without using the scope, so each invocation
                // gives a separate instance.
                return new WindowInsetsHelper();
            }
            case 28: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final StringValue baseApiUrlQualifier = ClientTags.BASE_API_URL;
                final KotlinReflectionHelper factory = Reflection.factory;
                // A String lookup only makes sense with a qualifier. BASE_API_URL is what picks
                // this value out of any other String the scope can supply.
                String baseUrl = scope.get(factory.kotlinClass(String.class), null, baseApiUrlQualifier);
                ChatServerApi imageApi2 = scope.get(factory.kotlinClass(ChatServerApi.class), null, null);
                // The base URL string and the chat server API go to the service constructor in
                // that order.
                return new ChatAnswerService(baseUrl, imageApi2);
            }
            default: {
                final DependencyScope scope = (DependencyScope)receiver;
                final ParametersHolder parameters = (ParametersHolder)params;
                final KotlinReflectionHelper factory = Reflection.factory;
                // Handles every caseIndex outside 0 to 28. It builds a FileApiServiceImpl from the
                // chat server API and the preferences.
                ChatServerApi imageApi2 = scope.get(factory.kotlinClass(ChatServerApi.class), null, null);
                AppPreferences appPreferences = scope.get(factory.kotlinClass(AppPreferences.class), null, null);
                return new FileApiServiceImpl(imageApi2, appPreferences);
            }
        }
    }
}
