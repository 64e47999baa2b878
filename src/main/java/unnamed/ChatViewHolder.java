/*
 * Binds one assistant list row in one of four layouts. Each constructor fixes type to 0, 1, 2 or
 * 3, keeps its binding and onClick, and sets a click listener on the row's root view, or on the
 * group view for the promo card. That listener is a ViewClickHandler wrapping a CallbackInvoker
 * that points back at this holder. bind then switches on the same type, casts the item and binding
 * to the matching classes, stores the item in currentItem and fills the views. The inherited bound
 * flag drives the stroke, check mark and crop choices.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends LifecycleViewHolder {

    /**
     * Callback held for this holder's row clicks; each constructor rejects null for it.
     */
    public final Function1 onClick;
    /**
     * Selects the bind branch: 0 for a StyleItemBinding with an AddNewAssistantItem, 1 for
     * ItemBinding2, 2 for PromoCardHolder, 3 for a StyleItemBinding with an AssistantUi. It is set
     * once per constructor and must match the binding class, or the casts in bind fail.
     */
    public final int type;
    public final BaseBinding binding;
    /**
     * Last item passed to bind, replaced on every bind call; null until the first one.
     */
    public AssistantListItem currentItem;


    /**
     * Type 0 holder over a StyleItemBinding. The null checks run after super, so super receives
     * lifecycleOwner before it is validated.
     */
    public ChatViewHolder(StyleItemBinding binding, LifecycleOwner lifecycleOwner, Function1 onClick) {
        super(binding, lifecycleOwner);
        this.type = 0;

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
        CallbackInvoker callbackInvoker = new CallbackInvoker(this, 8);
        binding.root.setOnClickListener(new ViewClickHandler(14, binding, callbackInvoker));
    }

    /**
     * Type 1 holder over an ItemBinding2, clicked through its root view.
     */
    public ChatViewHolder(ItemBinding2 binding, LifecycleOwner lifecycleOwner, Function1 onClick) {
        super(binding, lifecycleOwner);
        this.type = 1;

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
        CallbackInvoker callbackInvoker = new CallbackInvoker(this, 9);
        binding.root.setOnClickListener(new ViewClickHandler(13, binding, callbackInvoker));
    }

    /**
     * Type 2 holder over a PromoCardHolder; its click listener sits on the group view, cast to
     * ConstraintLayout, rather than on a root field.
     */
    public ChatViewHolder(PromoCardHolder binding, LifecycleOwner lifecycleOwner, Function1 onClick) {
        super(binding, lifecycleOwner);
        this.type = 2;

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
        CallbackInvoker callbackInvoker = new CallbackInvoker(this, 11);
        ((ConstraintLayout) binding.group).setOnClickListener(new ViewClickHandler(10, binding, callbackInvoker));
    }

    // The byte parameter only selects this overload.
    public ChatViewHolder(StyleItemBinding binding, LifecycleOwner lifecycleOwner, Function1 onClick, byte constructorNumber) {
        // Type 3 reuses StyleItemBinding like type 0 but binds an AssistantUi instead of the
        // add-new item.
        super(binding, lifecycleOwner);
        this.type = 3;

        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
        CallbackInvoker callbackInvoker = new CallbackInvoker(this, 12);
        binding.root.setOnClickListener(new ViewClickHandler(11, binding, callbackInvoker));
    }

    @Override
    public final void bind(AssistantListItem item) {
        // Each branch casts item to the class its constructor expects; passing another item class
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                AddNewAssistantItem item2 = (AddNewAssistantItem) item;
                this.currentItem = item2;
                StyleItemBinding styleItemBinding = (StyleItemBinding) this.binding;
                TextView styleName = styleItemBinding.styleName;
                Intrinsics.checkNotNullExpressionValue(styleName, "styleName");
                styleName.setText(R.string.custom_assistant_title);
                ImageView selectionMark = styleItemBinding.selectionMark;
                Intrinsics.checkNotNullExpressionValue(selectionMark, "selectionMark");
                selectionMark.setImageResource(R.drawable.ic_pro_gem);
                ImageView selectionMark2 = styleItemBinding.selectionMark;
                Intrinsics.checkNotNullExpressionValue(selectionMark2, "selectionMark");
                // The gem mark is visible only for locked add-new items; GONE removes it from
                // layout instead of leaving a gap.
                selectionMark2.setVisibility(item2.locked ? View.VISIBLE : View.GONE);
                ShapeableImageView styleImage = styleItemBinding.styleImage;
                Intrinsics.checkNotNullExpressionValue(styleImage, "styleImage");
                boolean isBound = this.bound;
                // Stroke widths are in dp scaled by density: at density 2.0 a bound tile gets 2 px
                // in tertiary_50, an unbound one 8 px in tertiary_10.
                float density = styleImage.getResources().getDisplayMetrics().density;
                if (isBound) {
                    styleImage.setStrokeWidth(1.0f * density);
                    styleImage.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(styleImage.getContext(), R.color.tertiary_50)));
                } else {
                    styleImage.setStrokeWidth(4.0f * density);
                    styleImage.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(styleImage.getContext(), R.color.tertiary_10)));
                }
                break;
            case 1:
                AssistantUi assistantUi2 = (AssistantUi) item;
                this.currentItem = assistantUi2;
                ItemBinding2 itemBinding2 = (ItemBinding2) this.binding;
                TextView title = itemBinding2.title;
                Intrinsics.checkNotNullExpressionValue(title, "title");
                title.setText(assistantUi2.title);
                ShapeableImageView image = itemBinding2.image;
                Intrinsics.checkNotNullExpressionValue(image, "image");
                image.setImageResource(assistantUi2.avatar);
                ShapeableImageView image2 = itemBinding2.image;
                Intrinsics.checkNotNullExpressionValue(image2, "image");
                // The avatar's stroke styling depends on bound, just as for the promo card below.
                DialogShower.updateStroke(image2, this.bound);
                break;
            case 2:
                AssistantUi promoCard2 = (AssistantUi) item;
                this.currentItem = promoCard2;
                PromoCardHolder promoCardHolder = (PromoCardHolder) this.binding;
                ImageView lockIcon = (ImageView) promoCardHolder.lockIcon;
                Intrinsics.checkNotNullExpressionValue(lockIcon, "lockIcon");
                ShapeableImageView cardImage = (ShapeableImageView) promoCardHolder.image;
                Intrinsics.checkNotNullExpressionValue(cardImage, "image");
                lockIcon.setVisibility(promoCard2.isLocked ? View.VISIBLE : View.GONE);
                TextView title2 = (TextView) promoCardHolder.title;
                Intrinsics.checkNotNullExpressionValue(title2, "title");
                title2.setText(promoCard2.title);
                ImageView checkMark = (ImageView) promoCardHolder.checkMark;
                Intrinsics.checkNotNullExpressionValue(checkMark, "checkMark");
                // The check mark shows only when the holder is not bound; true ^ bound is simply
                // !bound.
                checkMark.setVisibility((true ^ this.bound) ? View.VISIBLE : View.GONE);
                DialogShower.updateStroke(cardImage, this.bound);
                Resources resources = ((ConstraintLayout) promoCardHolder.group).getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "root.resources");
                float cardDensity = resources.getDisplayMetrics().density;
                // Bound cards load the avatar with all four corners rounded by 24 dp, for example
                // 72 px at density 3.0; unbound ones get a circle crop instead.
                if (this.bound) {
                    Integer avatar = promoCard2.avatar;
                    coil3.a imageLoader = ImageLoaders.imageLoader(cardImage.getContext());
                    ImageRequestBuilder request = new ImageRequestBuilder(cardImage.getContext());
                    request.data = avatar;
                    ImageRequests.target(request, cardImage);
                    RequestTransformsKt.applyTransformations(request, new RoundedCorners(24.0f * cardDensity, 24.0f * cardDensity, 24.0f * cardDensity, 24.0f * cardDensity));
                    // The request targets cardImage, so the loader writes its result straight into
                    // that view.
                    imageLoader.a(request.build());
                } else {
                    Integer avatar2 = promoCard2.avatar;
                    coil3.a imageLoader2 = ImageLoaders.imageLoader(cardImage.getContext());
                    ImageRequestBuilder request2 = new ImageRequestBuilder(cardImage.getContext());
                    request2.data = avatar2;
                    ImageRequests.target(request2, cardImage);
                    RequestTransformsKt.applyTransformations(request2, new CircleCrop());
                    imageLoader2.a(request2.build());
                }
                break;
            default:
                // Type 3 only sets the lock mark, title and avatar; unlike the other branches it
                // leaves the image stroke untouched.
                AssistantUi assistantUi3 = (AssistantUi) item;
                this.currentItem = assistantUi3;
                StyleItemBinding styleItemBinding2 = (StyleItemBinding) this.binding;
                ImageView selectionMark3 = styleItemBinding2.selectionMark;
                Intrinsics.checkNotNullExpressionValue(selectionMark3, "selectionMark");
                selectionMark3.setVisibility(assistantUi3.isLocked ? View.VISIBLE : View.GONE);
                TextView styleName2 = styleItemBinding2.styleName;
                Intrinsics.checkNotNullExpressionValue(styleName2, "styleName");
                styleName2.setText(assistantUi3.title);
                styleItemBinding2.styleImage.setImageResource(assistantUi3.avatar);
                break;
        }
    }

}
