/*
 * One single-argument callback class for the web search chat screen, where the index given at
 * construction chooses what happens with the chat action passed in. Index 0 asks the view model to
 * continue the answer when the action's item is a continue button. Index 1 replaces every continue
 * button in the view model's state with a copy. Any other index opens an image details screen, and
 * each branch returns Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$ImageClickType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch.WebSearchChatViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebSearchChatLambda implements Function1 {
    public final int index;
    public final WebSearchChatFragment fragment;

    public WebSearchChatLambda(WebSearchChatFragment webSearchChatFragment, int i) {
        this.index = i;
        this.fragment = webSearchChatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        WebSearchChatFragment webSearchChatFragment = this.fragment;
        ChatAction chatAction = (ChatAction) obj;
        switch (i) {
            case 0: {
                int initMarker = WebSearchChatFragment.initMarker;
                // A null action throws NullPointerException here, and the cast below needs index 0
                // to receive a ChatItem.
                chatAction.getClass();
                if (((ChatItem) chatAction).item instanceof ContinueButton) {
                    ((WebSearchChatViewModel) webSearchChatFragment.viewModelDelegate.getValue()).continueAnswer();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int initMarker = WebSearchChatFragment.initMarker;
                chatAction.getClass();
                // A read-modify-write on the state flow: it builds a new state from the value just
                // read and stores it only if i accepts the swap from that value. When i returns
                // false the loop reads again, so a change made at the same time is not lost.
                kotlinx.coroutines.flow.k stateFlow = ((WebSearchChatViewModel) webSearchChatFragment.viewModelDelegate.getValue()).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    ArrayList arrayList = null;
                    ChatState chatState = (ChatState) value;
                    Iterable items = chatState.items;
                    // When the state has no item list, the new state gets a null list too.
                    // Otherwise the list is rebuilt in the same order, with only the continue
                    // buttons swapped for copies.
                    if (items != null) {
                        arrayList = new ArrayList(IterableUtils.sizeOrDefault(items, 10));
                        for (ChatListItem chatItem : (Iterable<ChatListItem>) items) {
                            if (chatItem instanceof ContinueButton) {
                                chatItem = ContinueButton.copy((ContinueButton) chatItem);
                            }
                            arrayList.add(chatItem);
                        }
                    }
                    if (stateFlow.i(value, ChatState.copy(chatState, null, arrayList, 3))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                int initMarker = WebSearchChatFragment.initMarker;
                chatAction.getClass();
                ImageParams imageParams = (ImageParams) chatAction;
                // The details are marked as an answer only for answers that are not text messages,
                // so a text answer gives false.
                ImageDetailsData imageDetailsData = AbstractEncoder.toImageDetailsData(imageParams, "", !imageParams.isTextMessage && imageParams.isAnswer, false);
                ListenerParams$ImageClickType imageClickType = imageParams.imageClickType;
                // Web and user images send an open-details event through trackIfConsented and go
                // to one details route. Every other click type goes to the other route without
                // tracking.
                if (imageClickType == ListenerParams$ImageClickType.WEB_IMAGE || imageClickType == ListenerParams$ImageClickType.USER_IMAGE) {
                    AmplitudeAnalytics amplitudeAnalytics = (AmplitudeAnalytics) ((AnalyticsEventLogger) ((WebSearchChatViewModel) webSearchChatFragment.viewModelDelegate.getValue()).analyticsTracker).tracker;
                    ImageTapEvent imageTapEvent = ImageTapEvent.OPEN_DETAILS;
                    amplitudeAnalytics.trackIfConsented(imageTapEvent);
                    androidx.navigation.d navController = NavigationUtilsKt.findNavController(webSearchChatFragment);
                    // Nothing is navigated when no nav controller is found, though in this branch
                    // the event has already been tracked.
                    if (navController != null) {
                        NavigationUtilsKt.navigate(navController, new ActionToImageDetailsScreen2(imageDetailsData), null);
                    }
                } else {
                    androidx.navigation.d navController2 = NavigationUtilsKt.findNavController(webSearchChatFragment);
                    if (navController2 != null) {
                        NavigationUtilsKt.navigate(navController2, new ActionToImageDetailsScreen1(imageDetailsData), null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
