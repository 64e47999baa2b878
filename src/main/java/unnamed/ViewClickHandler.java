/*
 * Serves as one click listener shared by many unrelated screens: the constructor stores an integer
 * id and two untyped objects, and onClick switches on the id, casts both objects to the types that
 * case expects and runs its action. Actions include press animations, Balloon tooltip clicks,
 * camera controls, retrying or editing chat messages, copy buttons, navigation, feedback
 * submission and haptics. The id and the two objects must match, since a mismatch only fails with
 * ClassCastException when the view is clicked. Any id outside 0 to 24 reaches the default case.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.DmcaHiddenMessageButtonState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams$ImageClickType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create.CreateAssistantFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.CameraFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.NegativeFeedbackDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.dialog.DocMasterDialogFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.MusicGenerationInputFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.BaseSummarizationLoadingFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2ViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.InpaintingButtonStatusUi;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.VoiceChatDialogClickHandler;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusHapticsManager;

import com.google.android.material.button.MaterialButton;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick and must agree with the runtime types of target and payload
     * passed to the constructor.
     */
    public final int handlerId;
    /**
     * Its type depends on handlerId: a view, view holder, binding, fragment, listener or status,
     * cast inside the matching case.
     */
    public final Object target;
    /**
     * Second object whose type also depends on handlerId, usually the callback, data item or
     * binding the action needs.
     */
    public final Object payload;

    public ViewClickHandler(int handlerId, Object target, Object payload) {
        this.handlerId = handlerId;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.handlerId;
        Object payload = this.payload;
        Object target = this.target;
        switch (id) {
            // Press feedback: the view shrinks from 1.0 to 0.9 and grows back, and the action is
            // handed to a listener on the shrink animator rather than run here.
            case 0: {
                View v = (View) target;
                DispatchingLambda action = (DispatchingLambda) payload;
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator scaleX = ViewAnimations.createScaleAnimator(v, 1.0f, 0.9f);
                scaleX.addListener(new ScaleAnimatorListener(action, 0));
                ObjectAnimator scaleY = ViewAnimations.createScaleAnimator(v, 0.9f, 1.0f);
                // AnimatorSet.setDuration applies 120 ms to each child, so the two steps played
                // one after the other take about 240 ms in all.
                animatorSet.setDuration(120L);
                animatorSet.playSequentially(scaleX, scaleY);
                animatorSet.start();
                return;
            }
            // Case 1 forwards a balloon content click and case 2 an overlay click to Balloon's
            // static helpers, with the listener and balloon cast here.
            case 1:
                Balloon.e((OnBalloonClickListener) target, (Balloon) payload, view);
                return;
            case 2:
                Balloon.b((OnBalloonOverlayClickListener) target, (Balloon) payload, view);
                return;
            // Camera story item press: a 200 ms scale-down to 93% gets a listener whose callback
            // holds the view and the scale-up, and the scale-up's listener gets the callback that
            // wraps the story click action.
            case 3: {
                CameraFragment fragment = (CameraFragment) target;
                CameraStoryItem storyItem = (CameraStoryItem) payload;
                final StoryItemClickAction listener = new StoryItemClickAction(storyItem, view, fragment, 4);
                // Pivot type 1 is Animation.RELATIVE_TO_SELF with 0.5f on both axes, so the view
                // scales about its centre.
                ScaleAnimation scaleDown = new ScaleAnimation(1.0f, 0.93f, 1.0f, 0.93f, 1, 0.5f, 1, 0.5f);
                scaleDown.setDuration(200L);
                ScaleAnimation scaleUp = new ScaleAnimation(0.93f, 1.0f, 0.93f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleUp.setDuration(200L);
                DispatchingLambda callback = new DispatchingLambda(8, view, scaleUp);
                scaleDown.setAnimationListener(new ScaleAnimationListener(0, callback));
                CallbackInvoker callback2 = new CallbackInvoker(listener, 5);
                scaleUp.setAnimationListener(new ScaleAnimationListener(0, callback2));
                // Only the scale-down starts here; the scale-up is reachable only through the
                // callback given to the scale-down's listener.
                view.startAnimation(scaleDown);
                return;
            }
            case 4: {
                CameraFragment fragment = (CameraFragment) target;
                CaptureMode mode = (CaptureMode) payload;
                // toggles between 0 and 1
                int flashMode = fragment.flashMode;
                // Only 1 becomes 0, and every other value becomes 1: 1 -> 0, 0 -> 1, and an
                // unexpected 2 -> 1.
                fragment.flashMode = flashMode != 0 && flashMode == 1 ? 0 : 1;
                fragment.applyCaptureMode(mode);
                return;
            }
            // Edit on tap: runs only when an item is bound, it is not sent and its type is not
            // prohibited-prompt content; otherwise the click does nothing.
            case 5: {
                TextItemViewHolder holder = (TextItemViewHolder) target;
                Function1 onEditMessageClick = (Function1) payload;
                ChatMessageUi chatMessageUi = holder.currentItem;
                if (chatMessageUi != null && chatMessageUi.isNotSent() && !ComposeUiUtils.isProhibitedPromptContent(chatMessageUi.getChatMessageType())) {
                    onEditMessageClick.invoke(chatMessageUi);
                }
                return;
            }
            // Same guard as case 5 for the item bound to a generic view holder, passed to the
            // failed-message callback.
            case 6: {
                ItemViewHolder holder = (ItemViewHolder) target;
                Function1 onFailedMessageClick = (Function1) payload;
                MessageUi message = (MessageUi) holder.boundItem;
                if (message != null && message.isNotSent() && !ComposeUiUtils.isProhibitedPromptContent(message.getChatMessageType())) {
                    onFailedMessageClick.invoke(message);
                }
                return;
            }
            // Same guard for photo-case images, read from the notSent and chatMessageType fields;
            // the item comes from the holder's onSelected field.
            case 7: {
                ChatItemViewHolder holder = (ChatItemViewHolder) target;
                Function1 onFailedMessageClick = (Function1) payload;
                PhotoCasesImageUi photoCasesImageUi = (PhotoCasesImageUi) holder.onSelected;
                if (photoCasesImageUi != null && photoCasesImageUi.notSent && !ComposeUiUtils.isProhibitedPromptContent(photoCasesImageUi.chatMessageType)) {
                    onFailedMessageClick.invoke(photoCasesImageUi);
                }
                return;
            }
            // Wraps the bound settings message in a ChatItem for the callback; here the callback
            // itself may be null and is checked as well.
            case 8: {
                ItemViewHolder holder = (ItemViewHolder) target;
                Function1 function1 = (Function1) payload;
                TextToImageSettingsMessageUi textToImageSettingsMessageUi = (TextToImageSettingsMessageUi) holder.boundItem;
                if (textToImageSettingsMessageUi != null && function1 != null) {
                    function1.invoke(new ChatItem(textToImageSettingsMessageUi));
                }
                return;
            }
            // Same as case 8 for the text-to-image welcome message.
            case 9: {
                ItemViewHolder holder = (ItemViewHolder) target;
                Function1 function1 = (Function1) payload;
                TextToImageWelcomeMessageUi textToImageWelcomeMessageUi = (TextToImageWelcomeMessageUi) holder.boundItem;
                if (textToImageWelcomeMessageUi != null && function1 != null) {
                    function1.invoke(new ChatItem(textToImageWelcomeMessageUi));
                }
                return;
            }
            // Cases 10 to 14 all delegate to DialogShower.animateClick with a root view, an
            // optional inner view and the callback; cases 10 to 13 pass tertiary_50, case 14
            // tertiary_10.
            case 10: {
                PromoCardHolder holder = (PromoCardHolder) target;
                CallbackInvoker callback = (CallbackInvoker) payload;
                ConstraintLayout root = (ConstraintLayout) holder.group;
                // The promo card passes no inner view.
                DialogShower.animateClick(root, null, callback, R.color.tertiary_50);
                return;
            }
            case 11: {
                StyleItemBinding binding = (StyleItemBinding) target;
                CallbackInvoker callback = (CallbackInvoker) payload;
                ConstraintLayout root = binding.root;
                // The style image is passed as the inner view.
                DialogShower.animateClick(root, binding.styleImage, callback, R.color.tertiary_50);
                return;
            }
            case 12: {
                MasterItemBinding binding = (MasterItemBinding) target;
                CallbackInvoker callback = (CallbackInvoker) payload;
                LinearLayout root = binding.root;
                // Cases 12 and 13 are identical: both use the master item root with its icon.
                DialogShower.animateClick(root, binding.icon, callback, R.color.tertiary_50);
                return;
            }
            case 13: {
                MasterItemBinding binding = (MasterItemBinding) target;
                CallbackInvoker callback = (CallbackInvoker) payload;
                LinearLayout root = binding.root;
                DialogShower.animateClick(root, binding.icon, callback, R.color.tertiary_50);
                return;
            }
            case 14: {
                StyleItemBinding binding = (StyleItemBinding) target;
                CallbackInvoker listener = (CallbackInvoker) payload;
                ConstraintLayout root = binding.root;
                DialogShower.animateClick(root, binding.styleImage, listener, R.color.tertiary_10);
                return;
            }
            // Sets the chosen avatar in the create-assistant state flow.
            case 15: {
                CreateAssistantFragment fragment = (CreateAssistantFragment) target;
                CustomAssistAvatar avatar = (CustomAssistAvatar) payload;
                CreateAssistantViewModel viewModel = fragment.getViewModel();
                MutableStateFlow state = viewModel.state;
                Object value;
                // retries until the state is swapped atomically
                while (!state.compareAndSet(value = state.getValue(), CreateAssistantUiState.copy$default((CreateAssistantUiState) value, avatar, null, null, null, 14))) {}
                return;
            }
            // Copy button: while pendingReset is set, clicks are ignored, so a quick double tap
            // copies once.
            case 16: {
                DmcaCopyButtonController controller = (DmcaCopyButtonController) target;
                String text = (String) payload;
                DelayedAction pendingReset = (DelayedAction) controller.pendingReset;
                MaterialButton root = (MaterialButton) ((DmcaButtonBinding) controller.binding).root;
                if (pendingReset == null) {
                    ((Function1) controller.onCopy).invoke(text);
                    // The button is made unclickable and shows the Copied state as soon as the
                    // text is handed to onCopy.
                    root.setClickable(false);
                    controller.setState(DmcaHiddenMessageButtonState.Copied);
                    DelayedAction reset = new DelayedAction(controller, 3);
                    // The reset task runs on the button 3000 ms later; once pendingReset holds it,
                    // this branch stays blocked until the field is null again, and this method
                    // never clears it.
                    root.postDelayed(reset, 3000L);
                    controller.pendingReset = reset;
                }
                return;
            }
            // Opens the document screen with the uploaded file's size, id, name and type; with no
            // NavController found the click does nothing.
            case 17: {
                DocMasterDialogFragment fragment = (DocMasterDialogFragment) target;
                FileUploaded file = (FileUploaded) payload;
                NavController navController = NavigationUtilsKt.findNavController(fragment);
                if (navController != null) {
                    NavigationUtilsKt.navigateToDirection(navController, new OpenDocumentDirection(file.size, file.id, file.name, file.type), null);
                }
                return;
            }
            // Inpainting entry: VISIBLE_WITH_PRO routes to the pro banner for inpainting, and any
            // other status records the opening and navigates with the prompt, image id and
            // selected URL.
            case 18: {
                InpaintingButtonStatusUi btnStatus = (InpaintingButtonStatusUi) target;
                ImageDetailsFragment fragment = (ImageDetailsFragment) payload;
                if (btnStatus == InpaintingButtonStatusUi.VISIBLE_WITH_PRO) {
                    BannerFromUi bannerFromUi = BannerFromUi.INPAINTING;
                    NavController navController = NavigationUtilsKt.findNavController(fragment);
                    if (navController != null) {
                        NavigationUtilsKt.navigateToDirection(navController, new ProBannerDirection(bannerFromUi), null);
                    }
                } else {
                    ((InpaintingTracker) fragment.getViewModel().inpaintingTracker).trackOpened();
                    NavController navController = NavigationUtilsKt.findNavController(fragment);
                    if (navController != null) {
                        String prompt = fragment.getArgs().image.prompt;
                        long imageId = fragment.getArgs().image.id;
                        // getSelectedIndex must lie within urls, or List.get throws
                        // IndexOutOfBoundsException.
                        String url = (String) fragment.getArgs().image.urls.get(fragment.getSelectedIndex());
                        NavigationUtilsKt.navigateToDirection(navController, new InpaintingDirection(prompt, url, imageId), null);
                    }
                }
                return;
            }
            // Copies the prompt text, switches the copy container and icon to their clicked look,
            // shows a confirmation and reports the action through the image actions view model.
            case 19: {
                ImageDetailsV2Fragment fragment = (ImageDetailsV2Fragment) target;
                ShareSheetBinding binding = (ShareSheetBinding) payload;
                ImageDetailsV2ViewModel viewModel = fragment.getViewModel();
                String prompt = binding.promptText.getText().toString();
                ((ClipboardHelper) viewModel.clipboard).copy(prompt);
                binding.copyContainer.setBackgroundResource(R.drawable.copy_container_clicked_background);
                ImageView imageView = binding.copyIcon;
                imageView.setImageResource(R.drawable.check_circle);
                imageView.setBackgroundResource(R.drawable.copy_icon_clicked_background);
                // getContext is null once the fragment is detached; then only the message is
                // skipped and the action report still runs.
                Context context = fragment.getContext();
                if (context != null) {
                    DbInsertHelper.showMessage(context, 0, context.getString(R.string.referral_button_copy_message));
                }
                ImageActionsViewModel actions = fragment.getImageActions();
                long imageId = fragment.getArgs().image.id;
                TextToImageScreen screen = TextToImageScreen.CHAT;
                // The image id comes from the fragment arguments, not from the shown page.
                actions.onImageAction(imageId, new TextToImageActionInvoker(actions, 3));
                return;
            }
            // Same as case 18 for the V2 screen, but the non-pro path also reports an image action
            // before navigating, and the URL index comes from the selected tab.
            case 20: {
                InpaintingButtonStatusUi btnStatus = (InpaintingButtonStatusUi) target;
                ImageDetailsV2Fragment fragment = (ImageDetailsV2Fragment) payload;
                if (btnStatus == InpaintingButtonStatusUi.VISIBLE_WITH_PRO) {
                    BannerFromUi bannerFromUi = BannerFromUi.INPAINTING;
                    NavController navController = NavigationUtilsKt.findNavController(fragment);
                    if (navController != null) {
                        NavigationUtilsKt.navigateToDirection(navController, new ProBannerDirection(bannerFromUi), null);
                    }
                } else {
                    ((InpaintingTracker) fragment.getViewModel().inpaintingTracker).trackOpened();
                    ImageActionsViewModel actions = fragment.getImageActions();
                    long imageId = fragment.getArgs().image.id;
                    TextToImageScreen screen = TextToImageScreen.CHAT;
                    actions.onImageAction(imageId, new TextToImageActionInvoker(actions, 0));
                    NavController navController = NavigationUtilsKt.findNavController(fragment);
                    if (navController != null) {
                        String prompt = fragment.getArgs().image.prompt;
                        long id2 = fragment.getArgs().image.id;
                        List urls = fragment.getArgs().image.urls;
                        int selectedTabPosition = fragment.getBinding().tabs.getSelectedTabPosition();
                        // A negative tab position is mapped to the first URL, e.g. -1 -> 0 while 2
                        // stays 2; a position past the list end still throws.
                        String url = (String) urls.get(selectedTabPosition >= 0 ? selectedTabPosition : 0);
                        NavigationUtilsKt.navigateToDirection(navController, new InpaintingDirection(prompt, url, id2), null);
                    }
                }
                return;
            }
            // The keyboard is hidden before navigation, even when navigation is then skipped for
            // lack of a NavController.
            case 21: {
                MusicGenerationInputFragment fragment = (MusicGenerationInputFragment) target;
                Genre musicGenre = (Genre) payload;
                ChatFragmentUtils.hideKeyboard(fragment);
                NavController navController = NavigationUtilsKt.findNavController(fragment);
                if (navController != null) {
                    NavigationUtilsKt.navigateToDirection(navController, new MusicGenreDirection(musicGenre), null);
                }
                return;
            }
            // Logs the typed negative feedback as an analytics event whose name and source depend
            // on the feedback kind, then posts a result to the parent and dismisses the dialog.
            case 22: {
                NegativeFeedbackDialogFragment fragment = (NegativeFeedbackDialogFragment) target;
                Lazy repositoryLazy = fragment.feedbackRepository;
                EditText input = ((FeedbackBinding) payload).feedbackInput;
                ChatFragmentUtils.hideKeyboard(fragment);
                FeedbackData feedbackData = ((NegativeFeedbackDialogArgs) fragment.args.getValue()).feedbackData;
                if (feedbackData instanceof FeedbackData.RateAnswer) {
                    NegativeFeedbackRepository repository = (NegativeFeedbackRepository) repositoryLazy.getValue();
                    String model = ((FeedbackData.RateAnswer) feedbackData).model;
                    String feedback = input.getText().toString();
                    AnalyticsTracker analytics = ((NegativeFeedbackRepositoryImpl) repository).analytics;
                    AnalyticsEvent event = new SimpleAnalyticsEvent("rate_answer_feedback_sent", true);
                    Map params = event.params;
                    params.put("source", "commonChat");
                    // For answer feedback the source is fixed and a null model is logged as an
                    // empty string; the image branch puts its model as is.
                    params.put("model", model != null ? model : "");
                    params.put("feedback", feedback);
                    ((AnalyticsTrackerImpl) analytics).logEvent(event);
                } else {
                    // Feedback of neither kind is reported and the method returns before the
                    // result is posted, so the dialog stays open.
                    if (!(feedbackData instanceof FeedbackData.RateImage)) {
                        ErrorReporter.reportUnexpected();
                        return;
                    }
                    NegativeFeedbackRepository repository = (NegativeFeedbackRepository) repositoryLazy.getValue();
                    FeedbackData.RateImage rateImage = (FeedbackData.RateImage) feedbackData;
                    MessageDeliveredEvent$Source source = rateImage.source;
                    String model = rateImage.model;
                    String feedback = input.getText().toString();
                    AnalyticsTracker analytics = ((NegativeFeedbackRepositoryImpl) repository).analytics;
                    AnalyticsEvent event = new SimpleAnalyticsEvent("rate_image_feedback_sent", true);
                    String sourceName = source.analyticsName;
                    Map params = event.params;
                    params.put("source", sourceName);
                    params.put("model", model);
                    params.put("feedback", feedback);
                    ((AnalyticsTrackerImpl) analytics).logEvent(event);
                }
                // The result bundle carries true under the action key and is delivered under the
                // request key given to g0.
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair<>("NegativeFeedbackDialogFragmentActionResultKey", Boolean.TRUE);
                Bundle bundleOf = BundleUtils.bundleOf(pairs);
                fragment.getParentFragmentManager().g0(bundleOf, "NegativeFeedbackDialogFragmentResultKey");
                // dismissAllowingStateLoss lets the dialog close even after its state has been
                // saved.
                fragment.dismissAllowingStateLoss();
                return;
            }
            // Opens the file as an image only when its sync state is Success and the image
            // callback is set; any other state ignores the click.
            case 23: {
                FileMessageViewHolder holder = (FileMessageViewHolder) target;
                FileMessageUiState uiState = (FileMessageUiState) payload;
                SyncedFile file = holder.file;
                if (file.syncState == FileSyncState.Success) {
                    Function1 onImageClick = uiState.onImageClick;
                    if (onImageClick != null) {
                        // Passes the message and chat ids with the file URL, index 0 and click
                        // type IMAGE.
                        onImageClick.invoke(new ImageParams(holder.messageId, holder.chatId, kotlin.collections.a.c(file.url), 0, null, false, true, false, ListenerParams$ImageClickType.IMAGE));
                    }
                }
                return;
            }
            // Plays haptic feedback on the loading root with the hapticEnabled flag read from the
            // haptics settings flow at click time.
            case 24: {
                BaseSummarizationLoadingFragment fragment = (BaseSummarizationLoadingFragment) target;
                LoadingBinding binding = (LoadingBinding) payload;
                fragment.getHapticFeedback().perform(binding.root, (Boolean) ((MutableStateFlow) ((GeniusHapticsManager) fragment.getViewModel().hapticsManager).settings.hapticEnabled).getValue());
                return;
            }
            // Any id outside 0 to 24 lands here, so target and payload must then be a
            // VoiceChatDialogClickHandler and a TimerDialog.
            default:
                ((VoiceChatDialogClickHandler) target).invoke((TimerDialog) payload);
                return;
        }
    }
}
