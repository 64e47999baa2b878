package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

/**
 * One holder class serves four layouts. viewType is fixed by the constructor used and decides
 * which binding type and item type bind casts to.
 */
public final class ItemViewHolder extends BaseViewHolder {

    public final int viewType;
    public final LayoutBinding binding;
    public Object boundItem;

    @Override
    public final void bind(ChatItem2 chatItem2) {
        int i = this.viewType;
        LayoutBinding binding = this.binding;
        // The item must match viewType: 0 is a message, 1 a button, 2 image settings, and any
        // other value a welcome item. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                ChatMessageUi2 chatMessageUi2 = (ChatMessageUi2) chatItem2;
                this.boundItem = chatMessageUi2;
                ItemBinding itemBinding = (ItemBinding) binding;
                itemBinding.messageText.setText(chatMessageUi2.getText());
                TextView textView = itemBinding.notSentView;
                LinearLayout linearLayout = itemBinding.prohibitedContentView;
                boolean isProhibitedPromptContent = ComposeUiUtils.isProhibitedPromptContent(chatMessageUi2.getChatMessageType());
                // Visibility 0 is VISIBLE and 8 is GONE. The not-sent note is hidden whenever the
                // prohibited-content view shows, so at most one of them appears.
                textView.setVisibility(chatMessageUi2.isNotSent() && !isProhibitedPromptContent ? 0 : 8);
                linearLayout.setVisibility(isProhibitedPromptContent ? 0 : 8);
                return;
            // Button items leave boundItem alone, so it keeps the click callback stored by the
            // button constructor.
            case 1:
                ButtonItem buttonItem = (ButtonItem) chatItem2;
                ButtonBinding buttonBinding = (ButtonBinding) binding;
                // The click listener is rebuilt on every bind, so it holds the item currently
                // bound.
                int r = buttonItem.getTextRes();
                ((AppCompatButton) buttonBinding.button).setOnClickListener(new ClickActionHandler(buttonBinding, this, chatItem2, 1));
                ((AppCompatButton) buttonBinding.button).setText(r);
                return;
            case 2:
                TextToImageSettingsMessageUi textToImageSettingsMessageUi = (TextToImageSettingsMessageUi) chatItem2;
                this.boundItem = textToImageSettingsMessageUi;
                ImageBinding imageBinding = (ImageBinding) binding;
                ((ShapeableImageView) imageBinding.styleImageView).setImageResource(textToImageSettingsMessageUi.styleImage.styleImgResId);
                ImageDescription imageDescription = textToImageSettingsMessageUi.legalLabel;
                TextView legalLabelText = (TextView) imageBinding.legalLabelText;
                // Both branches set visibility, so a reused holder never keeps a previous item's
                // label.
                if (imageDescription != null) {
                    legalLabelText.setVisibility(0);
                    Context context = legalLabelText.getContext();
                    legalLabelText.setText(TextFormatter.format(imageDescription, context));
                    return;
                }
                legalLabelText.setVisibility(8);
                return;
            default:
                // Welcome items need at least three style images; with fewer, get(2) fails.
                TextToImageWelcomeMessageUi textToImageWelcomeMessageUi = (TextToImageWelcomeMessageUi) chatItem2;
                this.boundItem = textToImageWelcomeMessageUi;
                MultiImageBinding multiImageBinding = (MultiImageBinding) binding;
                ((TextView) multiImageBinding.welcomeText).setText(textToImageWelcomeMessageUi.text);
                ((ShapeableImageView) multiImageBinding.firstStyleImage).setImageResource(((TextToImageWelcomeStyleItem) textToImageWelcomeMessageUi.styleImages.get(0)).styleImgResId);
                ((ShapeableImageView) multiImageBinding.secondStyleImage).setImageResource(((TextToImageWelcomeStyleItem) textToImageWelcomeMessageUi.styleImages.get(1)).styleImgResId);
                ((ShapeableImageView) multiImageBinding.thirdStyleImage).setImageResource(((TextToImageWelcomeStyleItem) textToImageWelcomeMessageUi.styleImages.get(2)).styleImgResId);
                ((TextView) multiImageBinding.moreStylesText).setText(textToImageWelcomeMessageUi.styleMoreText);
                ImageDescription welcomeLegalLabel = textToImageWelcomeMessageUi.legalLabel;
                TextView welcomeLegalText = multiImageBinding.legalLabelText;
                if (welcomeLegalLabel != null) {
                    welcomeLegalText.setVisibility(0);
                    Context welcomeContext = welcomeLegalText.getContext();
                    welcomeLegalText.setText(TextFormatter.format(welcomeLegalLabel, welcomeContext));
                    return;
                }
                welcomeLegalText.setVisibility(8);
                return;
        }
    }

    /**
     * Button holder: boundItem holds the click callback instead of an item.
     */
    public ItemViewHolder(ButtonBinding buttonBinding, Function1 onButtonClick) {
        super(buttonBinding);
        this.viewType = 1;
        this.binding = buttonBinding;
        this.boundItem = onButtonClick;
    }

    /**
     * Settings holder: taps anywhere on the content layout go to onClick.
     */
    public ItemViewHolder(ImageBinding imageBinding, Function1 onClick) {
        super(imageBinding);
        this.viewType = 2;
        this.binding = imageBinding;
        ((LinearLayout) imageBinding.contentLayout).setOnClickListener(new ViewClickHandler(8, this, onClick));
    }

    /**
     * Welcome holder: long-press on the message and taps on the more-styles row are wired once
     * here, not on every bind.
     */
    public ItemViewHolder(MultiImageBinding multiImageBinding, Function1 onLongClick, Function1 onClick) {
        super(multiImageBinding);
        this.viewType = 3;
        this.binding = multiImageBinding;
        multiImageBinding.messageContainer.setOnLongClickListener(new LongClickListener(this, onLongClick, 3));
        multiImageBinding.moreStylesContainer.setOnClickListener(new ViewClickHandler(9, this, onClick));
    }

    /**
     * Message holder: the long-press and tap listeners both sit on the message container.
     */
    public ItemViewHolder(ItemBinding itemBinding, Function1 onLongClick, Function1 onClick) {
        super(itemBinding);
        this.viewType = 0;
        this.binding = itemBinding;
        itemBinding.messageContainer.setOnLongClickListener(new LongClickListener(this, onLongClick, 1));
        itemBinding.messageContainer.setOnClickListener(new ViewClickHandler(6, this, onClick));
    }
}
