/*
 * Callback that takes a repeat-feedback result and its feedback data, and passes both to the main
 * view model in a coroutine launched in the view model scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main;

import androidx.lifecycle.ViewModelKt;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ChatFragmentUtils;
import unnamed.DelegatedProperty;

public final class RepeatFeedbackCallback implements Function2 {
    public final MainFragment fragment;

    public RepeatFeedbackCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a RateAnswerResult and obj2 a FeedbackData, or these casts throw
        // ClassCastException.
        RateAnswerResult rateAnswerResult = (RateAnswerResult) obj;
        FeedbackData feedbackData = (FeedbackData) obj2;
        DelegatedProperty[] properties = MainFragment.delegatedProperties;
        MainFragmentViewModel viewModel = this.fragment.getViewModel();
        // The view model scope keeps this work going after the fragment's view is gone, until the
        // view model is cleared.
        ChatFragmentUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MainFragmentViewModel$onRepeatFeedbackCallback$1(viewModel, rateAnswerResult, feedbackData, null), 3);
        return Unit.INSTANCE;
    }
}
