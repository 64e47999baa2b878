/*
 * Binds list items into one of four kinds of chat bubble rows: attached images, input prompts with
 * a highlighted part, detached prompts, and web links. The constructor that is called fixes the
 * kind for the whole adapter by setting viewType, the diff callback given to the superclass, and
 * the click handler. onCreateViewHolder inflates the matching layout and wraps it in a holder, and
 * onBindViewHolder then fills that holder from the item at the position. Both methods switch on
 * the same viewType field, so every row in one adapter instance uses one layout. The holder casts
 * in onBindViewHolder depend on onCreateViewHolder having built the matching holder type.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function1;

public final class BubbleItemAdapter extends RecyclerViewAdapter {

    // 0: attached image, 1: input prompt, 2: detached input prompt, other: web link
    public final int viewType;
    /**
     * Stored untyped. onCreateViewHolder casts it back to the type its constructor accepted:
     * InputPromptClickHandler for 1, DetachedPromptClickHandler for 2, and BubblePromptAdapters
     * for the default branch. The image holder in case 0 is given the adapter itself instead.
     */
    public final Function1 clickHandler;

    public BubbleItemAdapter(BubbleItemAdapters clickHandler) {
        super(ChatDiffCallback.ATTACHED_IMAGES);
        this.viewType = 0;
        this.clickHandler = clickHandler;
    }

    public BubbleItemAdapter(InputPromptClickHandler clickHandler) {
        super(ChatDiffCallback.INPUT_PROMPTS);
        this.viewType = 1;
        this.clickHandler = clickHandler;
    }

    public BubbleItemAdapter(DetachedPromptClickHandler clickHandler) {
        super(ChatDiffCallback.DETACHED_PROMPTS);
        this.viewType = 2;
        this.clickHandler = clickHandler;
    }

    /**
     * The web-link mode builds its own ChatDiffCallback, where the other modes use shared
     * constants. Its viewType of 3 is handled by the default branches of both switches.
     */
    public BubbleItemAdapter(BubblePromptAdapters clickHandler) {
        super(new ChatDiffCallback(22));
        this.viewType = 3;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onBindViewHolder(BaseClickHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                ShapeImageViewHolder holderTyped = (ShapeImageViewHolder) holder;
                Object itemTyped = this.getItem(position);
                // getClass() throws NullPointerException on a null item before the cast, so a null
                // list entry fails here.
                itemTyped.getClass();
                ImageUi item = (ImageUi) itemTyped;
                ShapeableImageView imageView = (ShapeableImageView) holderTyped.binding.imageView;
                String localPath = item.localPath;
                coil3.a imageLoader = ImageLoaderProvider.get(imageView.getContext());
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
                // The image is loaded from the item's local file path into the view that is bound
                // on the next line.
                requestBuilder.data = localPath;
                ImageTargets.bind(requestBuilder, imageView);
                RequestTransformsKt.applyTransformations(requestBuilder, new DefaultImageTransformation());
                FileSyncState syncState = item.syncState;
                // An FileErrorPlaceholderDecoder for the small error drawable is attached to the
                // request's onCancel only when the file is in the Error sync state. Items in any
                // other state load without it.
                if (syncState == FileSyncState.Error) {
                    FileErrorPlaceholderDecoder decoder = new FileErrorPlaceholderDecoder(R.drawable.file_attach_error_small, 2);
                    requestBuilder.onCancel = decoder;
                }
                LoadRequest request = requestBuilder.build();
                imageLoader.a(request);
                // The listener captures the item, the holder's adapter and the position at bind
                // time, so a rebind is what refreshes them.
                imageView.setOnClickListener(new FileSyncClickListener(item, holderTyped.adapter, position));
                return;
            }
            case 1: {
                PushButtonViewHolder viewHolder = (PushButtonViewHolder) holder;
                Object itemTyped = this.getItem(position);
                itemTyped.getClass();
                InputPromptUi item = (InputPromptUi) itemTyped;
                // Overwrites the item left on a recycled holder, so the holder always refers to
                // the prompt of the row it currently shows.
                viewHolder.listener = item;
                BannerBinding binding = viewHolder.binding;
                TextView textView = binding.textView;
                String text = item.promptText;
                String part = item.partToHighlight;
                Context context = binding.layout.getContext();
                SpannableString span = new SpannableString(text);
                // When the check passes, the colour covers characters 0 up to part.length() of the
                // text. For example, a 5-character part colours indices 0 to 4. Otherwise the text
                // is shown with no span.
                if (kotlin.text.c.n(text, part, true)) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getColor(R.color.tertiary_20));
                    span.setSpan(colorSpan, 0, part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(span);
                return;
            }
            case 2: {
                DetachedPromptViewHolder viewHolder = (DetachedPromptViewHolder) holder;
                Object itemTyped = this.getItem(position);
                itemTyped.getClass();
                InputPromptUi item = (InputPromptUi) itemTyped;
                viewHolder.listener = item;
                // Detached prompts show the plain prompt text and skip the highlighting done in
                // case 1.
                viewHolder.binding.textView.setText(item.promptText);
                return;
            }
            default: {
                WebLinkViewHolder holderTyped = (WebLinkViewHolder) holder;
                LinkUi item = (LinkUi) this.getItem(position);
                item.getClass();
                WebLinkBinding binding = holderTyped.binding;
                ImageView imageView = (ImageView) binding.icon;
                String icon = item.icon;
                coil3.a imageLoader = ImageLoaderProvider.get(imageView.getContext());
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
                requestBuilder.data = icon;
                ImageTargets.bind(requestBuilder, imageView);
                DefaultImageTransformation imageTransform = new DefaultImageTransformation();
                // 14 dp is converted to pixels and used as an equal inset on all four sides of the
                // link icon.
                float v = ActionEvent.dpToPx(14);
                EdgeInsets edgeInsets = new EdgeInsets(v, v, v, v);
                RequestTransformsKt.applyTransformations(requestBuilder, imageTransform, edgeInsets);
                LoadRequest request = requestBuilder.build();
                imageLoader.a(request);
                ((TextView) binding.title).setText(item.title);
                LinearLayout layout = (LinearLayout) binding.layout;
                layout.getClass();
                // The whole row gets the push click animation. Its action is an ActionInvoker
                // holding this holder and this item.
                ViewAnimations.setOnClickAnimation(layout, OnClickAnimation.PUSH, false, null, 0L, new ActionInvoker(6, holderTyped, item), 30);
                return;
            }
        }
    }

    @Override
    public final BaseClickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch assigns this only after the layout and every required child view are found.
        // Otherwise Checks.fail is called with a message that names the missing view's resource.
        BaseClickHolder viewHolder = null;
        View layout;
        // The viewType parameter is ignored: the layout depends only on the adapter's own mode.
        switch (this.viewType) {
            case 0: {
                layout = ElementAccessorUnderDispatchCompletion.inflateLayout(parent, R.layout.view_bubble_attach_image, parent, false);
                if (layout == null) {
                    Checks.fail("rootView");
                } else {
                    ShapeImageBinding binding = new ShapeImageBinding(4, (ShapeableImageView) layout);
                    viewHolder = new ShapeImageViewHolder(this, binding);
                }
                return viewHolder;
            }
            case 1: {
                layout = ElementAccessorUnderDispatchCompletion.inflateLayout(parent, R.layout.item_input_prompt, parent, false);
                TextView textView = (TextView) ComposeChangedFlags.findView(R.id.prompt, layout);
                if (textView == null) {
                    Checks.fail("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.prompt)));
                } else {
                    BannerBinding binding = new BannerBinding((LinearLayout) layout, textView, 0);
                    viewHolder = new PushButtonViewHolder(binding, (InputPromptClickHandler) this.clickHandler);
                }
                return viewHolder;
            }
            case 2: {
                layout = ElementAccessorUnderDispatchCompletion.inflateLayout(parent, R.layout.item_input_prompt_detached, parent, false);
                TextView textView = (TextView) ComposeChangedFlags.findView(R.id.title, layout);
                if (textView == null) {
                    Checks.fail("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.title)));
                } else {
                    DetachedPromptBinding binding = new DetachedPromptBinding((MaterialCardView) layout, textView);
                    viewHolder = new DetachedPromptViewHolder(binding, (DetachedPromptClickHandler) this.clickHandler);
                }
                return viewHolder;
            }
            default: {
                layout = ElementAccessorUnderDispatchCompletion.inflateLayout(parent, R.layout.item_weblink, parent, false);
                TextView textView = (TextView) ComposeChangedFlags.findView(R.id.title, layout);
                if (textView == null) {
                    Checks.fail("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.title)));
                } else {
                    // The web-link layout needs both a title and a web_icon view, checked in that
                    // order.
                    ImageView imageView = (ImageView) ComposeChangedFlags.findView(R.id.web_icon, layout);
                    if (imageView == null) {
                        Checks.fail("Missing required view with ID: ".concat(layout.getResources().getResourceName(R.id.web_icon)));
                    } else {
                        WebLinkBinding binding = new WebLinkBinding((LinearLayout) layout, textView, imageView, 8);
                        viewHolder = new WebLinkViewHolder(binding, (BubblePromptAdapters) this.clickHandler);
                    }
                }
                return viewHolder;
            }
        }
    }
}
