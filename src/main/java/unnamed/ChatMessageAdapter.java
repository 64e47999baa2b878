/*
 * Turns the chat's list of ChatListItem rows into RecyclerView rows. getItemViewType maps each
 * item to a numeric type code, using its class, its answer flag and a hidden-stub flag from
 * PresentationStateStore. onCreateViewHolder inflates the layout for that code, checks that the
 * layout's required child views exist, and builds a holder. Each holder gets the callbacks it
 * needs from the constructor arguments and from the listeners map. Binding, attach and recycle
 * calls are handed on to the holder, so the holder classes do the drawing of each row. ListAdapter
 * holds the list, which changes only through submitList and is diffed with ChatItemDiffCallback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.*;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.MessageActionsView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.player.AudioPlayerView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.BottomRightRoundedLinearLayout;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.DeepSearchAnimationView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ImageProgressView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.LinksChipView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SearchImagesView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * RecyclerView reuses a holder only for rows of the same view type. Each code that getItemViewType
 * can return therefore needs a branch in onCreateViewHolder that inflates the matching layout. A
 * code with no branch reaches the "Wrong view type" error at the end of onCreateViewHolder.
 */
public final class ChatMessageAdapter extends ListAdapter<ChatListItem, BaseViewHolder> {
    /**
     * Handed only to the answer-bubble holder created for type 1002, as its second-to-last
     * callback group argument. No other holder receives it.
     */
    public final LifecycleOwner lifecycleOwner;
    public final Function0 onAttachAction;
    /**
     * Two-argument callback that is passed unchanged to each type 1002 answer holder at creation.
     * This class never invokes it.
     */
    public final Function2 onBindAction;
    /**
     * Given to the file-message holder (type 1015, TextItemViewHolder) as its second callback,
     * after onUserAction.
     */
    public final Function1 onFileAction;
    /**
     * Given to plain user bubbles (type 1001) as the last constructor argument of ItemViewHolder.
     * File bubbles use onFileAction instead.
     */
    public final Function1 onFileClick;
    /**
     * Shared by two holders: the answer bubble (type 1002) and the story answer (type 1013,
     * PhotoCasesOwner). The story holder also receives the IMAGE_CLICK listener from the map as a
     * separate argument.
     */
    public final Function1 onImageClick;
    /**
     * Passed to each answer bubble (type 1002) and to no other holder.
     */
    public final Function1 onMessageClick;
    /**
     * Passed to the question-image holder (type 1003) as its last argument, after the IMAGE_CLICK
     * listener.
     */
    public final Function1 onTextAction;
    /**
     * Zero-argument callback shared by three holder kinds: answer bubbles (1002), continue buttons
     * (1010/1011) and story answers (1013). All three hold the same reference.
     */
    public final Function0 onContinueClick;
    /**
     * The most widely shared callback. It is passed to holders for types 1001, 1002, 1003, 1013,
     * 1014 and 1015, and in each case it is the argument right after the binding.
     */
    public final Function1 onUserAction;
    /**
     * Passed only to answer bubbles (type 1002), placed between the IMAGE_SHARE listener and
     * onRetry in that constructor call.
     */
    public final Function1 onAnswerAction;
    /**
     * Used with onFollowUpSelect by the follow-up questions holder (type 1020), which gets the
     * pair in the order select, then action.
     */
    public final Function1 onFollowUpAction;
    /**
     * Two-argument callback given to answer bubbles (type 1002). The follow-up list rows (type
     * 1020) use onFollowUpSelect instead.
     */
    public final Function2 onFollowUpClick;
    /**
     * Given only to answer bubbles (type 1002), right after onBindAction.
     */
    public final Function1 onVisibleItems;
    /**
     * Two-argument callback for the follow-up questions holder (type 1020).
     */
    public final Function2 onFollowUpSelect;
    /**
     * Given to the DMCA hidden-message stub holder (type 1104). That holder class is also built,
     * with a different binding, for the voice-continue row.
     */
    public final Function1 onDmcaCopy;
    /**
     * Called in onCreateViewHolder each time an answer holder is created, not at bind time. A
     * holder keeps the answer it got at creation while it is reused for other rows. If the
     * function returns null, the unboxing to boolean throws NullPointerException.
     */
    public final Function0 isImageAllowed;
    /**
     * Passed only to answer bubbles (type 1002), after onAnswerAction.
     */
    public final Function0 onRetry;
    /**
     * Passed to the voice-chat continue row (type 1102) as that holder's only callback.
     */
    public final Function0 onVoiceContinue;

    // Extra listeners keyed by ListenerType, looked up when holders are created
    public Map listeners = MapsKt.emptyMap();

    /** Whether rows appear without their animation (the assistant chat sets it). */
    public boolean skipAnimation;

    /** The rows shown; setting them submits the new list. */
    public final List<ChatListItem> getValues() {
        // ListAdapter returns the list last committed by its differ. Diffing runs in the
        // background, so right after setValues this may still return the previous list until the
        // diff completes.
        return getCurrentList();
    }

    public final void setValues(List<ChatListItem> values) {
        // submitList ignores a call that passes the same list instance already shown. Changing a
        // list in place and resubmitting it therefore does not redraw. A new list object must be
        // passed for ChatItemDiffCallback to compare old and new rows.
        submitList(values);
    }

    /**
     * Parameters arrive in a different order from the field declarations, for example
     * onMessageClick comes third here. Callers that pass positional arguments must follow this
     * signature and not the field list.
     */
    public ChatMessageAdapter(
            LifecycleOwner lifecycleOwner,
            Function0 onAttachAction,
            Function2 onBindAction,
            Function1 onMessageClick,
            Function1 onImageClick,
            Function1 onVisibleItems,
            Function1 onDmcaCopy,
            Function1 onUserAction,
            Function1 onFileClick,
            Function1 onFileAction,
            Function1 onTextAction,
            Function0 isImageAllowed,
            Function0 onContinueClick,
            Function2 onFollowUpClick,
            Function2 onFollowUpSelect,
            Function1 onFollowUpAction,
            Function0 onVoiceContinue,
            Function1 onAnswerAction,
            Function0 onRetry) {
        // ChatItemDiffCallback decides which rows count as the same and which changed. Any change
        // payload it produces reaches the three-argument onBindViewHolder.
        super(ChatItemDiffCallback.INSTANCE);
        this.lifecycleOwner = lifecycleOwner;
        this.onAttachAction = onAttachAction;
        this.onBindAction = onBindAction;
        this.onMessageClick = onMessageClick;
        this.onImageClick = onImageClick;
        this.onVisibleItems = onVisibleItems;
        this.onDmcaCopy = onDmcaCopy;
        this.onUserAction = onUserAction;
        this.onFileClick = onFileClick;
        this.onFileAction = onFileAction;
        this.onTextAction = onTextAction;
        this.isImageAllowed = isImageAllowed;
        this.onContinueClick = onContinueClick;
        this.onFollowUpClick = onFollowUpClick;
        this.onFollowUpSelect = onFollowUpSelect;
        this.onFollowUpAction = onFollowUpAction;
        this.onVoiceContinue = onVoiceContinue;
        this.onAnswerAction = onAnswerAction;
        this.onRetry = onRetry;
    }

