/*
 * Builds a flow for one image-trend collection by id, joining the discover config, the locally
 * stored collection, the premium flag and the set of opened trends. Each combination is passed to
 * TrendCollectionTransformKt.transform. The constructor only stores its three collaborators, and
 * getTrendCollectionFlow casts them to concrete repository and interactor classes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusContentRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.content.ContentLocalDatasource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ApiClient;
import unnamed.ClockProvider;
import unnamed.ContentImageTrendsCollection;
import unnamed.DiscoverConfig;
import unnamed.PromptMapper;
import unnamed.SubscriptionStore;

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

    public final Flow getTrendCollectionFlow(String collectionId) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        GeniusDiscoverConfigRepository discoverConfigRepository = (GeniusDiscoverConfigRepository) this.trendRepository;
        Flow discoverConfig = discoverConfigRepository.observeDiscoverConfig();
        // Nothing is emitted until a non-null config exists.
        Flow configFlow = FlowKt.filterNotNull(discoverConfig);
        ContentDataInteractor contentInteractor = (ContentDataInteractor) this.contentRepository;
        GeniusContentRepository content = contentInteractor.getContentRepository();
        ContentLocalDatasource localDataSource = content.getLocalContentDataSource();
        Flow collectionItems = localDataSource.observeImageTrendsCollection(collectionId);
        // An unknown collection id yields no emission rather than an error.
        Flow items = FlowKt.filterNotNull(collectionItems);
        CoroutineContext context = Dispatchers.getIO();
        // flowOn moves the local read upstream onto the IO dispatcher; combine and transform run
        // in the collector's context.
        Flow itemsFlow = FlowKt.flowOn(items, context);
        Flow premiumFlow = ((GeniusPremiumManager) this.premiumManager).isPremiumFlow;
        Flow data = discoverConfigRepository.getConfigSource().getOpenedTrends();
        // combine waits for all four sources to emit once. The premium flow is not null-filtered,
        // so its initial null reaches transform as isPremium. distinctUntilChanged on the opened
        // set stops a repeated, equal set from recomputing.
        return FlowKt.combine(configFlow, itemsFlow, premiumFlow, FlowKt.distinctUntilChanged(FlowKt.flowOn(data, context)),
                (config, collection, isPremium, saved, continuation) -> TrendCollectionTransformKt.transform(
                        (ContentImageTrendsCollection) collection, (DiscoverConfig) config, (Boolean) isPremium, (Set<String>) saved));
    }
}
