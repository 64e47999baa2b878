/*
 * RecyclerView list adapter showing image URLs, where each row is a single ShapeableImageView. For
 * a sentinel preview string, binding shows the shared Lottie drawable directly. For any other
 * string, it queues a Coil load with that drawable as placeholder and a transparent error image.
 * Clicks send the row's current adapter position, together with the URL bound to it, to the
 * two-argument listener.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.imageview.ShapeableImageView;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.target.ImageViewTarget;

import kotlin.jvm.functions.Function2;

public final class ImageSearchAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {
    public final Function2 listener;
    /**
     * One drawable instance is shared by every preview row and every loading placeholder.
     */
    public final com.airbnb.lottie.LottieDrawable placeholder;

    public ImageSearchAdapter(com.airbnb.lottie.LottieDrawable lottieDrawable, Function2 multiActionFunction) {
        super(URL_DIFF);
        this.placeholder = lottieDrawable;
        this.listener = multiActionFunction;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemHolder, int i) {
        String str = getItem(i);
        ImageSearchAdapter imageSearchAdapter = this;
        com.airbnb.lottie.LottieDrawable lottieDrawable = imageSearchAdapter.placeholder;
        // This exact string marks a preview slot and is never loaded as a URL.
        boolean isPreview = str.equals("--preview_image_url--");
        ShapeableImageView shapeableImageView = (ShapeableImageView) itemHolder.itemView;
        if (isPreview) {
            shapeableImageView.setImageDrawable(lottieDrawable);
        } else {
            coil3.ImageLoader imageLoader = SingletonImageLoader.get(shapeableImageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            requestBuilder.data(str);
            requestBuilder.target(new ImageViewTarget(shapeableImageView));
            ImageRequests_androidKt.placeholder(requestBuilder, lottieDrawable);
            ImageRequests_androidKt.error(requestBuilder, new ColorDrawable(0));
            imageLoader.enqueue(requestBuilder.build());
        }
        // The position is read at click time, not bind time, so moves after binding are reflected.
        // A row being removed reports NO_POSITION and its click is ignored.
        shapeableImageView.setOnClickListener(v -> {
            int position = itemHolder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.invoke(position, str);
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_image, viewGroup, false);
        // The inflated root is the image view itself.
        return new RecyclerView.ViewHolder(inflatedView) { };
    }

    /** Images are told apart by their URL. */
    public static final DiffUtil.ItemCallback<String> URL_DIFF = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            // Items and contents use the same test, so a changed URL counts as a removal plus an
            // insertion, and duplicate URLs look like one item.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            return oldItem.equals(newItem);
        }
    };
}
