package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.Flow2;
import unnamed.FlowSwitch;
import unnamed.ClockProvider;
import unnamed.TaskDispatcher;
import unnamed.ApiClient;
import unnamed.SubscriptionStore;
import unnamed.MappingFlow;
import unnamed.DispatcherHolder;
import unnamed.ColorUtils;
import unnamed.PromptMapper;
import unnamed.TransformingFlow;
import unnamed.CoroutineStart2;
import unnamed.SourceMapper;
import unnamed.FlowUtils2;
import unnamed.FlowBuilder;
import unnamed.FlowSwitchCollector;
import unnamed.ContentFlowTransform;

/**
 * Builds the data for a single trend collection screen.
 */
public final class GeniusTrendCollectionInteractor implements SubscriptionStore {
    public final PromptMapper contentRepository;
    public final ApiClient premiumManager;
    public final ClockProvider trendRepository;

    public GeniusTrendCollectionInteractor(ClockProvider trendRepository, PromptMapper contentRepository, ApiClient premiumManager) {
        Intrinsics.checkNotNullParameter(trendRepository, "trendRepository");
        Intrinsics.checkNotNullParameter(contentRepository, "contentRepository");
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        this.trendRepository = trendRepository;
        this.contentRepository = contentRepository;
        this.premiumManager = premiumManager;
    }

    /**
     * Combines the discover config, the items of collectionId, premium status and a value mapped
     * from the config data store. Any change in one of them produces a new emission.
     */
    public final FlowSwitchCollector getTrendCollectionFlow(String collectionId) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        GeniusDiscoverConfigRepository discoverConfigRepository = (GeniusDiscoverConfigRepository) this.trendRepository;
        Flow2 discoverConfig = discoverConfigRepository.observeDiscoverConfig();
        FlowSwitch configFlow = new FlowSwitch(discoverConfig, 20);
        GeniusContentInteractor contentInteractor = (GeniusContentInteractor) this.contentRepository;
        GeniusContentRepository content = contentInteractor.contentRepository;
        ContentLocalDataSource localDataSource = content.localDataSource;
        MappingFlow collectionItems = localDataSource.dao.observeByCollectionId(collectionId);
        ContentFlowTransform items = new ContentFlowTransform(collectionItems, localDataSource, 3);
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        CoroutineStart2 context = CoroutineStart2.INSTANCE;
        // Item loading and the data store mapping run on context rather than on the collector's
        // context.
        Flow2 itemsFlow = FlowUtils2.flowOn(items, context);
        Flow2 premiumFlow = SourceMapper.toFlow(((GeniusPremiumManager) this.premiumManager).isPremiumFlow);
        Flow2 data = discoverConfigRepository.localSource.dataStore.getData();
        // distinctUntilChanged keeps data store writes that leave the mapped value unchanged from
        // recombining the four sources.
        return ColorUtils.combine4(configFlow, itemsFlow, premiumFlow, FlowBuilder.distinctUntilChanged(FlowUtils2.flowOn(new TransformingFlow(data, 28), context)),
                new GeniusTrendCollectionInteractor$getTrendCollectionFlow$1(5, null));
    }
}
