/*
 * View holder for four chat list rows, picked by the constructor that built it: a user message
 * bubble, an answer button, a text-to-image settings message and a text-to-image welcome message.
 * Constructors wire click listeners once, and bind fills the views from the item. For every row
 * but the button, bind also stores the item in boundItem, so listeners that read boundItem at
 * click time act on the latest bound item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemAnswerButtonBinding;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemTextToImageSettingsMessageBinding;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemTextToImageWelcomeMessageBinding;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ItemUserMessageBubblesBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

public final class ItemViewHolder extends BaseViewHolder {

    /**
     * Set by the constructor: 0 user message, 1 answer button, 2 settings message, 3 welcome
     * message; bind treats any value other than 0 to 2 as the welcome row.
     */
    public final int viewType;
    public final ViewBinding binding;
    /**
     * For the button row this holds the click callback from the constructor and is never replaced.
     * For the other rows it holds the last item passed to bind, or null before the first bind.
     */
    public Object boundItem;

    @Override
    public final void bind(ChatListItem chatItem2) {
        int i = this.viewType;
        ViewBinding binding = this.binding;
        switch (i) {
            case 0:
                BaseMessageUi chatMessageUi2 = (BaseMessageUi) chatItem2;
                this.boundItem = chatMessageUi2;
                ItemUserMessageBubblesBinding itemBinding = (ItemUserMessageBubblesBinding) binding;
                itemBinding.text.setText(chatMessageUi2.getText());
                android.view.View textView = itemBinding.notSent;
                TextView linearLayout = itemBinding.prohibitedContentMessage;
                // Compared by identity with the enum constant; every other message type counts as
                // normal content.
                boolean isProhibitedPromptContent = chatMessageUi2.getChatMessageType() == ChatMessageType.ProhibitedPromptContent;
                // The not-sent note is hidden whenever the prohibited-content view shows, so at
                // most one of them appears.
                textView.setVisibility(chatMessageUi2.isNotSent() && !isProhibitedPromptContent ? View.VISIBLE : View.GONE);
                linearLayout.setVisibility(isProhibitedPromptContent ? View.VISIBLE : View.GONE);
                return;
            case 1:
                ButtonItem buttonItem = (ButtonItem) chatItem2;
                ItemAnswerButtonBinding buttonBinding = (ItemAnswerButtonBinding) binding;
                int r = buttonItem.getButtonTitleRes();
                // Read on each bind, and the new listener passes this call's item, so rebinding
                // replaces the listener with one for the new item.
                Function1 onButtonClick = (Function1) this.boundItem;
                buttonBinding.button.setOnClickListener(v -> { if (onButtonClick != null) onButtonClick.invoke(chatItem2); });
                buttonBinding.button.setText(r);
                return;
            case 2:
                TextToImageSettingsMessageUi textToImageSettingsMessageUi = (TextToImageSettingsMessageUi) chatItem2;
                this.boundItem = textToImageSettingsMessageUi;
                ItemTextToImageSettingsMessageBinding imageBinding = (ItemTextToImageSettingsMessageBinding) binding;
                imageBinding.styleSettings.setImageResource(textToImageSettingsMessageUi.getStyleImage().styleImgResId);
                ImageDescription imageDescription = textToImageSettingsMessageUi.getLegalLabel();
                TextView legalLabelText = imageBinding.legalDisclaimerLabel;
                if (imageDescription != null) {
                    legalLabelText.setVisibility(View.VISIBLE);
                    Context context = legalLabelText.getContext();
                    // A TextId label is resolved as a string resource in the view's context; any
                    // other label is shown as its String.valueOf text.
                    legalLabelText.setText(imageDescription instanceof TextId ? context.getString(((TextId) imageDescription).resId) : String.valueOf(imageDescription));
                    return;
                }
                // GONE keeps an unlabeled row from taking space and clears a label left on a
                // recycled row.
                legalLabelText.setVisibility(View.GONE);
                return;
            default:
                TextToImageWelcomeMessageUi textToImageWelcomeMessageUi = (TextToImageWelcomeMessageUi) chatItem2;
                this.boundItem = textToImageWelcomeMessageUi;
                ItemTextToImageWelcomeMessageBinding multiImageBinding = (ItemTextToImageWelcomeMessageBinding) binding;
                multiImageBinding.text.setText(textToImageWelcomeMessageUi.getText());
                // The welcome item needs at least three style images, read at indexes 0, 1 and 2;
                // a shorter list makes get throw.
                multiImageBinding.styleFirst.setImageResource(((TextToImageWelcomeStyleItem) textToImageWelcomeMessageUi.getStyleImages().get(0)).styleImgResId);
                multiImageBinding.styleSecond.setImageResource(((TextToImageWelcomeStyleItem) textToImageWelcomeMessageUi.getStyleImages().get(1)).styleImgResId);
                multiImageBinding.styleThird.setImageResource(((TextToImageWelcomeStyleItem) textToImageWelcomeMessageUi.getStyleImages().get(2)).styleImgResId);
                multiImageBinding.moreText.setText(textToImageWelcomeMessageUi.getStyleMoreText());
                ImageDescription welcomeLegalLabel = textToImageWelcomeMessageUi.getLegalLabel();
                TextView welcomeLegalText = multiImageBinding.legalDisclaimerLabel;
                if (welcomeLegalLabel != null) {
                    welcomeLegalText.setVisibility(View.VISIBLE);
                    Context welcomeContext = welcomeLegalText.getContext();
                    welcomeLegalText.setText(welcomeLegalLabel instanceof TextId ? welcomeContext.getString(((TextId) welcomeLegalLabel).resId) : String.valueOf(welcomeLegalLabel));
                    return;
                }
                welcomeLegalText.setVisibility(View.GONE);
                return;
        }
    }

    public ItemViewHolder(ItemAnswerButtonBinding buttonBinding, Function1 onButtonClick) {
        super(buttonBinding);
        this.viewType = 1;
        this.binding = buttonBinding;
        // Stored as boundItem because this row type never writes its item there.
        this.boundItem = onButtonClick;
    }

    public ItemViewHolder(ItemTextToImageSettingsMessageBinding imageBinding, Function1 onClick) {
        super(imageBinding);
        this.viewType = 2;
        this.binding = imageBinding;
        // Passes the settings item from the latest bind; a tap before any bind passes null.
        imageBinding.settingsBlock.setOnClickListener(v -> { if (onClick != null) onClick.invoke(this.boundItem); });
    }

    public ItemViewHolder(ItemTextToImageWelcomeMessageBinding multiImageBinding, Function1 onLongClick, Function1 onClick) {
        super(multiImageBinding);
        this.viewType = 3;
        this.binding = multiImageBinding;
        // Returning true consumes the long press, so no click follows it.
        multiImageBinding.chatBubble.setOnLongClickListener(v -> { if (onLongClick != null) onLongClick.invoke(this.boundItem); return true; });
        // Taps on the style block pass the latest bound welcome item.
        multiImageBinding.styleBlock.setOnClickListener(v -> { if (onClick != null) onClick.invoke(this.boundItem); });
    }

    public ItemViewHolder(ItemUserMessageBubblesBinding itemBinding, Function1 onLongClick, Function1 onClick) {
        super(itemBinding);
        this.viewType = 0;
        this.binding = itemBinding;
        itemBinding.messageContainer.setOnLongClickListener(v -> { if (onLongClick != null) onLongClick.invoke(this.boundItem); return true; });
        // Only a question that was not sent, and is no prohibited content, is passed on (a tap sends it again).
        itemBinding.messageContainer.setOnClickListener(v -> {
            // Null until the first bind, so a tap before binding does nothing.
            BaseMessageUi message = (BaseMessageUi) this.boundItem;
            if (onClick != null && message != null && message.isNotSent() && message.getChatMessageType() != ChatMessageType.ProhibitedPromptContent) onClick.invoke(message);
        });
    }
}
