package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName;

import java.util.List;

import unnamed.ArrayIterables;
import unnamed.AssistantRepository;
import unnamed.AssistantRepositoryImpl;
import unnamed.CoroutineStart2;
import unnamed.Flow2;
import unnamed.FlowCombiner;
import unnamed.FlowSwitchCollector;
import unnamed.FlowUtils2;
import unnamed.k02;
import unnamed.oa2;

public final class ShowRepeatAnswerReviewUseCase {
    public final GeniusReviewManager reviewManager;
    public final AssistantRepository assistantRepository;
    public final List screens;

    static {
        int stability = GeniusReviewManager.STABILITY;
    }

    public ShowRepeatAnswerReviewUseCase(GeniusReviewManager geniusReviewManager,
                                         AssistantRepository assistantRepository) {
        reviewManager = geniusReviewManager;
        this.assistantRepository = assistantRepository;
        // The four screens are fixed when the use case is built and do not change afterwards.
        this.screens = ArrayIterables.listOf(new ScreenName[]{ScreenName.SETTINGS, ScreenName.HISTORY,
                ScreenName.DISCOVER, ScreenName.PROMPTS});
    }

    public final Flow2 invoke() {
        kotlinx.coroutines.flow.g showRepeatAnswerReviewFlow = reviewManager.showRepeatAnswerReviewFlow;
        // Any AssistantRepository that is not an AssistantRepositoryImpl fails here with
        // ClassCastException.
        AssistantRepositoryImpl repository = (AssistantRepositoryImpl) assistantRepository;
        // All three sources feed one flow. The block gets this instance so it can read screens.
        FlowSwitchCollector flow = FlowCombiner.combine(showRepeatAnswerReviewFlow,
                repository.screenStateFlow,
                repository.currentScreen,
                new ShowRepeatAnswerReviewUseCase$invoke$1(this, null));
        k02 dispatcher = oa2.a;
        // Each call builds a new combined flow. Nothing is shared between callers.
        return FlowUtils2.flowOn(flow, CoroutineStart2.DEFAULT);
    }
}
