/*
 * Handles several kinds of events for one PhotoCasesChatFragment, picking the branch by type and
 * always returning Unit. Type 0 defers a menu action to the fragment's view, 1 rewrites the chat
 * state, 2 shares images, 3 checks images and may show the upgrade dialog, and any other type
 * handles back. The argument is cast to the class each branch expects, so passing the wrong kind
 * for the type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel$ShareTo;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.MenuActionRunnable;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.model.PhotoCasesMenuDialogAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PhotoCasesCallback implements Function1 {
    public final int type;
    public final PhotoCasesChatFragment fragment;

    public PhotoCasesCallback(PhotoCasesChatFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                PhotoCasesMenuDialogAction action = (PhotoCasesMenuDialogAction) obj;
                int tabIndex = PhotoCasesChatFragment.tabIndex;
                PhotoCasesChatFragment photoCasesChatFragment = this.fragment;
                View view = photoCasesChatFragment.getView();
                // Without a view the action is dropped. With one, post runs it later on the view's
                // message queue rather than inside this call.
                if (view != null) {
                    view.post(new MenuActionRunnable(action, photoCasesChatFragment));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatAction action = (ChatAction) obj;
                int tabIndex = PhotoCasesChatFragment.tabIndex;
                PhotoCasesChatFragment photoCasesChatFragment = this.fragment;
                MutableStateFlow uiStateFlow = photoCasesChatFragment.getViewModel().uiStateFlow;
                Object value;
                PhotoCasesChatState photoCasesChatState;
                ArrayList items;
                // The new list is built from the value just read and stored only if the flow still
                // holds that same value. Otherwise the whole copy is redone, so a concurrent
                // update is never overwritten.
                do {
                    value = uiStateFlow.getValue();
                    photoCasesChatState = (PhotoCasesChatState) value;
                    Iterable actions = photoCasesChatState.messages;
                    items = new ArrayList(CollectionSizes.sizeOrDefault(actions, 10));
                    for (ChatListItem item : (Iterable<ChatListItem>) actions) {
                        // Only ContinueButton items are replaced with copies; every other item
                        // goes into the new list as the same instance.
                        if (item instanceof ContinueButton) {
                            item = ContinueButton.copy((ContinueButton) item);
                        }
                        items.add(item);
                    }
                } while (!uiStateFlow.compareAndSet(value, PhotoCasesChatState.copy$default(photoCasesChatState, items, null, null, false, null, 30)));
                return Unit.INSTANCE;
            }
            case 2: {
                ChatAction action = (ChatAction) obj;
                int tabIndex = PhotoCasesChatFragment.tabIndex;
                PhotoCasesChatFragment photoCasesChatFragment = this.fragment;
                // contentBinding.getValue() is read as the ImageActionsViewModel in both the share
                // branch and the validate branch.
                ImageActionsViewModel viewModel = (ImageActionsViewModel) photoCasesChatFragment.contentBinding.getValue();
                ImageParams imageParams = (ImageParams) action;
                List imageUrls = imageParams.imageUrls;
                long messageId = imageParams.messageId;
                // The images are prepared for native sharing from the chat screen, and the result
                // goes straight to shareImages with null as the last argument.
                ChatFragmentUtils.shareImages(photoCasesChatFragment, viewModel.prepareImagesForShare(imageUrls, messageId, TextToImageScreen.CHAT, ImageActionsViewModel$ShareTo.NATIVE), null);
                return Unit.INSTANCE;
            }
            case 3: {
                ChatAction action = (ChatAction) obj;
                int tabIndex = PhotoCasesChatFragment.tabIndex;
                PhotoCasesChatFragment photoCasesChatFragment = this.fragment;
                ChatImageAction chatImageAction = (ChatImageAction) action;
                ArrayList images = chatImageAction.images;
                long messageId = chatImageAction.messageId;
                // The upgrade dialog opens only when validateImages returns true and the fragment
                // still has a context.
                if (((ImageActionsViewModel) photoCasesChatFragment.contentBinding.getValue()).validateImages(images, TextToImageScreen.CHAT, messageId)) {
                    Context context = photoCasesChatFragment.getContext();
                    if (context != null) {
                        DbInsertHelper.showUpgradeDialog(context, false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                BackCallback backCallback = (BackCallback) obj;
                int tabIndex = PhotoCasesChatFragment.tabIndex;
                this.fragment.handleBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
