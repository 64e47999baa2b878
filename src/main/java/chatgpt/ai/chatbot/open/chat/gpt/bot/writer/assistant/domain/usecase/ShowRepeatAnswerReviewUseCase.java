package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusReviewManager;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigation.ScreenName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ChatStateViewModel;

public final class ShowRepeatAnswerReviewUseCase {
    public final GeniusReviewManager reviewManager;
    public final ChatStateViewModel assistantRepository;
    public final List screens;

    static {
        int stability = GeniusReviewManager.STABILITY;
    }

    public ShowRepeatAnswerReviewUseCase(GeniusReviewManager geniusReviewManager,
                                         ChatStateViewModel assistantRepository) {
        reviewManager = geniusReviewManager;
        this.assistantRepository = assistantRepository;
        // The four screens are fixed when the use case is built and do not change afterwards.
        this.screens = CollectionsKt.listOf(new ScreenName[]{ScreenName.SETTINGS, ScreenName.HISTORY,
                ScreenName.DISCOVER, ScreenName.PROMPTS});
    }

    public final Flow invoke() {
        Flow showRepeatAnswerReviewFlow = reviewManager.getShowRepeatAnswerReviewFlow();
        // The screen tracker: the screen of the last move and the one it left.
        ChatStateViewModel repository = assistantRepository;
        // All three sources feed one flow: true once the ignored rating is to be asked again and
        // the user has left the chat for one of the four screens.
        Flow flow = FlowKt.combine(showRepeatAnswerReviewFlow,
                repository.getStateConnector(),
                repository.getLoadingConnector(),
                (show, nextScreen, currentScreen, continuation) ->
                        (Boolean) show && screens.contains(nextScreen) && currentScreen == ScreenName.CHAT);
        // Each call builds a new combined flow. Nothing is shared between callers.
        return FlowKt.flowOn(flow, Dispatchers.getDefault());
    }
}
