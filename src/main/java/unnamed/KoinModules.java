/*
 * Registers the app's dependency definitions with Koin and also supplies the small option lambdas
 * those registrations use. KoinModules is a single Function1 whose constructor index picks the
 * body that invoke runs. The cases that take a y35 each build a whole group of definitions:
 * interactors, upgrade, update and billing types, the database and its DAOs, data sources, network
 * strings, and, through registerRepositories, the managers and repositories. The cases that take a
 * kd0 add one extra type to that kd0's f list, and the module builders pass new KoinModules(19)
 * and KoinModules(24) through KoinModules(29) to pg4.u as options, so both halves live in this one
 * class. A few cases are separate callbacks: one forwards its argument to every listener in y67.i,
 * one names five JSON element kinds, and one formats a map entry as text.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.utils.WebSearchCounter;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.EndpointManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.GeniusApiManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.RequestManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.TokenManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.interceptor.utils.AuthHeaderProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.CacheDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ConfigDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.DraftsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FilesDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.FlagsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.HistoryDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.PreferencesDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SessionDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SettingsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.StatsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.LocalAccountDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.LocalAssistantsCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.assistants.LocalAssistantsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.LocalContentCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.LocalContentDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.deepsearch.LocalDeepSearchDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.discover.LocalDiscoverDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts.LocalImagePromptsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits.LocalLimitsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.meta.LocalMetaDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.LocalOnboardingDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.LocalPhotoCasesCache;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.LocalPhotoCasesDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.LocalPromptsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.review.LocalReviewDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.system.instructions.LocalSystemInstructionsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.LocalTaskDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.LocalTextToImageDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.LocalUserInfoDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.LocalUserInfoStore;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.LocalVoiceDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice.LocalVoiceSettings;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.assistants.RemoteAssistantsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.attach.RemoteAttachDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.banner.RemoteBannerDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat.RemoteChatDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.content.RemoteContentDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover.RemoteDiscoverDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts.RemoteImagePromptsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits.RemoteLimitsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory.RemoteMemoryDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta.RemoteMetaDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.music.RemoteMusicDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt.RemotePromptDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions.RemoteSystemInstructionsDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.RemoteTaskDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.RemoteTextToImageDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.RemoteUserInfoApi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo.RemoteUserInfoDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.RemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusAppStateManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusConnectivityManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusConsentManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFunctionManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusMusicManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusPermissionManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusPromptManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReportSaver;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusSessionManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusSubscriptionManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.PhotoCasesImageManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.UpgradeChecker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.UpgradeManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.upgrade.UpgradeRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.voice.GeniusVoiceManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.AssistantDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ContentDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ImageDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.LimitsDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MessageDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.MetaDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.SearchDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.UserDao;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PreferencesRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.SessionRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.hints.HintsProvider;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AccountInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AssistantInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AttachmentInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.HistoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ImageInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.MemoryInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PromptInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.PurchaseInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.SearchInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.SubscriptionInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.TaskInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.UserInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.VoiceInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ContextUtils;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.integrity.IntegrityChecker;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusFileManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash.SplashNavigator;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import org.koin.core.definition.Kind;

/**
 * Each instance behaves as one Kotlin lambda and holds no state besides index. invoke casts its
 * argument to the type the chosen case expects, so handing a case the wrong kind of object fails
 * with ClassCastException before any registration or list change happens.
 */
