/*
 * Fills the Discover list. When invoked with a ListScope, it walks the blocks in order and handles
 * four block kinds. For each block it emits either a grid section through
 * StateFlowFactory.gridSection or a single item that wraps the whole block, then a fixed trailing
 * item for that kind. The click, more and navigation callbacks in the fields are only passed on to
 * the renderers built here, and invoke calls none of them. feedLayouts is read only in the grid
 * branches, once per feed name.
 */
package unnamed;

import android.content.Context;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.scroll.FeedName;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.model.AgentBlockLayout;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function1 over a ListScope. invoke returns Unit.INSTANCE after all blocks, or null
 * when a block matches no known kind.
 */
public final class DiscoverBlockRenderer implements Function1 {
    /**
     * Each element must be a ModelsContent, PromoContent, AssistantsContent or AiTools2. Items are
     * emitted in list order.
     */
    public final List blocks;
    /**
     * The same column count goes to every grid section.
     */
    public final int spanCount;
    /**
     * Keyed by FeedName. Only the models, assistants and tools grid branches read it.
     */
    public final Map feedLayouts;
    public final Function0 onModelsMore;
    public final Function0 onAssistantsMore;
    /**
     * In the assistants grid this goes to gridSection in the slot where models and tools pass
     * their more callback, while onAssistantsMore goes to each item renderer instead.
     */
    public final Function0 onAssistantsClick;
    public final Function2 onItemClick;
    public final Function0 onToolsMore;
    public final Function2 onModelItemClick;
    public final Context context;
    public final Function1 navigate;
    public final TripleArgFunction navigator;
    public final MoreAction eventSink;
    public final Function1 onPromoClick;
    public final Function2 onAssistantItemClick;
    public final Function2 onToolItemClick;

