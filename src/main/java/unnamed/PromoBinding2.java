/*
 * View binding for the promo screen. bind looks up every required child by ID in a fixed order.
 * Only if all are present does it wrap the root ConstraintLayout together with the four views
 * callers use. Views that are checked but not kept (two guidelines, the features scroll view, the
 * description, three feature cards and the top image) must still exist in the layout. When a
 * lookup fails, the error names the resource of the first missing ID.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views.PromoFeatureCardView;

import com.google.android.material.button.MaterialButton;

public final class PromoBinding2 implements HasRootView {
    public final ImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView promoTitle;
    public final MaterialButton tryButton;

    /**
     * Parameter order differs from field order; bind passes the close button, the title, the root
     * and the try button in that order.
     */
    public PromoBinding2(ImageView closeButton, TextView promoTitle, ConstraintLayout rootLayout, MaterialButton tryButton) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.promoTitle = promoTitle;
        this.tryButton = tryButton;
    }

    public static PromoBinding2 bind(View view) {
        // id always holds the ID being checked, so the error below reports the one that failed;
        // for example, a missing promo_title leaves id at R.id.promo_title.
        int id = R.id.close;
        ImageView closeButton = (ImageView) ViewFinder.findChildViewById(R.id.close, view);
        if (closeButton != null) {
            id = R.id.end_margin;
            // The result is tested only for presence and then discarded, as with the other views
            // that are not stored.
            if (((Guideline) ViewFinder.findChildViewById(R.id.end_margin, view)) != null) {
                id = R.id.features_block;
                if (((ScrollView) ViewFinder.findChildViewById(R.id.features_block, view)) != null) {
                    id = R.id.promo_description;
                    if (((TextView) ViewFinder.findChildViewById(R.id.promo_description, view)) != null) {
                        id = R.id.promo_feature_1;
                        if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_1, view)) != null) {
                            id = R.id.promo_feature_2;
                            if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_2, view)) != null) {
                                id = R.id.promo_feature_3;
                                if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_3, view)) != null) {
                                    id = R.id.promo_title;
                                    TextView promoTitle = (TextView) ViewFinder.findChildViewById(R.id.promo_title, view);
                                    if (promoTitle != null) {
                                        id = R.id.start_margin;
                                        if (((Guideline) ViewFinder.findChildViewById(R.id.start_margin, view)) != null) {
                                            id = R.id.top_image;
                                            if (((ImageView) ViewFinder.findChildViewById(R.id.top_image, view)) != null) {
                                                id = R.id.try_button;
                                                MaterialButton tryButton = (MaterialButton) ViewFinder.findChildViewById(R.id.try_button, view);
                                                if (tryButton != null) {
                                                    // The view passed to bind is cast to
                                                    // ConstraintLayout, so it must be the layout's root.
                                                    return new PromoBinding2(closeButton, promoTitle, (ConstraintLayout) view, tryButton);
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
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the root layout passed in by bind.
        return rootLayout;
    }
}
