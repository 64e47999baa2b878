/*
 * View binding for the item_text_to_image_style layout, holding its root ConstraintLayout,
 * selection mark, style image and style name text. inflate creates the views and checks the three
 * required children. The first constructor fixes variant 1, while the second takes an explicit
 * variant and receives the image before the mark.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class TitleBinding implements HasRootView {
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView selectionMark;
    public final ShapeableImageView styleImage;
    public final TextView styleName;


    public TitleBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.selectionMark = imageView;
        this.styleImage = shapeableImageView;
        this.styleName = textView;
    }

    public static TitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller adds the root to a parent itself.
        View view = layoutInflater.inflate(R.layout.item_text_to_image_style, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the report names
        // the first missing child. For example, if only the text view is absent it names
        // tv_style_name.
        int i = R.id.iv_selection_mark;
        ImageView imageView = (ImageView) ViewFinder.findById(R.id.iv_selection_mark, view);
        if (imageView != null) {
            i = R.id.iv_style_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findById(R.id.iv_style_image, view);
            if (shapeableImageView != null) {
                i = R.id.tv_style_name;
                TextView textView = (TextView) ViewFinder.findById(R.id.tv_style_name, view);
                if (textView != null) {
                    return new TitleBinding((ConstraintLayout) view, imageView, shapeableImageView, textView);
                }
            }
        }
        // If reporting returns instead of throwing, the caller gets null and must handle it.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Every branch returns the same root, so variant does not change the result.
        switch (this.variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public TitleBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView, TextView textView, int i) {
        this.variant = i;
        this.root = constraintLayout;
        this.styleImage = shapeableImageView;
        this.selectionMark = imageView;
        this.styleName = textView;
    }
}
