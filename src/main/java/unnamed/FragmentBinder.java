/*
 * Turns a screen's root view into a typed holder of its child views, with the layout chosen by an
 * integer fixed when the object is built. invoke switches on that integer, and most cases do the
 * same steps. They take a Fragment, fetch its view with requireView and look up a fixed list of
 * IDs in order. When every lookup succeeds, they build a binding object from the root and some of
 * the found views. An int variable is set to each ID before or right after its lookup, so on the
 * first absent view its resource name goes into a "Missing required view" message for
 * ErrorReporter.report and null is returned. One case reads the single child of an Activity's
 * content frame, three return the argument or a factory's result unchanged, and three hand off to
 * private helpers built the same way.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ocr.RecognitionImageView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.task.TaskStatusView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.CustomToastView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits.NewCreditView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.OnboardingReviewView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views.PromoFeatureCardView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.component.PromptsRenderView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.ResendOtpCodeButton;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ShareImageActionView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.zoom.ZoomLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import kotlin.jvm.functions.Function1;

/**
 * Binds the root view of a fragment or activity to the view binding selected by {@link #bindingType}.
 */
public final class FragmentBinder implements Function1 {

    /**
     * Selects the branch of invoke that runs. It is final and set once in the constructor, so one
     * instance always builds the same kind of result. Each value from 0 to 28 has its own case.
     * Any other value, including a negative one, goes to the default branch, which binds the
     * dialog that has invite and upgrade buttons.
     */
    public final int bindingType;

    /**
     * Stores the selector without checking its range. An out-of-range number is not rejected here;
     * invoke later routes it to the default branch. So a wrong argument gives the invite-dialog
     * binding rather than an error at construction.
     */
    public FragmentBinder(int i) {

        this.bindingType = i;
    }

