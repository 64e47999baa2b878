/*
 * A horizontal strip at the start of a TextInputLayout that holds an optional start icon and an
 * optional prefix text view. The constructor reads both from the styled values in multiTypeHolder.
 * Every change in icon visibility, and the initial prefix text, goes through updateVisibility,
 * which hides the whole strip when neither part shows and then calls q on the input layout.
 * updatePrefixPadding copies the EditText's paddings onto the prefix text after each measure.
 * getPrefixWidth reports the space taken before the prefix text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

/**
 * Start icon and prefix text shown at the start of a text input.
 */
public final class PrefixTextLayout extends LinearLayout
{
    /**
     * When true, the prefix text stays hidden even if one is set; the icon is unaffected.
     */
    public boolean isSuppressed;
    public final TextInputLayout inputLayout;
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    public View.OnLongClickListener startIconLongClickListener;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Null whenever the styled prefix is empty, so an empty string counts as no prefix for
     * visibility.
     */
    public CharSequence prefixText;
    
    public PrefixTextLayout(final TextInputLayout inputLayout, final MultiTypeHolder multiTypeHolder) {
        super(inputLayout.getContext());
        this.inputLayout = inputLayout;
        // Starts GONE and horizontal, and updateVisibility decides visibility later. The layout
        // params are wrap width, match height and gravity start.
        this.setVisibility(8);
        this.setOrientation(0);
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // The icon is inflated against this view but not attached. The addView calls at the end
        // put it before the prefix text, so the icon always sits at the start.
        this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.prefixTextView = new AppCompatTextView(this.getContext());
        // Compact spacing removes the icon's end margin, which also shrinks what getPrefixWidth
        // reports.
        if (ThemeUtils.useCompactSpacing(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // This is the same listener reset that setStartIconDrawable does for a null drawable, and
        // it leaves the icon with no click or long-click handler.
        final View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        ChatUiUtils.applyLongClickListener(this.startIconView, longClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        ChatUiUtils.applyLongClickListener(this.startIconView, null);
        // multiTypeHolder.second must be a TypedArray, and the numbers below are indices into it.
        final TypedArray typedArray = (TypedArray)multiTypeHolder.second;
        // Tint list and mode are read before the drawable is set, because setStartIconDrawable
        // applies them to the new drawable.
        if (typedArray.hasValue(69)) {
            this.startIconTintList = ThemeUtils.getColorStateList(this.getContext(), multiTypeHolder, 69);
        }
        if (typedArray.hasValue(70)) {
            this.startIconTintMode = ParentViewFinder.parseTintMode(typedArray.getInt(70, -1), null);
        }
        // Content description and checkable are applied only when a drawable attribute is present,
        // and checkable defaults to true.
        if (typedArray.hasValue(66)) {
            this.setStartIconDrawable(multiTypeHolder.getDrawable(66));
            if (typedArray.hasValue(65)) {
                final CharSequence contentDescription = typedArray.getText(65);
                // This is an identity comparison, so an equal but distinct CharSequence is set
                // again.
                if (this.startIconView.getContentDescription() != contentDescription) {
                    this.startIconView.setContentDescription(contentDescription);
                }
            }
            this.startIconView.setCheckable(typedArray.getBoolean(64, true));
        }
        // The icon size defaults to the minimum touch target size, and a negative size is
        // rejected. startIconSize starts at 0, so a styled size of 0 skips the setters and keeps
        // the inflated minimums.
        final int minSize = typedArray.getDimensionPixelSize(67, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (minSize < 0) {
            CoroutineErrors.illegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        if (minSize != this.startIconSize) {
            this.startIconSize = minSize;
            this.startIconView.setMinimumWidth(minSize);
            this.startIconView.setMinimumHeight(minSize);
        }
        if (typedArray.hasValue(68)) {
            this.startIconView.setScaleType(this.startIconScaleType = ChatUiUtils.toImageScaleType(typedArray.getInt(68, -1)));
        }
        // The prefix view starts GONE, and the polite live region lets accessibility services
        // announce its changes.
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        final WeakHashMap registry = ViewStateRegistry.registry;
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(typedArray.getResourceId(60, 0));
        if (typedArray.hasValue(61)) {
            this.prefixTextView.setTextColor(multiTypeHolder.getColorStateList(61));
        }
        // The raw text is shown even when empty, but prefixText stores null for it, and that keeps
        // the view hidden.
        final CharSequence prefix = typedArray.getText(59);
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        this.prefixTextView.setText(prefix);
        this.updateVisibility();
        this.addView(this.startIconView);
        this.addView(this.prefixTextView);
    }
    
    /**
     * Adds the icon's measured width and end margin when it is visible, plus this view's start
     * padding and the text view's start padding. For example, an icon 48 wide with margin 4, and
     * paddings 8 and 0, gives 60; with the icon hidden it gives 8. It depends on measured width,
     * so it only reflects a finished measure pass.
     */
    public final int getPrefixWidth() {
        final View startIconView = this.startIconView;
        int n;
        if (startIconView.getVisibility() == 0) {
            final int measuredWidth = startIconView.getMeasuredWidth();
            n = ((ViewGroup.MarginLayoutParams)startIconView.getLayoutParams()).getMarginEnd() + measuredWidth;
        }
        else {
            n = 0;
        }
        final WeakHashMap registry = ViewStateRegistry.registry;
        final int paddingStart = this.getPaddingStart();
        return this.prefixTextView.getPaddingStart() + paddingStart + n;
    }
    
    /**
     * A non-null drawable gets the stored tint, makes the icon visible, then has its tint
     * refreshed. A null drawable hides the icon and strips its click handlers and content
     * description.
     */
    public final void setStartIconDrawable(final Drawable imageDrawable) {
        final CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(imageDrawable);
        if (imageDrawable != null) {
            final TextInputLayout inputLayout = this.inputLayout;
            ChatUiUtils.applyIconTint(inputLayout, startIconView, this.startIconTintList, this.startIconTintMode);
            this.setStartIconVisible(true);
            ChatUiUtils.refreshIconTint(inputLayout, startIconView, this.startIconTintList);
            return;
        }
        this.setStartIconVisible(false);
        final View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        startIconView.setOnClickListener(null);
        ChatUiUtils.applyLongClickListener(startIconView, longClickListener);
        this.startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        ChatUiUtils.applyLongClickListener(startIconView, null);
        if (startIconView.getContentDescription() != null) {
            startIconView.setContentDescription(null);
        }
    }
    
    /**
     * Does nothing when the icon is already in the requested state. Otherwise it changes
     * visibility, then reapplies padding and strip visibility, both of which depend on the icon.
     */
    public final void setStartIconVisible(final boolean b) {
        final CheckableImageButton startIconView = this.startIconView;
        if (startIconView.getVisibility() == 0 != b) {
            int visibility;
            if (b) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            startIconView.setVisibility(visibility);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }
    
    /**
     * Returns early while the input layout's d is null. Otherwise the prefix text gets the
     * EditText's top and bottom compound padding and the fixed prefix-suffix gap as end padding.
     * Its start padding is 0 while the icon shows, and the EditText's start padding otherwise.
     */
    public final void updatePrefixPadding() {
        final EditText d = this.inputLayout.d;
        if (d == null) {
            return;
        }
        int paddingStart;
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        }
        else {
            final WeakHashMap registry = ViewStateRegistry.registry;
            paddingStart = d.getPaddingStart();
        }
        final int compoundPaddingTop = d.getCompoundPaddingTop();
        final int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        final int compoundPaddingBottom = d.getCompoundPaddingBottom();
        final WeakHashMap registry = ViewStateRegistry.registry;
        this.prefixTextView.setPaddingRelative(paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }
    
    /**
     * The prefix text is VISIBLE only when set and not suppressed, and the strip is VISIBLE when
     * either the icon or the text is. For example, with the icon hidden and a set but suppressed
     * prefix, both the text and the strip are GONE.
     */
    public final void updateVisibility() {
        final int n = 8;
        int visibility;
        if (this.prefixText != null && !this.isSuppressed) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.setVisibility(this.startIconView.getVisibility() == 0 || visibility == 0 ? 0 : n);
        this.prefixTextView.setVisibility(visibility);
        this.inputLayout.q();
    }
    
    @Override
    public final void onMeasure(final int n, final int n2) {
        // Padding is recomputed after every measure, so it follows the EditText's current compound
        // paddings.
        super.onMeasure(n, n2);
        this.updatePrefixPadding();
    }
}