public final class KoinModules implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int index;

    /**
     * No range check is made: any int is accepted, and every value with no case of its own,
     * including 29 and any negative number, runs the default branch of invoke.
     */
    public KoinModules(int i) {
        this.index = i;
    }

    /**
     * Holds the body of invoke case 23, the largest group of singleton definitions. Each step
     * follows one pattern: build a provider object with its own index, wrap it with the class in a
     * kd0, then either register it plainly with module.a and a new r47, or pass it to s63.i so the
     * returned r47 can take options through pg4.u, be added to module.b, or be mapped to a second
     * type in module.c. Returns Unit.INSTANCE, as a Kotlin Function1 returning Unit does.
     */
    private final Object registerRepositories(Object obj) {
        // The cast throws ClassCastException if invoke was given anything but a y35, and
        // getClass() then throws NullPointerException for null, so a missing module stops the
        // method before any definition is made.
        y35 module = (y35) obj;
        module.getClass();
        // Provider indices do not follow class order: AppDefinitions(25) serves GeniusFileManager,
        // and indices 29, 6 to 24, 0 to 5 and 26 to 28 serve later classes. Across this method
        // AppDefinitions 0 through 29 each appear exactly once, so an index must stay on the same
        // kd0 as its class whenever entries are moved or added.
        AppDefinitions provider = new AppDefinitions(25);
        // rootQualifier, kind, emptyList and reflection are read once and reused by every
        // definition below. rootQualifier is also the suffix of every module.c key this method
        // builds.
        ae7 rootQualifier = nr6.c;
        // Kind.Singleton is the only kind used in this method, so each type here is defined as a
        // Koin singleton rather than a per-request factory.
        Kind kind = Kind.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        nf6 reflection = mf6.a;
        // The third kd0 argument is null here and in every definition of this method, so no type
        // below is given an extra qualifier. reflection.b turns each Java class into the same kind
        // of u44 value that later serves as boundType.
        kd0 definition = new kd0(rootQualifier, reflection.b(GeniusFileManager.class), null, provider, kind, emptyList);
        // Plain registration: the r47 is built with 0 as its second argument and handed straight
        // to module.a, so GeniusFileManager gets no options, no second type and no place in
        // module.b.
        module.a(new r47(definition, 0));
        AppDefinitions provider1 = new AppDefinitions(29);
        kd0 definition1 = new kd0(rootQualifier, reflection.b(Clock.class), null, provider1, kind, emptyList);
        module.a(new r47(definition1, 0));
        // KoinModules(27) is the option for the next definition. When its invoke receives a kd0 it
        // runs case 27, which adds BillingService to that kd0's f list.
        KoinModules options = new KoinModules(27);
        AppDefinitions provider2 = new AppDefinitions(6);
        // s63.i takes the new kd0 together with the module and returns an r47. That r47 is kept
        // because the next line pairs it with the module in a p84; every definition needing
        // follow-up steps goes through s63.i instead of module.a.
        r47 instance = s63.i(new kd0(rootQualifier, reflection.b(GeniusGoogleBillingService.class), null, provider2, kind, emptyList), module);
        // pg4.u receives the p84 pair and the options lambda. Options and definitions are matched
        // only by their position in this sequence, so swapping two option objects would attach
        // each extra type to the wrong class.
        pg4.u(new p84(module, instance), options);
        // Option index 25 runs case 25, which adds LongTapRepository, here paired with
        // NetworkMonitor.
        KoinModules options1 = new KoinModules(25);
        AppDefinitions provider3 = new AppDefinitions(7);
        r47 instance1 = s63.i(new kd0(rootQualifier, reflection.b(NetworkMonitor.class), null, provider3, kind, emptyList), module);
        pg4.u(new p84(module, instance1), options1);
        // Option index 28 runs addSecondaryType, which adds PreferenceHolder, here paired with
        // GeniusThemeModeSettingsManager.
        KoinModules options2 = new KoinModules(28);
        AppDefinitions provider4 = new AppDefinitions(8);
        r47 instance2 = s63.i(new kd0(rootQualifier, reflection.b(GeniusThemeModeSettingsManager.class), null, provider4, kind, emptyList), module);
        pg4.u(new p84(module, instance2), options2);
        // Index 29 has no case of its own and runs the default branch, which adds ApiKeyProvider
        // and also sets the g flag to true; here it goes with GeniusAppStateManager.
        KoinModules options3 = new KoinModules(29);
        AppDefinitions provider5 = new AppDefinitions(9);
        r47 instance3 = s63.i(new kd0(rootQualifier, reflection.b(GeniusAppStateManager.class), null, provider5, kind, emptyList), module);
        pg4.u(new p84(module, instance3), options3);
        // From here, BindOptions objects with indices 0 to 12 take the place of KoinModules
        // options. They go to pg4.u the same way, one fresh object per definition, and each index
        // is used once in this method.
        BindOptions options4 = new BindOptions(0);
        AppDefinitions provider6 = new AppDefinitions(10);
        r47 instance4 = s63.i(new kd0(rootQualifier, reflection.b(PlayServicesCheck.class), null, provider6, kind, emptyList), module);
        pg4.u(new p84(module, instance4), options4);
        BindOptions options5 = new BindOptions(1);
        AppDefinitions provider7 = new AppDefinitions(11);
        r47 instance5 = s63.i(new kd0(rootQualifier, reflection.b(ViewStateHolder.class), null, provider7, kind, emptyList), module);
        pg4.u(new p84(module, instance5), options5);
        BindOptions options6 = new BindOptions(2);
        AppDefinitions provider8 = new AppDefinitions(12);
        r47 instance6 = s63.i(new kd0(rootQualifier, reflection.b(ChatLoadingStateHolder.class), null, provider8, kind, emptyList), module);
        pg4.u(new p84(module, instance6), options6);
        BindOptions options7 = new BindOptions(3);
        AppDefinitions provider9 = new AppDefinitions(13);
        r47 instance7 = s63.i(new kd0(rootQualifier, reflection.b(NoOpCallback.class), null, provider9, kind, emptyList), module);
        pg4.u(new p84(module, instance7), options7);
        BindOptions options8 = new BindOptions(4);
        AppDefinitions provider10 = new AppDefinitions(14);
        r47 instance8 = s63.i(new kd0(rootQualifier, reflection.b(GeniusFunctionManager.class), null, provider10, kind, emptyList), module);
        pg4.u(new p84(module, instance8), options8);
        BindOptions options9 = new BindOptions(5);
        // The provider family switches to DataSourceDefinitions (indices 26 to 28) for
        // ActionDispatcher, GeniusImageManager and GeniusReportSaver. The same family returns with
        // index 29 for GeniusPermissionManager, so both the family and the index have to move with
        // their class.
        DataSourceDefinitions provider11 = new DataSourceDefinitions(26);
        r47 instance9 = s63.i(new kd0(rootQualifier, reflection.b(ActionDispatcher.class), null, provider11, kind, emptyList), module);
        pg4.u(new p84(module, instance9), options9);
        BindOptions options10 = new BindOptions(6);
        DataSourceDefinitions provider12 = new DataSourceDefinitions(27);
        r47 instance10 = s63.i(new kd0(rootQualifier, reflection.b(GeniusImageManager.class), null, provider12, kind, emptyList), module);
        pg4.u(new p84(module, instance10), options10);
        BindOptions options11 = new BindOptions(7);
        DataSourceDefinitions provider13 = new DataSourceDefinitions(28);
        r47 instance11 = s63.i(new kd0(rootQualifier, reflection.b(GeniusReportSaver.class), null, provider13, kind, emptyList), module);
        pg4.u(new p84(module, instance11), options11);
        // ConnectionStateProvider, PhotoCasesImageManager and ContextUtils are plain registrations
        // with ManagerDefinitions 0 to 2 and no options.
        ManagerDefinitions provider14 = new ManagerDefinitions(0);
        kd0 definition2 = new kd0(rootQualifier, reflection.b(ConnectionStateProvider.class), null, provider14, kind, emptyList);
        module.a(new r47(definition2, 0));
        ManagerDefinitions provider15 = new ManagerDefinitions(1);
        kd0 definition3 = new kd0(rootQualifier, reflection.b(PhotoCasesImageManager.class), null, provider15, kind, emptyList);
        module.a(new r47(definition3, 0));
        ManagerDefinitions provider16 = new ManagerDefinitions(2);
        kd0 definition4 = new kd0(rootQualifier, reflection.b(ContextUtils.class), null, provider16, kind, emptyList);
        module.a(new r47(definition4, 0));
        BindOptions options12 = new BindOptions(8);
        DataSourceDefinitions provider17 = new DataSourceDefinitions(29);
        r47 instance12 = s63.i(new kd0(rootQualifier, reflection.b(GeniusPermissionManager.class), null, provider17, kind, emptyList), module);
        pg4.u(new p84(module, instance12), options12);
        BindOptions options13 = new BindOptions(9);
        AppDefinitions provider18 = new AppDefinitions(0);
        r47 instance13 = s63.i(new kd0(rootQualifier, reflection.b(GeniusSubscriptionManager.class), null, provider18, kind, emptyList), module);
        pg4.u(new p84(module, instance13), options13);
        ManagerDefinitions provider19 = new ManagerDefinitions(3);
        kd0 definition5 = new kd0(rootQualifier, reflection.b(GeniusReviewManager.class), null, provider19, kind, emptyList);
        module.a(new r47(definition5, 0));
        BindOptions options14 = new BindOptions(10);
        AppDefinitions provider20 = new AppDefinitions(1);
        r47 instance14 = s63.i(new kd0(rootQualifier, reflection.b(ApiClientFactory.class), null, provider20, kind, emptyList), module);
        pg4.u(new p84(module, instance14), options14);
        // WebSearchCounter goes through s63.i but gets no options. Instead its r47 is added to
        // module.b, the collection that cases 18 and 21 call eagerInstances.
        ServiceDefinitions provider21 = new ServiceDefinitions(23);
        r47 instance15 = s63.i(new kd0(rootQualifier, reflection.b(WebSearchCounter.class), null, provider21, kind, emptyList), module);
        // This is the only module.b addition in this method.
        module.b.add(instance15);
        BindOptions options15 = new BindOptions(11);
        AppDefinitions provider22 = new AppDefinitions(2);
        r47 instance16 = s63.i(new kd0(rootQualifier, reflection.b(PreferencesDataSource.class), null, provider22, kind, emptyList), module);
        pg4.u(new p84(module, instance16), options15);
        BindOptions options16 = new BindOptions(12);
        AppDefinitions provider23 = new AppDefinitions(3);
        r47 instance17 = s63.i(new kd0(rootQualifier, reflection.b(GeniusSessionManager.class), null, provider23, kind, emptyList), module);
        pg4.u(new p84(module, instance17), options16);
        // Option index 24 runs case 24, which adds ChatMessagesSource to the kd0 for JsonFactory.
        KoinModules options17 = new KoinModules(24);
        AppDefinitions provider24 = new AppDefinitions(4);
        r47 instance18 = s63.i(new kd0(rootQualifier, reflection.b(JsonFactory.class), null, provider24, kind, emptyList), module);
        pg4.u(new p84(module, instance18), options17);
        // ServiceDefinitions(16) starts the first definition bound to a second type by hand rather
        // than through options. After s63.i, the bound type is put into the kd0's f list with
        // CollectionsKt.c0, and module.c maps that type's key to the same r47. A lookup by either
        // GeniusConsentManager or ConsentManager therefore leads to this one definition.
        ServiceDefinitions provider25 = new ServiceDefinitions(16);
        kd0 definition6 = new kd0(rootQualifier, reflection.b(GeniusConsentManager.class), null, provider25, kind, emptyList);
        // s63.i must run before the f list and the map are touched, because the map entry stores
        // the r47 that s63.i returns.
        r47 instance19 = s63.i(definition6, module);
        u44 boundType = reflection.b(ConsentManager.class);
        // The result of CollectionsKt.c0 is assigned back to definition6.f. Without that
        // assignment the bound type would not be recorded on the definition, even though the map
        // entry below would still exist.
        definition6.f = CollectionsKt.c0(boundType, definition6.f);
        // The bound type is indexed under "<type>::<scope>" so it resolves to the same instance.
        String key = new StringBuilder(v44.a(boundType)).append("::").append(rootQualifier).toString();
        // module.c is read once into mappings and reused for every later bound type in this
        // method. Each put uses a key with the same "<type>::<qualifier>" shape.
        Map mappings = module.c;
        mappings.put(key, instance19);
        ServiceDefinitions provider26 = new ServiceDefinitions(17);
        // GeniusConnectivityManager is bound to ConnectivityTracker with the same steps: s63.i,
        // extend f, then store the key.
        kd0 definition7 = new kd0(rootQualifier, reflection.b(GeniusConnectivityManager.class), null, provider26, kind, emptyList);
        r47 instance20 = s63.i(definition7, module);
        u44 boundType1 = reflection.b(ConnectivityTracker.class);
        definition7.f = CollectionsKt.c0(boundType1, definition7.f);
        // The key is built inline: the text v44.a gives for ConnectivityTracker, then "::", then
        // rootQualifier's string form. It has the same shape as the key built for ConsentManager
        // above.
        mappings.put(new StringBuilder(v44.a(boundType1)).append("::").append(rootQualifier).toString(), instance20);
        ServiceDefinitions provider27 = new ServiceDefinitions(18);
        // GeniusMusicManager is bound to MusicGenerator with the same steps.
        kd0 definition8 = new kd0(rootQualifier, reflection.b(GeniusMusicManager.class), null, provider27, kind, emptyList);
        r47 instance21 = s63.i(definition8, module);
        u44 boundType2 = reflection.b(MusicGenerator.class);
        definition8.f = CollectionsKt.c0(boundType2, definition8.f);
        mappings.put(new StringBuilder(v44.a(boundType2)).append("::").append(rootQualifier).toString(), instance21);
        ServiceDefinitions provider28 = new ServiceDefinitions(19);
        // NotificationPermissionChecker is bound to ConnectivityMonitor with the same steps. Each
        // implementation class and its bound type are paired only by sitting in adjacent lines, so
        // the pair has to move together.
        kd0 definition9 = new kd0(rootQualifier, reflection.b(NotificationPermissionChecker.class), null, provider28, kind, emptyList);
        r47 instance22 = s63.i(definition9, module);
        u44 boundType3 = reflection.b(ConnectivityMonitor.class);
        definition9.f = CollectionsKt.c0(boundType3, definition9.f);
        mappings.put(new StringBuilder(v44.a(boundType3)).append("::").append(rootQualifier).toString(), instance22);
        ServiceDefinitions provider29 = new ServiceDefinitions(20);
        // ChatMessageTypeConverter is bound to MessageTypeConverter with the same steps.
        kd0 definition10 = new kd0(rootQualifier, reflection.b(ChatMessageTypeConverter.class), null, provider29, kind, emptyList);
        r47 instance23 = s63.i(definition10, module);
        u44 boundType4 = reflection.b(MessageTypeConverter.class);
        definition10.f = CollectionsKt.c0(boundType4, definition10.f);
        mappings.put(new StringBuilder(v44.a(boundType4)).append("::").append(rootQualifier).toString(), instance23);
        // Option index 26 runs case 26, which adds FeatureConfigSource for FeatureConfigHolder.
        // This binding goes through pg4.u, so this method writes no module.c entry for it.
        KoinModules options18 = new KoinModules(26);
        AppDefinitions provider30 = new AppDefinitions(5);
        r47 instance24 = s63.i(new kd0(rootQualifier, reflection.b(FeatureConfigHolder.class), null, provider30, kind, emptyList), module);
        pg4.u(new p84(module, instance24), options18);
        ManagerDefinitions provider31 = new ManagerDefinitions(4);
        // AppLogger goes back to a ManagerDefinitions provider and is bound to Logger by the
        // manual steps, using the shared mappings map.
        kd0 definition11 = new kd0(rootQualifier, reflection.b(AppLogger.class), null, provider31, kind, emptyList);
        r47 instance25 = s63.i(definition11, module);
        u44 boundType5 = reflection.b(Logger.class);
        definition11.f = CollectionsKt.c0(boundType5, definition11.f);
        mappings.put(new StringBuilder(v44.a(boundType5)).append("::").append(rootQualifier).toString(), instance25);
        ManagerDefinitions provider32 = new ManagerDefinitions(5);
        // VoiceChatManager and GeniusVoiceManager are plain singleton registrations with
        // ManagerDefinitions 5 and 6.
        kd0 definition12 = new kd0(rootQualifier, reflection.b(VoiceChatManager.class), null, provider32, kind, emptyList);
        module.a(new r47(definition12, 0));
        ManagerDefinitions provider33 = new ManagerDefinitions(6);
        kd0 definition13 = new kd0(rootQualifier, reflection.b(GeniusVoiceManager.class), null, provider33, kind, emptyList);
        module.a(new r47(definition13, 0));
        AppDefinitions provider34 = new AppDefinitions(15);
        // AppDefinitions 15 to 17 register AudioManagerWrapper, SplashNavigator and
        // AndroidKeyStoreHelper plainly.
        kd0 definition14 = new kd0(rootQualifier, reflection.b(AudioManagerWrapper.class), null, provider34, kind, emptyList);
        module.a(new r47(definition14, 0));
        AppDefinitions provider35 = new AppDefinitions(16);
        kd0 definition15 = new kd0(rootQualifier, reflection.b(SplashNavigator.class), null, provider35, kind, emptyList);
        module.a(new r47(definition15, 0));
        AppDefinitions provider36 = new AppDefinitions(17);
        kd0 definition16 = new kd0(rootQualifier, reflection.b(AndroidKeyStoreHelper.class), null, provider36, kind, emptyList);
        module.a(new r47(definition16, 0));
        AppDefinitions provider37 = new AppDefinitions(18);
        // PreferencesRepository is bound to PreferencesStore by the manual steps, and
        // IntegrityChecker follows as a plain registration.
        kd0 definition17 = new kd0(rootQualifier, reflection.b(PreferencesRepository.class), null, provider37, kind, emptyList);
        r47 instance26 = s63.i(definition17, module);
        u44 boundType6 = reflection.b(PreferencesStore.class);
        definition17.f = CollectionsKt.c0(boundType6, definition17.f);
        mappings.put(new StringBuilder(v44.a(boundType6)).append("::").append(rootQualifier).toString(), instance26);
        AppDefinitions provider38 = new AppDefinitions(19);
        kd0 definition18 = new kd0(rootQualifier, reflection.b(IntegrityChecker.class), null, provider38, kind, emptyList);
        module.a(new r47(definition18, 0));
        AppDefinitions provider39 = new AppDefinitions(20);
        // GeniusApiManager is bound to ApiManagerRef by the manual steps.
        kd0 definition19 = new kd0(rootQualifier, reflection.b(GeniusApiManager.class), null, provider39, kind, emptyList);
        r47 instance27 = s63.i(definition19, module);
        u44 boundType7 = reflection.b(ApiManagerRef.class);
        definition19.f = CollectionsKt.c0(boundType7, definition19.f);
        mappings.put(new StringBuilder(v44.a(boundType7)).append("::").append(rootQualifier).toString(), instance27);
        AppDefinitions provider40 = new AppDefinitions(21);
        kd0 definition20 = new kd0(rootQualifier, reflection.b(GeniusPromptManager.class), null, provider40, kind, emptyList);
        module.a(new r47(definition20, 0));
        AppDefinitions provider41 = new AppDefinitions(22);
        // TokenManager, RequestManager, AuthHeaderProvider and EndpointManager are plain
        // registrations. Their providers alternate between AppDefinitions and ServiceDefinitions.
        kd0 definition21 = new kd0(rootQualifier, reflection.b(TokenManager.class), null, provider41, kind, emptyList);
        module.a(new r47(definition21, 0));
        ServiceDefinitions provider42 = new ServiceDefinitions(21);
        kd0 definition22 = new kd0(rootQualifier, reflection.b(RequestManager.class), null, provider42, kind, emptyList);
        module.a(new r47(definition22, 0));
        AppDefinitions provider43 = new AppDefinitions(23);
        kd0 definition23 = new kd0(rootQualifier, reflection.b(AuthHeaderProvider.class), null, provider43, kind, emptyList);
        module.a(new r47(definition23, 0));
        ServiceDefinitions provider44 = new ServiceDefinitions(22);
        kd0 definition24 = new kd0(rootQualifier, reflection.b(EndpointManager.class), null, provider44, kind, emptyList);
        module.a(new r47(definition24, 0));
        AppDefinitions provider45 = new AppDefinitions(24);
        // SessionRepository is bound to UserSession, the last manual binding in this method.
        kd0 definition25 = new kd0(rootQualifier, reflection.b(SessionRepository.class), null, provider45, kind, emptyList);
        r47 instance28 = s63.i(definition25, module);
        u44 boundType8 = reflection.b(UserSession.class);
        definition25.f = CollectionsKt.c0(boundType8, definition25.f);
        mappings.put(new StringBuilder(v44.a(boundType8)).append("::").append(rootQualifier).toString(), instance28);
        AppDefinitions provider46 = new AppDefinitions(26);
        // ChatJobManager and ChatSessionStore are plain registrations with AppDefinitions 26 and
        // 27.
        kd0 definition26 = new kd0(rootQualifier, reflection.b(ChatJobManager.class), null, provider46, kind, emptyList);
        module.a(new r47(definition26, 0));
        AppDefinitions provider47 = new AppDefinitions(27);
        kd0 definition27 = new kd0(rootQualifier, reflection.b(ChatSessionStore.class), null, provider47, kind, emptyList);
        module.a(new r47(definition27, 0));
        AppDefinitions provider48 = new AppDefinitions(28);
        // The last definition, KeyedStateHolder, is passed to s63.u together with the module, and
        // the result is not kept.
        s63.u(new kd0(rootQualifier, reflection.b(KeyedStateHolder.class), null, provider48, kind, emptyList), module);
        return Unit.INSTANCE;
    }

    /**
     * Option body for invoke case 28. It takes the kd0 it is handed, puts PreferenceHolder into
     * its f list through CollectionsKt.c0 and writes the result back. Unlike case 19 and the
     * default branch, it leaves the g flag unchanged.
     */
    private final Object addSecondaryType(Object obj) {
        kd0 definition = (kd0) obj;
        // getClass() makes a null argument throw NullPointerException before f is read; a non-kd0
        // argument has already thrown ClassCastException on the cast.
        definition.getClass();
        List types = definition.f;
        definition.f = CollectionsKt.c0(mf6.a.b(PreferenceHolder.class), types);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Every case returns directly and none falls through to the next. Every
     * case returns Unit.INSTANCE except case 7, which returns a String.
     */
    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        switch (this.index) {
            // Cases 0 and 1 only check their argument: the cast throws ClassCastException for a
            // non-String, getClass() throws NullPointerException for null, and otherwise nothing
            // happens.
            case 0:
                ((String) obj).getClass();
                return unit;
            case 1:
                ((String) obj).getClass();
                return unit;
            // Case 2 forwards obj to every Function1 in y67.i while holding the monitor of y67.c,
            // and then returns Unit.
            case 2:
                synchronized (y67.c) {
                    List list = y67.i;
                    // size is read once before the loop, so the pass covers the entries present
                    // when it starts. While the lock is held, other code that synchronizes on
                    // y67.c waits. A listener running on this thread can still enter y67.c because
                    // Java monitors are reentrant, but if it shrinks the list, a later get(i)
                    // throws IndexOutOfBoundsException.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                }
                return unit;
            // Case 3 casts its argument to androidx.compose.ui.layout.i and returns Unit. A null
            // argument passes the cast, unlike in cases 0, 1 and 4, while an object of another
            // type throws ClassCastException.
            case 3: {
                androidx.compose.ui.layout.i layoutArgument = (androidx.compose.ui.layout.i) obj;
                return unit;
            }
            // Case 4 checks that the argument is a non-null ap3 and returns Unit.
            case 4:
                ((ap3) obj).getClass();
                return unit;
            // Case 5 registers the domain interactors as root-qualified singletons. Like the other
            // module cases, it sets up its own qualifier, kind, list and reflection locals.
            case 5: {
                y35 module = (y35) obj;
                module.getClass();
                // Each of the four InteractorDefinitions providers in this case (indices 26 to 29)
                // is built with a second byte argument of 0.
                InteractorDefinitions provider = new InteractorDefinitions(26, (byte) 0);
                ae7 rootQualifier = nr6.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf6 reflection = mf6.a;
                r47 instance = s63.i(new kd0(rootQualifier, reflection.b(ChatInteractor.class), null, provider, kind, emptyList), module);
                // ChatInteractor is the only definition in this case that is added to module.b.
                module.b.add(instance);
                UseCaseDefinitions provider1 = new UseCaseDefinitions(6);
                kd0 definition = new kd0(rootQualifier, reflection.b(HistoryInteractor.class), null, provider1, kind, emptyList);
                module.a(new r47(definition, 0));
                UseCaseDefinitions provider2 = new UseCaseDefinitions(7);
                kd0 definition1 = new kd0(rootQualifier, reflection.b(PromptInteractor.class), null, provider2, kind, emptyList);
                module.a(new r47(definition1, 0));
                UseCaseDefinitions provider3 = new UseCaseDefinitions(8);
                kd0 definition2 = new kd0(rootQualifier, reflection.b(ImageInteractor.class), null, provider3, kind, emptyList);
                module.a(new r47(definition2, 0));
                UseCaseDefinitions provider4 = new UseCaseDefinitions(9);
                kd0 definition3 = new kd0(rootQualifier, reflection.b(VoiceInteractor.class), null, provider4, kind, emptyList);
                module.a(new r47(definition3, 0));
                UseCaseDefinitions provider5 = new UseCaseDefinitions(10);
                kd0 definition4 = new kd0(rootQualifier, reflection.b(AssistantInteractor.class), null, provider5, kind, emptyList);
                module.a(new r47(definition4, 0));
                UseCaseDefinitions provider6 = new UseCaseDefinitions(11);
                kd0 definition5 = new kd0(rootQualifier, reflection.b(UserInteractor.class), null, provider6, kind, emptyList);
                module.a(new r47(definition5, 0));
                InteractorDefinitions provider7 = new InteractorDefinitions(27, (byte) 0);
                kd0 definition6 = new kd0(rootQualifier, reflection.b(DiscoverInteractor.class), null, provider7, kind, emptyList);
                module.a(new r47(definition6, 0));
                UseCaseDefinitions provider8 = new UseCaseDefinitions(12);
                kd0 definition7 = new kd0(rootQualifier, reflection.b(AttachmentInteractor.class), null, provider8, kind, emptyList);
                module.a(new r47(definition7, 0));
                InteractorDefinitions provider9 = new InteractorDefinitions(28, (byte) 0);
                kd0 definition8 = new kd0(rootQualifier, reflection.b(TaskInteractor.class), null, provider9, kind, emptyList);
                module.a(new r47(definition8, 0));
                InteractorDefinitions provider10 = new InteractorDefinitions(29, (byte) 0);
                kd0 definition9 = new kd0(rootQualifier, reflection.b(LimitsInteractor.class), null, provider10, kind, emptyList);
                module.a(new r47(definition9, 0));
                // MemoryInteractor is the only definition here with a DomainDefinitions provider.
                DomainDefinitions provider11 = new DomainDefinitions(0);
                kd0 definition10 = new kd0(rootQualifier, reflection.b(MemoryInteractor.class), null, provider11, kind, emptyList);
                module.a(new r47(definition10, 0));
                UseCaseDefinitions provider12 = new UseCaseDefinitions(13);
                // PurchaseInteractor and SubscriptionInteractor get the manual second-type steps:
                // each kd0 gains its bound type in f, and module.c maps the key for
                // PurchaseRepository or SubscriptionStore to that definition's r47.
                kd0 definition11 = new kd0(rootQualifier, reflection.b(PurchaseInteractor.class), null, provider12, kind, emptyList);
                r47 instance1 = s63.i(definition11, module);
                u44 boundType = reflection.b(PurchaseRepository.class);
                definition11.f = CollectionsKt.c0(boundType, definition11.f);
                String key = new StringBuilder(v44.a(boundType)).append("::").append(rootQualifier).toString();
                Map mappings = module.c;
                mappings.put(key, instance1);
                UseCaseDefinitions provider13 = new UseCaseDefinitions(14);
                kd0 definition12 = new kd0(rootQualifier, reflection.b(SubscriptionInteractor.class), null, provider13, kind, emptyList);
                r47 instance2 = s63.i(definition12, module);
                u44 boundType1 = reflection.b(SubscriptionStore.class);
                definition12.f = CollectionsKt.c0(boundType1, definition12.f);
                mappings.put(new StringBuilder(v44.a(boundType1)).append("::").append(rootQualifier).toString(), instance2);
                // The case ends with UseCaseDefinitions 3 to 5, so across the case the
                // UseCaseDefinitions indices 3 to 14 are each used once, but not in ascending
                // order.
                UseCaseDefinitions provider14 = new UseCaseDefinitions(3);
                kd0 definition13 = new kd0(rootQualifier, reflection.b(AccountInteractor.class), null, provider14, kind, emptyList);
                module.a(new r47(definition13, 0));
                UseCaseDefinitions provider15 = new UseCaseDefinitions(4);
                kd0 definition14 = new kd0(rootQualifier, reflection.b(SearchInteractor.class), null, provider15, kind, emptyList);
                module.a(new r47(definition14, 0));
                UseCaseDefinitions provider16 = new UseCaseDefinitions(5);
                // HintsProvider is passed to s63.u with the module, and the result is not kept.
                s63.u(new kd0(rootQualifier, reflection.b(HintsProvider.class), null, provider16, kind, emptyList), module);
                return unit;
            }
            // Case 6 calls a on its y51 five times. Each call passes an element name, a y14
            // wrapping a vr3 with its own index from 6 to 10, and an empty list. The calls run in
            // a fixed order and each name is tied to one index, so reordering or renumbering
            // changes which vr3 each name gets.
            case 6: {
                y51 builder = (y51) obj;
                builder.getClass();
                vr3 primitiveDescriptor = new vr3(6);
                y14 deferredPrimitive = new y14(primitiveDescriptor);
                EmptyList emptyList = EmptyList.INSTANCE;
                builder.a("JsonPrimitive", deferredPrimitive, emptyList);
                vr3 nullDescriptor = new vr3(7);
                builder.a("JsonNull", new y14(nullDescriptor), emptyList);
                vr3 literalDescriptor = new vr3(8);
                builder.a("JsonLiteral", new y14(literalDescriptor), emptyList);
                vr3 objectDescriptor = new vr3(9);
                builder.a("JsonObject", new y14(objectDescriptor), emptyList);
                vr3 arrayDescriptor = new vr3(10);
                builder.a("JsonArray", new y14(arrayDescriptor), emptyList);
                return unit;
            }
            // Case 7 turns a map entry into text and returns that String rather than Unit. zd7.a
            // writes the key into the builder, then a colon and the value's text follow. For a key
            // k and value v, the result is whatever zd7.a appends for k, then ':', then v's
            // toString().
            case 7: {
                Map.Entry entry = (Map.Entry) obj;
                // A null entry throws NullPointerException here. Afterwards the key must be a
                // String and the value a u14, or the casts throw ClassCastException.
                entry.getClass();
                String str = (String) entry.getKey();
                u14 element = (u14) entry.getValue();
                StringBuilder sb = new StringBuilder();
                zd7.a(str, sb);
                sb.append(':');
                // StringBuilder.append(Object) writes "null" for a null value, so an entry with a
                // null element still produces text.
                sb.append(element);
                return sb.toString();
            }
            // Cases 8 to 16 share one shape: each takes a kd0, rejects null through getClass(),
            // and assigns to f the list CollectionsKt.c0 builds from one extra type and the
            // current list. Case 8 adds AnalyticsTracker and leaves g unchanged.
            case 8: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(AnalyticsTracker.class), types);
                return unit;
            }
            // Case 9 adds DeviceInfoProvider.
            case 9: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(DeviceInfoProvider.class), types);
                return unit;
            }
            // Case 10 adds SettingsStore.
            case 10: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(SettingsStore.class), types);
                return unit;
            }
            // Case 11 adds NotificationTracker.
            case 11: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(NotificationTracker.class), types);
                return unit;
            }
            // Case 12 adds ChatTracker.
            case 12: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(ChatTracker.class), types);
                return unit;
            }
            // Case 13 adds FollowUpTracker.
            case 13: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(FollowUpTracker.class), types);
                return unit;
            }
            // Case 14 adds ThemeProvider.
            case 14: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(ThemeProvider.class), types);
                return unit;
            }
            // Case 15 adds AppVersionProvider.
            case 15: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(AppVersionProvider.class), types);
                return unit;
            }
            // Case 16 adds UsageTracker, with the same steps as cases 8 to 15.
            case 16: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(UsageTracker.class), types);
                return unit;
            }
            // Case 17 registers the three upgrade types. UpgradeManager goes through s63.i and is
            // added to module.b, UpgradeChecker is registered plainly, and UpgradeRepository goes
            // through s63.u.
            case 17: {
                y35 module = (y35) obj;
                module.getClass();
                // UpgradeManager takes DatabaseDefinitions(8), while the other two upgrade types
                // use StorageDefinitions 4 and 5.
                DatabaseDefinitions provider = new DatabaseDefinitions(8);
                ae7 rootQualifier = nr6.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf6 reflection = mf6.a;
                r47 instance = s63.i(new kd0(rootQualifier, reflection.b(UpgradeManager.class), null, provider, kind, emptyList), module);
                module.b.add(instance);
                StorageDefinitions provider1 = new StorageDefinitions(4);
                kd0 definition = new kd0(rootQualifier, reflection.b(UpgradeChecker.class), null, provider1, kind, emptyList);
                module.a(new r47(definition, 0));
                StorageDefinitions provider2 = new StorageDefinitions(5);
                s63.u(new kd0(rootQualifier, reflection.b(UpgradeRepository.class), null, provider2, kind, emptyList), module);
                return unit;
            }
            // Case 18 registers the update, datastore, work and billing singletons.
            case 18: {
                y35 module = (y35) obj;
                module.getClass();
                DatabaseDefinitions provider = new DatabaseDefinitions(9);
                ae7 rootQualifier = nr6.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf6 reflection = mf6.a;
                // UpdateCoordinator is registered first, through s63.u. module.b is only read into
                // eagerInstances after this, and in this case only the backup-qualified fv1 is
                // added to it.
                s63.u(new kd0(rootQualifier, reflection.b(UpdateCoordinator.class), null, provider, kind, emptyList), module);
                AbstractCollection eagerInstances = module.b;
                DatabaseDefinitions provider1 = new DatabaseDefinitions(10);
                // fv1 is registered twice in this case: first with no qualifier through provider
                // 10, then under the backup_datastore qualifier through provider 11. The qualifier
                // is the only thing that tells the two definitions apart.
                kd0 definition = new kd0(rootQualifier, reflection.b(fv1.class), null, provider1, kind, emptyList);
                module.a(new r47(definition, 0));
                // The backup qualifier is built from this fixed name alone.
                ae7 backupQualifier = new ae7("backup_datastore");
                DatabaseDefinitions provider2 = new DatabaseDefinitions(11);
                kd0 definition1 = new kd0(rootQualifier, reflection.b(fv1.class), backupQualifier, provider2, kind, emptyList);
                // This r47 is kept in a local so the same object can be both registered with
                // module.a and added to eagerInstances, without going through s63.i.
                r47 instance = new r47(definition1, 0);
                module.a(instance);
                eagerInstances.add(instance);
                DatabaseDefinitions provider3 = new DatabaseDefinitions(12);
                kd0 definition2 = new kd0(rootQualifier, reflection.b(WorkEnqueuer.class), null, provider3, kind, emptyList);
                module.a(new r47(definition2, 0));
                StorageDefinitions provider4 = new StorageDefinitions(7);
                // BillingClientWrapper takes StorageDefinitions(7) and is registered before
                // BillingRepository, which has index 6, so indices here do not follow registration
                // order.
                kd0 definition3 = new kd0(rootQualifier, reflection.b(BillingClientWrapper.class), null, provider4, kind, emptyList);
                module.a(new r47(definition3, 0));
                // KoinModules(19) is the option for BillingRepository. Case 19 adds
                // ChatUseCaseSource to the kd0's f list and sets g to true.
                KoinModules options = new KoinModules(19);
                StorageDefinitions provider5 = new StorageDefinitions(6);
                r47 instance1 = s63.i(new kd0(rootQualifier, reflection.b(BillingRepository.class), null, provider5, kind, emptyList), module);
                pg4.u(new p84(module, instance1), options);
                StorageDefinitions provider6 = new StorageDefinitions(8);
                // BillingManager is passed to s63.u and closes the case.
                s63.u(new kd0(rootQualifier, reflection.b(BillingManager.class), null, provider6, kind, emptyList), module);
                return unit;
            }
            // Case 19 is the option lambda used by case 18. Unlike cases 8 to 16, it also sets the
            // kd0's g flag to true, and it does this before f is rewritten.
            case 19: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                definition.g = true;
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(ChatUseCaseSource.class), types);
                return unit;
            }
            // Case 20 registers GeniusDatabase and its DAO types as singletons. Each is registered
            // plainly except SearchDao at the end.
            case 20: {
                y35 module = (y35) obj;
                module.getClass();
                DatabaseDefinitions provider = new DatabaseDefinitions(22);
                ae7 rootQualifier = nr6.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf6 reflection = mf6.a;
                // GeniusDatabase takes DatabaseDefinitions(22), out of sequence with the DAOs,
                // which use 13 to 21 and then 23 to 29. Index 22 therefore belongs to the database
                // entry and has to move with it.
                kd0 definition = new kd0(rootQualifier, reflection.b(GeniusDatabase.class), null, provider, kind, emptyList);
                module.a(new r47(definition, 0));
                DatabaseDefinitions provider1 = new DatabaseDefinitions(13);
                kd0 definition1 = new kd0(rootQualifier, reflection.b(ChatDao.class), null, provider1, kind, emptyList);
                module.a(new r47(definition1, 0));
                DatabaseDefinitions provider2 = new DatabaseDefinitions(14);
                kd0 definition2 = new kd0(rootQualifier, reflection.b(AssistantDao.class), null, provider2, kind, emptyList);
                module.a(new r47(definition2, 0));
                DatabaseDefinitions provider3 = new DatabaseDefinitions(15);
                kd0 definition3 = new kd0(rootQualifier, reflection.b(MessageDao.class), null, provider3, kind, emptyList);
                module.a(new r47(definition3, 0));
                DatabaseDefinitions provider4 = new DatabaseDefinitions(16);
                kd0 definition4 = new kd0(rootQualifier, reflection.b(TaskDao.class), null, provider4, kind, emptyList);
                module.a(new r47(definition4, 0));
                DatabaseDefinitions provider5 = new DatabaseDefinitions(17);
                kd0 definition5 = new kd0(rootQualifier, reflection.b(DiscoverDao.class), null, provider5, kind, emptyList);
                module.a(new r47(definition5, 0));
                DatabaseDefinitions provider6 = new DatabaseDefinitions(18);
                kd0 definition6 = new kd0(rootQualifier, reflection.b(ImageDao.class), null, provider6, kind, emptyList);
                module.a(new r47(definition6, 0));
                DatabaseDefinitions provider7 = new DatabaseDefinitions(19);
                kd0 definition7 = new kd0(rootQualifier, reflection.b(AttachmentDao.class), null, provider7, kind, emptyList);
                module.a(new r47(definition7, 0));
                DatabaseDefinitions provider8 = new DatabaseDefinitions(20);
                kd0 definition8 = new kd0(rootQualifier, reflection.b(PromptDao.class), null, provider8, kind, emptyList);
                module.a(new r47(definition8, 0));
                DatabaseDefinitions provider9 = new DatabaseDefinitions(21);
                kd0 definition9 = new kd0(rootQualifier, reflection.b(MemoryDao.class), null, provider9, kind, emptyList);
                module.a(new r47(definition9, 0));
                // VoiceDao takes index 23, continuing after MemoryDao's 21 because 22 went to
                // GeniusDatabase.
                DatabaseDefinitions provider10 = new DatabaseDefinitions(23);
                kd0 definition10 = new kd0(rootQualifier, reflection.b(VoiceDao.class), null, provider10, kind, emptyList);
                module.a(new r47(definition10, 0));
                DatabaseDefinitions provider11 = new DatabaseDefinitions(24);
                kd0 definition11 = new kd0(rootQualifier, reflection.b(MetaDao.class), null, provider11, kind, emptyList);
                module.a(new r47(definition11, 0));
                DatabaseDefinitions provider12 = new DatabaseDefinitions(25);
                kd0 definition12 = new kd0(rootQualifier, reflection.b(UserDao.class), null, provider12, kind, emptyList);
                module.a(new r47(definition12, 0));
                DatabaseDefinitions provider13 = new DatabaseDefinitions(26);
                kd0 definition13 = new kd0(rootQualifier, reflection.b(LimitsDao.class), null, provider13, kind, emptyList);
                module.a(new r47(definition13, 0));
                DatabaseDefinitions provider14 = new DatabaseDefinitions(27);
                kd0 definition14 = new kd0(rootQualifier, reflection.b(ReviewDao.class), null, provider14, kind, emptyList);
                module.a(new r47(definition14, 0));
                DatabaseDefinitions provider15 = new DatabaseDefinitions(28);
                kd0 definition15 = new kd0(rootQualifier, reflection.b(ContentDao.class), null, provider15, kind, emptyList);
                module.a(new r47(definition15, 0));
                DatabaseDefinitions provider16 = new DatabaseDefinitions(29);
                kd0 definition16 = new kd0(rootQualifier, reflection.b(HistoryDao.class), null, provider16, kind, emptyList);
                module.a(new r47(definition16, 0));
                ServiceDefinitions provider17 = new ServiceDefinitions(0);
                // SearchDao closes the case with a ServiceDefinitions(0) provider, passed to
                // s63.u.
                s63.u(new kd0(rootQualifier, reflection.b(SearchDao.class), null, provider17, kind, emptyList), module);
                return unit;
            }
            // Case 21 registers the remote and local data sources, caches and stores. Most are
            // singletons; the final group of eight uses Kind.Factory.
            case 21: {
                y35 module = (y35) obj;
                module.getClass();
                StorageDefinitions provider = new StorageDefinitions(27);
                ae7 rootQualifier = nr6.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf6 reflection = mf6.a;
                kd0 definition = new kd0(rootQualifier, reflection.b(RemoteBannerDataSource.class), null, provider, kind, emptyList);
                module.a(new r47(definition, 0));
                DataSourceDefinitions provider1 = new DataSourceDefinitions(8);
                kd0 definition1 = new kd0(rootQualifier, reflection.b(BannerCache.class), null, provider1, kind, emptyList);
                module.a(new r47(definition1, 0));
                ServiceDefinitions provider2 = new ServiceDefinitions(3);
                // RemoteConfigSource goes through s63.i so that its r47 can be added to module.b.
                // module.b is then held as eagerInstances for three further additions in this
                // case.
                r47 instance = s63.i(new kd0(rootQualifier, reflection.b(RemoteConfigSource.class), null, provider2, kind, emptyList), module);
                AbstractCollection eagerInstances = module.b;
                eagerInstances.add(instance);
                DataSourceDefinitions provider3 = new DataSourceDefinitions(19);
                kd0 definition2 = new kd0(rootQualifier, reflection.b(ContentCache.class), null, provider3, kind, emptyList);
                module.a(new r47(definition2, 0));
                DataSourceDefinitions provider4 = new DataSourceDefinitions(20);
                kd0 definition3 = new kd0(rootQualifier, reflection.b(SharedPrefsStore.class), null, provider4, kind, emptyList);
                module.a(new r47(definition3, 0));
                ServiceDefinitions provider5 = new ServiceDefinitions(5);
                kd0 definition4 = new kd0(rootQualifier, reflection.b(CacheDataSource.class), null, provider5, kind, emptyList);
                module.a(new r47(definition4, 0));
                DataSourceDefinitions provider6 = new DataSourceDefinitions(21);
                kd0 definition5 = new kd0(rootQualifier, reflection.b(RemoteChatDataSource.class), null, provider6, kind, emptyList);
                module.a(new r47(definition5, 0));
                DataSourceDefinitions provider7 = new DataSourceDefinitions(22);
                kd0 definition6 = new kd0(rootQualifier, reflection.b(RemoteAttachDataSource.class), null, provider7, kind, emptyList);
                module.a(new r47(definition6, 0));
                DataSourceDefinitions provider8 = new DataSourceDefinitions(23);
                kd0 definition7 = new kd0(rootQualifier, reflection.b(RemotePromptDataSource.class), null, provider8, kind, emptyList);
                module.a(new r47(definition7, 0));
                DataSourceDefinitions provider9 = new DataSourceDefinitions(24);
                kd0 definition8 = new kd0(rootQualifier, reflection.b(RemoteImagePromptsDataSource.class), null, provider9, kind, emptyList);
                module.a(new r47(definition8, 0));
                DataSourceDefinitions provider10 = new DataSourceDefinitions(25);
                kd0 definition9 = new kd0(rootQualifier, reflection.b(LocalImagePromptsDataSource.class), null, provider10, kind, emptyList);
                module.a(new r47(definition9, 0));
                StorageDefinitions provider11 = new StorageDefinitions(17);
                kd0 definition10 = new kd0(rootQualifier, reflection.b(RemoteDiscoverDataSource.class), null, provider11, kind, emptyList);
                module.a(new r47(definition10, 0));
                StorageDefinitions provider12 = new StorageDefinitions(18);
                kd0 definition11 = new kd0(rootQualifier, reflection.b(RemoteAssistantsDataSource.class), null, provider12, kind, emptyList);
                module.a(new r47(definition11, 0));
                StorageDefinitions provider13 = new StorageDefinitions(19);
                kd0 definition12 = new kd0(rootQualifier, reflection.b(RemoteUserInfoDataSource.class), null, provider13, kind, emptyList);
                module.a(new r47(definition12, 0));
                ServiceDefinitions provider14 = new ServiceDefinitions(6);
                kd0 definition13 = new kd0(rootQualifier, reflection.b(RemoteTextToImageDataSource.class), null, provider14, kind, emptyList);
                module.a(new r47(definition13, 0));
                StorageDefinitions provider15 = new StorageDefinitions(20);
                kd0 definition14 = new kd0(rootQualifier, reflection.b(RemoteMusicDataSource.class), null, provider15, kind, emptyList);
                module.a(new r47(definition14, 0));
                StorageDefinitions provider16 = new StorageDefinitions(21);
                kd0 definition15 = new kd0(rootQualifier, reflection.b(RemoteTaskDataSource.class), null, provider16, kind, emptyList);
                module.a(new r47(definition15, 0));
                StorageDefinitions provider17 = new StorageDefinitions(22);
                kd0 definition16 = new kd0(rootQualifier, reflection.b(LocalTaskDataSource.class), null, provider17, kind, emptyList);
                module.a(new r47(definition16, 0));
                StorageDefinitions provider18 = new StorageDefinitions(23);
                kd0 definition17 = new kd0(rootQualifier, reflection.b(RemoteUserInfoApi.class), null, provider18, kind, emptyList);
                module.a(new r47(definition17, 0));
                StorageDefinitions provider19 = new StorageDefinitions(24);
                kd0 definition18 = new kd0(rootQualifier, reflection.b(UserInfoRepository.class), null, provider19, kind, emptyList);
                module.a(new r47(definition18, 0));
                StorageDefinitions provider20 = new StorageDefinitions(25);
                kd0 definition19 = new kd0(rootQualifier, reflection.b(LocalUserInfoDataSource.class), null, provider20, kind, emptyList);
                module.a(new r47(definition19, 0));
                StorageDefinitions provider21 = new StorageDefinitions(26);
                kd0 definition20 = new kd0(rootQualifier, reflection.b(LocalOnboardingDataSource.class), null, provider21, kind, emptyList);
                module.a(new r47(definition20, 0));
                StorageDefinitions provider22 = new StorageDefinitions(28);
                kd0 definition21 = new kd0(rootQualifier, reflection.b(SettingsDataSource.class), null, provider22, kind, emptyList);
                module.a(new r47(definition21, 0));
                StorageDefinitions provider23 = new StorageDefinitions(29);
                kd0 definition22 = new kd0(rootQualifier, reflection.b(SessionDataSource.class), null, provider23, kind, emptyList);
                module.a(new r47(definition22, 0));
                DataSourceDefinitions provider24 = new DataSourceDefinitions(0);
                kd0 definition23 = new kd0(rootQualifier, reflection.b(HistoryDataSource.class), null, provider24, kind, emptyList);
                module.a(new r47(definition23, 0));
                DataSourceDefinitions provider25 = new DataSourceDefinitions(1);
                kd0 definition24 = new kd0(rootQualifier, reflection.b(LocaleProvider.class), null, provider25, kind, emptyList);
                module.a(new r47(definition24, 0));
                DataSourceDefinitions provider26 = new DataSourceDefinitions(2);
                kd0 definition25 = new kd0(rootQualifier, reflection.b(RemoteMemoryDataSource.class), null, provider26, kind, emptyList);
                module.a(new r47(definition25, 0));
                DataSourceDefinitions provider27 = new DataSourceDefinitions(3);
                kd0 definition26 = new kd0(rootQualifier, reflection.b(FilesDataSource.class), null, provider27, kind, emptyList);
                module.a(new r47(definition26, 0));
                DataSourceDefinitions provider28 = new DataSourceDefinitions(4);
                kd0 definition27 = new kd0(rootQualifier, reflection.b(LocalTextToImageDataSource.class), null, provider28, kind, emptyList);
                module.a(new r47(definition27, 0));
                DataSourceDefinitions provider29 = new DataSourceDefinitions(5);
                kd0 definition28 = new kd0(rootQualifier, reflection.b(LocalPhotoCasesDataSource.class), null, provider29, kind, emptyList);
                module.a(new r47(definition28, 0));
                DataSourceDefinitions provider30 = new DataSourceDefinitions(6);
                kd0 definition29 = new kd0(rootQualifier, reflection.b(DeviceStorage.class), null, provider30, kind, emptyList);
                module.a(new r47(definition29, 0));
                DataSourceDefinitions provider31 = new DataSourceDefinitions(7);
                kd0 definition30 = new kd0(rootQualifier, reflection.b(LocalUserInfoStore.class), null, provider31, kind, emptyList);
                module.a(new r47(definition30, 0));
                DataSourceDefinitions provider32 = new DataSourceDefinitions(9);
                kd0 definition31 = new kd0(rootQualifier, reflection.b(RemoteSystemInstructionsDataSource.class), null, provider32, kind, emptyList);
                module.a(new r47(definition31, 0));
                DataSourceDefinitions provider33 = new DataSourceDefinitions(10);
                kd0 definition32 = new kd0(rootQualifier, reflection.b(ChatOptionsStore.class), null, provider33, kind, emptyList);
                module.a(new r47(definition32, 0));
                ServiceDefinitions provider34 = new ServiceDefinitions(7);
                kd0 definition33 = new kd0(rootQualifier, reflection.b(LocalAssistantsDataSource.class), null, provider34, kind, emptyList);
                // The r47 is kept in instance1 so the same object is both registered with module.a
                // and added to eagerInstances.
                r47 instance1 = new r47(definition33, 0);
                module.a(instance1);
                eagerInstances.add(instance1);
                ServiceDefinitions provider35 = new ServiceDefinitions(8);
                kd0 definition34 = new kd0(rootQualifier, reflection.b(LocalPromptsDataSource.class), null, provider35, kind, emptyList);
                module.a(new r47(definition34, 0));
                ServiceDefinitions provider36 = new ServiceDefinitions(9);
                kd0 definition35 = new kd0(rootQualifier, reflection.b(LocalImagePromptsDataSource.class), null, provider36, kind, emptyList);
                module.a(new r47(definition35, 0));
                ServiceDefinitions provider37 = new ServiceDefinitions(10);
                kd0 definition36 = new kd0(rootQualifier, reflection.b(LocalAssistantsCache.class), null, provider37, kind, emptyList);
                module.a(new r47(definition36, 0));
                ServiceDefinitions provider38 = new ServiceDefinitions(11);
                kd0 definition37 = new kd0(rootQualifier, reflection.b(LocalDiscoverDataSource.class), null, provider38, kind, emptyList);
                module.a(new r47(definition37, 0));
                DataSourceDefinitions provider39 = new DataSourceDefinitions(11);
                kd0 definition38 = new kd0(rootQualifier, reflection.b(LocalPhotoCasesCache.class), null, provider39, kind, emptyList);
                module.a(new r47(definition38, 0));
                DataSourceDefinitions provider40 = new DataSourceDefinitions(12);
                kd0 definition39 = new kd0(rootQualifier, reflection.b(LocalReviewDataSource.class), null, provider40, kind, emptyList);
                module.a(new r47(definition39, 0));
                DataSourceDefinitions provider41 = new DataSourceDefinitions(13);
                kd0 definition40 = new kd0(rootQualifier, reflection.b(LocalVoiceDataSource.class), null, provider41, kind, emptyList);
                module.a(new r47(definition40, 0));
                DataSourceDefinitions provider42 = new DataSourceDefinitions(14);
                kd0 definition41 = new kd0(rootQualifier, reflection.b(LocalVoiceSettings.class), null, provider42, kind, emptyList);
                module.a(new r47(definition41, 0));
                DataSourceDefinitions provider43 = new DataSourceDefinitions(15);
                kd0 definition42 = new kd0(rootQualifier, reflection.b(LocalAccountDataSource.class), null, provider43, kind, emptyList);
                module.a(new r47(definition42, 0));
                DataSourceDefinitions provider44 = new DataSourceDefinitions(16);
                kd0 definition43 = new kd0(rootQualifier, reflection.b(FlagsDataSource.class), null, provider44, kind, emptyList);
                module.a(new r47(definition43, 0));
                ServiceDefinitions provider45 = new ServiceDefinitions(1);
                kd0 definition44 = new kd0(rootQualifier, reflection.b(LocalSystemInstructionsDataSource.class), null, provider45, kind, emptyList);
                module.a(new r47(definition44, 0));
                ServiceDefinitions provider46 = new ServiceDefinitions(2);
                kd0 definition45 = new kd0(rootQualifier, reflection.b(ConfigDataSource.class), null, provider46, kind, emptyList);
                // ConfigDataSource, and LocalDeepSearchDataSource just below, follow the same
                // hand-built pattern. With LocalAssistantsDataSource and RemoteConfigSource, they
                // make four module.b additions in this case.
                r47 instance2 = new r47(definition45, 0);
                module.a(instance2);
                eagerInstances.add(instance2);
                ServiceDefinitions provider47 = new ServiceDefinitions(4);
                kd0 definition46 = new kd0(rootQualifier, reflection.b(LocalDeepSearchDataSource.class), null, provider47, kind, emptyList);
                r47 instance3 = new r47(definition46, 0);
                module.a(instance3);
                eagerInstances.add(instance3);
                DataSourceDefinitions provider48 = new DataSourceDefinitions(17);
                kd0 definition47 = new kd0(rootQualifier, reflection.b(StatsDataSource.class), null, provider48, kind, emptyList);
                module.a(new r47(definition47, 0));
                DataSourceDefinitions provider49 = new DataSourceDefinitions(18);
                kd0 definition48 = new kd0(rootQualifier, reflection.b(DraftsDataSource.class), null, provider49, kind, emptyList);
                module.a(new r47(definition48, 0));
                StorageDefinitions provider50 = new StorageDefinitions(9);
                // Every definition from here on uses Kind.Factory and is wrapped in mn2 instead of
                // r47. In Koin, the factory kind means a new instance is made on each request
                // rather than one shared singleton, so changing the kind of these entries changes
                // whether callers share state.
                Kind factoryKind = Kind.Factory;
                kd0 definition49 = new kd0(rootQualifier, reflection.b(LocalContentDataSource.class), null, provider50, factoryKind, emptyList);
                // mn2 is built from the same kd0 and 0 that an r47 would take, and goes through
                // module.a. None of the eight factory entries is added to eagerInstances.
                module.a(new mn2(definition49, 0));
                StorageDefinitions provider51 = new StorageDefinitions(10);
                kd0 definition50 = new kd0(rootQualifier, reflection.b(LocalMetaDataSource.class), null, provider51, factoryKind, emptyList);
                module.a(new mn2(definition50, 0));
                StorageDefinitions provider52 = new StorageDefinitions(11);
                kd0 definition51 = new kd0(rootQualifier, reflection.b(LocalContentCache.class), null, provider52, factoryKind, emptyList);
                module.a(new mn2(definition51, 0));
                StorageDefinitions provider53 = new StorageDefinitions(12);
                kd0 definition52 = new kd0(rootQualifier, reflection.b(RemoteContentDataSource.class), null, provider53, factoryKind, emptyList);
                module.a(new mn2(definition52, 0));
                StorageDefinitions provider54 = new StorageDefinitions(13);
                kd0 definition53 = new kd0(rootQualifier, reflection.b(RemoteMetaDataSource.class), null, provider54, factoryKind, emptyList);
                module.a(new mn2(definition53, 0));
                StorageDefinitions provider55 = new StorageDefinitions(14);
                kd0 definition54 = new kd0(rootQualifier, reflection.b(ContentRepository.class), null, provider55, factoryKind, emptyList);
                module.a(new mn2(definition54, 0));
                StorageDefinitions provider56 = new StorageDefinitions(15);
                kd0 definition55 = new kd0(rootQualifier, reflection.b(LocalLimitsDataSource.class), null, provider56, factoryKind, emptyList);
                module.a(new mn2(definition55, 0));
                StorageDefinitions provider57 = new StorageDefinitions(16);
                kd0 definition56 = new kd0(rootQualifier, reflection.b(RemoteLimitsDataSource.class), null, provider57, factoryKind, emptyList);
                module.a(new mn2(definition56, 0));
                return unit;
            }
            // Case 22 registers converter and retention singletons and two String values.
            case 22: {
                y35 module = (y35) obj;
                module.getClass();
                ServiceDefinitions provider = new ServiceDefinitions(12);
                ae7 rootQualifier = nr6.c;
                Kind kind = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                nf6 reflection = mf6.a;
                kd0 definition = new kd0(rootQualifier, reflection.b(MultiConverter.class), null, provider, kind, emptyList);
                module.a(new r47(definition, 0));
                ServiceDefinitions provider1 = new ServiceDefinitions(13);
                s63.u(new kd0(rootQualifier, reflection.b(DefaultRetentionSettings.class), null, provider1, kind, emptyList), module);
                // Two String definitions are made in this case, so each needs its own qualifier.
                // ClientTags.BASE_API_URL and ClientTags.CONTENT_ENV are the third kd0 argument
                // and are the only thing that keeps the two apart.
                ae7 baseUrlQualifier = ClientTags.BASE_API_URL;
                ServiceDefinitions provider2 = new ServiceDefinitions(14);
                s63.u(new kd0(rootQualifier, reflection.b(String.class), baseUrlQualifier, provider2, kind, emptyList), module);
                ae7 contentEnvQualifier = ClientTags.CONTENT_ENV;
                ServiceDefinitions provider3 = new ServiceDefinitions(15);
                s63.u(new kd0(rootQualifier, reflection.b(String.class), contentEnvQualifier, provider3, kind, emptyList), module);
                return unit;
            }
            // Case 23 hands the module to registerRepositories, which holds that body in a method
            // of its own.
            case 23:
                return registerRepositories(obj);
            // Option for JsonFactory in registerRepositories: adds ChatMessagesSource and leaves g
            // unchanged.
            case 24: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(ChatMessagesSource.class), types);
                return unit;
            }
            // Option for NetworkMonitor in registerRepositories: adds LongTapRepository.
            case 25: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(LongTapRepository.class), types);
                return unit;
            }
            // Option for FeatureConfigHolder in registerRepositories: adds FeatureConfigSource.
            case 26: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(FeatureConfigSource.class), types);
                return unit;
            }
            // Option for GeniusGoogleBillingService in registerRepositories: adds BillingService.
            case 27: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(BillingService.class), types);
                return unit;
            }
            // Option for GeniusThemeModeSettingsManager in registerRepositories; the body is in
            // addSecondaryType.
            case 28:
                return addSecondaryType(obj);
            // The default branch serves index 29, which registerRepositories uses as the option
            // for GeniusAppStateManager, and also any other unmatched index. It adds
            // ApiKeyProvider first and then sets g to true, the reverse of the order in case 19.
            default: {
                kd0 definition = (kd0) obj;
                definition.getClass();
                List types = definition.f;
                definition.f = CollectionsKt.c0(mf6.a.b(ApiKeyProvider.class), types);
                definition.g = true;
                return unit;
            }
        }
    }
}
