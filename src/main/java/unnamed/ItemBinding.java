package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a photo case's row (layout photo_cases_prompt_item) that PhotoCasesPromptAdapter fills. */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    public ItemBinding(ConstraintLayout root, TextView description, ImageView icon, TextView title) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }
}