    /**
     * Builds CropPreviewBinding from a Fragment's view and is reached from invoke when bindingType
     * is 26. Ten IDs are checked in order, from back to title_text, and the first absent one ends
     * the chain. The root, cast to ConstraintLayout, and eight of the found children go into the
     * binding. title_bar and title_text must exist but are not passed on.
     */
    private final Object bindCropPreview(Object obj) {
        Fragment fragment = (Fragment) obj;
        // Calling a method on the argument makes a null Fragment fail here with a
        // NullPointerException, before requireView or any lookup runs. The returned Class object
        // is not used.
        fragment.getClass();
        // requireView throws IllegalStateException when the Fragment has no view. The binder must
        // therefore be invoked while the Fragment's view exists, for example after onCreateView
        // has returned and before the view is destroyed.
        View view = fragment.requireView();
        // i holds the ID of the lookup in progress and is reassigned just before each find. When a
        // lookup returns null, control leaves the nested ifs with i still naming that view, and
        // the report below uses it. For example, if back through image_preview_card_view exist but
        // pro_gem does not, i ends as R.id.pro_gem and the last four lookups never run.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.back, view);
        if (imageView != null) {
            i = R.id.btn_use_photo;
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.find(R.id.btn_use_photo, view);
            if (materialCardView != null) {
                i = R.id.crop_preview;
                // crop_preview must be a RecognitionImageView. If the layout puts another view
                // type under that ID, the cast throws ClassCastException, which is a crash rather
                // than a reported missing view. All the typed lookups in this class behave this
                // way.
                RecognitionImageView recognitionImageView = (RecognitionImageView) ViewFinder.find(R.id.crop_preview, view);
                if (recognitionImageView != null) {
                    i = R.id.image_preview;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.image_preview, view);
                    if (appCompatImageView != null) {
                        i = R.id.image_preview_card_view;
                        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.image_preview_card_view, view);
                        if (frameLayout != null) {
                            i = R.id.pro_gem;
                            ProPlateView proPlateView = (ProPlateView) ViewFinder.find(R.id.pro_gem, view);
                            if (proPlateView != null) {
                                i = R.id.progress_bar;
                                // The progress_bar ID is cast to LottieAnimationView, not to
                                // ProgressBar. The layout must declare an animation view under
                                // that ID, or the cast throws before the null test.
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(R.id.progress_bar, view);
                                if (lottieAnimationView != null) {
                                    i = R.id.text_use_photo;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.text_use_photo, view);
                                    if (appCompatTextView != null) {
                                        i = R.id.title_bar;
                                        // title_bar is held in materialCardView2, but the
                                        // constructor call below does not receive it. The lookup
                                        // only makes the layout's title bar a requirement for
                                        // binding to succeed.
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.find(R.id.title_bar, view);
                                        if (materialCardView2 != null) {
                                            i = R.id.title_text;
                                            TextView textView = (TextView) ViewFinder.find(R.id.title_text, view);
                                            if (textView != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null. The root must itself be a
                                                // ConstraintLayout or the cast throws. The argument
                                                // order must follow the parameter order of
                                                // CropPreviewBinding's constructor. The card view,
                                                // the recognition view, the plain image and the
                                                // frame are passed in the same order in which they
                                                // were found.
                                                return new CropPreviewBinding((ConstraintLayout) view, imageView, materialCardView, recognitionImageView, appCompatImageView, frameLayout, proPlateView, lottieAnimationView, appCompatTextView);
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
        // Failure path. Resources.getResourceName turns the int ID into its full name in
        // package:type/entry form, so a missing pro_gem gives a message ending in ":id/pro_gem".
        // After the report call returns, null goes back through invoke, so code that calls invoke
        // must cope with a null binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Builds PromptsBinding for bindingType 27. Ten IDs are checked, from back to title_text. Six
     * children are kept: the back icon, the popup icon container and button, the pro plate, the
     * PromptsRenderView and the TaskStatusView. The root is cast to ConstraintLayout when the
     * binding is built.
     */
    private final Object bindPromptsView(Object obj) {
        Fragment fragment = (Fragment) obj;
        fragment.getClass();
        View view = fragment.requireView();
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.back, view);
        if (imageView != null) {
            i = R.id.barrier;
            // barrier and container_status are presence checks. The cast result is compared with
            // null and dropped, so removing either from the layout makes binding fail even though
            // PromptsBinding never holds them. A Barrier is a ConstraintLayout helper that draws
            // nothing, yet it still counts here.
            if (((Barrier) ViewFinder.find(R.id.barrier, view)) != null) {
                i = R.id.container_status;
                if (((FrameLayout) ViewFinder.find(R.id.container_status, view)) != null) {
                    i = R.id.popup_icon_container;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(R.id.popup_icon_container, view);
                    if (frameLayout != null) {
                        i = R.id.popup_icon_show;
                        ImageButton imageButton = (ImageButton) ViewFinder.find(R.id.popup_icon_show, view);
                        if (imageButton != null) {
                            i = R.id.pro_gem;
                            ProPlateView proPlateView = (ProPlateView) ViewFinder.find(R.id.pro_gem, view);
                            if (proPlateView != null) {
                                i = R.id.promptsRenderView;
                                PromptsRenderView promptsRenderView = (PromptsRenderView) ViewFinder.find(R.id.promptsRenderView, view);
                                if (promptsRenderView != null) {
                                    i = R.id.task_status_view;
                                    TaskStatusView taskStatusView = (TaskStatusView) ViewFinder.find(R.id.task_status_view, view);
                                    if (taskStatusView != null) {
                                        i = R.id.title_bar;
                                        if (((MaterialCardView) ViewFinder.find(R.id.title_bar, view)) != null) {
                                            i = R.id.title_text;
                                            if (((TextView) ViewFinder.find(R.id.title_text, view)) != null) {
                                                // The root leads, followed by the six kept children
                                                // in the order they were looked up. title_bar and
                                                // title_text were checked only for presence.
                                                return new PromptsBinding((ConstraintLayout) view, imageView, frameLayout, imageButton, proPlateView, promptsRenderView, taskStatusView);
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
        // Same reporting path as the other binders. If task_status_view alone were absent, i would
        // be R.id.task_status_view here, because the title_bar and title_text assignments are
        // never reached.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Builds ReferralBinding for bindingType 28. This is the deepest chain in the class: 22 IDs
     * are checked in order, and only ten children are kept. The other twelve are labels, icons,
     * cards and the title views, and they are presence checks. Unlike the two other helpers, this
     * one needs the root to be a LinearLayout.
     */
    private final Object bindReferralView(Object obj) {
        Fragment fragment = (Fragment) obj;
        fragment.getClass();
        View view = fragment.requireView();
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(R.id.back, view);
        if (imageView != null) {
            i = R.id.btn_icon;
            if (((AppCompatTextView) ViewFinder.find(R.id.btn_icon, view)) != null) {
                i = R.id.btn_share;
                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.find(R.id.btn_share, view);
                if (materialCardView != null) {
                    i = R.id.divider;
                    // divider is taken as a plain View with no cast, so any widget class under
                    // that ID passes. Only a null result stops the chain.
                    View divider = ViewFinder.find(R.id.divider, view);
                    if (divider != null) {
                        i = R.id.earned_referrals;
                        if (((TextView) ViewFinder.find(R.id.earned_referrals, view)) != null) {
                            i = R.id.earned_referrals_counter;
                            TextView textView = (TextView) ViewFinder.find(R.id.earned_referrals_counter, view);
                            if (textView != null) {
                                i = R.id.earned_referrals_icon;
                                if (((ImageView) ViewFinder.find(R.id.earned_referrals_icon, view)) != null) {
                                    i = R.id.invite_link_card;
                                    if (((LinearLayout) ViewFinder.find(R.id.invite_link_card, view)) != null) {
                                        i = R.id.joined_friends;
                                        if (((TextView) ViewFinder.find(R.id.joined_friends, view)) != null) {
                                            i = R.id.joined_friends_counter;
                                            TextView textView2 = (TextView) ViewFinder.find(R.id.joined_friends_counter, view);
                                            if (textView2 != null) {
                                                i = R.id.joined_friends_icon;
                                                if (((ImageView) ViewFinder.find(R.id.joined_friends_icon, view)) != null) {
                                                    i = R.id.link_container;
                                                    // link_container is kept as a LinearLayout. The copy
                                                    // icon and the link text found right after it are
                                                    // kept too, while link_icon between them is only
                                                    // checked.
                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.link_container, view);
                                                    if (linearLayout != null) {
                                                        i = R.id.link_copy_icon;
                                                        ImageView imageView2 = (ImageView) ViewFinder.find(R.id.link_copy_icon, view);
                                                        if (imageView2 != null) {
                                                            i = R.id.link_icon;
                                                            if (((ImageView) ViewFinder.find(R.id.link_icon, view)) != null) {
                                                                i = R.id.link_input;
                                                                TextView textView3 = (TextView) ViewFinder.find(R.id.link_input, view);
                                                                if (textView3 != null) {
                                                                    i = R.id.more_credits_message;
                                                                    TextView textView4 = (TextView) ViewFinder.find(R.id.more_credits_message, view);
                                                                    if (textView4 != null) {
                                                                        i = R.id.more_credits_title;
                                                                        if (((TextView) ViewFinder.find(R.id.more_credits_title, view)) != null) {
                                                                            i = R.id.referral_info_card;
                                                                            if (((LinearLayout) ViewFinder.find(R.id.referral_info_card, view)) != null) {
                                                                                i = R.id.terms_of_use;
                                                                                TextView textView5 = (TextView) ViewFinder.find(R.id.terms_of_use, view);
                                                                                if (textView5 != null) {
                                                                                    i = R.id.title_bar;
                                                                                    // Here title_bar is a LinearLayout, while the crop
                                                                                    // and prompts helpers cast the same ID to
                                                                                    // MaterialCardView. Each layout defines its own view
                                                                                    // type for a shared ID, so the cast has to follow
                                                                                    // the layout this method binds.
                                                                                    if (((LinearLayout) ViewFinder.find(R.id.title_bar, view)) != null) {
                                                                                        i = R.id.title_text;
                                                                                        if (((TextView) ViewFinder.find(R.id.title_text, view)) != null) {
                                                                                            i = R.id.top_image;
                                                                                            if (((ImageView) ViewFinder.find(R.id.top_image, view)) != null) {
                                                                                                // The ten kept views are passed in the order they
                                                                                                // were found, after the LinearLayout root. That
                                                                                                // order must match ReferralBinding's parameters.
                                                                                                return new ReferralBinding((LinearLayout) view, imageView, materialCardView, divider, textView, textView2, linearLayout, imageView2, textView3, textView4, textView5);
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
        // A missing view anywhere in the 22-step chain ends here. Because i is reassigned before
        // each lookup, a missing top_image, the last check, is named as top_image even though the
        // 21 earlier views were found.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Entry point from Function1. The argument's expected type depends on bindingType. It is a
     * Fragment for most cases, an Activity for 9, a FactoryHolder for 7 and a PlainValue for 22
     * and 23, and a wrong type throws ClassCastException at the first cast. The result is a
     * binding object, the passed-through value, the factory's result, or null after a missing view
     * has been reported.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // result starts as null. Wherever the branches below assign it, they assign null, so a
        // return of result gives null just as the plain "return null" paths do.
        Object result = null;
        // Each case ends in a return, so no case falls through into the next. Cases 26 to 28 hand
        // off to the private helpers, and any selector value not listed reaches default.
        switch (this.bindingType) {
            // Binds the four-action menu. For each of chat_settings, delete, export, pin and
            // report, the layout must hold a TextView label, an ImageView icon and a plain View
            // rect, checked as label, icon, rect. That makes fifteen lookups, and every found view
            // is kept in MenuBinding.
            case 0:
                Fragment fragment = (Fragment) obj;
                fragment.getClass();
                View requireView = fragment.requireView();
                // i is declared inside the switch block, so Java makes it visible to the later
                // cases as well. Case 25 reuses it without declaring its own.
                int i = R.id.chat_settings;
                TextView textView = (TextView) ViewFinder.find(R.id.chat_settings, requireView);
                if (textView != null) {
                    i = R.id.chat_settings_icon;
                    ImageView imageView = (ImageView) ViewFinder.find(R.id.chat_settings_icon, requireView);
                    if (imageView != null) {
                        i = R.id.chat_settings_rect;
                        // The rect views are plain Views with no cast, so any widget class is
                        // accepted under the IDs ending in _rect. They are still required and
                        // still kept.
                        View chatSettingsRect = ViewFinder.find(R.id.chat_settings_rect, requireView);
                        if (chatSettingsRect != null) {
                            i = R.id.delete;
                            TextView textView2 = (TextView) ViewFinder.find(R.id.delete, requireView);
                            if (textView2 != null) {
                                i = R.id.delete_icon;
                                ImageView imageView2 = (ImageView) ViewFinder.find(R.id.delete_icon, requireView);
                                if (imageView2 != null) {
                                    i = R.id.delete_rect;
                                    View deleteRect = ViewFinder.find(R.id.delete_rect, requireView);
                                    if (deleteRect != null) {
                                        i = R.id.export;
                                        TextView textView3 = (TextView) ViewFinder.find(R.id.export, requireView);
                                        if (textView3 != null) {
                                            i = R.id.export_icon;
                                            ImageView imageView3 = (ImageView) ViewFinder.find(R.id.export_icon, requireView);
                                            if (imageView3 != null) {
                                                i = R.id.export_rect;
                                                View exportRect = ViewFinder.find(R.id.export_rect, requireView);
                                                if (exportRect != null) {
                                                    i = R.id.pin;
                                                    TextView textView4 = (TextView) ViewFinder.find(R.id.pin, requireView);
                                                    if (textView4 != null) {
                                                        i = R.id.pin_icon;
                                                        ImageView imageView4 = (ImageView) ViewFinder.find(R.id.pin_icon, requireView);
                                                        if (imageView4 != null) {
                                                            i = R.id.pin_rect;
                                                            View pinRect = ViewFinder.find(R.id.pin_rect, requireView);
                                                            if (pinRect != null) {
                                                                i = R.id.report;
                                                                TextView textView5 = (TextView) ViewFinder.find(R.id.report, requireView);
                                                                if (textView5 != null) {
                                                                    i = R.id.report_icon;
                                                                    ImageView imageView5 = (ImageView) ViewFinder.find(R.id.report_icon, requireView);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.report_rect;
                                                                        View reportRect = ViewFinder.find(R.id.report_rect, requireView);
                                                                        if (reportRect != null) {
                                                                            // All fifteen children are passed after the
                                                                            // ConstraintLayout root, grouped per action as
                                                                            // label, icon, rect, in the order the actions were
                                                                            // checked.
                                                                            return new MenuBinding((ConstraintLayout) requireView, textView, imageView, chatSettingsRect, textView2, imageView2, deleteRect, textView3, imageView3, exportRect, textView4, imageView4, pinRect, textView5, imageView5, reportRect);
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
                            }
                        }
                    }
                }
                // If the export label exists but export_icon does not, the chain stops with i set
                // to R.id.export_icon. The remaining seven lookups, from export_rect through
                // report_rect, never run.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView.getResources().getResourceName(i)));
                return null;
            // Binds the approve dialog. Six IDs are checked: approve_button, close, description,
            // img, retry and title. Only the two MaterialButtons and the close icon are kept; the
            // texts and the image are presence checks.
            case 1:
                Fragment fragment2 = (Fragment) obj;
                fragment2.getClass();
                View requireView2 = fragment2.requireView();
                int i2 = R.id.approve_button;
                MaterialButton materialButton = (MaterialButton) ViewFinder.find(R.id.approve_button, requireView2);
                if (materialButton != null) {
                    i2 = R.id.close;
                    ImageView imageView6 = (ImageView) ViewFinder.find(R.id.close, requireView2);
                    if (imageView6 != null) {
                        i2 = R.id.description;
                        if (((TextView) ViewFinder.find(R.id.description, requireView2)) != null) {
                            i2 = R.id.img;
                            if (((ImageView) ViewFinder.find(R.id.img, requireView2)) != null) {
                                i2 = R.id.retry;
                                MaterialButton materialButton2 = (MaterialButton) ViewFinder.find(R.id.retry, requireView2);
                                if (materialButton2 != null) {
                                    i2 = R.id.title;
                                    if (((TextView) ViewFinder.find(R.id.title, requireView2)) != null) {
                                        // The close ImageView comes first and the root second
                                        // here, unlike most bindings where the root leads. The
                                        // order must follow ApproveDialogBinding's constructor,
                                        // with the approve button ahead of retry.
                                        return new ApproveDialogBinding(imageView6, (ConstraintLayout) requireView2, materialButton, materialButton2);
                                    }
                                }
                            }
                        }
                    }
                }
                // The first absent of the six IDs is named in the report, and null is returned.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView2.getResources().getResourceName(i2)));
                return null;
            // Binds the image viewer, the longest inline chain at 22 IDs. It uses the if/else
            // form: each failing branch sets i3 again to the ID just tried and sets result to
            // null, and control then drops through the closing braces to the shared report.
            case 2:
                Fragment fragment3 = (Fragment) obj;
                fragment3.getClass();
                View requireView3 = fragment3.requireView();
                int i3 = R.id.back;
                ImageView imageView7 = (ImageView) ViewFinder.find(R.id.back, requireView3);
                // The failing branch assigns the same ID that was set before the lookup, so the
                // outcome does not change. The pattern matters for lookups that skip the earlier
                // assignment, where the branch's write is what makes the report correct.
                if (imageView7 == null) {
                    i3 = R.id.back;
                    result = null;
                } else {
                    i3 = R.id.background;
                    View backgroundView = ViewFinder.find(R.id.background, requireView3);
                    if (backgroundView == null) {
                        i3 = R.id.background;
                        result = null;
                    } else {
                        // description is looked up without updating i3, which still holds
                        // R.id.background at this point. That value is never read, because the
                        // null branch sets i3 to R.id.description before control can reach the
                        // report.
                        TextView textView6 = (TextView) ViewFinder.find(R.id.description, requireView3);
                        if (textView6 == null) {
                            i3 = R.id.description;
                            result = null;
                        } else {
                            i3 = R.id.download;
                            ImageButton imageButton2 = (ImageButton) ViewFinder.find(R.id.download, requireView3);
                            if (imageButton2 == null) {
                                i3 = R.id.download;
                                result = null;
                            } else {
                                i3 = R.id.download_divider;
                                View downloadDivider = ViewFinder.find(R.id.download_divider, requireView3);
                                if (downloadDivider == null) {
                                    i3 = R.id.download_divider;
                                    result = null;
                                } else {
                                    i3 = R.id.edit;
                                    ImageButton imageButton3 = (ImageButton) ViewFinder.find(R.id.edit, requireView3);
                                    if (imageButton3 == null) {
                                        i3 = R.id.edit;
                                        result = null;
                                    } else {
                                        i3 = R.id.edit_divider;
                                        View editDivider = ViewFinder.find(R.id.edit_divider, requireView3);
                                        if (editDivider == null) {
                                            i3 = R.id.edit_divider;
                                            result = null;
                                        } else {
                                            i3 = R.id.footer;
                                            if (((LinearLayout) ViewFinder.find(R.id.footer, requireView3)) == null) {
                                                i3 = R.id.footer;
                                                result = null;
                                            } else {
                                                i3 = R.id.fullScreenImageView;
                                                // fullScreenImageView must be an
                                                // ImageFullScreenView. It is checked after footer
                                                // and before header, and a cast failure here throws
                                                // instead of reporting.
                                                ImageFullScreenView imageFullScreenView = (ImageFullScreenView) ViewFinder.find(R.id.fullScreenImageView, requireView3);
                                                if (imageFullScreenView == null) {
                                                    i3 = R.id.fullScreenImageView;
                                                    result = null;
                                                } else {
                                                    i3 = R.id.header;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(R.id.header, requireView3);
                                                    if (frameLayout2 == null) {
                                                        i3 = R.id.header;
                                                        result = null;
                                                    } else {
                                                        i3 = R.id.images_view_pager;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(R.id.images_view_pager, requireView3);
                                                        if (viewPager2 == null) {
                                                            i3 = R.id.images_view_pager;
                                                            result = null;
                                                        } else {
                                                            i3 = R.id.inpainting;
                                                            // inpainting is a ConstraintLayout nested inside the
                                                            // root. It is kept in the binding along with its
                                                            // divider and the inpainting_prem image, but not
                                                            // with inpainting_image.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(R.id.inpainting, requireView3);
                                                            if (constraintLayout == null) {
                                                                i3 = R.id.inpainting;
                                                                result = null;
                                                            } else {
                                                                i3 = R.id.inpainting_divider;
                                                                View inpaintingDivider = ViewFinder.find(R.id.inpainting_divider, requireView3);
                                                                if (inpaintingDivider == null) {
                                                                    i3 = R.id.inpainting_divider;
                                                                    result = null;
                                                                } else {
                                                                    i3 = R.id.inpainting_image;
                                                                    // This test is written the other way round from its
                                                                    // neighbours. A missing inpainting_image skips the
                                                                    // inner block and reaches the report with i3 still
                                                                    // R.id.inpainting_image from the line above, so the
                                                                    // right ID is named without an else branch.
                                                                    if (((ImageView) ViewFinder.find(R.id.inpainting_image, requireView3)) != null) {
                                                                        i3 = R.id.inpainting_prem;
                                                                        ImageView imageView8 = (ImageView) ViewFinder.find(R.id.inpainting_prem, requireView3);
                                                                        if (imageView8 == null) {
                                                                            i3 = R.id.inpainting_prem;
                                                                            result = null;
                                                                        } else {
                                                                            // report is looked up without first setting i3,
                                                                            // which still holds inpainting_prem until the null
                                                                            // branch writes R.id.report. The same ID is an
                                                                            // ImageButton here, a TextView in case 8 and a
                                                                            // ShareImageActionView in case 3, matching the
                                                                            // layout each case binds.
                                                                            ImageButton imageButton4 = (ImageButton) ViewFinder.find(R.id.report, requireView3);
                                                                            if (imageButton4 == null) {
                                                                                i3 = R.id.report;
                                                                                result = null;
                                                                            } else {
                                                                                i3 = R.id.scroll_view;
                                                                                if (((ScrollView) ViewFinder.find(R.id.scroll_view, requireView3)) == null) {
                                                                                    i3 = R.id.scroll_view;
                                                                                    result = null;
                                                                                } else {
                                                                                    i3 = R.id.separator;
                                                                                    View separator = ViewFinder.find(R.id.separator, requireView3);
                                                                                    if (separator == null) {
                                                                                        i3 = R.id.separator;
                                                                                        result = null;
                                                                                    } else {
                                                                                        // share, like report, sets i3 only inside its
                                                                                        // failing branch, which is enough because i3 is read
                                                                                        // only after that branch.
                                                                                        ImageButton imageButton5 = (ImageButton) ViewFinder.find(R.id.share, requireView3);
                                                                                        if (imageButton5 == null) {
                                                                                            i3 = R.id.share;
                                                                                            result = null;
                                                                                        } else {
                                                                                            i3 = R.id.share_divider;
                                                                                            View shareDivider = ViewFinder.find(R.id.share_divider, requireView3);
                                                                                            if (shareDivider == null) {
                                                                                                i3 = R.id.share_divider;
                                                                                                result = null;
                                                                                            } else {
                                                                                                i3 = R.id.tab_layout;
                                                                                                TabLayout tabLayout = (TabLayout) ViewFinder.find(R.id.tab_layout, requireView3);
                                                                                                if (tabLayout == null) {
                                                                                                    i3 = R.id.tab_layout;
                                                                                                    result = null;
                                                                                                } else {
                                                                                                    i3 = R.id.tab_layout_container;
                                                                                                    if (((FrameLayout) ViewFinder.find(R.id.tab_layout_container, requireView3)) == null) {
                                                                                                        i3 = R.id.tab_layout_container;
                                                                                                        result = null;
                                                                                                    } else {
                                                                                                        // Reached after all 22 lookups succeed. footer,
                                                                                                        // inpainting_image, scroll_view and
                                                                                                        // tab_layout_container were presence checks and are
                                                                                                        // not among the 18 children passed after the root.
                                                                                                        return new ImageViewerBinding((ConstraintLayout) requireView3, imageView7, backgroundView, textView6, imageButton2, downloadDivider, imageButton3, editDivider, imageFullScreenView, frameLayout2, viewPager2, constraintLayout, inpaintingDivider, imageView8, imageButton4, separator, imageButton5, shareDivider, tabLayout);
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
                // Any of the 22 failures ends here. result holds null on each of those paths.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView3.getResources().getResourceName(i3)));
                return result;
            // Binds the share sheet with its image pager. 23 IDs are checked and 14 children are
            // kept: the back icon, the full-screen view, the hashtag text, container and copy
            // icon, the pager, four ShareImageActionView entries, the separator, the actions
            // container, the tab layout and the title bar.
            case 3:
                Fragment fragment4 = (Fragment) obj;
                fragment4.getClass();
                View requireView4 = fragment4.requireView();
                int i4 = R.id.back;
                ImageView imageView9 = (ImageView) ViewFinder.find(R.id.back, requireView4);
                if (imageView9 == null) {
                    i4 = R.id.back;
                    result = null;
                } else {
                    i4 = R.id.footer;
                    if (((LinearLayout) ViewFinder.find(R.id.footer, requireView4)) == null) {
                        i4 = R.id.footer;
                        result = null;
                    } else {
                        i4 = R.id.fullScreenImageView;
                        ImageFullScreenView imageFullScreenView2 = (ImageFullScreenView) ViewFinder.find(R.id.fullScreenImageView, requireView4);
                        if (imageFullScreenView2 == null) {
                            i4 = R.id.fullScreenImageView;
                            result = null;
                        } else {
                            i4 = R.id.hashtag;
                            TextView textView7 = (TextView) ViewFinder.find(R.id.hashtag, requireView4);
                            if (textView7 == null) {
                                i4 = R.id.hashtag;
                                result = null;
                            } else {
                                i4 = R.id.hashtag_container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.hashtag_container, requireView4);
                                if (linearLayout2 == null) {
                                    i4 = R.id.hashtag_container;
                                    result = null;
                                } else {
                                    i4 = R.id.hashtag_copy_icon;
                                    ImageView imageView10 = (ImageView) ViewFinder.find(R.id.hashtag_copy_icon, requireView4);
                                    if (imageView10 == null) {
                                        i4 = R.id.hashtag_copy_icon;
                                        result = null;
                                    } else {
                                        i4 = R.id.hashtag_icon;
                                        if (((ImageView) ViewFinder.find(R.id.hashtag_icon, requireView4)) == null) {
                                            i4 = R.id.hashtag_icon;
                                            result = null;
                                        } else {
                                            i4 = R.id.images_view_pager;
                                            ViewPager2 viewPager22 = (ViewPager2) ViewFinder.find(R.id.images_view_pager, requireView4);
                                            if (viewPager22 == null) {
                                                i4 = R.id.images_view_pager;
                                                result = null;
                                            } else {
                                                i4 = R.id.instagram;
                                                // Four IDs in this case are cast to
                                                // ShareImageActionView and differ only by ID. The
                                                // compiler would accept two of them swapped in the
                                                // constructor call, so their argument positions need
                                                // care.
                                                ShareImageActionView shareImageActionView = (ShareImageActionView) ViewFinder.find(R.id.instagram, requireView4);
                                                if (shareImageActionView == null) {
                                                    i4 = R.id.instagram;
                                                    result = null;
                                                } else {
                                                    i4 = R.id.report;
                                                    ShareImageActionView shareImageActionView2 = (ShareImageActionView) ViewFinder.find(R.id.report, requireView4);
                                                    if (shareImageActionView2 == null) {
                                                        i4 = R.id.report;
                                                        result = null;
                                                    } else {
                                                        i4 = R.id.separator;
                                                        View shareSeparator = ViewFinder.find(R.id.separator, requireView4);
                                                        if (shareSeparator == null) {
                                                            i4 = R.id.separator;
                                                            result = null;
                                                        } else {
                                                            i4 = R.id.share;
                                                            ShareImageActionView shareImageActionView3 = (ShareImageActionView) ViewFinder.find(R.id.share, requireView4);
                                                            if (shareImageActionView3 == null) {
                                                                i4 = R.id.share;
                                                                result = null;
                                                            } else {
                                                                i4 = R.id.share_actions_container;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(R.id.share_actions_container, requireView4);
                                                                if (linearLayout3 == null) {
                                                                    i4 = R.id.share_actions_container;
                                                                    result = null;
                                                                } else {
                                                                    i4 = R.id.share_actions_scroll_container;
                                                                    // The two HorizontalScrollView containers, the two
                                                                    // section titles and share_via_container are
                                                                    // presence checks. Of the two sections, only
                                                                    // share_actions_container is kept.
                                                                    if (((HorizontalScrollView) ViewFinder.find(R.id.share_actions_scroll_container, requireView4)) == null) {
                                                                        i4 = R.id.share_actions_scroll_container;
                                                                        result = null;
                                                                    } else {
                                                                        i4 = R.id.share_actions_title;
                                                                        if (((TextView) ViewFinder.find(R.id.share_actions_title, requireView4)) == null) {
                                                                            i4 = R.id.share_actions_title;
                                                                            result = null;
                                                                        } else {
                                                                            i4 = R.id.share_via_container;
                                                                            if (((LinearLayout) ViewFinder.find(R.id.share_via_container, requireView4)) == null) {
                                                                                i4 = R.id.share_via_container;
                                                                                result = null;
                                                                            } else {
                                                                                i4 = R.id.share_via_scroll_container;
                                                                                if (((HorizontalScrollView) ViewFinder.find(R.id.share_via_scroll_container, requireView4)) == null) {
                                                                                    i4 = R.id.share_via_scroll_container;
                                                                                    result = null;
                                                                                } else {
                                                                                    i4 = R.id.share_via_title;
                                                                                    if (((TextView) ViewFinder.find(R.id.share_via_title, requireView4)) == null) {
                                                                                        i4 = R.id.share_via_title;
                                                                                        result = null;
                                                                                    } else {
                                                                                        i4 = R.id.tab_layout;
                                                                                        TabLayout tabLayout2 = (TabLayout) ViewFinder.find(R.id.tab_layout, requireView4);
                                                                                        if (tabLayout2 == null) {
                                                                                            i4 = R.id.tab_layout;
                                                                                            result = null;
                                                                                        } else {
                                                                                            i4 = R.id.tab_layout_container;
                                                                                            if (((FrameLayout) ViewFinder.find(R.id.tab_layout_container, requireView4)) == null) {
                                                                                                i4 = R.id.tab_layout_container;
                                                                                                result = null;
                                                                                            } else {
                                                                                                i4 = R.id.tiktok;
                                                                                                ShareImageActionView shareImageActionView4 = (ShareImageActionView) ViewFinder.find(R.id.tiktok, requireView4);
                                                                                                if (shareImageActionView4 == null) {
                                                                                                    i4 = R.id.tiktok;
                                                                                                    result = null;
                                                                                                } else {
                                                                                                    // title_bar gets no assignment before its lookup, so
                                                                                                    // i4 still holds the ID of the previous share
                                                                                                    // action. Only the else branch further down sets it
                                                                                                    // to R.id.title_bar. Here title_bar is a
                                                                                                    // LinearLayout and is kept.
                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(R.id.title_bar, requireView4);
                                                                                                    if (linearLayout4 != null) {
                                                                                                        i4 = R.id.title_text;
                                                                                                        // If title_text is absent, this if falls out with i4
                                                                                                        // already set to R.id.title_text, so the report
                                                                                                        // names it without an explicit else.
                                                                                                        if (((TextView) ViewFinder.find(R.id.title_text, requireView4)) != null) {
                                                                                                            // The LinearLayout title bar is the last argument.
                                                                                                            // The root must be a ConstraintLayout.
                                                                                                            return new ShareSheetBinding((ConstraintLayout) requireView4, imageView9, imageFullScreenView2, textView7, linearLayout2, imageView10, viewPager22, shareImageActionView, shareImageActionView2, shareSeparator, shareImageActionView3, linearLayout3, tabLayout2, shareImageActionView4, linearLayout4);
                                                                                                        }
                                                                                                    } else {
                                                                                                        i4 = R.id.title_bar;
                                                                                                        result = null;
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
                // Covers all 23 failure points. The message names whichever ID was found missing
                // first.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView4.getResources().getResourceName(i4)));
                return result;
            // Binds the simple OK dialog. Five IDs are checked, and only the close icon and the ok
            // MaterialButton are kept, with description, img and title as presence checks.
            case 4:
                Fragment fragment5 = (Fragment) obj;
                fragment5.getClass();
                View requireView5 = fragment5.requireView();
                int i5 = R.id.close;
                ImageView imageView11 = (ImageView) ViewFinder.find(R.id.close, requireView5);
                if (imageView11 != null) {
                    i5 = R.id.description;
                    if (((TextView) ViewFinder.find(R.id.description, requireView5)) != null) {
                        i5 = R.id.img;
                        if (((ImageView) ViewFinder.find(R.id.img, requireView5)) != null) {
                            i5 = R.id.ok;
                            MaterialButton materialButton3 = (MaterialButton) ViewFinder.find(R.id.ok, requireView5);
                            if (materialButton3 != null) {
                                i5 = R.id.title;
                                if (((TextView) ViewFinder.find(R.id.title, requireView5)) != null) {
                                    // Here the root leads. That differs from the approve and
                                    // invite dialogs, which put the close icon first, so each
                                    // constructor call must follow its own class.
                                    return new OkDialogBinding((ConstraintLayout) requireView5, imageView11, materialButton3);
                                }
                            }
                        }
                    }
                }
                // Reports the first of the five IDs that was absent and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView5.getResources().getResourceName(i5)));
                return null;
            // Binds the animated splash screen. Five IDs are checked; anim_background and
            // web_view_container are kept, and the root is used as a MotionLayout.
            case 5:
                Fragment fragment6 = (Fragment) obj;
                fragment6.getClass();
                View requireView6 = fragment6.requireView();
                int i6 = R.id.anim_background;
                View animBackground = ViewFinder.find(R.id.anim_background, requireView6);
                if (animBackground != null) {
                    i6 = R.id.anim_main_img;
                    if (((ImageView) ViewFinder.find(R.id.anim_main_img, requireView6)) != null) {
                        i6 = R.id.powered_by_tv;
                        if (((TextView) ViewFinder.find(R.id.powered_by_tv, requireView6)) != null) {
                            // The root is cast to MotionLayout partway through the chain, before
                            // supported_models_tv is checked. A root of another type throws
                            // ClassCastException here, even if a later view is also absent, so it
                            // is never reported as missing.
                            MotionLayout motionLayout = (MotionLayout) requireView6;
                            i6 = R.id.supported_models_tv;
                            if (((TextView) ViewFinder.find(R.id.supported_models_tv, requireView6)) != null) {
                                i6 = R.id.web_view_container;
                                FrameLayout frameLayout3 = (FrameLayout) ViewFinder.find(R.id.web_view_container, requireView6);
                                if (frameLayout3 != null) {
                                    // motionLayout is passed twice, once as the binding's root and
                                    // once in a second MotionLayout slot, so both fields point to
                                    // the same object.
                                    return new AnimatedSplashBinding(motionLayout, animBackground, motionLayout, frameLayout3);
                                }
                            }
                        }
                    }
                }
                // Names the first absent ID among the five and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView6.getResources().getResourceName(i6)));
                return null;
            // Binds the photo editor. Eleven IDs are checked and nine children are kept, including
            // the editor view, the undo and redo buttons, the brush-width Slider, the brush
            // preview and the zoom container. instrumental_panel and undo_redo_container are
            // presence checks.
            case 6:
                Fragment fragment7 = (Fragment) obj;
                fragment7.getClass();
                View requireView7 = fragment7.requireView();
                int i7 = R.id.back;
                ImageView imageView12 = (ImageView) ViewFinder.find(R.id.back, requireView7);
                if (imageView12 == null) {
                    i7 = R.id.back;
                    result = null;
                } else {
                    i7 = R.id.header;
                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(R.id.header, requireView7);
                    if (linearLayout5 == null) {
                        i7 = R.id.header;
                        result = null;
                    } else {
                        i7 = R.id.imageEditorView;
                        // imageEditorView must be the PhotoEditorView class from the photo editor
                        // library, and zoom_container below must be the zoom library's ZoomLayout.
                        // A plain view under either ID makes the cast throw.
                        PhotoEditorView photoEditorView = (PhotoEditorView) ViewFinder.find(R.id.imageEditorView, requireView7);
                        if (photoEditorView == null) {
                            i7 = R.id.imageEditorView;
                            result = null;
                        } else {
                            i7 = R.id.instrumental_panel;
                            if (((LinearLayout) ViewFinder.find(R.id.instrumental_panel, requireView7)) == null) {
                                i7 = R.id.instrumental_panel;
                                result = null;
                            } else {
                                i7 = R.id.iv_redo;
                                // Redo is looked up before undo, and the constructor gets them in
                                // that order too, redo button then undo button.
                                ImageButton imageButton6 = (ImageButton) ViewFinder.find(R.id.iv_redo, requireView7);
                                if (imageButton6 == null) {
                                    i7 = R.id.iv_redo;
                                    result = null;
                                } else {
                                    i7 = R.id.iv_undo;
                                    ImageButton imageButton7 = (ImageButton) ViewFinder.find(R.id.iv_undo, requireView7);
                                    if (imageButton7 == null) {
                                        i7 = R.id.iv_undo;
                                        result = null;
                                    } else {
                                        i7 = R.id.save_button;
                                        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.find(R.id.save_button, requireView7);
                                        if (appCompatButton == null) {
                                            i7 = R.id.save_button;
                                            result = null;
                                        } else {
                                            i7 = R.id.sliderWidthBrush;
                                            Slider slider = (Slider) ViewFinder.find(R.id.sliderWidthBrush, requireView7);
                                            if (slider == null) {
                                                i7 = R.id.sliderWidthBrush;
                                                result = null;
                                            } else {
                                                i7 = R.id.undo_redo_container;
                                                if (((LinearLayout) ViewFinder.find(R.id.undo_redo_container, requireView7)) == null) {
                                                    i7 = R.id.undo_redo_container;
                                                    result = null;
                                                } else {
                                                    i7 = R.id.viewBrushSize;
                                                    // viewBrushSize is a plain View with no cast. It is
                                                    // required and kept, whatever its widget class.
                                                    View brushSizeView = ViewFinder.find(R.id.viewBrushSize, requireView7);
                                                    if (brushSizeView == null) {
                                                        i7 = R.id.viewBrushSize;
                                                        result = null;
                                                    } else {
                                                        i7 = R.id.zoom_container;
                                                        ZoomLayout zoomLayout = (ZoomLayout) ViewFinder.find(R.id.zoom_container, requireView7);
                                                        if (zoomLayout == null) {
                                                            i7 = R.id.zoom_container;
                                                            result = null;
                                                        } else {
                                                            // Ten arguments: the ConstraintLayout root, then the
                                                            // nine kept children in lookup order.
                                                            return new PhotoEditorBinding((ConstraintLayout) requireView7, imageView12, linearLayout5, photoEditorView, imageButton6, imageButton7, appCompatButton, slider, brushSizeView, zoomLayout);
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
                // A missing view among the eleven ends here with its name reported. result is
                // null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView7.getResources().getResourceName(i7)));
                return result;
            // This case is not a view binding. The argument must be a FactoryHolder, and its
            // factory is invoked with no arguments. Whatever that call returns, including null,
            // goes back unchanged. A null holder throws NullPointerException when the field is
            // read.
            case 7:
                FactoryHolder factoryHolder = (FactoryHolder) obj;
                return factoryHolder.factory.invoke();
            // Binds the menu of actions on a result. Nine TextView IDs are checked, and seven are
            // kept: copy, follow_up, regenerate, report, select_text, share and text_to_speech.
            case 8:
                Fragment fragment8 = (Fragment) obj;
                fragment8.getClass();
                View requireView8 = fragment8.requireView();
                int i8 = R.id.copy;
                TextView textView8 = (TextView) ViewFinder.find(R.id.copy, requireView8);
                if (textView8 != null) {
                    i8 = R.id.follow_up;
                    TextView textView9 = (TextView) ViewFinder.find(R.id.follow_up, requireView8);
                    if (textView9 != null) {
                        i8 = R.id.regenerate;
                        TextView textView10 = (TextView) ViewFinder.find(R.id.regenerate, requireView8);
                        if (textView10 != null) {
                            i8 = R.id.report;
                            TextView textView11 = (TextView) ViewFinder.find(R.id.report, requireView8);
                            if (textView11 != null) {
                                i8 = R.id.select_text;
                                TextView textView12 = (TextView) ViewFinder.find(R.id.select_text, requireView8);
                                if (textView12 != null) {
                                    i8 = R.id.share;
                                    TextView textView13 = (TextView) ViewFinder.find(R.id.share, requireView8);
                                    if (textView13 != null) {
                                        i8 = R.id.text_title;
                                        if (((TextView) ViewFinder.find(R.id.text_title, requireView8)) != null) {
                                            i8 = R.id.text_to_speech;
                                            TextView textView14 = (TextView) ViewFinder.find(R.id.text_to_speech, requireView8);
                                            if (textView14 != null) {
                                                i8 = R.id.tools_title;
                                                if (((TextView) ViewFinder.find(R.id.tools_title, requireView8)) != null) {
                                                    // The root here is a NestedScrollView, not a
                                                    // ConstraintLayout. text_title and tools_title were
                                                    // checked but are not passed.
                                                    return new ResultBinding((NestedScrollView) requireView8, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first of the nine IDs that was missing and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView8.getResources().getResourceName(i8)));
                return null;
            // The only case that binds an Activity. The root is taken from the platform content
            // frame rather than from requireView.
            case 9:
                Activity activity = (Activity) obj;
                // A null Activity throws NullPointerException here, before findViewById is
                // reached.
                activity.getClass();
                // android.R.id.content is the platform frame that holds the views given to
                // setContentView. If it is absent, there is nothing to bind, and the case stops
                // with a failure.
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                if (viewGroup == null) {
                    // CoroutineErrors.fail receives the message. If that call returns, null is
                    // returned.
                    CoroutineErrors.fail("Activity has no content view");
                    return null;
                }
                // Exactly one child is needed, because that child becomes the binding's root. A
                // count of 0 gives the "no children" message and a count of 2 gives the "more than
                // one" message. Only a count of 1 passes both tests.
                int childCount = viewGroup.getChildCount();
                if (childCount == 0) {
                    CoroutineErrors.fail("Content view has no children. Provide a root view explicitly");
                    return null;
                }
                if (childCount != 1) {
                    CoroutineErrors.fail("More than one child view found in the Activity content view");
                    return null;
                }
                View childAt = viewGroup.getChildAt(0);
                // With a count of 1, index 0 is in range. The getClass call would still turn a
                // null child into a NullPointerException before any lookup.
                childAt.getClass();
                int i9 = R.id.main_fragment_container;
                // From here the lookups search under the single child, not under the content
                // frame, and the child itself must be a FrameLayout when the binding is built.
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewFinder.find(R.id.main_fragment_container, childAt);
                if (fragmentContainerView == null) {
                    i9 = R.id.main_fragment_container;
                } else {
                    i9 = R.id.speechRecognitionOverlay;
                    View speechRecognitionOverlay = ViewFinder.find(R.id.speechRecognitionOverlay, childAt);
                    if (speechRecognitionOverlay == null) {
                        i9 = R.id.speechRecognitionOverlay;
                    } else {
                        // splash_overlay is required like the other two. It is looked up without
                        // assigning i9 first; the assignment after the failed test supplies the
                        // ID.
                        FrameLayout frameLayout4 = (FrameLayout) ViewFinder.find(R.id.splash_overlay, childAt);
                        if (frameLayout4 != null) {
                            // Builds MainActivityBinding from the child FrameLayout, the fragment
                            // container, the speech overlay view and the splash FrameLayout.
                            return new MainActivityBinding((FrameLayout) childAt, fragmentContainerView, speechRecognitionOverlay, frameLayout4);
                        }
                        i9 = R.id.splash_overlay;
                    }
                }
                // The message uses the child's Resources to turn any of the three IDs into its
                // name.
                ErrorReporter.report("Missing required view with ID: ".concat(childAt.getResources().getResourceName(i9)));
                return null;
            // Binds the navigation host. Three IDs are checked, and all three children are kept
            // with the ConstraintLayout root.
            case 10:
                Fragment fragment9 = (Fragment) obj;
                fragment9.getClass();
                View requireView9 = fragment9.requireView();
                int i10 = R.id.bottom_navigation_view;
                // bottom_navigation_view is a ComposeView, so the bottom bar is Compose content
                // placed in the classic view tree. The binding holds the host view, not what it
                // draws.
                ComposeView composeView = (ComposeView) ViewFinder.find(R.id.bottom_navigation_view, requireView9);
                if (composeView != null) {
                    i10 = R.id.customToast;
                    CustomToastView customToastView = (CustomToastView) ViewFinder.find(R.id.customToast, requireView9);
                    if (customToastView != null) {
                        i10 = R.id.navigation_fragment_container;
                        FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewFinder.find(R.id.navigation_fragment_container, requireView9);
                        if (fragmentContainerView2 != null) {
                            // Passes the Compose host, the CustomToastView and the
                            // FragmentContainerView after the root.
                            return new NavigationBinding((ConstraintLayout) requireView9, composeView, customToastView, fragmentContainerView2);
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(requireView9.getResources().getResourceName(i10)));
                return null;
            // Binds the promo screen. Eleven IDs are checked, but only the close icon and
            // try_button are kept.
            case 11:
                Fragment fragment10 = (Fragment) obj;
                fragment10.getClass();
                View requireView10 = fragment10.requireView();
                int i11 = R.id.close;
                ImageView imageView13 = (ImageView) ViewFinder.find(R.id.close, requireView10);
                if (imageView13 != null) {
                    i11 = R.id.end_margin;
                    // end_margin and start_margin are Guidelines, which only take part in layout.
                    // They, the scroll block, the texts, the top image and the three
                    // PromoFeatureCardView entries are presence checks.
                    if (((Guideline) ViewFinder.find(R.id.end_margin, requireView10)) != null) {
                        i11 = R.id.features_block;
                        if (((ScrollView) ViewFinder.find(R.id.features_block, requireView10)) != null) {
                            i11 = R.id.promo_description;
                            if (((TextView) ViewFinder.find(R.id.promo_description, requireView10)) != null) {
                                i11 = R.id.promo_feature_1;
                                if (((PromoFeatureCardView) ViewFinder.find(R.id.promo_feature_1, requireView10)) != null) {
                                    i11 = R.id.promo_feature_2;
                                    if (((PromoFeatureCardView) ViewFinder.find(R.id.promo_feature_2, requireView10)) != null) {
                                        i11 = R.id.promo_feature_3;
                                        if (((PromoFeatureCardView) ViewFinder.find(R.id.promo_feature_3, requireView10)) != null) {
                                            i11 = R.id.promo_title;
                                            if (((TextView) ViewFinder.find(R.id.promo_title, requireView10)) != null) {
                                                i11 = R.id.start_margin;
                                                if (((Guideline) ViewFinder.find(R.id.start_margin, requireView10)) != null) {
                                                    i11 = R.id.top_image;
                                                    if (((ImageView) ViewFinder.find(R.id.top_image, requireView10)) != null) {
                                                        i11 = R.id.try_button;
                                                        MaterialButton materialButton4 = (MaterialButton) ViewFinder.find(R.id.try_button, requireView10);
                                                        if (materialButton4 != null) {
                                                            // Root, close icon, try button. Everything else
                                                            // checked above only had to exist.
                                                            return new PromoBinding((ConstraintLayout) requireView10, imageView13, materialButton4);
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
                // Names whichever of the eleven IDs was absent first and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView10.getResources().getResourceName(i11)));
                return null;
            // Binds the chat screen. Nine IDs are checked and six children are kept: the back
            // icon, the chat RecyclerView, the NewCreditView, the generate-another button, the
            // menu icon and the pro plate.
            case 12:
                Fragment fragment11 = (Fragment) obj;
                fragment11.getClass();
                View requireView11 = fragment11.requireView();
                int i12 = R.id.back;
                ImageView imageView14 = (ImageView) ViewFinder.find(R.id.back, requireView11);
                if (imageView14 == null) {
                    i12 = R.id.back;
                    result = null;
                } else {
                    i12 = R.id.chat;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.find(R.id.chat, requireView11);
                    if (recyclerView == null) {
                        i12 = R.id.chat;
                        result = null;
                    } else {
                        i12 = R.id.creditPlateNew;
                        NewCreditView newCreditView = (NewCreditView) ViewFinder.find(R.id.creditPlateNew, requireView11);
                        if (newCreditView == null) {
                            i12 = R.id.creditPlateNew;
                            result = null;
                        } else {
                            i12 = R.id.generateAnotherButton;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(R.id.generateAnotherButton, requireView11);
                            if (appCompatButton2 == null) {
                                i12 = R.id.generateAnotherButton;
                                result = null;
                            } else {
                                i12 = R.id.menu_icon;
                                ImageView imageView15 = (ImageView) ViewFinder.find(R.id.menu_icon, requireView11);
                                if (imageView15 == null) {
                                    i12 = R.id.menu_icon;
                                    result = null;
                                } else {
                                    // From pro_gem on, no ID is set before a lookup; each failing
                                    // branch writes it instead. While pro_gem is fetched, i12
                                    // still holds menu_icon.
                                    ProPlateView proPlateView2 = (ProPlateView) ViewFinder.find(R.id.pro_gem, requireView11);
                                    if (proPlateView2 == null) {
                                        i12 = R.id.pro_gem;
                                        result = null;
                                    } else {
                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(R.id.right_container, requireView11);
                                        // The last three checks switch to positive tests with else
                                        // branches. right_container and title_bar need their else
                                        // to set the ID, and a missing title_text falls to the
                                        // assignment just after the inner if.
                                        if (linearLayout6 != null) {
                                            if (((MaterialCardView) ViewFinder.find(R.id.title_bar, requireView11)) != null) {
                                                if (((TextView) ViewFinder.find(R.id.title_text, requireView11)) != null) {
                                                    // right_container, title_bar and title_text are not
                                                    // passed. They were required only to exist.
                                                    return new ChatBinding((ConstraintLayout) requireView11, imageView14, recyclerView, newCreditView, appCompatButton2, imageView15, proPlateView2);
                                                }
                                                i12 = R.id.title_text;
                                                result = null;
                                            } else {
                                                i12 = R.id.title_bar;
                                                result = null;
                                            }
                                        } else {
                                            i12 = R.id.right_container;
                                            result = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing ID of the nine. result is null on every branch that
                // gets here.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView11.getResources().getResourceName(i12)));
                return result;
            // Binds the music generation form. Seventeen IDs are checked and twelve children are
            // kept, including the counter, the generate button, the genre container and input,
            // three duration texts, the description container, the EditText, the pro plate and the
            // spacing view.
            case 13:
                Fragment fragment12 = (Fragment) obj;
                fragment12.getClass();
                View requireView12 = fragment12.requireView();
                int i13 = R.id.back;
                ImageView imageView16 = (ImageView) ViewFinder.find(R.id.back, requireView12);
                if (imageView16 == null) {
                    i13 = R.id.back;
                    result = null;
                } else {
                    i13 = R.id.counter;
                    TextView textView15 = (TextView) ViewFinder.find(R.id.counter, requireView12);
                    if (textView15 == null) {
                        i13 = R.id.counter;
                        result = null;
                    } else {
                        i13 = R.id.duration_container;
                        if (((LinearLayout) ViewFinder.find(R.id.duration_container, requireView12)) == null) {
                            i13 = R.id.duration_container;
                            result = null;
                        } else {
                            i13 = R.id.generateButton;
                            AppCompatButton appCompatButton3 = (AppCompatButton) ViewFinder.find(R.id.generateButton, requireView12);
                            if (appCompatButton3 == null) {
                                i13 = R.id.generateButton;
                                result = null;
                            } else {
                                i13 = R.id.genre_container;
                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(R.id.genre_container, requireView12);
                                if (linearLayout7 == null) {
                                    i13 = R.id.genre_container;
                                    result = null;
                                } else {
                                    i13 = R.id.genre_input;
                                    TextView textView16 = (TextView) ViewFinder.find(R.id.genre_input, requireView12);
                                    if (textView16 == null) {
                                        i13 = R.id.genre_input;
                                        result = null;
                                    } else {
                                        i13 = R.id.genre_select_icon;
                                        if (((ImageView) ViewFinder.find(R.id.genre_select_icon, requireView12)) == null) {
                                            i13 = R.id.genre_select_icon;
                                            result = null;
                                        } else {
                                            i13 = R.id.long_duration;
                                            // The durations are found long, then medium; short
                                            // comes later in the chain, after pdf_icon and
                                            // pro_gem. The constructor gets them in that same
                                            // found order.
                                            TextView textView17 = (TextView) ViewFinder.find(R.id.long_duration, requireView12);
                                            if (textView17 == null) {
                                                i13 = R.id.long_duration;
                                                result = null;
                                            } else {
                                                i13 = R.id.medium_duration;
                                                TextView textView18 = (TextView) ViewFinder.find(R.id.medium_duration, requireView12);
                                                if (textView18 == null) {
                                                    i13 = R.id.medium_duration;
                                                    result = null;
                                                } else {
                                                    i13 = R.id.music_description_container;
                                                    LinearLayout linearLayout8 = (LinearLayout) ViewFinder.find(R.id.music_description_container, requireView12);
                                                    if (linearLayout8 == null) {
                                                        i13 = R.id.music_description_container;
                                                        result = null;
                                                    } else {
                                                        i13 = R.id.music_generation_input;
                                                        // music_generation_input must be an EditText, the
                                                        // only editable field kept in this binding.
                                                        EditText editText = (EditText) ViewFinder.find(R.id.music_generation_input, requireView12);
                                                        if (editText == null) {
                                                            i13 = R.id.music_generation_input;
                                                            result = null;
                                                        } else {
                                                            i13 = R.id.pdf_icon;
                                                            if (((ImageView) ViewFinder.find(R.id.pdf_icon, requireView12)) == null) {
                                                                i13 = R.id.pdf_icon;
                                                                result = null;
                                                            } else {
                                                                ProPlateView proPlateView3 = (ProPlateView) ViewFinder.find(R.id.pro_gem, requireView12);
                                                                if (proPlateView3 == null) {
                                                                    i13 = R.id.pro_gem;
                                                                    result = null;
                                                                } else {
                                                                    i13 = R.id.short_duration;
                                                                    TextView textView19 = (TextView) ViewFinder.find(R.id.short_duration, requireView12);
                                                                    if (textView19 == null) {
                                                                        i13 = R.id.short_duration;
                                                                        result = null;
                                                                    } else {
                                                                        // spacing is a plain View with no cast, required and
                                                                        // kept.
                                                                        View spacing = ViewFinder.find(R.id.spacing, requireView12);
                                                                        if (spacing == null) {
                                                                            i13 = R.id.spacing;
                                                                            result = null;
                                                                        } else {
                                                                            if (((MaterialCardView) ViewFinder.find(R.id.title_bar, requireView12)) != null) {
                                                                                if (((TextView) ViewFinder.find(R.id.title_text, requireView12)) != null) {
                                                                                    // Thirteen arguments: the ConstraintLayout root,
                                                                                    // then the twelve kept children in the order they
                                                                                    // were found.
                                                                                    return new MusicGenerateBinding((ConstraintLayout) requireView12, imageView16, textView15, appCompatButton3, linearLayout7, textView16, textView17, textView18, linearLayout8, editText, proPlateView3, textView19, spacing);
                                                                                }
                                                                                i13 = R.id.title_text;
                                                                                result = null;
                                                                            } else {
                                                                                i13 = R.id.title_bar;
                                                                                result = null;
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
                                }
                            }
                        }
                    }
                }
                // Names the first absent ID among the seventeen and returns result, which is null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView12.getResources().getResourceName(i13)));
                return result;
            // Binds the genre picker. Four IDs are checked: close, genre_list, genre_title and
            // saveButton. All except the title are kept.
            case 14:
                Fragment fragment13 = (Fragment) obj;
                fragment13.getClass();
                View requireView13 = fragment13.requireView();
                int i14 = R.id.close;
                ImageView imageView17 = (ImageView) ViewFinder.find(R.id.close, requireView13);
                if (imageView17 == null) {
                    i14 = R.id.close;
                    result = null;
                } else {
                    i14 = R.id.genre_list;
                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(R.id.genre_list, requireView13);
                    if (recyclerView2 == null) {
                        i14 = R.id.genre_list;
                        result = null;
                    } else {
                        i14 = R.id.genre_title;
                        if (((TextView) ViewFinder.find(R.id.genre_title, requireView13)) == null) {
                            i14 = R.id.genre_title;
                            result = null;
                        } else {
                            i14 = R.id.saveButton;
                            AppCompatButton appCompatButton4 = (AppCompatButton) ViewFinder.find(R.id.saveButton, requireView13);
                            if (appCompatButton4 == null) {
                                i14 = R.id.saveButton;
                                result = null;
                            } else {
                                // Argument order is close icon, save button, root, then list,
                                // unlike most bindings here. It must follow GenreBinding's
                                // constructor.
                                return new GenreBinding(imageView17, appCompatButton4, (ConstraintLayout) requireView13, recyclerView2);
                            }
                        }
                    }
                }
                // Reports the missing ID and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView13.getResources().getResourceName(i14)));
                return result;
            // Binds an onboarding screen. Five IDs are checked, and four children are kept: the
            // background, the main image, continueButton and terms.
            case 15:
                Fragment fragment14 = (Fragment) obj;
                fragment14.getClass();
                View requireView14 = fragment14.requireView();
                int i15 = R.id.anim_background;
                View onboardingBackground = ViewFinder.find(R.id.anim_background, requireView14);
                if (onboardingBackground == null) {
                    i15 = R.id.anim_background;
                    result = null;
                } else {
                    i15 = R.id.anim_main_img;
                    ImageView imageView18 = (ImageView) ViewFinder.find(R.id.anim_main_img, requireView14);
                    if (imageView18 == null) {
                        i15 = R.id.anim_main_img;
                        result = null;
                    } else {
                        i15 = R.id.continueButton;
                        // continueButton is cast to TextView, not to a button class. Any TextView
                        // subclass fits, and Button extends TextView, so a Button works too.
                        TextView textView20 = (TextView) ViewFinder.find(R.id.continueButton, requireView14);
                        if (textView20 == null) {
                            i15 = R.id.continueButton;
                            result = null;
                        } else {
                            i15 = R.id.onboardingContainer;
                            // onboardingContainer must exist as a FragmentContainerView, but it is
                            // not kept in the binding.
                            if (((FragmentContainerView) ViewFinder.find(R.id.onboardingContainer, requireView14)) == null) {
                                i15 = R.id.onboardingContainer;
                                result = null;
                            } else {
                                i15 = R.id.terms;
                                TextView textView21 = (TextView) ViewFinder.find(R.id.terms, requireView14);
                                if (textView21 == null) {
                                    i15 = R.id.terms;
                                    result = null;
                                } else {
                                    // The root must be a ConstraintLayout. The four children
                                    // follow in lookup order.
                                    return new OnboardingBinding2((ConstraintLayout) requireView14, onboardingBackground, imageView18, textView20, textView21);
                                }
                            }
                        }
                    }
                }
                // Names the first of the five IDs that was absent and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView14.getResources().getResourceName(i15)));
                return result;
            // Binds the feedback form. Four IDs are checked: close, the feedback EditText,
            // send_btn and title. All but title are kept.
            case 16:
                Fragment fragment15 = (Fragment) obj;
                fragment15.getClass();
                View requireView15 = fragment15.requireView();
                int i16 = R.id.close;
                ImageView imageView19 = (ImageView) ViewFinder.find(R.id.close, requireView15);
                if (imageView19 == null) {
                    i16 = R.id.close;
                    result = null;
                } else {
                    i16 = R.id.feedback;
                    EditText editText2 = (EditText) ViewFinder.find(R.id.feedback, requireView15);
                    if (editText2 == null) {
                        i16 = R.id.feedback;
                        result = null;
                    } else {
                        i16 = R.id.send_btn;
                        MaterialButton materialButton5 = (MaterialButton) ViewFinder.find(R.id.send_btn, requireView15);
                        if (materialButton5 == null) {
                            // Only i16 is set here. result keeps the null it already had, so this
                            // branch gives the same outcome as the others.
                            i16 = R.id.send_btn;
                        } else {
                            if (((TextView) ViewFinder.find(R.id.title, requireView15)) != null) {
                                // Root, close icon, input field, send button.
                                return new FeedbackBinding((ConstraintLayout) requireView15, imageView19, editText2, materialButton5);
                            }
                            i16 = R.id.title;
                            result = null;
                        }
                    }
                }
                // Reports the missing ID and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView15.getResources().getResourceName(i16)));
                return result;
            // Binds the text recognition screen. Eight IDs are checked and four children are kept:
            // the back icon, the recognize card, the RecognitionImageView and the pro plate.
            case 17:
                Fragment fragment16 = (Fragment) obj;
                fragment16.getClass();
                View requireView16 = fragment16.requireView();
                int i17 = R.id.back;
                ImageView imageView20 = (ImageView) ViewFinder.find(R.id.back, requireView16);
                if (imageView20 == null) {
                    i17 = R.id.back;
                    result = null;
                } else {
                    i17 = R.id.btn_recognize;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.find(R.id.btn_recognize, requireView16);
                    if (materialCardView2 == null) {
                        i17 = R.id.btn_recognize;
                        result = null;
                    } else {
                        i17 = R.id.image_preview;
                        // image_preview is a RecognitionImageView in this layout, while the
                        // crop-preview helper casts the same ID to AppCompatImageView. The two
                        // screens use different layouts, so each cast follows its own.
                        RecognitionImageView recognitionImageView2 = (RecognitionImageView) ViewFinder.find(R.id.image_preview, requireView16);
                        if (recognitionImageView2 == null) {
                            i17 = R.id.image_preview;
                            result = null;
                        } else {
                            i17 = R.id.image_preview_card_view;
                            if (((FrameLayout) ViewFinder.find(R.id.image_preview_card_view, requireView16)) == null) {
                                i17 = R.id.image_preview_card_view;
                                result = null;
                            } else {
                                ProPlateView proPlateView4 = (ProPlateView) ViewFinder.find(R.id.pro_gem, requireView16);
                                if (proPlateView4 == null) {
                                    i17 = R.id.pro_gem;
                                    result = null;
                                } else {
                                    i17 = R.id.text_recognize;
                                    if (((AppCompatTextView) ViewFinder.find(R.id.text_recognize, requireView16)) == null) {
                                        i17 = R.id.text_recognize;
                                        result = null;
                                    } else {
                                        if (((MaterialCardView) ViewFinder.find(R.id.title_bar, requireView16)) != null) {
                                            if (((TextView) ViewFinder.find(R.id.title_text, requireView16)) != null) {
                                                // image_preview_card_view, text_recognize, title_bar
                                                // and title_text were presence checks and are not
                                                // passed.
                                                return new RecognizeBinding((ConstraintLayout) requireView16, imageView20, materialCardView2, recognitionImageView2, proPlateView4);
                                            }
                                            i17 = R.id.title_text;
                                            result = null;
                                        } else {
                                            i17 = R.id.title_bar;
                                            result = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing ID of the eight and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView16.getResources().getResourceName(i17)));
                return result;
            // Binds an onboarding screen with four numbered cards in a scroll area. Nine IDs are
            // checked. Only the bottom gradient, scrollContainer and the ScrollView are kept, with
            // the root.
            case 18:
                Fragment fragment17 = (Fragment) obj;
                fragment17.getClass();
                View requireView17 = fragment17.requireView();
                int i18 = R.id.bottomGradient;
                View bottomGradient = ViewFinder.find(R.id.bottomGradient, requireView17);
                if (bottomGradient == null) {
                    i18 = R.id.bottomGradient;
                    result = null;
                } else {
                    i18 = R.id.review1;
                    // The four numbered cards are cast to their custom class and checked for
                    // presence only. A card of another type throws instead of reporting.
                    if (((OnboardingReviewView) ViewFinder.find(R.id.review1, requireView17)) == null) {
                        i18 = R.id.review1;
                        result = null;
                    } else {
                        i18 = R.id.review2;
                        if (((OnboardingReviewView) ViewFinder.find(R.id.review2, requireView17)) == null) {
                            i18 = R.id.review2;
                            result = null;
                        } else {
                            i18 = R.id.review3;
                            if (((OnboardingReviewView) ViewFinder.find(R.id.review3, requireView17)) == null) {
                                i18 = R.id.review3;
                                result = null;
                            } else {
                                i18 = R.id.review4;
                                if (((OnboardingReviewView) ViewFinder.find(R.id.review4, requireView17)) == null) {
                                    i18 = R.id.review4;
                                    result = null;
                                } else {
                                    // The root is cast to ConstraintLayout after the four card
                                    // checks but before scrollContainer. A root of another type
                                    // throws here, even if scrollContainer or a later view is also
                                    // absent.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) requireView17;
                                    i18 = R.id.scrollContainer;
                                    LinearLayout linearLayout9 = (LinearLayout) ViewFinder.find(R.id.scrollContainer, requireView17);
                                    if (linearLayout9 == null) {
                                        i18 = R.id.scrollContainer;
                                        result = null;
                                    } else {
                                        i18 = R.id.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewFinder.find(R.id.scrollView, requireView17);
                                        if (scrollView == null) {
                                            i18 = R.id.scrollView;
                                            result = null;
                                        } else {
                                            if (((Guideline) ViewFinder.find(R.id.top_guideline, requireView17)) != null) {
                                                if (((AppCompatTextView) ViewFinder.find(R.id.welcome_text_tv, requireView17)) != null) {
                                                    // top_guideline and welcome_text_tv had to exist but
                                                    // are not passed. The binding gets the root, the
                                                    // gradient, scrollContainer and the ScrollView.
                                                    return new OnboardingReviewBinding(constraintLayout2, bottomGradient, linearLayout9, scrollView);
                                                }
                                                i18 = R.id.welcome_text_tv;
                                                result = null;
                                            } else {
                                                i18 = R.id.top_guideline;
                                                result = null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing ID of the nine and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView17.getResources().getResourceName(i18)));
                return result;
            // Binds the tools screen. Sixteen IDs are checked. The four corner backgrounds and the
            // four tool images are kept; the guidelines, the labels and the welcome text are
            // presence checks.
            case 19:
                Fragment fragment18 = (Fragment) obj;
                fragment18.getClass();
                View requireView18 = fragment18.requireView();
                int i19 = R.id.blur_guideline;
                if (((Guideline) ViewFinder.find(R.id.blur_guideline, requireView18)) == null) {
                    i19 = R.id.blur_guideline;
                    result = null;
                } else {
                    i19 = R.id.bottomEndItemBackground;
                    View bottomEndItemBackground = ViewFinder.find(R.id.bottomEndItemBackground, requireView18);
                    if (bottomEndItemBackground == null) {
                        i19 = R.id.bottomEndItemBackground;
                        result = null;
                    } else {
                        View bottomStartItemBackground = ViewFinder.find(R.id.bottomStartItemBackground, requireView18);
                        if (bottomStartItemBackground == null) {
                            // Only i19 is updated here; result already holds null.
                            i19 = R.id.bottomStartItemBackground;
                        } else {
                            i19 = R.id.center;
                            if (((Guideline) ViewFinder.find(R.id.center, requireView18)) == null) {
                                i19 = R.id.center;
                                result = null;
                            } else {
                                // The root is cast to ConstraintLayout after the center guideline
                                // check. A root of another type throws here rather than being
                                // reported.
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) requireView18;
                                i19 = R.id.tool_1_iv;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(R.id.tool_1_iv, requireView18);
                                if (appCompatImageView2 == null) {
                                    i19 = R.id.tool_1_iv;
                                    result = null;
                                } else {
                                    i19 = R.id.tool_1_tv;
                                    // The tool labels from tool_1_tv to tool_4_tv only have to
                                    // exist. Only the matching tool_N_iv images are kept.
                                    if (((AppCompatTextView) ViewFinder.find(R.id.tool_1_tv, requireView18)) == null) {
                                        i19 = R.id.tool_1_tv;
                                        result = null;
                                    } else {
                                        i19 = R.id.tool_2_iv;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(R.id.tool_2_iv, requireView18);
                                        if (appCompatImageView3 == null) {
                                            i19 = R.id.tool_2_iv;
                                            result = null;
                                        } else {
                                            i19 = R.id.tool_2_tv;
                                            if (((AppCompatTextView) ViewFinder.find(R.id.tool_2_tv, requireView18)) == null) {
                                                i19 = R.id.tool_2_tv;
                                                result = null;
                                            } else {
                                                i19 = R.id.tool_3_iv;
                                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.find(R.id.tool_3_iv, requireView18);
                                                if (appCompatImageView4 == null) {
                                                    i19 = R.id.tool_3_iv;
                                                    result = null;
                                                } else {
                                                    i19 = R.id.tool_3_tv;
                                                    if (((AppCompatTextView) ViewFinder.find(R.id.tool_3_tv, requireView18)) == null) {
                                                        i19 = R.id.tool_3_tv;
                                                        result = null;
                                                    } else {
                                                        i19 = R.id.tool_4_iv;
                                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.find(R.id.tool_4_iv, requireView18);
                                                        if (appCompatImageView5 == null) {
                                                            i19 = R.id.tool_4_iv;
                                                            result = null;
                                                        } else {
                                                            i19 = R.id.tool_4_tv;
                                                            if (((AppCompatTextView) ViewFinder.find(R.id.tool_4_tv, requireView18)) == null) {
                                                                i19 = R.id.tool_4_tv;
                                                                result = null;
                                                            } else {
                                                                View topEndItemBackground = ViewFinder.find(R.id.topEndItemBackground, requireView18);
                                                                if (topEndItemBackground == null) {
                                                                    i19 = R.id.topEndItemBackground;
                                                                    result = null;
                                                                } else {
                                                                    // top_guideline sits between the two top backgrounds
                                                                    // in the check order. A missing guideline takes the
                                                                    // else branch below; a missing
                                                                    // topStartItemBackground sets i19 without touching
                                                                    // result.
                                                                    if (((Guideline) ViewFinder.find(R.id.top_guideline, requireView18)) != null) {
                                                                        View topStartItemBackground = ViewFinder.find(R.id.topStartItemBackground, requireView18);
                                                                        if (topStartItemBackground == null) {
                                                                            i19 = R.id.topStartItemBackground;
                                                                        } else {
                                                                            if (((AppCompatTextView) ViewFinder.find(R.id.welcome_text_tv, requireView18)) != null) {
                                                                                // The backgrounds and images are passed in the order
                                                                                // they were found: bottom-end, bottom-start, the
                                                                                // four tool images, top-end, top-start.
                                                                                return new ToolsBinding(constraintLayout3, bottomEndItemBackground, bottomStartItemBackground, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, topEndItemBackground, topStartItemBackground);
                                                                            }
                                                                            i19 = R.id.welcome_text_tv;
                                                                            result = null;
                                                                        }
                                                                    } else {
                                                                        i19 = R.id.top_guideline;
                                                                        result = null;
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
                        }
                    }
                }
                // Names the first absent ID among the sixteen and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView18.getResources().getResourceName(i19)));
                return result;
            // Binds an onboarding screen that lists items. The required chain has fourteen IDs,
            // from cylinder_iv to welcome_text_tv. Twelve children are kept: the cylinder image,
            // seven item texts, the seventh item's background, the emoji and empty texts, and the
            // star image.
            case 20:
                Fragment fragment19 = (Fragment) obj;
                fragment19.getClass();
                View requireView19 = fragment19.requireView();
                Guideline guideline = (Guideline) ViewFinder.find(R.id.cylinder_guideline, requireView19);
                // The reported ID is tracked from cylinder_iv on, and each later required lookup
                // updates i20 before it runs.
                int i20 = R.id.cylinder_iv;
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.find(R.id.cylinder_iv, requireView19);
                if (appCompatImageView6 != null) {
                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewFinder.find(R.id.onboarding_oval, requireView19);
                    i20 = R.id.opportunity_1_tv;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_1_tv, requireView19);
                    if (appCompatTextView2 != null) {
                        i20 = R.id.opportunity_2_tv;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_2_tv, requireView19);
                        if (appCompatTextView3 != null) {
                            i20 = R.id.opportunity_3_tv;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_3_tv, requireView19);
                            if (appCompatTextView4 != null) {
                                i20 = R.id.opportunity_4_tv;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_4_tv, requireView19);
                                if (appCompatTextView5 != null) {
                                    i20 = R.id.opportunity_5_tv;
                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_5_tv, requireView19);
                                    if (appCompatTextView6 != null) {
                                        i20 = R.id.opportunity_6_tv;
                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_6_tv, requireView19);
                                        if (appCompatTextView7 != null) {
                                            i20 = R.id.opportunity_7_background;
                                            View opportunity7Background = ViewFinder.find(R.id.opportunity_7_background, requireView19);
                                            if (opportunity7Background != null) {
                                                i20 = R.id.opportunity_7_tv;
                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_7_tv, requireView19);
                                                if (appCompatTextView8 != null) {
                                                    i20 = R.id.opportunity_emoji_tv;
                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_emoji_tv, requireView19);
                                                    if (appCompatTextView9 != null) {
                                                        i20 = R.id.opportunity_empty_tv;
                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewFinder.find(R.id.opportunity_empty_tv, requireView19);
                                                        if (appCompatTextView10 != null) {
                                                            i20 = R.id.star_iv;
                                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewFinder.find(R.id.star_iv, requireView19);
                                                            if (appCompatImageView8 != null) {
                                                                // top_guideline only has to exist. If it is missing,
                                                                // i20 is set and control falls to the report. A
                                                                // missing welcome_text_tv is handled the same way
                                                                // after the inner test.
                                                                if (((Guideline) ViewFinder.find(R.id.top_guideline, requireView19)) == null) {
                                                                    i20 = R.id.top_guideline;
                                                                } else {
                                                                    if (((AppCompatTextView) ViewFinder.find(R.id.welcome_text_tv, requireView19)) != null) {
                                                                        // Thirteen arguments, with the root first and the
                                                                        // kept views in lookup order.
                                                                        // opportunity_7_background comes just before
                                                                        // opportunity_7_tv.
                                                                        return new OpportunityBinding((ConstraintLayout) requireView19, appCompatImageView6, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, opportunity7Background, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatImageView8);
                                                                    }
                                                                    i20 = R.id.welcome_text_tv;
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
                    }
                }
                // Reports the first missing ID of the fourteen and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView19.getResources().getResourceName(i20)));
                return null;
            // Binds the one-time code entry screen. Eleven IDs are checked and seven children are
            // kept: the back icon, the progress bar, the description, the enter-code button, the
            // error text, the input group and the resend button.
            case 21:
                Fragment fragment20 = (Fragment) obj;
                fragment20.getClass();
                View requireView20 = fragment20.requireView();
                int i21 = R.id.back;
                ImageView imageView21 = (ImageView) ViewFinder.find(R.id.back, requireView20);
                if (imageView21 == null) {
                    i21 = R.id.back;
                    result = null;
                } else {
                    i21 = R.id.continue_button_progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(R.id.continue_button_progress_bar, requireView20);
                    if (progressBar == null) {
                        i21 = R.id.continue_button_progress_bar;
                        result = null;
                    } else {
                        TextView textView22 = (TextView) ViewFinder.find(R.id.description, requireView20);
                        if (textView22 == null) {
                            i21 = R.id.description;
                            result = null;
                        } else {
                            i21 = R.id.enter_code_button;
                            MaterialButton materialButton6 = (MaterialButton) ViewFinder.find(R.id.enter_code_button, requireView20);
                            if (materialButton6 == null) {
                                i21 = R.id.enter_code_button;
                                result = null;
                            } else {
                                i21 = R.id.error_message;
                                TextView textView23 = (TextView) ViewFinder.find(R.id.error_message, requireView20);
                                if (textView23 == null) {
                                    i21 = R.id.error_message;
                                    result = null;
                                } else {
                                    i21 = R.id.otp_input_group;
                                    // otp_input_group and resend_otp_code_btn are custom views.
                                    // The casts need those exact classes, or subclasses of them,
                                    // under these IDs.
                                    OtpInputGroupItem otpInputGroupItem = (OtpInputGroupItem) ViewFinder.find(R.id.otp_input_group, requireView20);
                                    if (otpInputGroupItem == null) {
                                        i21 = R.id.otp_input_group;
                                        result = null;
                                    } else {
                                        i21 = R.id.resend_otp_code_btn;
                                        ResendOtpCodeButton resendOtpCodeButton = (ResendOtpCodeButton) ViewFinder.find(R.id.resend_otp_code_btn, requireView20);
                                        if (resendOtpCodeButton == null) {
                                            i21 = R.id.resend_otp_code_btn;
                                            result = null;
                                        } else {
                                            i21 = R.id.sign_in_mail_image;
                                            if (((ImageView) ViewFinder.find(R.id.sign_in_mail_image, requireView20)) == null) {
                                                i21 = R.id.sign_in_mail_image;
                                                result = null;
                                            } else {
                                                // The last three checks nest as positive tests.
                                                // title, the LinearLayout title_bar and title_text
                                                // must exist but are not kept, and each has its own
                                                // else branch that sets i21.
                                                if (((TextView) ViewFinder.find(R.id.title, requireView20)) != null) {
                                                    if (((LinearLayout) ViewFinder.find(R.id.title_bar, requireView20)) != null) {
                                                        if (((TextView) ViewFinder.find(R.id.title_text, requireView20)) != null) {
                                                            // The root here is a LinearLayout, not a
                                                            // ConstraintLayout. The seven kept children follow
                                                            // in the order they were found.
                                                            return new OtpBinding((LinearLayout) requireView20, imageView21, progressBar, textView22, materialButton6, textView23, otpInputGroupItem, resendOtpCodeButton);
                                                        }
                                                        i21 = R.id.title_text;
                                                        result = null;
                                                    } else {
                                                        i21 = R.id.title_bar;
                                                        result = null;
                                                    }
                                                } else {
                                                    i21 = R.id.title;
                                                    result = null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first missing ID of the eleven and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView20.getResources().getResourceName(i21)));
                return result;
            // Returns the argument itself after a cast to PlainValue. A null argument passes
            // through as null, and an argument of another type throws ClassCastException.
            case 22:
                return (PlainValue) obj;
            // Behaves like case 22: same cast, same object returned. Only the selector value
            // differs.
            case 23:
                return (PlainValue) obj;
            // Binds a list screen with a RecyclerView. Five IDs are checked, and the back icon,
            // the pro plate, the recycler and the title bar are kept.
            case 24:
                Fragment fragment21 = (Fragment) obj;
                fragment21.getClass();
                View requireView21 = fragment21.requireView();
                int i22 = R.id.back;
                ImageView imageView22 = (ImageView) ViewFinder.find(R.id.back, requireView21);
                if (imageView22 != null) {
                    i22 = R.id.pro_gem;
                    ProPlateView proPlateView5 = (ProPlateView) ViewFinder.find(R.id.pro_gem, requireView21);
                    if (proPlateView5 != null) {
                        i22 = R.id.recycler;
                        RecyclerView recyclerView3 = (RecyclerView) ViewFinder.find(R.id.recycler, requireView21);
                        if (recyclerView3 != null) {
                            // title_bar is taken as a plain View and kept, so its widget class is
                            // free in this layout. Other cases cast this ID to a specific type.
                            View titleBar = ViewFinder.find(R.id.title_bar, requireView21);
                            if (titleBar != null) {
                                if (((TextView) ViewFinder.find(R.id.title_text, requireView21)) != null) {
                                    // The root must be a ConstraintLayout. title_text had to exist
                                    // but is not passed.
                                    return new PlateBinding((ConstraintLayout) requireView21, imageView22, proPlateView5, recyclerView3, titleBar);
                                }
                                i22 = R.id.title_text;
                            } else {
                                i22 = R.id.title_bar;
                            }
                        }
                    }
                }
                // Reports the first missing ID of the five and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView21.getResources().getResourceName(i22)));
                return null;
            // Binds the shorter menu with delete and pin actions. Six IDs are checked as label,
            // icon, rect for each action, and only the two rect views are kept.
            case 25:
                Fragment fragment22 = (Fragment) obj;
                fragment22.getClass();
                View requireView22 = fragment22.requireView();
                // Uses the i declared in case 0. Java scopes it to the whole switch, but its
                // initializer does not run when control jumps straight here. So each branch of
                // this else-if ladder assigns i before the report reads it, which meets Java's
                // definite-assignment rule. Each branch sets i only when its lookup fails.
                if (((TextView) ViewFinder.find(R.id.delete, requireView22)) == null) {
                    i = R.id.delete;
                } else if (((ImageView) ViewFinder.find(R.id.delete_icon, requireView22)) == null) {
                    i = R.id.delete_icon;
                } else {
                    View menuDeleteRect = ViewFinder.find(R.id.delete_rect, requireView22);
                    if (menuDeleteRect == null) {
                        i = R.id.delete_rect;
                    } else if (((TextView) ViewFinder.find(R.id.pin, requireView22)) == null) {
                        i = R.id.pin;
                    } else if (((ImageView) ViewFinder.find(R.id.pin_icon, requireView22)) == null) {
                        i = R.id.pin_icon;
                    } else {
                        View menuPinRect = ViewFinder.find(R.id.pin_rect, requireView22);
                        if (menuPinRect != null) {
                            // Only the delete and pin rects are passed with the root. The labels
                            // and icons were presence checks.
                            return new DeleteMenuBinding((ConstraintLayout) requireView22, menuDeleteRect, menuPinRect);
                        }
                        i = R.id.pin_rect;
                    }
                }
                // The last branch taken has set i to the missing ID, for example R.id.pin_icon
                // when only that icon is absent.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView22.getResources().getResourceName(i)));
                return null;
            case 26:
                // Crop-preview binding, built by the private helper with the same lookup and
                // report steps as the inline cases.
                return bindCropPreview(obj);
            case 27:
                // Prompts binding, built by its private helper.
                return bindPromptsView(obj);
            case 28:
                // Referral binding, built by its private helper, whose root must be a
                // LinearLayout.
                return bindReferralView(obj);
            // Reached for any selector outside 0 to 28. Binds the dialog with invite and upgrade
            // buttons; six IDs are checked, and the close icon and the two buttons are kept.
            default:
                Fragment fragment23 = (Fragment) obj;
                fragment23.getClass();
                View requireView23 = fragment23.requireView();
                int i23 = R.id.close;
                ImageView imageView23 = (ImageView) ViewFinder.find(R.id.close, requireView23);
                if (imageView23 != null) {
                    i23 = R.id.description;
                    if (((TextView) ViewFinder.find(R.id.description, requireView23)) != null) {
                        i23 = R.id.img;
                        if (((ImageView) ViewFinder.find(R.id.img, requireView23)) != null) {
                            i23 = R.id.invite_friends_button;
                            MaterialButton materialButton7 = (MaterialButton) ViewFinder.find(R.id.invite_friends_button, requireView23);
                            if (materialButton7 != null) {
                                i23 = R.id.title;
                                if (((TextView) ViewFinder.find(R.id.title, requireView23)) != null) {
                                    i23 = R.id.upgrade_button;
                                    MaterialButton materialButton8 = (MaterialButton) ViewFinder.find(R.id.upgrade_button, requireView23);
                                    if (materialButton8 != null) {
                                        // The close icon leads and the root comes second, followed
                                        // by the invite button and then the upgrade button, as
                                        // InviteDialogBinding's constructor expects.
                                        return new InviteDialogBinding(imageView23, (ConstraintLayout) requireView23, materialButton7, materialButton8);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports the first of the six IDs that was absent and returns null.
                ErrorReporter.report("Missing required view with ID: ".concat(requireView23.getResources().getResourceName(i23)));
                return null;
        }
    }
}
