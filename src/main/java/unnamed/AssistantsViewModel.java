/*
 * Builds the state for the assistants discover screen from six flows: discover data, the user's
 * assistants, premium status, a transformed discover config, cached content under the
 * "assistants/discover" key, and the dark-theme setting. The constructor resolves most of its lazy
 * dependencies at once, logs one screen-show event per instance, and picks an icon variant that
 * also seeds the initial state. FlowSwitchCollector merges the flows with this view model, and the
 * result is held in the view-model scope as discoverState. One-off events are sent into
 * eventChannel and read through eventFlow.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.discover.InnerScreenShowEvent$Unit;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepositoryImpl;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DiscoverConfigRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ThemeModeSettingsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.PremiumManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

public final class AssistantsViewModel extends ViewModel {
   
   /**
    * Shared text id built from the assistants_section_my_assistants string resource.
    */
   public static final TextId DEFAULT_SECTION = new TextId(R.string.assistants_section_my_assistants);
   public String selectedCategory;
   /**
    * Dependencies are held as Lazy. The constructor calls getValue on all of them but userRepo,
    * and on featureFlags only when the icon flag is off.
    */
   public final Lazy interactor;
   public final Lazy settingsRepo;
   public final Lazy dataRepo;
   public final Lazy userRepo;
   public final Lazy featureFlags;
   public final Lazy contentRepo;
   public final Lazy managerStore;
   public final Lazy analyticsTracker;
   public final Lazy iconVariantFlag;
   public final AssistantIconVariant iconVariant;
   public final ReadOnlyStateFlow discoverState;
   public final kotlinx.coroutines.channels.a eventChannel;
   public final ChannelAsFlow eventFlow;

   public AssistantsViewModel(Lazy interactor, Lazy settingsRepo, Lazy dataRepo, Lazy userRepo, Lazy featureFlags,
         Lazy contentRepo, Lazy managerStore, Lazy analyticsTracker, Lazy iconVariantFlag) {
      super();
      this.interactor = interactor;
      this.settingsRepo = settingsRepo;
      this.dataRepo = dataRepo;
      this.userRepo = userRepo;
      this.featureFlags = featureFlags;
      this.contentRepo = contentRepo;
      this.managerStore = managerStore;
      this.analyticsTracker = analyticsTracker;
      this.iconVariantFlag = iconVariantFlag;
      // Redesign wins if the icon flag is enabled. Otherwise a retry count of exactly 1 also gives
      // Redesign and any other count gives New; for example, flag off and count 2 yields New.
      this.iconVariant = ((IconVariantFlag) iconVariantFlag.getValue()).isEnabled() ? AssistantIconVariant.Redesign
            : ((FirebaseRemoteConfigSource) featureFlags.getValue()).getRetryCount() == 1
            ? AssistantIconVariant.Redesign : AssistantIconVariant.New;
      // This runs once per construction, so each new view model records one Assistants screen-show
      // event, subject to the check in trackIfConsented.
      AnalyticsClient client = ((AnalyticsWrapper) (AnalyticsProvider) analyticsTracker.getValue()).client;
      ScreenShowEvent event = new ScreenShowEvent(InnerScreenShowEvent$Unit.Assistants);
      ((AmplitudeAnalytics) client).trackIfConsented(event);
      Flow2 discoverFlow = ((DiscoverInteractor) interactor.getValue()).getDiscoverFlow();
      Flow2 assistantsFlow = ((AssistantRepositoryImpl) (AssistantRepository2) dataRepo.getValue()).getAssistantsFlow();
      Flow2 premiumFlow = UiActions.toFlow(((PremiumManager) (ApiClient) settingsRepo.getValue()).isPremiumFlow);
      Flow2 configData = ((DiscoverConfigRepository) ((DiscoverInteractor) interactor.getValue()).dataSource)
            .discoverLocalDataSource.dataStore.getData();
      // The config data passes through the transform and is moved to the given context, and
      // repeated equal values are dropped before combining.
      TransformingFlow transformed = new TransformingFlow(configData, 25);
      DefaultDispatcher dispatcher = AppDispatchers.DEFAULT;
      CoroutineStart2 context = CoroutineStart2.INSTANCE;
      Flow2 configFlow = FlowBuilder.distinctUntilChanged(FlowUtils2.flowOn(transformed, context));
      ContentLocalDatasource localDatasource = ((ContentDataInteractor) (PromptMapper) contentRepo.getValue())
            .contentRepository.localDatasource;
      MappingFlow contentQuery = localDatasource.dao.observeByKey("assistants/discover");
      // FlowSwitchCollector receives the flows in this array order. The content query is likewise
      // made distinct and moved to the same context.
      Flow2[] flows = {discoverFlow, assistantsFlow, premiumFlow, configFlow,
            FlowUtils2.flowOn(FlowBuilder.distinctUntilChanged(new ContentFlow(contentQuery, localDatasource, 1)), context),
            ((ThemeModeSettingsManager) (PreferenceHolder) managerStore.getValue()).isDarkThemeState};
      FlowSwitchCollector combined = new FlowSwitchCollector(3, flows, this);
      CoroutineScopeHolder2 scope = ViewModelKt.getViewModelScope(this);
      kotlinx.coroutines.flow.j started = new kotlinx.coroutines.flow.j(5000L, Long.MAX_VALUE);
      // This is computed after iconVariant is set, so the initial state already reflects the
      // chosen variant before any flow emits.
      boolean redesign = this.iconVariant == AssistantIconVariant.Redesign;
      // Until the combined flow emits, discoverState holds an empty grid with true and the
      // redesign flag.
      this.discoverState = kotlinx.coroutines.flow.d.p(combined, scope, started,
            new AssistantsUiState(new AssistantsGridUi(EmptyList.INSTANCE), true, redesign));
      this.eventChannel = ChannelFactory.create(-2, null, null, 6);
      this.eventFlow = new ChannelAsFlow(this.eventChannel);
   }
}
