/*
 * Custom plate that shows a plan label, a gem icon and an animated star. The constructor inflates
 * the layout, checks each required child and builds one reusable AnimatorSet for the star. setPlan
 * styles the plate as free, max or pro. The static bind always styles it as max or pro and starts
 * the star animation when it is not already running. Detaching cancels the animation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewProPlateBinding;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;
import unnamed.ProPlateState;

public final class ProPlateView extends FrameLayout {
    public static final int ZERO = 0;
    public final ViewProPlateBinding binding;
    public final AnimatorSet animatorSet;

    public ProPlateView(Context context, AttributeSet attrs, int i) {
        // Kotlin-style default mask: the two-argument constructor passes 4, and 4 & 2 is 0, so
        // attrs are kept. The one-argument constructor passes 6, and 6 & 2 is 2, so attrs become
        // null. The default style is always 0.
        super(context, (i & 2) != 0 ? null : attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        int layoutId = R.layout.view_pro_plate;
        View root2 = inflater.inflate(layoutId, this, false);

        addView(root2);

        // id always holds the child currently being looked up, so the error below names the first
        // one that is missing.
        int id = R.id.pro_icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root2, R.id.pro_icon);
        if (icon != null) {
            id = R.id.pro_text;
            TextView text = (TextView) ViewBindings.findChildViewById(root2, R.id.pro_text);
            if (text != null) {
                id = R.id.pro_text_background;
                LinearLayout textBackground = (LinearLayout) ViewBindings.findChildViewById(root2, R.id.pro_text_background);
                if (textBackground != null) {
                    FrameLayout body = (FrameLayout) root2;

                    id = R.id.star;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root2, R.id.star);
                    if (imageView != null) {
                        ViewProPlateBinding speakingColumnsBinding = ViewProPlateBinding.bind(body);

                        binding = speakingColumnsBinding;

                        AnimatorSet animatorSet = new AnimatorSet();

                        // Single-value animators start from whatever the star's properties are
                        // when the set begins, which bind sets just before starting.
                        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView, "rotation", 270f);
                        rotation.setInterpolator(new OvershootInterpolator(2f));
                        rotation.setDuration(1000L);
                        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, "alpha", 1f);
                        fadeIn.setDuration(200L);
                        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1f), PropertyValuesHolder.ofFloat("scaleY", 1f));
                        scaleUp.setDuration(500L);
                        ObjectAnimator moveTo = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("translationX", 0f), PropertyValuesHolder.ofFloat("translationY", 0f));
                        moveTo.setDuration(500L);
                        ObjectAnimator fade2 = ObjectAnimator.ofFloat(imageView, "alpha", 0.6f);
                        fade2.setDuration(1500L);
                        ObjectAnimator fadeIn2 = ObjectAnimator.ofFloat(imageView, "alpha", 1f);
                        fadeIn2.setDuration(1500L);
                        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 0f), PropertyValuesHolder.ofFloat("scaleY", 0f));
                        scaleDown.setDuration(700L);
                        scaleDown.setInterpolator(new AnticipateInterpolator(2f));

                        // The four parts run together, so this group lasts as long as its longest
                        // part: the 1000 ms rotation with overshoot.
                        AnimatorSet rotateScale = new AnimatorSet();
                        rotateScale.playTogether(rotation, scaleUp, moveTo, fadeIn);

                        // Total run after the 1000 ms start delay is 1000 + 1500 + 1500 + 700 =
                        // 4700 ms: the group, a fade to 0.6, a fade back to 1, then a shrink to 0.
                        animatorSet.playSequentially(rotateScale, fade2, fadeIn2, scaleDown);
                        animatorSet.setStartDelay(1000L);
                        // When the run ends the star is hidden again, until the next bind plays it.
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                imageView.setVisibility(View.INVISIBLE);
                            }
                        });

                        this.animatorSet = animatorSet;
                        return;
                    }
                }
            }
        }
        // Reached when any required child is missing. The missing resource name is logged and
        // construction ends with an exception.
        Timber.e("Missing required view with ID: ".concat(root2.getResources().getResourceName(id)));

        throw null;
    }

    public ProPlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public ProPlateView(Context context) {
        this(context, null, 6);
    }

    /**
     * isFree is checked first, so (true, true) gives the free label.
     */
    public final String getPlanLabel(boolean isFree, boolean maxPlan) {
        String string;
        if (isFree) {
            string = getContext().getString(R.string.sub_free);
        } else if (maxPlan) {
            string = getContext().getString(R.string.sub_max);
        } else {
            string = getContext().getString(R.string.sub_pro);
        }
        return string;
    }

    /**
     * Three styles, chosen in this order: availableToFree gives the free background, tertiary_30
     * text and a hidden icon. Otherwise hasUpGrade gives the max background and gem, and anything
     * else gives pro. The star is not touched here.
     */
    public final void setPlan(boolean availableToFree, boolean hasUpGrade, Function0 function0) {
        Integer imageRes;
        ViewProPlateBinding speakingColumnsBinding = binding;
        View root = speakingColumnsBinding.getRoot();
        root.setVisibility(View.VISIBLE);

        Drawable background;
        if (availableToFree) {
            background = ContextCompat.getDrawable(getContext(), R.drawable.free_plate_background);
        } else if (hasUpGrade) {
            background = ContextCompat.getDrawable(getContext(), R.drawable.max_plate_background);
        } else {
            background = ContextCompat.getDrawable(getContext(), R.drawable.pro_plate_background);
        }
        speakingColumnsBinding.proTextBackground.setBackground(background);

        TextView text;
        (text = speakingColumnsBinding.proText).setTextColor(availableToFree ? ContextCompat.getColor(getContext(), R.color.tertiary_30) : ContextCompat.getColor(getContext(), R.color.white));

        text.setText(getPlanLabel(availableToFree, hasUpGrade));

        if (availableToFree) {
            imageRes = null;
        } else if (hasUpGrade) {
            imageRes = R.drawable.ic_max_gem;
        } else {
            imageRes = R.drawable.ic_pro_gem;
        }

        AppCompatImageView icon;
        if ((imageRes != null)) {
            (icon = speakingColumnsBinding.proIcon).setImageResource(imageRes.intValue());
            (icon).setVisibility(View.VISIBLE);
        } else {
            speakingColumnsBinding.proIcon.setVisibility(View.GONE);
        }

        // When neither flag is set, no listener is set, and one set by an earlier call stays in
        // place.
        if (availableToFree || hasUpGrade) {
            setOnClickListener(v -> function0.invoke());
        }

        // The free style uses 2 dp top and 3 dp bottom padding; the paid styles use 4 dp bottom
        // only.
        if (!availableToFree) {
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = dpToPx(4);
            text.setPadding(left, top, right, bottom);
        } else {
            int start = 0;
            int top = dpToPx(2);
            int end = 0;
            int bottom = dpToPx(3);
            text.setPadding(start, top, end, bottom);
        }
    }

    /**
     * Styles the plate from ProPlateState, always as max or pro, and plays the star animation once
     * per run.
     */
    public static void bind(ProPlateView view, ProPlateState proPlateState, Function0 function0) {
        ViewProPlateBinding speakingColumnsBinding = view.binding;

        View root = speakingColumnsBinding.getRoot();
        AppCompatImageView icon = speakingColumnsBinding.proIcon;

        root.setVisibility(View.VISIBLE);

        TextView text = speakingColumnsBinding.proText;
        boolean hasUpgradeOption = proPlateState.hasUpgradeOption;
        boolean hasBasePremium = proPlateState.hasBasePremium;

        // The inflated root is always shown, while the plate's own visibility comes from
        // isVisible.
        view.setVisibility(proPlateState.isVisible ? View.VISIBLE : View.GONE);

        // The plate is clickable when base premium is missing or an upgrade is offered. Otherwise
        // no listener is set here.
        if (!hasBasePremium || hasUpgradeOption) {
            view.setOnClickListener(v -> function0.invoke());
        }

        speakingColumnsBinding.proTextBackground
                .setBackground(hasUpgradeOption ? ContextCompat.getDrawable(view.getContext(), R.drawable.max_plate_background) : ContextCompat.getDrawable(view.getContext(), R.drawable.pro_plate_background));

        (text).setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
        // Passing false for isFree means bind shows the max or pro label, never the free one.
        text.setText(view.getPlanLabel(false, hasUpgradeOption));

        (icon).setImageResource(hasUpgradeOption ? R.drawable.ic_max_gem : R.drawable.ic_pro_gem);

        (icon).setVisibility(View.VISIBLE);

        text.setPadding(0, 0, 0, dpToPx(4));

        AnimatorSet animatorSet = view.animatorSet;
        // isStarted stays true through the start delay and the whole run, so rebinding mid-run
        // does not restart it. After the end, the next bind replays it.
        if (!animatorSet.isStarted()) {
            ImageView imageView = speakingColumnsBinding.star;
            (imageView = speakingColumnsBinding.star).setVisibility(View.VISIBLE);
            // These resets form the start pose of each run: 4 dp to the left, upright, at half
            // size and fully transparent.
            imageView.setTranslationX(dpToPx(-4));
            imageView.setRotation(0f);
            imageView.setScaleX(0.5f);
            imageView.setScaleY(0.5f);
            imageView.setAlpha(0.0f);

            animatorSet.start();
        }
    }

    /**
     * Uses the system display metrics rather than the view's context, and truncates the result. At
     * density 2.75, 3 dp becomes 8.25 and then 8 px.
     */
    private static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, android.content.res.Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        AnimatorSet animatorSet = this.animatorSet;

        // Listeners are removed first because cancel also ends the set, which would otherwise run
        // the hide-on-end listener.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
    }
}
