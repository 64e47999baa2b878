/*
 * Manages the caption row under a TextInputLayout and switches between its error view and its
 * helper view. addCaptionView builds the row on first use, removeCaptionView hides it once no
 * views remain, and updateCaptionPadding aligns it with the EditText. Caption states are 0 for
 * none, 1 for error and 2 for helper. setCaptionState moves between them either at once or through
 * an AnimatorSet filled by addAnimators. updateCaptionState clears the error and picks the helper
 * or nothing as the next state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TextInputCaptionHelper {
    public LinearLayout captionLayout;

    /**
     * Views added minus views removed; the row becomes GONE when this count returns to zero.
     */
    public int captionCount;

    /**
     * Weighted FrameLayout inside the row; caption views added with index 0 or 1 sit stacked in
     * it, so they occupy the same place in the row.
     */
    public FrameLayout captionFrame;

    public AppCompatTextView errorView;

    public CharSequence errorText;

    public int errorTextAppearance;

    public boolean errorEnabled;

    public CharSequence errorTextValue;

    public AppCompatTextView helperView;

    public ColorStateList helperTextColors;
    public int helperTextAppearance;

    public int helperTextAppearanceId;
    public boolean helperTextEnabled;
    public CharSequence helperText;
    public final Context context;
    public final TextInputLayout textInputLayout;
    /**
     * Distance in pixels an incoming caption slides across, starting at -captionTranslationY and
     * ending at 0.
     */
    public final float captionTranslationY;
    public final int shortInDuration;
    public final int mediumInDuration;
    public final int shortOutDuration;
    /**
     * The caption currently shown: 0 none, 1 error, 2 helper, matching getCaptionView.
     */
    public int captionState;
    /**
     * The last AnimatorSet started by setCaptionState; updateCaptionState cancels it before
     * computing a new state.
     */
    public AnimatorSet currentAnimator;
    /**
     * updateCaptionState recomputes this only when captionState is 1; in other states the previous
     * value is reused.
     */
    public int nextCaptionState;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator emphasizedDecelerateInterpolator;
    public final TimeInterpolator linearInterpolator;

    public Typeface typeface;
    public ColorStateList textColors;

    public TextInputCaptionHelper(TextInputLayout layout) {
        this.context = layout.getContext();
        this.textInputLayout = layout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.shortInDuration = CursorUtil.y(context, R.attr.motionDurationShort4, 217);
        this.mediumInDuration = CursorUtil.y(context, R.attr.motionDurationMedium4, 167);
        this.shortOutDuration = CursorUtil.y(context, R.attr.motionDurationShort4, 167);
        TimeInterpolator decelerateInterpolator = InterpolatorHolder.d;

        emphasizedDecelerateInterpolator = ChatMessageFactory.z(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, decelerateInterpolator);
        LinearInterpolator linearInterpolator2 = InterpolatorHolder.a;
        emphasizedInterpolator = ChatMessageFactory.z(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator2);
        linearInterpolator = ChatMessageFactory.z(context, R.attr.motionEasingLinearInterpolator, linearInterpolator2);
    }

    /**
     * On the first call, builds a horizontal LinearLayout and adds it to the layout with
     * MATCH_PARENT width (-1) and WRAP_CONTENT height (-2). Inside it goes captionFrame with width
     * 0 and weight 1, so the frame takes whatever width the other views leave.
     */
    public final void addCaptionView(AppCompatTextView view, int index) {
        Context context;
        if (captionLayout == null && captionFrame == null) {
            context = this.context;
            captionLayout = new LinearLayout(context);
            captionLayout.setOrientation(0);
            this.textInputLayout.addView(captionLayout, -1, -2);
            captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            captionLayout.addView(captionFrame, layoutParams);
            if (this.textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Index 0 and 1 go into the shared frame, which is made VISIBLE; any other index is
        // appended to the row at wrap-content size.
        if (index == 0 || index == 1) {
            captionFrame.setVisibility(0);
            captionFrame.addView(view);
        } else {
            captionLayout.addView(view, new LinearLayout.LayoutParams(-2, -2));
        }
        // Every add makes the row VISIBLE again, undoing a GONE set by removeCaptionView.
        captionLayout.setVisibility(0);
        captionCount++;
    }

    /**
     * Does nothing until both the row and the EditText exist. When TextFormatter.t(context) is
     * true, the font_1_3 dimensions give the start, end and top padding; otherwise the row copies
     * the EditText's start and end padding and uses the default top dimension. Bottom padding is
     * always 0.
     */
    public final void updateCaptionPadding() {
        if (captionLayout == null) {
            return;
        }
        TextInputLayout textInputLayout = this.textInputLayout;
        if (textInputLayout.getEditText() == null) {
            return;
        }
        View editText = textInputLayout.getEditText();
        boolean needsPadding = TextFormatter.t(context);
        LinearLayout helperTextLayout = captionLayout;
        WeakHashMap weakHashMap = ViewCompatCache.a;

        int paddingStart = editText.getPaddingStart();
        int helperTextPaddingHorizontal;
        if (needsPadding) {
            helperTextPaddingHorizontal = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        } else {
            helperTextPaddingHorizontal = paddingStart;
        }

        int topPaddingDimension = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
        int helperTextDefaultPaddingTop;
        if (needsPadding) {
            helperTextDefaultPaddingTop = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
        } else {
            helperTextDefaultPaddingTop = topPaddingDimension;
        }

        int paddingEnd = editText.getPaddingEnd();
        int helperTextPaddingHorizontal2;
        if (needsPadding) {
            helperTextPaddingHorizontal2 = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        } else {
            helperTextPaddingHorizontal2 = paddingEnd;
        }
        helperTextLayout.setPaddingRelative(helperTextPaddingHorizontal,
                helperTextDefaultPaddingTop, helperTextPaddingHorizontal2, 0);
    }

    public final void cancelCurrentAnimator() {
        Animator animator = currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Acts only for an enabled, non-null view whose type is the incoming (selectedType) or
     * outgoing (previousType) caption. The incoming view fades to alpha 1 over mediumInDuration,
     * and the outgoing view fades to 0 over shortOutDuration with linearInterpolator. Example:
     * going from 2 to 1, the error view waits shortOutDuration, then fades in and slides from
     * -captionTranslationY to 0 over shortInDuration, while the helper view fades out. When
     * previousType is 0 the fade-in starts at once and there is no slide.
     */
    public final void addAnimators(ArrayList animators, boolean captionsEnabled, AppCompatTextView captionView, int captionViewType, int previousType, int selectedType) {
        if (captionView != null) {
            if (captionsEnabled) {
                boolean visible = captionViewType == selectedType;
                if ((captionViewType == selectedType) || captionViewType == previousType) {
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, visible ? 1.0F : 0.0F);
                    alphaAnimator.setDuration(visible ? mediumInDuration : shortOutDuration);
                    alphaAnimator.setInterpolator(visible ? emphasizedInterpolator : linearInterpolator);
                    if (captionViewType == selectedType && previousType != 0) {
                        alphaAnimator.setStartDelay(shortOutDuration);
                    }
                    animators.add(alphaAnimator);
                    if (captionViewType == selectedType && previousType != 0) {
                        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -captionTranslationY, 0.0F);
                        translationAnimator.setDuration(shortInDuration);
                        translationAnimator.setInterpolator(emphasizedDecelerateInterpolator);
                        translationAnimator.setStartDelay(shortOutDuration);
                        animators.add(translationAnimator);
                    }
                }
            }
        }
    }

    /**
     * Type 0 and unknown types give null, so callers must handle a missing view.
     */
    public final TextView getCaptionView(int captionType) {
        switch (captionType) {
            case 1:
                return errorView;
            case 2:
                return helperView;
            default:
                return null;
        }
    }

    /**
     * Clears errorText and cancels any running switch first. Leaving the error state picks helper
     * (2) when helper text is enabled and non-empty, and none (0) otherwise. Passing errorView
     * with "" to shouldAnimate counts non-empty error text as a change.
     */
    public final void updateCaptionState() {
        errorText = null;
        cancelCurrentAnimator();
        int captionStateToCheck = captionState;
        if (captionStateToCheck == 1) {
            nextCaptionState = (helperTextEnabled && !TextUtils.isEmpty(helperText)) ? 2 : 0;
        }
        int currentCaptionState = captionState;
        int nextCaptionState2 = nextCaptionState;
        boolean doAnimate = shouldAnimate(errorView, "");
        setCaptionState(currentCaptionState, doAnimate, nextCaptionState2);
    }

    /**
     * Does nothing if the row was never built. Otherwise captionCount drops on every call, so each
     * removal must match an earlier addCaptionView for the row to hide at the right time.
     */
    public final void removeCaptionView(AppCompatTextView view, int captionType) {
        ViewGroup captionLayout2 = this.captionLayout;
        if (captionLayout2 != null) {
            if (captionType == 0 || captionType == 1) {
                ViewGroup captionFrame = this.captionFrame;
                if (captionFrame != null) {
                    captionFrame.removeView(view);
                } else {
                    captionLayout2.removeView(view);
                }
            } else {
                captionLayout2.removeView(view);
            }
            captionCount--;

            ViewGroup captionLayout3 = this.captionLayout;
            if (captionCount == 0) {
                captionLayout3.setVisibility(8);
            }
        }
    }

    /**
     * True only when the layout is laid out and enabled and something changes: the state differs,
     * there is no view, or the view's text differs from message. A layout that is not laid out
     * always switches without animation.
     */
    public final boolean shouldAnimate(AppCompatTextView captionView, CharSequence message) {
        WeakHashMap weakHashMap = ViewCompatCache.a;
        TextInputLayout textInputLayout = this.textInputLayout;

        boolean isLaidOut = textInputLayout.isLaidOut();
        boolean isEnabled = textInputLayout.isEnabled();

        return isLaidOut && isEnabled && (nextCaptionState != captionState || captionView == null || !TextUtils.equals(captionView.getText(), message));
    }

    public final void setCaptionState(int captionState2, boolean animate, int newCaptionState) {
        if (captionState2 != newCaptionState) {
            // On this path captionState is not assigned here; the new state, the old state and
            // both views are handed to CaptionAnimatorListener.
            if (animate) {
                AnimatorSet animatorSet = new AnimatorSet();
                currentAnimator = animatorSet;
                ArrayList animatorList = new ArrayList();
                addAnimators(animatorList, helperTextEnabled, helperView, 2, captionState2, newCaptionState);
                addAnimators(animatorList, errorEnabled, errorView, 1, captionState2, newCaptionState);
                AnimatorUtils.S(animatorSet, animatorList);
                TextView oldCaptionView = getCaptionView(captionState2);
                TextView textView = getCaptionView(newCaptionState);
                animatorSet.addListener(new CaptionAnimatorListener(this, newCaptionState, oldCaptionView, captionState2, textView));
                animatorSet.start();
            } else if (captionState2 != newCaptionState) {
                TextView textView2;
                if (newCaptionState != 0 && (textView2 = getCaptionView(newCaptionState)) != null) {
                    textView2.setVisibility(0);
                    textView2.setAlpha(1.0F);
                }
                if (captionState2 != 0) {
                    textView2 = getCaptionView(captionState2);
                    if (textView2 != null) {
                        textView2.setVisibility(4);
                        if (captionState2 == 1) {
                            textView2.setText(null);
                        }
                    }
                }
                captionState = newCaptionState;
            }
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.r();
            textInputLayout.u(animate, false);
            textInputLayout.x();
        }
    }
}
