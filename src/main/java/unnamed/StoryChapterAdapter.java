/*
 * Shows story chapters in a list whose rows are diffed with ChatDiffCallback.KIND_3. Each row
 * inflates item_story_chapter, and binding fills an optional image and a markdown-rendered text.
 * The callback and click function given at construction go to every StoryChapterViewHolder. A
 * present image is loaded with a skeleton placeholder and an error drawable that depends on the
 * image's sync state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState;

import com.google.android.material.imageview.ShapeableImageView;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StoryChapterAdapter extends AsyncListAdapter {
    public final ConditionalInvoker callback;
    public final Function1 onItemClick;

    public StoryChapterAdapter(ConditionalInvoker callback, Function1 onItemClick) {
        super(ChatDiffCallback.KIND_3);
        this.callback = callback;
        this.onItemClick = onItemClick;
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the list attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_story_chapter, viewGroup, false);
        // i2 tracks the ID being looked up, so the failure message names the first missing view.
        int i2 = R.id.image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(R.id.image, inflate);
        if (shapeableImageView != null) {
            i2 = R.id.text;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.text, inflate);
            if (textView != null) {
                // The inflated root is itself the ConstraintLayout, and it becomes the binding
                // root along with the two child views.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                return new StoryChapterViewHolder(new GenericViewBinding(constraintLayout, shapeableImageView, textView, 6), this.callback, this.onItemClick);
            }
        }
        // Reached only when the image or text view is absent from the inflated layout.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        return null;
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 itemHolder, int i) {
        StoryChapterViewHolder holder = (StoryChapterViewHolder) itemHolder;
        StoryChapterItem item = (StoryChapterItem) getItem(i);
        item.getClass();
        GenericViewBinding binding = holder.binding;
        TextView textView = (TextView) binding.secondView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.firstView;
        // Listeners are set again on every bind because holders are reused across items.
        textView.setOnLongClickListener(new LongClickHandler(holder, 2));
        ImageUi imageUi = item.image;
        String imageUrl = imageUi != null ? imageUi.url : null;
        // A null image or a blank URL hides the image with GONE (8); otherwise it is shown
        // (VISIBLE, 0) and loaded.
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            shapeableImageView.setVisibility(8);
        } else {
            shapeableImageView.setVisibility(0);
            // The image tap handler gets the item and the holder, with code 23.
            shapeableImageView.setOnClickListener(new ViewClickHandler(23, item, holder));
            String data = imageUi != null ? imageUi.url : null;
            coil3.a imageLoader = ImageLoaderProvider.get(shapeableImageView.getContext());
            ImageRequestBuilder builder = new ImageRequestBuilder(shapeableImageView.getContext());
            builder.data = data;
            ImageRequestOptions.target(builder, shapeableImageView);
            RequestTransformsKt.applyTransforms(builder);
            Context context = shapeableImageView.getContext();
            context.getClass();
            // The skeleton drawable is shown as the placeholder while the image loads.
            ImageRequestOptions.placeholder(builder, EventFactory.loadRawDrawable(context, R.raw.image_skeleton));
            FileSyncState fileSyncState = imageUi != null ? imageUi.syncState : null;
            // A sync state that maps to 1 in the switch map shows file_attach_error on failure.
            // Any other state, including null (mapped to -1), falls back to the skeleton.
            if ((fileSyncState == null ? -1 : FileSyncStateSwitchMap.$SwitchMap$chatgpt$ai$chatbot$open$chat$gpt$bot$writer$assistant$domain$entities$FileSyncState[fileSyncState.ordinal()]) == 1) {
                ImageRequestOptions.error(builder, FlowBuilder.getDrawable(shapeableImageView.getContext(), R.drawable.file_attach_error));
            } else {
                Context context2 = shapeableImageView.getContext();
                context2.getClass();
                ImageRequestOptions.error(builder, EventFactory.loadRawDrawable(context2, R.raw.image_skeleton));
            }
            builder.listener = new ImageListenerAdapter(11);
            imageLoader.a(builder.build());
        }
        Context context3 = textView.getContext();
        context3.getClass();
        // A fresh RenderedData is made on each bind, so nothing rendered for a previous item
        // carries over.
        RenderedData renderedData = new RenderedData();
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        constraintLayout.getClass();
        // Renders item.text as markdown into the text view within the row root, using fixed card
        // and text configs built anew on each bind.
        ChatUiUtils.renderMarkdownText(item.text, context3, textView, renderedData, constraintLayout, new ChapterCardConfig(new LoaderStore(0), false, new WeakReference(new ClearInstructionsBlock(10)), false, new LoaderStore(0), new LoaderStore(0), new LoaderStore(0), false, true), new ChapterTextConfig(new LoaderStore(0), true, new LoaderStore(0), new LoaderStore(0), new LoaderStore(0), false, 0), new ChapterTextConfig(new LoaderStore(0), true, new LoaderStore(0), new LoaderStore(0), new LoaderStore(0), false, 1), new DecayParams(28), new ClearInstructionsBlock(2));
    }
}
