/*
 * Turns a chat action that carries an image rating into a call on the chat fragment's view model.
 * It reads the image id and the like flag, then passes them, together with the view model's scope,
 * to cn2.E inside a new AssistantChatViewModel$onRateImageClick$1 object, and returns Unit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChatAction;
import unnamed.RateImageAction;
import unnamed.c64;
import unnamed.cn2;

public final class RateImageClickHandler implements Function1 {
    public final AssistantChatFragment fragment;

    public RateImageClickHandler(AssistantChatFragment assistantChatFragment) {
        this.fragment = assistantChatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatAction action = (ChatAction) obj;
        c64[] kPropertyArr = AssistantChatFragment.propertyRefs;
        AssistantChatFragment assistantChatFragment = this.fragment;
        action.getClass();
        // Only a RateImageAction works here: any other ChatAction makes this cast throw
        // ClassCastException, and a null action has already failed on getClass above.
        RateImageAction rateAction = (RateImageAction) action;
        AssistantChatViewModel viewModel = assistantChatFragment.getViewModel();
        long imageId = rateAction.imageId;
        boolean isLike = rateAction.isLike;
        viewModel.getClass();
        cn2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new AssistantChatViewModel$onRateImageClick$1(viewModel, imageId, isLike, null), 3);
        return Unit.INSTANCE;
    }
}
