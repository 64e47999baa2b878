package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Shows search result images. Each list item is an image URL or the preview sentinel string.
 */
public final class ImageSearchAdapter extends AsyncListAdapter {
    public final MultiActionFunction listener;
    public final com.airbnb.lottie.LottieDrawable placeholder;

    public ImageSearchAdapter(com.airbnb.lottie.LottieDrawable lottieDrawable, MultiActionFunction multiActionFunction) {
        super(ChatDiffCallback.KIND_13);
        this.placeholder = lottieDrawable;
        this.listener = multiActionFunction;
    }

    @Override
    public void onBindViewHolder(ItemHolder2 itemHolder, int i) {
        ShapeableImageViewHolder shapeableImageViewHolder = (ShapeableImageViewHolder) itemHolder;
        Object item = getItem(i);
        String str = (String) item;
        ViewBinding2 viewBinding2 = shapeableImageViewHolder.binding;
        ImageSearchAdapter imageSearchAdapter = shapeableImageViewHolder.adapter;
        com.airbnb.lottie.LottieDrawable lottieDrawable = imageSearchAdapter.placeholder;
        // The sentinel shows the placeholder animation directly and starts no image load.
        boolean isPreview = str.equals("--preview_image_url--");
        ShapeableImageView shapeableImageView = (ShapeableImageView) viewBinding2.view;
        if (isPreview) {
            shapeableImageView.setImageDrawable(lottieDrawable);
        } else {
            coil3.ImageLoader imageLoader = ImageLoaderProvider.get(shapeableImageView.getContext());
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(shapeableImageView.getContext());
            requestBuilder.data = str;
            ImageRequests.target(requestBuilder, shapeableImageView);
            ImageRequestOptions.applyDefaultOptions(requestBuilder);
            // The animation shows while loading. A failed load shows ColorDrawable(0), which is
            // fully transparent.
            ImageRequests.placeholder(requestBuilder, lottieDrawable);
            ImageRequests.error(requestBuilder, new ColorDrawable(0));
            ImageRequestOptions.transformations(requestBuilder, new ImageTransformation());
            imageLoader.enqueue(requestBuilder.build());
        }
        // The listener is replaced on every bind, so a recycled view never keeps the handler of an
        // earlier position.
        shapeableImageView.setOnClickListener(new ItemClickListener2(imageSearchAdapter, i));
    }

    @Override
    public ShapeableImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflatedView = ViewUtils.inflateLayout(viewGroup, R.layout.item_search_image, viewGroup, false);
        // A null inflated view is reported through missingView, and no holder is created.
        if (inflatedView == null) {
            BindingChecks.missingView("rootView");
            return null;
        }
        ShapeableImageView shapeableImageView = (ShapeableImageView) inflatedView;
        // The inflated root is the image view itself, so it is passed as both root and view.
        return new ShapeableImageViewHolder(this, new ViewBinding2(shapeableImageView, shapeableImageView, 8));
    }
}
