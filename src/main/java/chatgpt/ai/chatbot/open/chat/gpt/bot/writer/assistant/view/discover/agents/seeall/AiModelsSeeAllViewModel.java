/*
 * Builds the state of the models see-all screen by combining five sources through
 * AiModelsSeeAllViewModel$state$1: the models interactor's discover flow, the user's access state,
 * owned models, a content-refresh trigger and the theme mode. Every derived flow is bound to
 * viewModelScope. The discover flow is held once as a ReadOnlySharedFlow and reused by the refresh
 * trigger, the state combination and a watcher for removed blocks. Events go out through a channel
 * wrapped as eventFlow, and extractItems pulls the rows of the first models section from a layout.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AppData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.UserStatusManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentInteractor;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ModelsInteractor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.j;

import unnamed.ApiClient;
import unnamed.BackgroundDispatcher;
import unnamed.ChannelAsFlow;
import unnamed.ChannelFactory;
import unnamed.DiscoverLayout;
import unnamed.DispatcherProvider;
import unnamed.Flow2;
import unnamed.FlowAdapters;
import unnamed.FlowContext;
import unnamed.FlowSwitch;
import unnamed.FlowSwitchCollector;
import unnamed.MappedFlow;
import unnamed.ModelsSection;
import unnamed.OnStartFlow;
import unnamed.Preconditions;
import unnamed.ReadOnlySharedFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.SeeAllBlockFlow;
import unnamed.SharedUtils;
import unnamed.SharingStartPolicy;
import unnamed.StandardDispatcher;
import unnamed.ThemeSettingsManager;
import unnamed.TransformingFlow;

public final class AiModelsSeeAllViewModel extends ViewModel {
    /**
     * Set together and consumed by OnResumeHandler kind 0, which launches the pending bot only
     * when the user has access and then nulls both fields either way.
     */
    public ChatBotType pendingChatBotType;
    public String pendingBotName;
    /**
     * The constructor reads every one of these lazies except configLazy, so those dependencies are
     * created together with the view model.
     */
    public final Lazy modelsInteractorLazy;
    public final Lazy configLazy;
    public final Lazy userStatusLazy;
    public final Lazy appDataLazy;
    public final Lazy modelManagerLazy;
    public final ReadOnlyStateFlow state;
    public final kotlinx.coroutines.channels.a eventChannel;
    public final ChannelAsFlow eventFlow;

    public AiModelsSeeAllViewModel(Lazy modelsInteractorLazy, Lazy configLazy, Lazy userStatusLazy, Lazy appDataLazy, Lazy modelManagerLazy) {
        super();
        StandardDispatcher defaultDispatcher = DispatcherProvider.standard;
        BackgroundDispatcher dispatcher = BackgroundDispatcher.instance;
        Preconditions.checkNotNull(modelsInteractorLazy, configLazy, userStatusLazy, appDataLazy, modelManagerLazy);
        dispatcher.getClass();
        this.modelsInteractorLazy = modelsInteractorLazy;
        this.configLazy = configLazy;
        this.userStatusLazy = userStatusLazy;
        this.appDataLazy = appDataLazy;
        this.modelManagerLazy = modelManagerLazy;
        // The discover flow is bound once to viewModelScope with a j(0, Long.MAX_VALUE) argument
        // and reused below by three consumers, instead of each one calling discoverFlow again.
        ReadOnlySharedFlow flowCache = kotlinx.coroutines.flow.d.o(((ModelsInteractor) modelsInteractorLazy.getValue())
                .discoverFlow(), ViewModelKt.getViewModelScope(this), new j(0L, Long.MAX_VALUE));
        // Variant 1 of SeeAllBlockFlow and the content state, each passed through asDistinctFlow,
        // are merged by refreshTransform. The result goes through FlowSwitchCollector and
        // FlowContext.flowOn with BackgroundDispatcher, and is held as a state flow in
        // viewModelScope.
        Flow2 flowByBlock = SharedUtils.asDistinctFlow(new SeeAllBlockFlow(flowCache, this, 1));
        ReadOnlyStateFlow contentState = ((ContentInteractor) ((AppData) appDataLazy.getValue()).interactor).contentState;
        Flow2 contentFlow = SharedUtils.asDistinctFlow(new TransformingFlow(contentState, 1));
        AiModelsSeeAllViewModel$contentRefreshTrigger$2 refreshTransform = new AiModelsSeeAllViewModel$contentRefreshTrigger$2(3, null);
        kotlinx.coroutines.flow.g combined = new kotlinx.coroutines.flow.g(flowByBlock, contentFlow, refreshTransform);
        ReadOnlyStateFlow contentRefreshTrigger = kotlinx.coroutines.flow.d.p(FlowContext.flowOn(new FlowSwitchCollector(0, combined, this), dispatcher),
                ViewModelKt.getViewModelScope(this), new j(0L, Long.MAX_VALUE), null);
        // The double cast means the object in userStatusLazy must be both an ApiClient and a
        // UserStatusManager.
        Flow2 accessFlow = FlowAdapters.toFlow(((UserStatusManager) (ApiClient) userStatusLazy.getValue()).accessState);
        Flow2 ownedStream = ((ModelsInteractor) modelsInteractorLazy.getValue()).ownedFlow();
        ThemeSettingsManager themeSettings = (ThemeSettingsManager) modelManagerLazy.getValue();
        themeSettings.getClass();
        ReadOnlyStateFlow themeModeState = ((GeniusThemeModeSettingsManager) themeSettings).themeModeState;
        Flow2 themeState = SharedUtils.asDistinctFlow(new MappedFlow(18, themeModeState, themeSettings));
        AiModelsSeeAllViewModel$state$1 stateTransform = new AiModelsSeeAllViewModel$state$1(this, null);
        Flow2[] flows = {flowCache, accessFlow, ownedStream, contentRefreshTrigger, themeState};
        FlowSwitchCollector combinedState = new FlowSwitchCollector(20, flows, stateTransform);
        this.state = kotlinx.coroutines.flow.d.p(new FlowSwitch(combinedState, 20), ViewModelKt.getViewModelScope(this), SharingStartPolicy.defaultPolicy, EmptyList.INSTANCE);
        this.eventChannel = ChannelFactory.createChannel(-2, null, null, 6);
        this.eventFlow = new ChannelAsFlow(this.eventChannel);
        // Variant 0 of SeeAllBlockFlow, de-duplicated and transformed, feeds onRemoval. The
        // resulting chain is handed to viewModelScope without being stored, so nothing else in the
        // class reads it.
        Flow2 blockChanges = SharedUtils.asDistinctFlow(new SeeAllBlockFlow(flowCache, this, 0));
        TransformingFlow removedBlocks = new TransformingFlow(blockChanges, 0);
        AiModelsSeeAllViewModel$observeBlockRemoval$3 onRemoval = new AiModelsSeeAllViewModel$observeBlockRemoval$3(this, null);
        kotlinx.coroutines.flow.d.m(new OnStartFlow(removedBlocks, onRemoval, 2), ViewModelKt.getViewModelScope(this));
    }

    // Items of the first models section in the layout, or an empty list
    public static List extractItems(DiscoverLayout discoverLayout) {
        Iterable blocks = discoverLayout.content.blocks;
        ArrayList list = new ArrayList<>();
        for (Object o : blocks) {
            if (o instanceof ModelsSection) {
                list.add(o);
            }
        }
        // Only the first models section counts and later ones are ignored; for example, blocks
        // holding two models sections yield the first one's items.
        ModelsSection section = (ModelsSection) CollectionsKt.firstOrNull(list);
        List items;
        if (section != null) {
            items = section.items;
        } else {
            items = null;
        }
        // A layout with no models section, or a section whose items are null, gives EmptyList, so
        // callers never get null.
        return items == null ? EmptyList.INSTANCE : items;
    }
}