    public DiscoverBlockRenderer(List blocks, int spanCount, Map feedLayouts, Function0 onModelsMore, Function0 onAssistantsMore, Function0 onAssistantsClick, Function2 onItemClick, Function0 onToolsMore, Function2 onModelItemClick, Context context, Function1 navigate, TripleArgFunction navigator, MoreAction eventSink, Function1 onPromoClick, Function2 onAssistantItemClick, Function2 onToolItemClick) {
        this.blocks = blocks;
        this.spanCount = spanCount;
        this.feedLayouts = feedLayouts;
        this.onModelsMore = onModelsMore;
        this.onAssistantsMore = onAssistantsMore;
        this.onAssistantsClick = onAssistantsClick;
        this.onItemClick = onItemClick;
        this.onToolsMore = onToolsMore;
        this.onModelItemClick = onModelItemClick;
        this.context = context;
        this.navigate = navigate;
        this.navigator = navigator;
        this.eventSink = eventSink;
        this.onPromoClick = onPromoClick;
        this.onAssistantItemClick = onAssistantItemClick;
        this.onToolItemClick = onToolItemClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-ListScope argument, and getClass throws
        // NullPointerException on null.
        ListScope listScope = (ListScope) obj;
        listScope.getClass();
        // Unchecked cast: an element that is not a DiscoverItem fails here with
        // ClassCastException.
        for (DiscoverItem discoverItem : (List<DiscoverItem>) this.blocks) {
            boolean isModels = discoverItem instanceof ModelsContent;
            int spanCount = this.spanCount;
            Map feedLayouts = this.feedLayouts;
            Context context = this.context;
            Function1 navigate = this.navigate;
            TripleArgFunction navigator = this.navigator;
            MoreAction eventSink = this.eventSink;
            if (isModels) {
                ModelsContent modelsContent = (ModelsContent) discoverItem;
                // Only the Grid layout value uses gridSection. Any other value falls to the else
                // branch, which emits one item for the whole block.
                if (modelsContent.layout == AgentBlockLayout.Grid) {
                    List modelItems = modelsContent.items;
                    FeedName modelsFeed = FeedName.NEW_DISCOVER_AI_MODELS;
                    // The result from feedLayouts for this feed is cast to a Map. A null result is
                    // caught by the getClass check below.
                    Map modelsLayouts = (Map) kotlin.collections.b.d(feedLayouts, modelsFeed);
                    // ContextCallback pairs the click handler with the context. Its trailing int
                    // differs per kind: 1 for models, 3 for assistants, 4 for tools.
                    ContextCallback contextCallback = new ContextCallback(this.onModelItemClick, context, 1);
                    Function0 onModelsMore = this.onModelsMore;
                    // These getClass calls act as null checks. A null item list, layout map or
                    // more callback throws NullPointerException before anything is emitted for
                    // this block.
                    modelItems.getClass();
                    modelsLayouts.getClass();
                    onModelsMore.getClass();
                    TextId textId = new TextId(R.string.new_discover_models);
                    ItemKeyProvider itemKeyProvider = new ItemKeyProvider(11);
                    ItemRenderer itemRenderer = new ItemRenderer(contextCallback, 1);
                    // Models grids always pass true for the boolean argument before the content
                    // lambda.
                    StateFlowFactory.gridSection(listScope, modelsFeed, textId, modelItems, spanCount, itemKeyProvider, modelsLayouts, onModelsMore, true, new androidx.compose.runtime.internal.a(-1417052221, itemRenderer, true));
                } else {
                    // The trailing 0 selects the models use of ContentLambda4. The tools branch
                    // passes the same kinds of arguments with 1.
                    ContentLambda4 contentLambda4 = new ContentLambda4(modelsContent, this.onModelItemClick, context, this.onModelsMore, navigate, navigator, eventSink, 0);
                    ListScope.item(listScope, null, new androidx.compose.runtime.internal.a(-374568942, contentLambda4, true), 3);
                }
                // Each kind ends with its own fixed ChatFragmentUtils item, emitted after either
                // layout branch.
                ListScope.item(listScope, null, ChatFragmentUtils.composableLambda1, 3);
            } else if (discoverItem instanceof PromoContent) {
                // Promo blocks have no grid form: one item wraps the block together with
                // onPromoClick.
                ComposeLambdaInvoker composeLambdaInvoker = new ComposeLambdaInvoker(1, (PromoContent) discoverItem, this.onPromoClick);
                ListScope.item(listScope, null, new androidx.compose.runtime.internal.a(-1910016147, composeLambdaInvoker, true), 3);
                ListScope.item(listScope, null, ChatFragmentUtils.composableLambda2, 3);
            } else if (discoverItem instanceof AssistantsContent) {
                AssistantsContent assistantsContent = (AssistantsContent) discoverItem;
                if (assistantsContent.layout == AgentBlockLayout.Grid) {
                    List assistantItems = assistantsContent.items;
                    FeedName assistantsFeed = FeedName.NEW_DISCOVER_ASSISTANTS;
                    Map assistantsLayouts = (Map) kotlin.collections.b.d(feedLayouts, assistantsFeed);
                    ContextCallback assistantCallback = new ContextCallback(this.onAssistantItemClick, context, 3);
                    assistantItems.getClass();
                    assistantsLayouts.getClass();
                    Function0 onAssistantsMore = this.onAssistantsMore;
                    onAssistantsMore.getClass();
                    Function0 onAssistantsClick = this.onAssistantsClick;
                    onAssistantsClick.getClass();
                    // Unlike models and tools, the assistants grid takes its boolean argument from
                    // the block itself.
                    boolean showMore = assistantsContent.showMore;
                    TextId assistantsTitle = new TextId(R.string.discover_category_assistants);
                    LambdaFunction lambdaFunction = new LambdaFunction(5);
                    Function2 onItemClick = this.onItemClick;
                    // Each grid item renderer receives onAssistantsMore, the per-item callback and
                    // the general onItemClick.
                    AssistantsItemRenderer assistantsItemRenderer = new AssistantsItemRenderer(onAssistantsMore, assistantCallback, onItemClick, 1);
                    StateFlowFactory.gridSection(listScope, assistantsFeed, assistantsTitle, assistantItems, spanCount, lambdaFunction, assistantsLayouts, onAssistantsClick, showMore, new androidx.compose.runtime.internal.a(1328856580, assistantsItemRenderer, true));
                } else {
                    // Non-grid assistants get every assistants callback, onItemClick, navigation
                    // and the event sink in one wrapper.
                    ComposableActionWrapper composableActionWrapper = new ComposableActionWrapper(assistantsContent, this.onAssistantsMore, this.onAssistantItemClick, context, this.onAssistantsClick, navigate, this.onItemClick, navigator, eventSink);
                    ListScope.item(listScope, null, new androidx.compose.runtime.internal.a(2136061450, composableActionWrapper, true), 3);
                }
                ListScope.item(listScope, null, ChatFragmentUtils.composableLambda3, 3);
            } else if (discoverItem instanceof AiTools2) {
                AiTools2 aiTools = (AiTools2) discoverItem;
                if (aiTools.layout == AgentBlockLayout.Grid) {
                    List toolItems = aiTools.items;
                    FeedName toolsFeed = FeedName.NEW_DISCOVER_AI_TOOLS;
                    Map toolsLayouts = (Map) kotlin.collections.b.d(feedLayouts, toolsFeed);
                    ContextCallback toolCallback = new ContextCallback(this.onToolItemClick, context, 4);
                    toolItems.getClass();
                    toolsLayouts.getClass();
                    Function0 onToolsMore = this.onToolsMore;
                    onToolsMore.getClass();
                    TextId toolsTitle = new TextId(R.string.new_discover_tools);
                    // Tools use key provider 23 and renderer variant 2, compared with 11 and 1 for
                    // models.
                    ItemKeyProvider toolKeyProvider = new ItemKeyProvider(23);
                    ItemRenderer toolRenderer = new ItemRenderer(toolCallback, 2);
                    StateFlowFactory.gridSection(listScope, toolsFeed, toolsTitle, toolItems, spanCount, toolKeyProvider, toolsLayouts, onToolsMore, true, new androidx.compose.runtime.internal.a(-1364678010, toolRenderer, true));
                } else {
                    ContentLambda4 toolsContent = new ContentLambda4(aiTools, this.onToolItemClick, context, this.onToolsMore, navigate, navigator, eventSink, 1);
                    ListScope.item(listScope, null, new androidx.compose.runtime.internal.a(-241530421, toolsContent, true), 3);
                }
                ListScope.item(listScope, null, ChatFragmentUtils.composableLambda4, 3);
            } else {
                // No other block types exist
                Unreachable.fail();
                // Because the loop returns here, any blocks after an unmatched one are never
                // emitted.
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