    /**
     * Type codes are checked in a fixed order, so for an item that matches more than one test, the
     * earlier test wins. Example: a ContinueButton is also a ButtonItem, yet it gets 1010 or 1011
     * because its own test comes first inside the ButtonItem branch.
     */
    @Override
    public final int getItemViewType(int position) {
        ChatListItem item = getItem(position);
        // The presentation lookup runs before any class test. A row whose stub flag is set becomes
        // type 1104 whatever its class, and it is rendered with the DMCA stub layout in place of
        // its normal bubble.
        DmcaHiddenMessagePresentation presentation = PresentationStateStore.getFor(item);
        // A null presentation means the item has no stored state, and the class-based mapping
        // below applies. A change in the store shows on screen only when RecyclerView asks for
        // this row's type again, for example after the row is rebound.
        if (presentation != null && presentation.hiddenStubVisible) {
            return 1104;
        }
        // BaseMessageUi is tested before ChatMessageUi, so an item that is an instance of both
        // gets 1014, 1101, 1002 or 1001, never 1015. Within it, the welcome and settings
        // subclasses are tested before isAnswer(), so those two keep their own type whatever their
        // answer flag says.
        if (item instanceof BaseMessageUi) {
            // Worked case: a BaseMessageUi that is neither welcome nor settings and whose
            // isAnswer() returns false gets 1001, the plain user bubble. The same item with
            // isAnswer() true gets 1002, the full answer bubble.
            return item instanceof TextToImageWelcomeMessageUi ? 1014 :
                    item instanceof TextToImageSettingsMessageUi ? 1101 :
                            ((BaseMessageUi) item).isAnswer() ? 1002 : 1001;
        } else if (item instanceof ChatMessageUi) {
            // Reached only by ChatMessageUi items that are not BaseMessageUi. These get the
            // file-carrying user bubble layout.
            return 1015;
        } else if (item instanceof PhotoCasesImageUi) {
            return 1003;
        } else if (item instanceof ButtonItem) {
            // ContinueButton reads its isAnswer field directly, while other ButtonItems use
            // isAnswer(). 1010 and 1011 share one layout, as do 1005 and 1006. The separate codes
            // only keep user-side and answer-side rows in separate reuse pools.
            return (item instanceof ContinueButton)
                    ? (((ContinueButton) item).isAnswer ? 1011 : 1010)
                    : (((ButtonItem) item).isAnswer() ? 1006 : 1005);
        } else if (item instanceof ChatPartUpdate) {
            return 1007;
        } else if (item instanceof MusicAnswer) {
            // 1008 and 1009 both inflate the music answer layout. The isAnswer field only picks
            // which pool the holder is reused from.
            return ((MusicAnswer) item).isAnswer ? 1009 : 1008;
        } else if (item instanceof StoryAnswer) {
            return 1013;
        } else if (item instanceof ChatReviewItem) {
            return 1018;
        } else if (item instanceof FollowUpMessage) {
            return 1020;
        } else if (item instanceof ContinueVoiceChatAction) {
            return 1102;
        } else if (item instanceof ProhibitedImageContentItem) {
            return 1103;
        } else {
            // Any ChatListItem subclass not listed above lands here. If control gets past this
            // call, type 0 is returned, and onCreateViewHolder finds no branch for 0 and ends in
            // its wrong-view-type error.
            Unreachable.fail();
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseViewHolder viewHolder = holder;
        Object item = getItem(position);
        // getClass() on the item throws NullPointerException for a null row, so bind is never
        // handed null.
        item.getClass();
        viewHolder.bind((ChatListItem) item);
    }

    @Override
    public final void onBindViewHolder(
            BaseViewHolder holder, int position, List payloads) {
        BaseViewHolder viewHolder = holder;
        // Both calls act as null checks. The payloads list goes to bindPayloads as is, including
        // the empty list RecyclerView uses when the row needs a full rebind.
        payloads.getClass();
        Object item = getItem(position);
        item.getClass();
        viewHolder.bindPayloads((ChatListItem) item, payloads);
    }

    /**
     * Every branch follows one pattern. It inflates the layout without attaching it, since
     * RecyclerView adds the view itself. It looks up the required children in a fixed order, then
     * either builds the holder or reports the first missing ID through ErrorReporter and returns
     * null. The branch chosen depends only on viewType.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fallback name for the 1001 and 1015 branches, whose prohibited_content_message check has
        // no assignment of its own. When that lookup fails, this initial value is the ID that gets
        // reported. Later branches reassign this variable before they use it.
        int missingId = R.id.prohibited_content_message;
        // Read once here and shared by every branch below that passes the user-action callback to
        // its holder.
        Function1 onUserAction = this.onUserAction;
        if (viewType == 1001) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message_bubbles, parent, false);
            // message_container, like several other IDs checked in these branches, is only tested
            // for presence and never kept. The generated binding looks the views up again when
            // bind is called.
            if ((LinearLayout) ViewFinder.find(R.id.message_container, view) != null) {
                ImageView view1 = (ImageView) ViewFinder.find(R.id.not_sent, view);
                if (view1 != null) {
                    TextView view2 = (TextView) ViewFinder.find(R.id.prohibited_content_message, view);
                    if (view2 != null) {
                        TextView view3 = (TextView) ViewFinder.find(R.id.text, view);
                        if (view3 != null) {
                            // The cast confirms that the inflated root has the expected type. A
                            // layout whose root is a different class fails here with
                            // ClassCastException, before the binding is created.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ItemUserMessageBubblesBinding binding = ItemUserMessageBubblesBinding.bind(view);
                            Function1 onFileClick = this.onFileClick;
                            return new ItemViewHolder(binding, onUserAction, onFileClick);
                        } else {
                            missingId = R.id.text;
                        }
                    }
                } else {
                    missingId = R.id.not_sent;
                }
            } else {
                missingId = R.id.message_container;
            }
            // The resource entry name, not the raw integer ID, goes into the message, so the
            // report names the view as it appears in the layout file.
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }

        // Fallback for the answer branch. The share lookup has no assignment before it, so when
        // share is missing this initial value is the ID reported.
        int answerMissingId = R.id.share;
        // Fallback for the story branch. The message_actions lookup has no assignment of its own,
        // so a missing message_actions is reported through this initial value.
        int storyMissingId = R.id.message_actions;
        // Fallback for the settings branch. A missing legal_disclaimer_label there is reported
        // through this initial value.
        int settingsMissingId = R.id.legal_disclaimer_label;
        if (viewType == 1002) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_message_bubbles, parent, false);
            // Two variables track the failing ID in this branch. Most lookups first store their ID
            // in lastCheckedId, and when the lookup fails the code falls out to an assignment that
            // copies it into answerMissingId. Worked case: if reasoningArrow is missing,
            // lastCheckedId becomes reasoningArrow, the null check fails, control reaches the copy
            // inside the pro block, and the final report names reasoningArrow.
            int lastCheckedId = R.id.answer_text_container;
            FrameLayout layout = (FrameLayout) ViewFinder.find(R.id.answer_text_container, view);
            if (layout != null) {
                LinearLayout layout1 = (LinearLayout) ViewFinder.find(R.id.chat_bubble, view);
                if (layout1 == null) {
                    // Lookups such as chat_bubble, dislike, download, image_skeleton,
                    // legal_disclaimer_label, like and message_actions never touch lastCheckedId.
                    // Their else-branches write answerMissingId directly, and control then drops
                    // through to the report at the end of the branch.
                    answerMissingId = R.id.chat_bubble;
                } else {
                    lastCheckedId = R.id.chat_status_loader;
                    LottieAnimationView view1 = (LottieAnimationView) ViewFinder.find(R.id.chat_status_loader, view);
                    if (view1 != null) {
                        lastCheckedId = R.id.chat_status_row;
                        LinearLayout layout2 = (LinearLayout) ViewFinder.find(R.id.chat_status_row, view);
                        if (layout2 != null) {
                            lastCheckedId = R.id.cursor;
                            LottieAnimationView view2 = (LottieAnimationView) ViewFinder.find(R.id.cursor, view);
                            if (view2 != null) {
                                lastCheckedId = R.id.deepSearchContainer;
                                DeepSearchAnimationView view3 = (DeepSearchAnimationView) ViewFinder.find(R.id.deepSearchContainer, view);
                                if (view3 != null) {
                                    FrameLayout layout3 = (FrameLayout) ViewFinder.find(R.id.dislike, view);
                                    if (layout3 == null) {
                                        answerMissingId = R.id.dislike;
                                    } else {
                                        lastCheckedId = R.id.dislike_selected;
                                        ImageView view4 = (ImageView) ViewFinder.find(R.id.dislike_selected, view);
                                        if (view4 != null) {
                                            lastCheckedId = R.id.dislike_unselected;
                                            ImageView view5 = (ImageView) ViewFinder.find(R.id.dislike_unselected, view);
                                            if (view5 != null) {
                                                ImageView view6 = (ImageView) ViewFinder.find(R.id.download, view);
                                                if (view6 == null) {
                                                    answerMissingId = R.id.download;
                                                } else {
                                                    lastCheckedId = R.id.image;
                                                    ShapeableImageView view7 = (ShapeableImageView) ViewFinder.find(R.id.image, view);
                                                    if (view7 != null) {
                                                        lastCheckedId = R.id.imageActions;
                                                        LinearLayout layout4 = (LinearLayout) ViewFinder.find(R.id.imageActions, view);
                                                        if (layout4 != null) {
                                                            lastCheckedId = R.id.image_animation_container;
                                                            LinearLayout layout5 = (LinearLayout) ViewFinder.find(R.id.image_animation_container, view);
                                                            if (layout5 != null) {
                                                                lastCheckedId = R.id.imageContainer;
                                                                LinearLayout layout6 = (LinearLayout) ViewFinder.find(R.id.imageContainer, view);
                                                                if (layout6 != null) {
                                                                    lastCheckedId = R.id.image_progress;
                                                                    ImageProgressView view8 = (ImageProgressView) ViewFinder.find(R.id.image_progress, view);
                                                                    if (view8 != null) {
                                                                        MaterialCardView view9 = (MaterialCardView) ViewFinder.find(R.id.image_skeleton, view);
                                                                        if (view9 == null) {
                                                                            answerMissingId = R.id.image_skeleton;
                                                                        } else {
                                                                            lastCheckedId = R.id.imageStateTextSwitcher;
                                                                            TextView view10 = (TextView) ViewFinder.find(R.id.imageStateTextSwitcher, view);
                                                                            if (view10 != null) {
                                                                                TextView view11 = (TextView) ViewFinder.find(R.id.legal_disclaimer_label, view);
                                                                                if (view11 == null) {
                                                                                    answerMissingId = R.id.legal_disclaimer_label;
                                                                                } else {
                                                                                    FrameLayout layout7 = (FrameLayout) ViewFinder.find(R.id.like, view);
                                                                                    if (layout7 == null) {
                                                                                        answerMissingId = R.id.like;
                                                                                    } else {
                                                                                        lastCheckedId = R.id.like_selected;
                                                                                        ImageView view12 = (ImageView) ViewFinder.find(R.id.like_selected, view);
                                                                                        if (view12 != null) {
                                                                                            lastCheckedId = R.id.like_unselected;
                                                                                            ImageView view13 = (ImageView) ViewFinder.find(R.id.like_unselected, view);
                                                                                            if (view13 != null) {
                                                                                                lastCheckedId = R.id.links_chip;
                                                                                                LinksChipView view14 = (LinksChipView) ViewFinder.find(R.id.links_chip, view);
                                                                                                if (view14 != null) {
                                                                                                    lastCheckedId = R.id.memory_animation_container;
                                                                                                    LinearLayout layout8 = (LinearLayout) ViewFinder.find(R.id.memory_animation_container, view);
                                                                                                    if (layout8 != null) {
                                                                                                        lastCheckedId = R.id.memory_skeleton;
                                                                                                        ImageView view15 = (ImageView) ViewFinder.find(R.id.memory_skeleton, view);
                                                                                                        if (view15 != null) {
                                                                                                            MessageActionsView view16 = (MessageActionsView) ViewFinder.find(R.id.message_actions, view);
                                                                                                            if (view16 == null) {
                                                                                                                answerMissingId = R.id.message_actions;
                                                                                                            } else {
                                                                                                                lastCheckedId = R.id.message_text_view;
                                                                                                                TextView view17 = (TextView) ViewFinder.find(R.id.message_text_view, view);
                                                                                                                if (view17 != null) {
                                                                                                                    lastCheckedId = R.id.pro;
                                                                                                                    ProPlateView view18 = (ProPlateView) ViewFinder.find(R.id.pro, view);
                                                                                                                    if (view18 != null) {
                                                                                                                        lastCheckedId = R.id.reasoning;
                                                                                                                        LinearLayout layout9 = (LinearLayout) ViewFinder.find(R.id.reasoning, view);
                                                                                                                        if (layout9 != null) {
                                                                                                                            lastCheckedId = R.id.reasoning_answer;
                                                                                                                            LinearLayout layout10 = (LinearLayout) ViewFinder.find(R.id.reasoning_answer, view);
                                                                                                                            if (layout10 != null) {
                                                                                                                                lastCheckedId = R.id.reasoningArrow;
                                                                                                                                ImageView view19 = (ImageView) ViewFinder.find(R.id.reasoningArrow, view);
                                                                                                                                if (view19 != null) {
                                                                                                                                    lastCheckedId = R.id.reasoningProgress;
                                                                                                                                    ImageView view20 = (ImageView) ViewFinder.find(R.id.reasoningProgress, view);
                                                                                                                                    if (view20 != null) {
                                                                                                                                        lastCheckedId = R.id.reasoningText;
                                                                                                                                        TextView view21 = (TextView) ViewFinder.find(R.id.reasoningText, view);
                                                                                                                                        if (view21 != null) {
                                                                                                                                            lastCheckedId = R.id.reasoningTitle;
                                                                                                                                            TextView view22 = (TextView) ViewFinder.find(R.id.reasoningTitle, view);
                                                                                                                                            if (view22 != null) {
                                                                                                                                                lastCheckedId = R.id.report;
                                                                                                                                                ImageView view23 = (ImageView) ViewFinder.find(R.id.report, view);
                                                                                                                                                if (view23 != null) {
                                                                                                                                                    lastCheckedId = R.id.reportContainer;
                                                                                                                                                    LinearLayout layout11 = (LinearLayout) ViewFinder.find(R.id.reportContainer, view);
                                                                                                                                                    if (layout11 != null) {
                                                                                                                                                        lastCheckedId = R.id.search_images;
                                                                                                                                                        SearchImagesView view24 = (SearchImagesView) ViewFinder.find(R.id.search_images, view);
                                                                                                                                                        if (view24 != null) {
                                                                                                                                                            ImageView view25 = (ImageView) ViewFinder.find(R.id.share, view);
                                                                                                                                                            if (view25 != null) {
                                                                                                                                                                // From here on the order is reversed: each ID is
                                                                                                                                                                // stored in answerMissingId before its lookup. Any
                                                                                                                                                                // failure in this last group falls straight to the
                                                                                                                                                                // report just below the nested block. Example: a
                                                                                                                                                                // missing upscale view leaves answerMissingId set to
                                                                                                                                                                // upscale.
                                                                                                                                                                answerMissingId = R.id.table_container;
                                                                                                                                                                FrameLayout layout12 = (FrameLayout) ViewFinder.find(R.id.table_container, view);
                                                                                                                                                                if (layout12 != null) {
                                                                                                                                                                    answerMissingId = R.id.text_icon_animation;
                                                                                                                                                                    LottieAnimationView view26 = (LottieAnimationView) ViewFinder.find(R.id.text_icon_animation, view);
                                                                                                                                                                    if (view26 != null) {
                                                                                                                                                                        answerMissingId = R.id.upscale;
                                                                                                                                                                        FrameLayout layout13 = (FrameLayout) ViewFinder.find(R.id.upscale, view);
                                                                                                                                                                        if (layout13 != null) {
                                                                                                                                                                            answerMissingId = R.id.web_search_animation;
                                                                                                                                                                            LottieAnimationView view27 = (LottieAnimationView) ViewFinder.find(R.id.web_search_animation, view);
                                                                                                                                                                            if (view27 != null) {
                                                                                                                                                                                answerMissingId = R.id.web_search_animation_container;
                                                                                                                                                                                LinearLayout layout14 = (LinearLayout) ViewFinder.find(R.id.web_search_animation_container, view);
                                                                                                                                                                                if (layout14 != null) {
                                                                                                                                                                                    answerMissingId = R.id.web_search_skeleton;
                                                                                                                                                                                    ImageView view28 = (ImageView) ViewFinder.find(R.id.web_search_skeleton, view);
                                                                                                                                                                                    if (view28 != null) {
                                                                                                                                                                                        // Same root-type check as the other branches. The
                                                                                                                                                                                        // answer layout's root must be a LinearLayout.
                                                                                                                                                                                        LinearLayout layout15 = (LinearLayout) view;
                                                                                                                                                                                        ItemAnswerMessageBubblesBinding answerBinding = ItemAnswerMessageBubblesBinding.bind(view);
                                                                                                                                                                                        // The parent is usually the RecyclerView itself, but
                                                                                                                                                                                        // the holder receives null when it is not, so the
                                                                                                                                                                                        // holder must cope with a missing list reference.
                                                                                                                                                                                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
                                                                                                                                                                                        // Evaluated once here, so a holder keeps this value
                                                                                                                                                                                        // for its whole life, including every later reuse
                                                                                                                                                                                        // for another answer row.
                                                                                                                                                                                        boolean booleanValue = (Boolean) this.isImageAllowed.invoke();
                                                                                                                                                                                        // Looked up once per holder. A listener put into the
                                                                                                                                                                                        // map after this holder exists never reaches it, and
                                                                                                                                                                                        // a key absent from the map gives the holder null
                                                                                                                                                                                        // for that slot.
                                                                                                                                                                                        Function1 function = (Function1) this.listeners.get(ListenerType.RATE_THE_IMAGE);
                                                                                                                                                                                        Function1 function1 = (Function1) this.listeners.get(ListenerType.REPORT_IMAGE);
                                                                                                                                                                                        Function1 function2 = (Function1) this.listeners.get(ListenerType.IMAGE_CLICK);
                                                                                                                                                                                        Function1 function3 = (Function1) this.listeners.get(ListenerType.IMAGE_DOWNLOAD);
                                                                                                                                                                                        Function1 function4 = (Function1) this.listeners.get(ListenerType.IMAGE_SHARE);
                                                                                                                                                                                        Function1 function5 = (Function1) this.listeners.get(ListenerType.UPSCALE_IMAGE);
                                                                                                                                                                                        Function1 function6 = (Function1) this.listeners.get(ListenerType.REPORT_PREVIEW);
                                                                                                                                                                                        Function1 function7 = (Function1) this.listeners.get(ListenerType.REPORT_DOWNLOAD);
                                                                                                                                                                                        Function1 function8 = (Function1) this.listeners.get(ListenerType.REPORT_SHOW);
                                                                                                                                                                                        Function1 userAction = this.onUserAction;
                                                                                                                                                                                        Function2 onBindAction = this.onBindAction;
                                                                                                                                                                                        Function1 onVisibleItems = this.onVisibleItems;
                                                                                                                                                                                        Function1 onMessageClick = this.onMessageClick;
                                                                                                                                                                                        Function1 onImageClick = this.onImageClick;
                                                                                                                                                                                        Function0 onContinueClick = this.onContinueClick;
                                                                                                                                                                                        Function2 onFollowUpClick = this.onFollowUpClick;
                                                                                                                                                                                        Function1 onAnswerAction = this.onAnswerAction;
                                                                                                                                                                                        Function0 onRetry = this.onRetry;
                                                                                                                                                                                        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                                                                                                                                                                                        // The image listeners are split around
                                                                                                                                                                                        // onAnswerAction and onRetry. The four from
                                                                                                                                                                                        // RATE_THE_IMAGE to IMAGE_SHARE come before them,
                                                                                                                                                                                        // and UPSCALE_IMAGE plus the three report listeners
                                                                                                                                                                                        // come after lifecycleOwner. Reordering any of these
                                                                                                                                                                                        // silently swaps callbacks, because they share the
                                                                                                                                                                                        // Function1 type.
                                                                                                                                                                                        return new ChatMessageViewHolder(answerBinding, recyclerView, userAction, booleanValue, onBindAction, onVisibleItems, onMessageClick, onImageClick, onContinueClick, onFollowUpClick, function, function1, function2, function3, function4, onAnswerAction, onRetry, lifecycleOwner, function5, function6, function7, function8);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                            // Reached only when share or one of the later IDs
                                                                                                                                                            // from table_container onward is missing. Each of
                                                                                                                                                            // those has already placed its ID in
                                                                                                                                                            // answerMissingId.
                                                                                                                                                            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(answerMissingId)));
                                                                                                                                                            return null;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // Collects every failure between reasoning and
                                                                                                                        // search_images. The ID copied here is the last one
                                                                                                                        // written to lastCheckedId before the failed lookup.
                                                                                                                        answerMissingId = lastCheckedId;
                                                                                                                    } else {
                                                                                                                        answerMissingId = lastCheckedId;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    answerMissingId = lastCheckedId;
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            answerMissingId = lastCheckedId;
                                                                                                        }
                                                                                                    } else {
                                                                                                        answerMissingId = lastCheckedId;
                                                                                                    }
                                                                                                } else {
                                                                                                    answerMissingId = lastCheckedId;
                                                                                                }
                                                                                            } else {
                                                                                                answerMissingId = lastCheckedId;
                                                                                            }
                                                                                        } else {
                                                                                            answerMissingId = lastCheckedId;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                answerMissingId = lastCheckedId;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        answerMissingId = lastCheckedId;
                                                                    }
                                                                } else {
                                                                    answerMissingId = lastCheckedId;
                                                                }
                                                            } else {
                                                                answerMissingId = lastCheckedId;
                                                            }
                                                        } else {
                                                            answerMissingId = lastCheckedId;
                                                        }
                                                    } else {
                                                        answerMissingId = lastCheckedId;
                                                    }
                                                }
                                            } else {
                                                answerMissingId = lastCheckedId;
                                            }
                                        } else {
                                            answerMissingId = lastCheckedId;
                                        }
                                    }
                                } else {
                                    answerMissingId = lastCheckedId;
                                }
                            } else {
                                answerMissingId = lastCheckedId;
                            }
                        } else {
                            answerMissingId = lastCheckedId;
                        }
                    } else {
                        answerMissingId = lastCheckedId;
                    }
                }
            } else {
                answerMissingId = lastCheckedId;
            }
            // Single report point for the answer branch outside the final group. It receives
            // whichever ID the nested branches left in answerMissingId.
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(answerMissingId)));
            return null;
        } else if (viewType == 1003) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_image, parent, false);
            // Same tracking scheme as the answer branch, in a shorter form. image_title and
            // images_container rely on lastCheckedId already holding their ID, and the later
            // checks assign it in their else-branches.
            int lastCheckedId = R.id.image_title;
            TextView view1 = (TextView) ViewFinder.find(R.id.image_title, view);
            if (view1 != null) {
                lastCheckedId = R.id.images_container;
                RecyclerView view2 = (RecyclerView) ViewFinder.find(R.id.images_container, view);
                if (view2 != null) {
                    if ((LinearLayout) ViewFinder.find(R.id.message_container, view) != null) {
                        ImageView view3 = (ImageView) ViewFinder.find(R.id.not_sent, view);
                        if (view3 != null) {
                            TextView view4 = (TextView) ViewFinder.find(R.id.prohibited_content_message, view);
                            if (view4 != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemQuestionImageBinding binding = ItemQuestionImageBinding.bind(view);
                                // The question-image holder takes the IMAGE_CLICK listener from
                                // the map and onTextAction from the constructor, so it does not
                                // use onImageClick.
                                Function1 function = (Function1) this.listeners.get(ListenerType.IMAGE_CLICK);
                                Function1 onTextAction = this.onTextAction;
                                return new ChatItemViewHolder(binding, onUserAction, function, onTextAction);
                            } else {
                                lastCheckedId = R.id.prohibited_content_message;
                            }
                        } else {
                            lastCheckedId = R.id.not_sent;
                        }
                    } else {
                        lastCheckedId = R.id.message_container;
                    }
                }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(lastCheckedId)));
            return null;
        } else if (viewType == 1006 || viewType == 1005) {
            // Both 1005 and 1006 reach this branch and get the same holder kind. The only
            // difference is which reuse pool RecyclerView keeps them in.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_button, parent, false);
            AppCompatButton button = (AppCompatButton) ViewFinder.find(R.id.button, view);
            if (button != null) {
                LinearLayoutCompat compat = (LinearLayoutCompat) view;
                ItemAnswerButtonBinding binding = ItemAnswerButtonBinding.bind(view);
                // The plain button holder gets only the BUTTON_CLICK listener and no constructor
                // callbacks. A map without that key leaves the button with a null handler.
                Function1 function = (Function1) this.listeners.get(ListenerType.BUTTON_CLICK);
                return new ItemViewHolder(binding, function);
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
            return null;
        } else if (viewType == 1011 || viewType == 1010) {
            // Continue buttons use their own layout and, besides BUTTON_CLICK, get BUTTON_VIBRATE
            // and onContinueClick. That gives them three callbacks where a plain button has one.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_continue_button, parent, false);
            AppCompatButton button = (AppCompatButton) ViewFinder.find(R.id.button, view);
            if (button != null) {
                LinearLayout layout = (LinearLayout) view;
                ItemAnswerContinueButtonBinding binding = ItemAnswerContinueButtonBinding.bind(view);
                Function1 function = (Function1) this.listeners.get(ListenerType.BUTTON_CLICK);
                Function1 function1 = (Function1) this.listeners.get(ListenerType.BUTTON_VIBRATE);
                Function0 onContinueClick = this.onContinueClick;
                return new ChatItemViewHolder(binding, function, function1, onContinueClick);
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
            return null;
        } else if (viewType == 1007) {
            // Spacer rows for ChatPartUpdate items. The holder is built from the spacing layout
            // with index 1.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_spacing, parent, false);
            if (view != null) {
                ItemChatSpacingBinding binding = ItemChatSpacingBinding.bind(view);
                // IndexedRenderer is shared with the prohibited-image row, which passes 0. The
                // number is the only thing that tells the two uses apart inside that holder.
                return new IndexedRenderer(binding, 1);
            }
            // This branch has no child IDs to check, so the report carries a fixed text in place
            // of a resource name.
            ErrorReporter.report("rootView");
            return null;
        } else if (viewType == 1007) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_spacing, parent, false);
            if (view != null) {
                ItemChatSpacingBinding binding = ItemChatSpacingBinding.bind(view);
                return new IndexedRenderer(binding, 1);
            }
            ErrorReporter.report("rootView");
            return null;
        }
        // Starts as title so that the follow-up branch, which checks only title, has the right ID
        // to report. The music branch reassigns it on every failure path.
        int lastCheckedId = R.id.title;
        // 1008 and 1009 share this layout and holder. The branch checks six children, but only the
        // download button, player and share button are kept in locals.
        if (viewType == 1009 || viewType == 1008) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_answer_redesign, parent, false);
            if ((ImageView) ViewFinder.find(R.id.bot_avatar, view) != null) {
                MaterialButton button = (MaterialButton) ViewFinder.find(R.id.download, view);
                if (button != null) {
                    AudioPlayerView view1 = (AudioPlayerView) ViewFinder.find(R.id.player, view);
                    if (view1 != null) {
                        AppCompatImageButton button1 = (AppCompatImageButton) ViewFinder.find(R.id.share, view);
                        if (button1 != null) {
                            if ((TextView) ViewFinder.find(R.id.text, view) != null) {
                                if ((TextView) ViewFinder.find(R.id.title, view) != null) {
                                    FrameLayout layout = (FrameLayout) view;
                                    ItemMusicAnswerRedesignBinding binding = ItemMusicAnswerRedesignBinding.bind(view);
                                    // Music rows rely entirely on the listeners map for
                                    // play/pause, share and download. Any key missing from the map
                                    // reaches the holder as null.
                                    Function1 function = (Function1) this.listeners.get(ListenerType.MUSIC_PLAY_PAUSE);
                                    Function1 function1 = (Function1) this.listeners.get(ListenerType.MUSIC_SHARE);
                                    Function1 function2 = (Function1) this.listeners.get(ListenerType.MUSIC_DOWNLOAD);
                                    return new ChatItemViewHolder(binding, function, function1, function2);
                                } else {
                                    lastCheckedId = R.id.title;
                                }
                            } else {
                                lastCheckedId = R.id.text;
                            }
                        } else {
                            lastCheckedId = R.id.share;
                        }
                    } else {
                        lastCheckedId = R.id.player;
                    }
                } else {
                    lastCheckedId = R.id.download;
                }
            } else {
                lastCheckedId = R.id.bot_avatar;
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(lastCheckedId)));
            return null;
        } else if (viewType == 1013) {
            // bot_avatar, bot_title, chapters and chat_bubble each set storyMissingId in their
            // else-branch. A missing message_actions keeps the initial value, and storyTitle is
            // assigned just before its own lookup.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_answer_bubbles, parent, false);
            if ((ImageView) ViewFinder.find(R.id.bot_avatar, view) != null) {
                if ((TextView) ViewFinder.find(R.id.bot_title, view) != null) {
                    RecyclerView view1 = (RecyclerView) ViewFinder.find(R.id.chapters, view);
                    if (view1 != null) {
                        if ((BottomRightRoundedLinearLayout) ViewFinder.find(R.id.chat_bubble, view) != null) {
                            MessageActionsView view2 = (MessageActionsView) ViewFinder.find(R.id.message_actions, view);
                            if (view2 != null) {
                                storyMissingId = R.id.storyTitle;
                                TextView view3 = (TextView) ViewFinder.find(R.id.storyTitle, view);
                                if (view3 != null) {
                                    FrameLayout layout = (FrameLayout) view;
                                    ItemStoryAnswerBubblesBinding binding = ItemStoryAnswerBubblesBinding.bind(view);
                                    Function1 function = (Function1) this.listeners.get(ListenerType.IMAGE_CLICK);
                                    Function1 onImageClick = this.onImageClick;
                                    Function0 onContinueClick = this.onContinueClick;
                                    Function1 userAction = this.onUserAction;
                                    // The story holder receives both the IMAGE_CLICK listener and
                                    // onImageClick as separate arguments, followed by
                                    // onContinueClick.
                                    return new PhotoCasesOwner(binding, userAction, function, onImageClick, onContinueClick);
                                }
                            }
                        } else {
                            storyMissingId = R.id.chat_bubble;
                        }
                    } else {
                        storyMissingId = R.id.chapters;
                    }
                } else {
                    storyMissingId = R.id.bot_title;
                }
            } else {
                storyMissingId = R.id.bot_avatar;
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(storyMissingId)));
            return null;
        } else if (viewType == 1015) {
            // File-bearing user bubbles. missingId is reassigned before the files_container and
            // not_sent lookups, so a missing prohibited_content_message or text is named by its
            // else-branch.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message_bubbles_file, parent, false);
            missingId = R.id.files_container;
            RecyclerView view1 = (RecyclerView) ViewFinder.find(R.id.files_container, view);
            if (view1 != null) {
                if ((LinearLayout) ViewFinder.find(R.id.message_container, view) != null) {
                    missingId = R.id.not_sent;
                    ImageView view2 = (ImageView) ViewFinder.find(R.id.not_sent, view);
                    if (view2 != null) {
                        TextView view3 = (TextView) ViewFinder.find(R.id.prohibited_content_message, view);
                        if (view3 != null) {
                            TextView view4 = (TextView) ViewFinder.find(R.id.text, view);
                            if (view4 != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemUserMessageBubblesFileBinding binding = ItemUserMessageBubblesFileBinding.bind(view);
                                Function1 onFileAction = this.onFileAction;
                                // Unlike plain user bubbles (1001), which get onFileClick, this
                                // holder gets onFileAction as its file callback.
                                return new TextItemViewHolder(binding, onUserAction, onFileAction);
                            } else {
                                missingId = R.id.text;
                            }
                        } else {
                            missingId = R.id.prohibited_content_message;
                        }
                    }
                } else {
                    missingId = R.id.message_container;
                }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        } else if (viewType == 1014) {
            // The welcome layout's IDs are checked top to bottom. From more_text to style_title,
            // missingId is set just before each lookup, while the earlier IDs and text are set in
            // their else-branches.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_to_image_welcome_message, parent, false);
            if ((ImageView) ViewFinder.find(R.id.bot_avatar, view) != null) {
                if ((TextView) ViewFinder.find(R.id.bot_title, view) != null) {
                    if ((LinearLayout) ViewFinder.find(R.id.chat_bubble, view) != null) {
                        TextView view1 = (TextView) ViewFinder.find(R.id.legal_disclaimer_label, view);
                        if (view1 != null) {
                            missingId = R.id.more_text;
                            TextView view2 = (TextView) ViewFinder.find(R.id.more_text, view);
                            if (view2 != null) {
                                missingId = R.id.style_block;
                                LinearLayout layout = (LinearLayout) ViewFinder.find(R.id.style_block, view);
                                if (layout != null) {
                                    missingId = R.id.style_first;
                                    ShapeableImageView view3 = (ShapeableImageView) ViewFinder.find(R.id.style_first, view);
                                    if (view3 != null) {
                                        missingId = R.id.style_first_inner_border;
                                        if ((MaterialCardView) ViewFinder.find(R.id.style_first_inner_border, view) != null) {
                                            missingId = R.id.style_first_outer_border;
                                            if ((MaterialCardView) ViewFinder.find(R.id.style_first_outer_border, view) != null) {
                                                missingId = R.id.style_more;
                                                if ((ShapeableImageView) ViewFinder.find(R.id.style_more, view) != null) {
                                                    missingId = R.id.style_second;
                                                    ShapeableImageView view4 = (ShapeableImageView) ViewFinder.find(R.id.style_second, view);
                                                    if (view4 != null) {
                                                        missingId = R.id.style_third;
                                                        ShapeableImageView view5 = (ShapeableImageView) ViewFinder.find(R.id.style_third, view);
                                                        if (view5 != null) {
                                                            missingId = R.id.style_title;
                                                            if ((TextView) ViewFinder.find(R.id.style_title, view) != null) {
                                                                TextView view6 = (TextView) ViewFinder.find(R.id.text, view);
                                                                if (view6 != null) {
                                                                    LinearLayout layout1 = (LinearLayout) view;
                                                                    ItemTextToImageWelcomeMessageBinding binding = ItemTextToImageWelcomeMessageBinding.bind(view);
                                                                    // TEXT_TO_IMAGE_PREVIEWS is shared with the settings
                                                                    // row (1101). The welcome row also gets
                                                                    // onUserAction, which the settings row does not.
                                                                    Function1 function = (Function1) this.listeners.get(ListenerType.TEXT_TO_IMAGE_PREVIEWS);
                                                                    return new ItemViewHolder(binding, onUserAction, function);
                                                                } else {
                                                                    missingId = R.id.text;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            missingId = R.id.legal_disclaimer_label;
                        }
                    } else {
                        missingId = R.id.chat_bubble;
                    }
                } else {
                    missingId = R.id.bot_title;
                }
            } else {
                missingId = R.id.bot_avatar;
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        } else if (viewType == 1101) {
            // Checks avatar, title, disclaimer and the settings block in that order. When the
            // disclaimer is missing, the initial value of settingsMissingId,
            // legal_disclaimer_label, is what gets reported.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_to_image_settings_message, parent, false);
            if ((ImageView) ViewFinder.find(R.id.bot_avatar, view) != null) {
                if ((TextView) ViewFinder.find(R.id.bot_title, view) != null) {
                    TextView view1 = (TextView) ViewFinder.find(R.id.legal_disclaimer_label, view);
                    if (view1 != null) {
                        settingsMissingId = R.id.settings_block;
                        LinearLayout layout = (LinearLayout) ViewFinder.find(R.id.settings_block, view);
                        if (layout != null) {
                            settingsMissingId = R.id.settings_title;
                            if ((TextView) ViewFinder.find(R.id.settings_title, view) != null) {
                                settingsMissingId = R.id.style_settings;
                                ShapeableImageView view2 = (ShapeableImageView) ViewFinder.find(R.id.style_settings, view);
                                if (view2 != null) {
                                    LinearLayout layout1 = (LinearLayout) view;
                                    ItemTextToImageSettingsMessageBinding binding = ItemTextToImageSettingsMessageBinding.bind(view);
                                    Function1 function = (Function1) this.listeners.get(ListenerType.TEXT_TO_IMAGE_PREVIEWS);
                                    // The settings holder receives only the previews listener,
                                    // with no constructor callbacks.
                                    return new ItemViewHolder(binding, function);
                                }
                            }
                        }
                    }
                } else {
                    settingsMissingId = R.id.bot_title;
                }
            } else {
                settingsMissingId = R.id.bot_avatar;
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(settingsMissingId)));
            return null;
        } else if (viewType == 1018) {
            // missingId is overwritten before each lookup here, so the report names the first
            // missing view in the order dislike, dislike_icon, dislike_thanks, like, like_icon,
            // like_thanks, text.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
            missingId = R.id.dislike;
            FrameLayout layout = (FrameLayout) ViewFinder.find(R.id.dislike, view);
            if (layout != null) {
                missingId = R.id.dislike_icon;
                if ((ImageView) ViewFinder.find(R.id.dislike_icon, view) != null) {
                    missingId = R.id.dislike_thanks;
                    TextView view1 = (TextView) ViewFinder.find(R.id.dislike_thanks, view);
                    if (view1 != null) {
                        missingId = R.id.like;
                        FrameLayout layout1 = (FrameLayout) ViewFinder.find(R.id.like, view);
                        if (layout1 != null) {
                            missingId = R.id.like_icon;
                            if ((ImageView) ViewFinder.find(R.id.like_icon, view) != null) {
                                missingId = R.id.like_thanks;
                                TextView view2 = (TextView) ViewFinder.find(R.id.like_thanks, view);
                                if (view2 != null) {
                                    missingId = R.id.text;
                                    if ((TextView) ViewFinder.find(R.id.text, view) != null) {
                                        LinearLayout layout2 = (LinearLayout) view;
                                        ItemReviewBinding promo = ItemReviewBinding.bind(view);
                                        // The review row holder is built from the binding alone
                                        // and receives no callback from this adapter.
                                        return new VisibilityPresenter(promo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        } else if (viewType == 1020) {
            // The root is cast before the title check, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-view report.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_up_questions, parent, false);
            LinearLayout layout = (LinearLayout) view;
            if ((TextView) ViewFinder.find(R.id.title, view) != null) {
                ItemFollowUpQuestionsBinding binding = ItemFollowUpQuestionsBinding.bind(view);
                Function2 onFollowUpSelect = this.onFollowUpSelect;
                Function1 onFollowUpAction = this.onFollowUpAction;
                // Follow-up rows get onFollowUpSelect and onFollowUpAction. The answer bubble gets
                // the separate onFollowUpClick.
                return new ChatItemViewHolder(binding, onFollowUpSelect, onFollowUpAction);
            } else {
                lastCheckedId = R.id.title;
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(lastCheckedId)));
            return null;
        } else if (viewType == 1102) {
            // The voice-continue layout has no required children to check. Only the inflated root
            // is tested, and the fixed "rootView" text is reported otherwise.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.continue_voice_chat_list_item, parent, false);
            if (view != null) {
                FrameLayout layout = (FrameLayout) view;
                ContinueVoiceChatListItemBinding binding = ContinueVoiceChatListItemBinding.bind(view);
                Function0 onVoiceContinue = this.onVoiceContinue;
                // The same holder class as the DMCA stub (1104), built from a different binding
                // with a zero-argument callback instead of the one-argument copy callback.
                return new DmcaHiddenMessageViewHolder(binding, onVoiceContinue);
            }
            ErrorReporter.report("rootView");
            return null;
        } else if (viewType == 1103) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prohibited_image_content_chat_list_item, parent, false);
            if ((MaterialCardView) ViewFinder.find(R.id.image_skeleton, view) != null) {
                LinearLayout layout = (LinearLayout) view;
                ProhibitedImageContentChatListItemBinding binding = ProhibitedImageContentChatListItemBinding.bind(view);
                // Prohibited-image rows reuse IndexedRenderer with index 0, which separates them
                // from the spacer rows created with 1.
                return new IndexedRenderer(binding, 0);
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_skeleton)));
            return null;
        } else if (viewType == 1104) {
            // The stub shown when PresentationStateStore marks a row as hidden. It needs the copy
            // button and the info text, checked in that order.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmca_hidden_message_stub, parent, false);
            missingId = R.id.dmca_hidden_message_copy;
            MaterialButton button = (MaterialButton) ViewFinder.find(R.id.dmca_hidden_message_copy, view);
            if (button != null) {
                missingId = R.id.dmca_hidden_message_info;
                TextView view1 = (TextView) ViewFinder.find(R.id.dmca_hidden_message_info, view);
                if (view1 != null) {
                    MaterialCardView view2 = (MaterialCardView) view;
                    DmcaHiddenMessageStubBinding binding = DmcaHiddenMessageStubBinding.bind(view);
                    Function1 onDmcaCopy = this.onDmcaCopy;
                    return new DmcaHiddenMessageViewHolder(binding, onDmcaCopy);
                }
            }
            ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        // Any code without a branch ends here, for example 0 from an unmatched item in
        // getItemViewType, or a code such as 1012 that no item produces.
        CoroutineErrors.throwError("Wrong view type:" + viewType);
        return null;
    }

    /**
     * Called each time a row enters the window, including rows brought back from the cache without
     * a new bind. Only holders created for type 1002 are ChatMessageViewHolder, so only answer
     * bubbles react.
     */
    @Override
    public final void onViewAttachedToWindow(BaseViewHolder holder) {
        BaseViewHolder viewHolder = holder;
        ChatMessageViewHolder encoder;
        if (viewHolder instanceof ChatMessageViewHolder) {
            encoder = (ChatMessageViewHolder) viewHolder;
        } else {
            encoder = null;
        }
        if (encoder != null) {
            encoder.onAttached();
        }
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        // Every holder type is unbound here, just before RecyclerView puts it into the reuse pool.
        // The getClass() call fails fast on a null holder, before unbind is reached.
        BaseViewHolder viewHolder = holder;
        viewHolder.getClass();
        viewHolder.unbind();
    }

}
