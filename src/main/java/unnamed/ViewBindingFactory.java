/*
 * Builds a typed view holder from a Fragment's current root view, or, for variant 17, tests a
 * ReflectName and returns a Boolean. The constructor's int is fixed for the instance and picks the
 * branch in invoke, so this one class serves as many different Function1 lambdas. Most Fragment
 * branches call requireView and then look up each required child by resource ID through
 * ViewFinder.findChildViewById, in a fixed order. Meanwhile they keep the ID being checked in a
 * local. The first null lookup skips the rest: that ID is turned into a resource name and passed
 * to ErrorReporter.report, and then the branch returns null. Only a chain where every lookup
 * succeeds constructs its binding, from the root and the children that binding keeps.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatSkeletonView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views.PromoFeatureCardView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views.SubscriptionPromoFeatureCardView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorConnectionView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorListeningView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorSpeakingView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view.VoiceIndicatorThinkingView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

/**
 * Builds a view binding from a fragment's view; the variant picks the layout.
 * On a missing required view the failure is reported and null is returned.
 */
public final class ViewBindingFactory implements Function1 {
    /* Selects which binding the invocation builds. */
    public final int variant;

    /**
     * Stores the selector as given, with no range check. Any int is accepted, and values outside 0
     * to 23 fall through to the default branch of invoke, which builds ThreeFeaturePromoBinding.
     * For example, new ViewBindingFactory(99) and new ViewBindingFactory(-1) behave the same way.
     */
    public ViewBindingFactory(int i) {
        this.variant = i;
    }

    /**
     * The expected input type depends on variant. Variant 17 takes a ReflectName and yields a
     * Boolean or null; every other variant takes a Fragment and yields a binding object or null. A
     * wrong input type fails with ClassCastException at the cast in the chosen branch. Nothing is
     * cached, so each call repeats every lookup against the fragment's view as it is at that
     * moment.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Holds the resource ID of the child currently being checked. When a lookup fails, the ID
        // held here at that moment is the one named in the report. Every failure path must
        // therefore leave it set to the missing view before control reaches the report call at the
        // end of its case.
        int i;
        // Only variant 17 assigns this. It stays null when that branch receives a null name, so
        // the caller then gets null instead of a Boolean.
        Object result = null;
        // Every case ends in a return, so control never falls through from one case into the next.
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException for any input that is not a Fragment. Calling
                // getClass on the next line dereferences the reference, so a null input throws
                // NullPointerException there, before requireView is reached.
                Fragment principal = (Fragment) input;
                principal.getClass();
                // requireView throws IllegalStateException when the fragment has no view, for
                // instance before its view is created or after it is destroyed. This variant, like
                // the other Fragment variants, may only be applied while the view exists.
                View viewPrincipal = principal.requireView();
                // The ID is stored before the lookup, so a null result leaves the correct ID in i.
                // Here a missing btn_dislike drops straight out of every nested if to the report,
                // with i equal to btn_dislike.
                i = R.id.btn_dislike;
                MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_dislike, viewPrincipal);
                if (materialButton4 != null) {
                    i = R.id.btn_like;
                    MaterialButton materialButton5 = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_like, viewPrincipal);
                    if (materialButton5 != null) {
                        // img and title must exist, but the binding does not keep them. Their
                        // lookups run while i still holds btn_like. The else branch and the
                        // assignment after the inner if therefore overwrite i with img or title.
                        // Without those assignments, a missing img would be reported as btn_like.
                        if (((ImageView) ViewFinder.findChildViewById(R.id.img, viewPrincipal)) != null) {
                            if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal)) != null) {
                                // The root must itself be a LinearLayout or this cast throws
                                // ClassCastException. Apart from the root, the binding keeps only
                                // the dislike and like buttons, in that order.
                                return new FeedbackBinding((LinearLayout) viewPrincipal, materialButton4, materialButton5);
                            }
                            i = R.id.title;
                        } else {
                            i = R.id.img;
                        }
                    }
                }
                // getResourceName turns the numeric ID into its full package-qualified resource
                // name, so the report names the view instead of giving a raw integer. After
                // reporting, this branch returns null, so the code that applies this function must
                // be ready for a null binding.
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal.getResources().getResourceName(i)));
                return null;
            case 1:
                Fragment principal2 = (Fragment) input;
                principal2.getClass();
                View viewPrincipal2 = principal2.requireView();
                // The lookup order decides which view gets named when several are missing.
                // attach_title is checked first, so a layout that lacks both attach_title and
                // recycler is reported as missing attach_title.
                i = R.id.attach_title;
                // attach_title only has to be present; the cast checks that it is a TextView, and
                // the result is then dropped.
                if (((TextView) ViewFinder.findChildViewById(R.id.attach_title, viewPrincipal2)) != null) {
                    i = R.id.close;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal2);
                    if (imageView != null) {
                        i = R.id.recycler;
                        RecyclerView recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler, viewPrincipal2);
                        if (recyclerView3 != null) {
                            // The root must be a ConstraintLayout. The binding holds close as an
                            // ImageView and recycler as a RecyclerView, in lookup order.
                            return new AttachBinding((ConstraintLayout) viewPrincipal2, imageView, recyclerView3);
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal2.getResources().getResourceName(i)));
                return null;
            case 2:
                Fragment principal3 = (Fragment) input;
                principal3.getClass();
                View viewPrincipal3 = principal3.requireView();
                // close is checked first, so its absence is reported before anything about the
                // scroll view or the text views.
                i = R.id.close;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal3);
                if (imageView2 != null) {
                    // scroll_view must exist and be a NestedScrollView, but only as a check; the
                    // binding does not hold it.
                    i = R.id.scroll_view;
                    if (((NestedScrollView) ViewFinder.findChildViewById(R.id.scroll_view, viewPrincipal3)) != null) {
                        i = R.id.select_text_title;
                        // select_text_title is also checked and dropped. Of the four lookups in
                        // this chain, only close and text_for_select end up in the binding.
                        if (((TextView) ViewFinder.findChildViewById(R.id.select_text_title, viewPrincipal3)) != null) {
                            i = R.id.text_for_select;
                            TextView textView9 = (TextView) ViewFinder.findChildViewById(R.id.text_for_select, viewPrincipal3);
                            if (textView9 != null) {
                                // The root must be a ConstraintLayout. The argument order (root,
                                // close, text_for_select) follows the lookup order of the kept
                                // views.
                                return new SelectTextBinding((ConstraintLayout) viewPrincipal3, imageView2, textView9);
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal3.getResources().getResourceName(i)));
                return null;
            case 3:
                Fragment principal4 = (Fragment) input;
                principal4.getClass();
                View viewPrincipal4 = principal4.requireView();
                // Each lookup in this chain except the last one sets i first. A failure at any
                // depth before title therefore falls out of all the enclosing ifs and reaches the
                // report with the right ID, with no else branches needed.
                i = R.id.btn_share;
                MaterialButton materialButton6 = (MaterialButton) ViewFinder.findChildViewById(R.id.btn_share, viewPrincipal4);
                if (materialButton6 != null) {
                    i = R.id.close;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal4);
                    if (imageView3 != null) {
                        i = R.id.description;
                        // description is only checked, like invite_link_card and link_icon further
                        // down; none of the three is passed to the binding.
                        if (((TextView) ViewFinder.findChildViewById(R.id.description, viewPrincipal4)) != null) {
                            i = R.id.invite_link_card;
                            if (((LinearLayout) ViewFinder.findChildViewById(R.id.invite_link_card, viewPrincipal4)) != null) {
                                i = R.id.link_container;
                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(R.id.link_container, viewPrincipal4);
                                if (linearLayout7 != null) {
                                    i = R.id.link_copy_icon;
                                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(R.id.link_copy_icon, viewPrincipal4);
                                    if (imageView4 != null) {
                                        i = R.id.link_icon;
                                        if (((ImageView) ViewFinder.findChildViewById(R.id.link_icon, viewPrincipal4)) != null) {
                                            i = R.id.link_input;
                                            TextView textView10 = (TextView) ViewFinder.findChildViewById(R.id.link_input, viewPrincipal4);
                                            if (textView10 != null) {
                                                i = R.id.skeleton;
                                                // skeleton must be a ChatSkeletonView, so a layout
                                                // that puts a plain view under this ID fails with
                                                // ClassCastException rather than being reported as
                                                // missing.
                                                ChatSkeletonView chatSkeletonView = (ChatSkeletonView) ViewFinder.findChildViewById(R.id.skeleton, viewPrincipal4);
                                                if (chatSkeletonView != null) {
                                                    // title is the only lookup in this chain that is not
                                                    // preceded by an assignment to i, which still holds
                                                    // skeleton here. The assignment just below the inner
                                                    // if is what makes a missing title be reported as
                                                    // title and not as skeleton.
                                                    if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal4)) != null) {
                                                        // There are seven arguments, with the root first and
                                                        // then the kept views in lookup order: btn_share,
                                                        // close, link_container, link_copy_icon, link_input
                                                        // and skeleton. The constructor's parameter order
                                                        // has to match this call.
                                                        return new InviteLinkBinding((ConstraintLayout) viewPrincipal4, materialButton6, imageView3, linearLayout7, imageView4, textView10, chatSkeletonView);
                                                    }
                                                    i = R.id.title;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal4.getResources().getResourceName(i)));
                return null;
            case 4:
                Fragment principal5 = (Fragment) input;
                principal5.getClass();
                // This branch keeps many views, so a single missing child anywhere in the layout
                // makes the whole binding null. Every lookup below sets i before it runs.
                View viewPrincipal5 = principal5.requireView();
                i = R.id.back;
                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(R.id.back, viewPrincipal5);
                if (imageView5 != null) {
                    i = R.id.continue_button_progress_bar;
                    // continue_button_progress_bar must be a ProgressBar; variant 22 looks up a
                    // view under the same ID with the same type.
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.continue_button_progress_bar, viewPrincipal5);
                    if (progressBar != null) {
                        i = R.id.divider;
                        // divider must be a LinearLayout, not a plain View, and it is checked
                        // without being kept.
                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.divider, viewPrincipal5)) != null) {
                            i = R.id.email_input;
                            // email_input must be an EditText; a plain TextView under this ID
                            // throws ClassCastException at the cast.
                            EditText editText = (EditText) ViewFinder.findChildViewById(R.id.email_input, viewPrincipal5);
                            if (editText != null) {
                                i = R.id.email_input_container;
                                LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(R.id.email_input_container, viewPrincipal5);
                                if (linearLayout8 != null) {
                                    i = R.id.email_status_hint;
                                    TextView textView11 = (TextView) ViewFinder.findChildViewById(R.id.email_status_hint, viewPrincipal5);
                                    if (textView11 != null) {
                                        i = R.id.sign_in_desc;
                                        TextView textView12 = (TextView) ViewFinder.findChildViewById(R.id.sign_in_desc, viewPrincipal5);
                                        if (textView12 != null) {
                                            i = R.id.sign_in_mail_image;
                                            // sign_in_mail_image and sign_in_title are presence
                                            // checks only and are not passed to the constructor.
                                            if (((ImageView) ViewFinder.findChildViewById(R.id.sign_in_mail_image, viewPrincipal5)) != null) {
                                                i = R.id.sign_in_title;
                                                if (((TextView) ViewFinder.findChildViewById(R.id.sign_in_title, viewPrincipal5)) != null) {
                                                    i = R.id.sign_in_with_apple_button;
                                                    // The three sign-in buttons are looked up in the
                                                    // order apple, email, google. Example: if
                                                    // sign_in_with_google_button is absent, i was set to
                                                    // it just before the lookup, so the report names it
                                                    // and the later title_bar and title_text checks
                                                    // never run.
                                                    MaterialButton materialButton7 = (MaterialButton) ViewFinder.findChildViewById(R.id.sign_in_with_apple_button, viewPrincipal5);
                                                    if (materialButton7 != null) {
                                                        i = R.id.sign_in_with_email_button;
                                                        MaterialButton materialButton8 = (MaterialButton) ViewFinder.findChildViewById(R.id.sign_in_with_email_button, viewPrincipal5);
                                                        if (materialButton8 != null) {
                                                            i = R.id.sign_in_with_google_button;
                                                            MaterialButton materialButton9 = (MaterialButton) ViewFinder.findChildViewById(R.id.sign_in_with_google_button, viewPrincipal5);
                                                            if (materialButton9 != null) {
                                                                i = R.id.title_bar;
                                                                // title_bar must be a LinearLayout in this layout,
                                                                // while variant 10 casts a view with the same ID to
                                                                // MaterialCardView; each variant reads only its own
                                                                // fragment's view.
                                                                if (((LinearLayout) ViewFinder.findChildViewById(R.id.title_bar, viewPrincipal5)) != null) {
                                                                    i = R.id.title_text;
                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.title_text, viewPrincipal5)) != null) {
                                                                        // The constructor gets ten arguments, with the root
                                                                        // cast to LinearLayout first. divider,
                                                                        // sign_in_mail_image, sign_in_title, title_bar and
                                                                        // title_text must exist, but they are not handed
                                                                        // over.
                                                                        return new SignInBinding((LinearLayout) viewPrincipal5, imageView5, progressBar, editText, linearLayout8, textView11, textView12, materialButton7, materialButton8, materialButton9);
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
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal5.getResources().getResourceName(i)));
                return null;
            case 5:
                // Passes the fragment's view straight to ScreenBinding.bind and returns whatever
                // that returns. For this variant no lookup, root cast or report happens in this
                // class. There is also no separate getClass call, but requireView on a null input
                // still throws NullPointerException.
                return ScreenBinding.bind(((Fragment) input).requireView());
            case 6:
                Fragment principal6 = (Fragment) input;
                principal6.getClass();
                // The chain below mixes two styles: some lookups set i first, and others rely on a
                // later else branch to set it.
                View viewPrincipal6 = principal6.requireView();
                i = R.id.close;
                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal6);
                if (imageView6 != null) {
                    i = R.id.close_button;
                    // close_button is the last ID stored before the description and img lookups,
                    // so those two failure paths depend on their own else branches to replace it.
                    MaterialButton materialButton10 = (MaterialButton) ViewFinder.findChildViewById(R.id.close_button, viewPrincipal6);
                    if (materialButton10 != null) {
                        // description and img are required but not kept. If description is
                        // missing, i still holds close_button at that point, and the else branch
                        // sets it to description before the report.
                        if (((TextView) ViewFinder.findChildViewById(R.id.description, viewPrincipal6)) != null) {
                            if (((ImageView) ViewFinder.findChildViewById(R.id.img, viewPrincipal6)) != null) {
                                i = R.id.sign_in_button;
                                MaterialButton materialButton11 = (MaterialButton) ViewFinder.findChildViewById(R.id.sign_in_button, viewPrincipal6);
                                if (materialButton11 != null) {
                                    // title is looked up while i holds sign_in_button. The
                                    // assignment after this if sets i to title for the failure
                                    // path.
                                    if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal6)) != null) {
                                        // Here the root is not the first argument. The order is
                                        // close, then the root cast to ConstraintLayout, then
                                        // close_button and sign_in_button. Moving the root to the
                                        // front without changing SignInPromptBinding would pass
                                        // views to the wrong parameters.
                                        return new SignInPromptBinding(imageView6, (ConstraintLayout) viewPrincipal6, materialButton10, materialButton11);
                                    }
                                    i = R.id.title;
                                }
                            } else {
                                i = R.id.img;
                            }
                        } else {
                            i = R.id.description;
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal6.getResources().getResourceName(i)));
                return null;
            case 7:
                Fragment principal7 = (Fragment) input;
                principal7.getClass();
                View viewPrincipal7 = principal7.requireView();
                i = R.id.close;
                // Only close and ok_btn are kept. img, subtitle and title are checked and then
                // dropped.
                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal7);
                if (imageView7 != null) {
                    // img is looked up while i still holds close. The matching else near the end
                    // of this case sets i to img, so a missing image is reported under its own
                    // name.
                    if (((ImageView) ViewFinder.findChildViewById(R.id.img, viewPrincipal7)) != null) {
                        i = R.id.ok_btn;
                        MaterialButton materialButton12 = (MaterialButton) ViewFinder.findChildViewById(R.id.ok_btn, viewPrincipal7);
                        if (materialButton12 != null) {
                            // subtitle and title follow the same rule while i holds ok_btn.
                            // Example: if subtitle is missing, the else sets i to subtitle; if
                            // only title is missing, the assignment just after the inner if sets
                            // it.
                            if (((TextView) ViewFinder.findChildViewById(R.id.subtitle, viewPrincipal7)) != null) {
                                if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal7)) != null) {
                                    // The root must be a ConstraintLayout. The binding holds close
                                    // and ok_btn, in lookup order.
                                    return new OkPopupBinding((ConstraintLayout) viewPrincipal7, imageView7, materialButton12);
                                }
                                i = R.id.title;
                            } else {
                                i = R.id.subtitle;
                            }
                        }
                    } else {
                        i = R.id.img;
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal7.getResources().getResourceName(i)));
                return null;
            case 8:
                Fragment principal8 = (Fragment) input;
                principal8.getClass();
                View viewPrincipal8 = principal8.requireView();
                i = R.id.bottom_divider;
                // bottom_divider is taken as a plain View with no cast, so a view of any type
                // under this ID passes and is kept.
                View bottomDivider = ViewFinder.findChildViewById(R.id.bottom_divider, viewPrincipal8);
                if (bottomDivider != null) {
                    i = R.id.button_container;
                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.button_container, viewPrincipal8)) != null) {
                        // close is looked up while i holds button_container, which is required
                        // here only as a check. The outermost else at the end of this chain sets i
                        // to close.
                        ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal8);
                        if (imageView8 != null) {
                            // end_margin must be a Guideline. This guideline and start_margin
                            // further down are required, but neither is kept.
                            Guideline guideline = (Guideline) ViewFinder.findChildViewById(R.id.end_margin, viewPrincipal8);
                            if (guideline == null) {
                                i = R.id.end_margin;
                            } else {
                                // features_block must be a MaterialCardView here. Variants 20 and
                                // the default cast a view with the same ID to ScrollView, so the
                                // type depends on which layout the fragment inflated.
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewFinder.findChildViewById(R.id.features_block, viewPrincipal8);
                                if (materialCardView2 == null) {
                                    i = R.id.features_block;
                                } else {
                                    i = R.id.pro_plate;
                                    // pro_plate sets i before its lookup, so its failure needs no
                                    // else; a missing pro_plate leaves i equal to pro_plate.
                                    ProPlateView proPlateView = (ProPlateView) ViewFinder.findChildViewById(R.id.pro_plate, viewPrincipal8);
                                    if (proPlateView != null) {
                                        // promo_description and promo_feature_1 to 3 rely on else
                                        // branches to set i, while promo_feature_4 to 6 set it
                                        // before the lookup; both ways leave i naming the missing
                                        // view. Example: if promo_feature_2 is absent, i still
                                        // holds pro_plate when the lookup returns null, and the
                                        // else sets it to promo_feature_2.
                                        TextView textView13 = (TextView) ViewFinder.findChildViewById(R.id.promo_description, viewPrincipal8);
                                        if (textView13 != null) {
                                            SubscriptionPromoFeatureCardView subscriptionPromoFeatureCardView = (SubscriptionPromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_1, viewPrincipal8);
                                            if (subscriptionPromoFeatureCardView != null) {
                                                SubscriptionPromoFeatureCardView subscriptionPromoFeatureCardView2 = (SubscriptionPromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_2, viewPrincipal8);
                                                if (subscriptionPromoFeatureCardView2 != null) {
                                                    SubscriptionPromoFeatureCardView subscriptionPromoFeatureCardView3 = (SubscriptionPromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_3, viewPrincipal8);
                                                    if (subscriptionPromoFeatureCardView3 != null) {
                                                        i = R.id.promo_feature_4;
                                                        SubscriptionPromoFeatureCardView subscriptionPromoFeatureCardView4 = (SubscriptionPromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_4, viewPrincipal8);
                                                        if (subscriptionPromoFeatureCardView4 != null) {
                                                            i = R.id.promo_feature_5;
                                                            SubscriptionPromoFeatureCardView subscriptionPromoFeatureCardView5 = (SubscriptionPromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_5, viewPrincipal8);
                                                            if (subscriptionPromoFeatureCardView5 != null) {
                                                                i = R.id.promo_feature_6;
                                                                SubscriptionPromoFeatureCardView subscriptionPromoFeatureCardView6 = (SubscriptionPromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_6, viewPrincipal8);
                                                                if (subscriptionPromoFeatureCardView6 != null) {
                                                                    // promo_title, start_margin, top_image and
                                                                    // try_button all use the else style again. Each has
                                                                    // its own assignment in the unwinding branches
                                                                    // below.
                                                                    TextView textView14 = (TextView) ViewFinder.findChildViewById(R.id.promo_title, viewPrincipal8);
                                                                    if (textView14 != null) {
                                                                        if (((Guideline) ViewFinder.findChildViewById(R.id.start_margin, viewPrincipal8)) != null) {
                                                                            ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(R.id.top_image, viewPrincipal8);
                                                                            if (imageView9 != null) {
                                                                                MaterialButton materialButton13 = (MaterialButton) ViewFinder.findChildViewById(R.id.try_button, viewPrincipal8);
                                                                                if (materialButton13 != null) {
                                                                                    // There are fourteen arguments, with the root first
                                                                                    // and then the kept views in lookup order, including
                                                                                    // all six feature cards. button_container,
                                                                                    // end_margin, features_block and start_margin are
                                                                                    // checked but not passed.
                                                                                    return new SubscriptionPromoBinding((ConstraintLayout) viewPrincipal8, bottomDivider, imageView8, proPlateView, textView13, subscriptionPromoFeatureCardView, subscriptionPromoFeatureCardView2, subscriptionPromoFeatureCardView3, subscriptionPromoFeatureCardView4, subscriptionPromoFeatureCardView5, subscriptionPromoFeatureCardView6, textView14, imageView9, materialButton13);
                                                                                }
                                                                                i = R.id.try_button;
                                                                            } else {
                                                                                i = R.id.top_image;
                                                                            }
                                                                        } else {
                                                                            i = R.id.start_margin;
                                                                        }
                                                                    } else {
                                                                        i = R.id.promo_title;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        i = R.id.promo_feature_3;
                                                    }
                                                } else {
                                                    i = R.id.promo_feature_2;
                                                }
                                            } else {
                                                i = R.id.promo_feature_1;
                                            }
                                        } else {
                                            i = R.id.promo_description;
                                        }
                                    }
                                }
                            }
                        } else {
                            i = R.id.close;
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal8.getResources().getResourceName(i)));
                return null;
            case 9:
                Fragment principal9 = (Fragment) input;
                principal9.getClass();
                View viewPrincipal9 = principal9.requireView();
                // extraButton must be an AppCompatButton. Its ID is written in a different style
                // from the other IDs here but is used exactly as declared.
                i = R.id.extraButton;
                AppCompatButton appCompatButton4 = (AppCompatButton) ViewFinder.findChildViewById(R.id.extraButton, viewPrincipal9);
                if (appCompatButton4 != null) {
                    i = R.id.please_wait_label;
                    TextView textView15 = (TextView) ViewFinder.findChildViewById(R.id.please_wait_label, viewPrincipal9);
                    if (textView15 != null) {
                        i = R.id.progress_bar;
                        // progress_bar must be a LottieAnimationView even though its ID suggests a
                        // progress bar. It is required, but the binding does not hold it.
                        if (((LottieAnimationView) ViewFinder.findChildViewById(R.id.progress_bar, viewPrincipal9)) != null) {
                            i = R.id.stop_loading;
                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(R.id.stop_loading, viewPrincipal9);
                            if (imageView10 != null) {
                                // subtitle and title are looked up while i holds stop_loading. The
                                // else and the assignment after the inner if set i to subtitle or
                                // title on failure.
                                TextView textView16 = (TextView) ViewFinder.findChildViewById(R.id.subtitle, viewPrincipal9);
                                if (textView16 != null) {
                                    TextView textView17 = (TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal9);
                                    if (textView17 != null) {
                                        // The root must be a ConstraintLayout. Six arguments
                                        // follow the lookup order: extraButton, please_wait_label,
                                        // stop_loading, subtitle and title.
                                        return new LoadingBinding((ConstraintLayout) viewPrincipal9, appCompatButton4, textView15, imageView10, textView16, textView17);
                                    }
                                    i = R.id.title;
                                } else {
                                    i = R.id.subtitle;
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal9.getResources().getResourceName(i)));
                return null;
            case 10:
                Fragment principal10 = (Fragment) input;
                principal10.getClass();
                View viewPrincipal10 = principal10.requireView();
                i = R.id.back;
                // back must be an ImageView here. Variant 23 casts back to ImageButton, which
                // extends ImageView, so only the stricter cast there can reject an ImageView.
                ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(R.id.back, viewPrincipal10);
                if (imageView11 != null) {
                    i = R.id.icon_container;
                    // icon_container must be a LinearLayout and is required only as a check.
                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.icon_container, viewPrincipal10)) != null) {
                        i = R.id.onboarding_view_pager;
                        // onboarding_view_pager must be a ViewPager2, and tab_layout further down
                        // must be a TabLayout; both are kept, along with pro_gem and save_button.
                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.onboarding_view_pager, viewPrincipal10);
                        if (viewPager2 != null) {
                            i = R.id.pro_gem;
                            ProPlateView proPlateView2 = (ProPlateView) ViewFinder.findChildViewById(R.id.pro_gem, viewPrincipal10);
                            if (proPlateView2 != null) {
                                i = R.id.save_button;
                                AppCompatButton appCompatButton5 = (AppCompatButton) ViewFinder.findChildViewById(R.id.save_button, viewPrincipal10);
                                if (appCompatButton5 != null) {
                                    i = R.id.tab_layout;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tab_layout, viewPrincipal10);
                                    if (tabLayout != null) {
                                        // title_bar must be a MaterialCardView in this layout. It
                                        // is looked up while i still holds tab_layout, so the else
                                        // below sets i to title_bar. title_text sets i first and
                                        // needs no else.
                                        if (((MaterialCardView) ViewFinder.findChildViewById(R.id.title_bar, viewPrincipal10)) != null) {
                                            i = R.id.title_text;
                                            if (((TextView) ViewFinder.findChildViewById(R.id.title_text, viewPrincipal10)) != null) {
                                                // The root must be a ConstraintLayout. Neither
                                                // title_bar nor title_text is passed; the six
                                                // arguments are the root, back,
                                                // onboarding_view_pager, pro_gem, save_button and
                                                // tab_layout.
                                                return new OnboardingPagerBinding((ConstraintLayout) viewPrincipal10, imageView11, viewPager2, proPlateView2, appCompatButton5, tabLayout);
                                            }
                                        } else {
                                            i = R.id.title_bar;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal10.getResources().getResourceName(i)));
                return null;
            case 11:
                Fragment principal11 = (Fragment) input;
                principal11.getClass();
                View viewPrincipal11 = principal11.requireView();
                i = R.id.quantity_group;
                // quantity_group is taken as a plain View and handed to QuantityGroupBinding.bind.
                // Any requirements on its inner views are therefore set by that nested binding,
                // not here.
                View quantityGroupView = ViewFinder.findChildViewById(R.id.quantity_group, viewPrincipal11);
                // On a missing quantity_group, i holds that ID when the report call below runs.
                if (quantityGroupView == null) {
                    i = R.id.quantity_group;
                } else {
                    QuantityGroupBinding quantityGroupBinding = QuantityGroupBinding.bind(quantityGroupView);
                    i = R.id.title;
                    // title must exist but is not kept, and i is set to it first, so its absence
                    // is reported as title.
                    if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal11)) != null) {
                        // The root must be a ScrollView. The binding holds the nested
                        // QuantityGroupBinding instead of the quantity_group view itself.
                        return new QuantityBinding((ScrollView) viewPrincipal11, quantityGroupBinding);
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal11.getResources().getResourceName(i)));
                return null;
            case 12:
                Fragment principal12 = (Fragment) input;
                principal12.getClass();
                View viewPrincipal12 = principal12.requireView();
                i = R.id.radio_group;
                // radio_group must exist as a RadioGroup but is not kept; the RadioButtons are
                // held one by one. At each step, i is left on the ID that was just looked up when
                // it comes back null.
                if (((RadioGroup) ViewFinder.findChildViewById(R.id.radio_group, viewPrincipal12)) == null) {
                    i = R.id.radio_group;
                } else {
                    i = R.id.ratio_16_to_9;
                    // Each RadioButton cast throws ClassCastException if the view under that ID is
                    // of another type, for example a plain CompoundButton.
                    RadioButton radioButton4 = (RadioButton) ViewFinder.findChildViewById(R.id.ratio_16_to_9, viewPrincipal12);
                    if (radioButton4 == null) {
                        i = R.id.ratio_16_to_9;
                    } else {
                        i = R.id.ratio_1_to_1;
                        RadioButton radioButton5 = (RadioButton) ViewFinder.findChildViewById(R.id.ratio_1_to_1, viewPrincipal12);
                        if (radioButton5 == null) {
                            i = R.id.ratio_1_to_1;
                        } else {
                            i = R.id.ratio_3_to_4;
                            RadioButton radioButton6 = (RadioButton) ViewFinder.findChildViewById(R.id.ratio_3_to_4, viewPrincipal12);
                            if (radioButton6 == null) {
                                i = R.id.ratio_3_to_4;
                            } else {
                                i = R.id.ratio_4_to_3;
                                RadioButton radioButton7 = (RadioButton) ViewFinder.findChildViewById(R.id.ratio_4_to_3, viewPrincipal12);
                                if (radioButton7 == null) {
                                    i = R.id.ratio_4_to_3;
                                } else {
                                    i = R.id.ratio_9_to_16;
                                    RadioButton radioButton8 = (RadioButton) ViewFinder.findChildViewById(R.id.ratio_9_to_16, viewPrincipal12);
                                    if (radioButton8 == null) {
                                        i = R.id.ratio_9_to_16;
                                    } else {
                                        i = R.id.title;
                                        // title is the final check. If it is missing, i already
                                        // holds title, so the nested ifs unwind straight to the
                                        // report.
                                        if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal12)) != null) {
                                            // The root must be a ScrollView. The buttons are
                                            // passed in lookup order: ratio_16_to_9, ratio_1_to_1,
                                            // ratio_3_to_4, ratio_4_to_3, ratio_9_to_16.
                                            // Reordering these lookups without changing the
                                            // constructor would swap buttons between parameters of
                                            // the same type, with no compile error.
                                            return new AspectRatioBinding((ScrollView) viewPrincipal12, radioButton4, radioButton5, radioButton6, radioButton7, radioButton8);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal12.getResources().getResourceName(i)));
                return null;
            case 13:
                Fragment principal13 = (Fragment) input;
                principal13.getClass();
                View viewPrincipal13 = principal13.requireView();
                i = R.id.style_list;
                // style_list must be a RecyclerView. Variant 15 also requires a RecyclerView under
                // this ID.
                RecyclerView recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(R.id.style_list, viewPrincipal13);
                if (recyclerView4 != null) {
                    i = R.id.top_separator;
                    // top_separator is kept as a plain View with no cast, so its type is not
                    // constrained.
                    View topSeparator = ViewFinder.findChildViewById(R.id.top_separator, viewPrincipal13);
                    if (topSeparator != null) {
                        // The root must be a ConstraintLayout. The binding holds style_list and
                        // top_separator after the root.
                        return new StyleListBinding((ConstraintLayout) viewPrincipal13, recyclerView4, topSeparator);
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal13.getResources().getResourceName(i)));
                return null;
            case 14:
                Fragment principal14 = (Fragment) input;
                principal14.getClass();
                View viewPrincipal14 = principal14.requireView();
                i = R.id.close;
                // close is checked before quantity_group. A layout that lacks both is reported as
                // missing close.
                ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal14);
                if (imageView12 != null) {
                    i = R.id.quantity_group;
                    // As in variant 11, quantity_group is wrapped by QuantityGroupBinding.bind and
                    // only the nested binding is kept.
                    View quantityGroupView2 = ViewFinder.findChildViewById(R.id.quantity_group, viewPrincipal14);
                    if (quantityGroupView2 != null) {
                        QuantityGroupBinding quantityGroupBinding2 = QuantityGroupBinding.bind(quantityGroupView2);
                        i = R.id.quantity_title;
                        // quantity_title must be present but is dropped after the check.
                        if (((TextView) ViewFinder.findChildViewById(R.id.quantity_title, viewPrincipal14)) != null) {
                            i = R.id.saveButton;
                            // This layout's button uses the saveButton ID, which is a different ID
                            // from save_button in variants 10 and 15; the two are not
                            // interchangeable.
                            AppCompatButton appCompatButton6 = (AppCompatButton) ViewFinder.findChildViewById(R.id.saveButton, viewPrincipal14);
                            if (appCompatButton6 != null) {
                                // The root must be a ConstraintLayout. The arguments are the root,
                                // close, the nested QuantityGroupBinding and saveButton.
                                return new QuantityDialogBinding((ConstraintLayout) viewPrincipal14, imageView12, quantityGroupBinding2, appCompatButton6);
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal14.getResources().getResourceName(i)));
                return null;
            case 15:
                Fragment principal15 = (Fragment) input;
                principal15.getClass();
                View viewPrincipal15 = principal15.requireView();
                // This chain is the longest here. The five aspect_ratio_icon views,
                // aspect_ratio_title and the five aspect_ratio_title texts are all presence
                // checks, while the five matching container LinearLayouts are kept.
                i = R.id.aspect_ratio_icon_16_to_9;
                if (((ImageView) ViewFinder.findChildViewById(R.id.aspect_ratio_icon_16_to_9, viewPrincipal15)) != null) {
                    i = R.id.aspect_ratio_icon_1_to_1;
                    if (((ImageView) ViewFinder.findChildViewById(R.id.aspect_ratio_icon_1_to_1, viewPrincipal15)) != null) {
                        i = R.id.aspect_ratio_icon_3_to_4;
                        if (((ImageView) ViewFinder.findChildViewById(R.id.aspect_ratio_icon_3_to_4, viewPrincipal15)) != null) {
                            i = R.id.aspect_ratio_icon_4_to_3;
                            if (((ImageView) ViewFinder.findChildViewById(R.id.aspect_ratio_icon_4_to_3, viewPrincipal15)) != null) {
                                i = R.id.aspect_ratio_icon_9_to_16;
                                if (((ImageView) ViewFinder.findChildViewById(R.id.aspect_ratio_icon_9_to_16, viewPrincipal15)) != null) {
                                    i = R.id.aspect_ratio_title;
                                    if (((TextView) ViewFinder.findChildViewById(R.id.aspect_ratio_title, viewPrincipal15)) != null) {
                                        i = R.id.aspect_ratio_title_16_to_9;
                                        if (((TextView) ViewFinder.findChildViewById(R.id.aspect_ratio_title_16_to_9, viewPrincipal15)) != null) {
                                            i = R.id.aspect_ratio_title_16_to_9_container;
                                            // Each container lookup sets i first, so a missing
                                            // container is reported under its own ID without an
                                            // else branch.
                                            LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(R.id.aspect_ratio_title_16_to_9_container, viewPrincipal15);
                                            if (linearLayout10 != null) {
                                                i = R.id.aspect_ratio_title_1_to_1;
                                                if (((TextView) ViewFinder.findChildViewById(R.id.aspect_ratio_title_1_to_1, viewPrincipal15)) != null) {
                                                    i = R.id.aspect_ratio_title_1_to_1_container;
                                                    LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(R.id.aspect_ratio_title_1_to_1_container, viewPrincipal15);
                                                    if (linearLayout11 != null) {
                                                        i = R.id.aspect_ratio_title_3_to_4;
                                                        if (((TextView) ViewFinder.findChildViewById(R.id.aspect_ratio_title_3_to_4, viewPrincipal15)) != null) {
                                                            i = R.id.aspect_ratio_title_3_to_4_container;
                                                            LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(R.id.aspect_ratio_title_3_to_4_container, viewPrincipal15);
                                                            if (linearLayout12 != null) {
                                                                i = R.id.aspect_ratio_title_4_to_3;
                                                                if (((TextView) ViewFinder.findChildViewById(R.id.aspect_ratio_title_4_to_3, viewPrincipal15)) != null) {
                                                                    i = R.id.aspect_ratio_title_4_to_3_container;
                                                                    LinearLayout linearLayout13 = (LinearLayout) ViewFinder.findChildViewById(R.id.aspect_ratio_title_4_to_3_container, viewPrincipal15);
                                                                    if (linearLayout13 != null) {
                                                                        i = R.id.aspect_ratio_title_9_to_16;
                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.aspect_ratio_title_9_to_16, viewPrincipal15)) != null) {
                                                                            i = R.id.aspect_ratio_title_9_to_16_container;
                                                                            LinearLayout linearLayout14 = (LinearLayout) ViewFinder.findChildViewById(R.id.aspect_ratio_title_9_to_16_container, viewPrincipal15);
                                                                            if (linearLayout14 != null) {
                                                                                // back is looked up while i still holds
                                                                                // aspect_ratio_title_9_to_16_container. The matching
                                                                                // else far below sets i to back before the report.
                                                                                ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(R.id.back, viewPrincipal15);
                                                                                if (imageView13 != null) {
                                                                                    i = R.id.barrier;
                                                                                    // barrier must be a ConstraintLayout Barrier, and
                                                                                    // edit_image_title a TextView; both are required and
                                                                                    // neither is kept.
                                                                                    if (((Barrier) ViewFinder.findChildViewById(R.id.barrier, viewPrincipal15)) != null) {
                                                                                        i = R.id.edit_image_title;
                                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.edit_image_title, viewPrincipal15)) != null) {
                                                                                            i = R.id.quantity_container;
                                                                                            LinearLayout linearLayout15 = (LinearLayout) ViewFinder.findChildViewById(R.id.quantity_container, viewPrincipal15);
                                                                                            if (linearLayout15 != null) {
                                                                                                i = R.id.quantity_input;
                                                                                                TextView textView18 = (TextView) ViewFinder.findChildViewById(R.id.quantity_input, viewPrincipal15);
                                                                                                if (textView18 != null) {
                                                                                                    // quantity_title is looked up while i holds
                                                                                                    // quantity_input. The else below sets i to
                                                                                                    // quantity_title on failure.
                                                                                                    if (((TextView) ViewFinder.findChildViewById(R.id.quantity_title, viewPrincipal15)) != null) {
                                                                                                        i = R.id.save_button;
                                                                                                        AppCompatButton appCompatButton7 = (AppCompatButton) ViewFinder.findChildViewById(R.id.save_button, viewPrincipal15);
                                                                                                        if (appCompatButton7 != null) {
                                                                                                            i = R.id.style_list;
                                                                                                            RecyclerView recyclerView5 = (RecyclerView) ViewFinder.findChildViewById(R.id.style_list, viewPrincipal15);
                                                                                                            if (recyclerView5 != null) {
                                                                                                                // style_title and title_bar also run without setting
                                                                                                                // i first. Their failure paths set it: the else for
                                                                                                                // style_title, and the assignment after the inner if
                                                                                                                // for title_bar.
                                                                                                                if (((TextView) ViewFinder.findChildViewById(R.id.style_title, viewPrincipal15)) != null) {
                                                                                                                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.title_bar, viewPrincipal15)) != null) {
                                                                                                                        // The root must be a LinearLayout. There are eleven
                                                                                                                        // arguments: the root, the five containers in
                                                                                                                        // 16_to_9, 1_to_1, 3_to_4, 4_to_3, 9_to_16 order,
                                                                                                                        // then back, quantity_container, quantity_input,
                                                                                                                        // save_button and style_list.
                                                                                                                        return new ImageSettingsBinding((LinearLayout) viewPrincipal15, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, imageView13, linearLayout15, textView18, appCompatButton7, recyclerView5);
                                                                                                                    }
                                                                                                                    i = R.id.title_bar;
                                                                                                                } else {
                                                                                                                    i = R.id.style_title;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.quantity_title;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.back;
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
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal15.getResources().getResourceName(i)));
                return null;
            case 16:
                Fragment principal16 = (Fragment) input;
                principal16.getClass();
                View viewPrincipal16 = principal16.requireView();
                i = R.id.app_bar;
                // app_bar must be an AppBarLayout, and collapsingToolbar further down a
                // CollapsingToolbarLayout; both are required but not kept.
                if (((AppBarLayout) ViewFinder.findChildViewById(R.id.app_bar, viewPrincipal16)) != null) {
                    i = R.id.close;
                    ImageView imageView14 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal16);
                    if (imageView14 != null) {
                        i = R.id.collapsingToolbar;
                        if (((CollapsingToolbarLayout) ViewFinder.findChildViewById(R.id.collapsingToolbar, viewPrincipal16)) != null) {
                            i = R.id.collectios;
                            // collectios is used exactly as spelled. Changing this reference
                            // without renaming the resource would not compile against R.
                            RecyclerView recyclerView6 = (RecyclerView) ViewFinder.findChildViewById(R.id.collectios, viewPrincipal16);
                            if (recyclerView6 != null) {
                                i = R.id.customHeader;
                                // customHeader must be a MaterialToolbar, which is kept in the
                                // binding.
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.customHeader, viewPrincipal16);
                                if (materialToolbar != null) {
                                    // description is looked up while i holds customHeader. The
                                    // else below sets i to description.
                                    TextView textView19 = (TextView) ViewFinder.findChildViewById(R.id.description, viewPrincipal16);
                                    if (textView19 != null) {
                                        i = R.id.header_image;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.header_image, viewPrincipal16);
                                        if (appCompatImageView != null) {
                                            // title runs while i holds header_image. The
                                            // assignment after this if sets i to title for the
                                            // failure path.
                                            TextView textView20 = (TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal16);
                                            if (textView20 != null) {
                                                // The root must be a FrameLayout. The seven
                                                // arguments are the root, close, collectios,
                                                // customHeader, description, header_image and title,
                                                // in lookup order.
                                                return new CollectionsBinding((FrameLayout) viewPrincipal16, imageView14, recyclerView6, materialToolbar, textView19, appCompatImageView, textView20);
                                            }
                                            i = R.id.title;
                                        }
                                    } else {
                                        i = R.id.description;
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal16.getResources().getResourceName(i)));
                return null;
            case 17:
                // This variant does not touch views. It compares a ReflectName with
                // ReflectNames.excludedName and yields a Boolean, so code that applies this
                // instance must expect a Boolean and not a binding.
                ReflectName name = (ReflectName) input;
                if (name != null) {
                    // XOR with true negates the result of equals, and the boolean is boxed into
                    // result. Example: a name equal to excludedName gives true ^ true = false, and
                    // any other name gives true ^ false = true. The function therefore accepts
                    // every name except that one.
                    result = true ^ name.equals(ReflectNames.excludedName);
                } else {
                    // A null name is passed to NullArgumentReporter.reportNull with a message
                    // naming the parameter. If that call returns, result is still null, and that
                    // null is what this branch returns.
                    NullArgumentReporter.reportNull("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                return result;
            case 18:
                Fragment principal17 = (Fragment) input;
                principal17.getClass();
                View viewPrincipal17 = principal17.requireView();
                i = R.id.action_button;
                // action_button is an ImageView here; variant 18 keeps it together with
                // action_button_group, which covers related views.
                ImageView imageView15 = (ImageView) ViewFinder.findChildViewById(R.id.action_button, viewPrincipal17);
                if (imageView15 != null) {
                    i = R.id.action_button_group;
                    // action_button_group must be a ConstraintLayout Group, which controls
                    // visibility for the views it references. It is kept in the binding, unlike
                    // action_title, which is only checked.
                    Group group = (Group) ViewFinder.findChildViewById(R.id.action_button_group, viewPrincipal17);
                    if (group != null) {
                        i = R.id.action_title;
                        if (((TextView) ViewFinder.findChildViewById(R.id.action_title, viewPrincipal17)) != null) {
                            i = R.id.close;
                            ImageView imageView16 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal17);
                            if (imageView16 != null) {
                                i = R.id.connection_view;
                                // The four voice indicator views must each have their exact custom
                                // type: connection_view, listening_view, speaking_view and
                                // thinking_view. A different class under any of these IDs fails
                                // the cast.
                                VoiceIndicatorConnectionView voiceIndicatorConnectionView = (VoiceIndicatorConnectionView) ViewFinder.findChildViewById(R.id.connection_view, viewPrincipal17);
                                if (voiceIndicatorConnectionView != null) {
                                    i = R.id.error_view;
                                    TextView textView21 = (TextView) ViewFinder.findChildViewById(R.id.error_view, viewPrincipal17);
                                    if (textView21 != null) {
                                        i = R.id.info;
                                        // info must be an ImageButton, and it is kept.
                                        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(R.id.info, viewPrincipal17);
                                        if (imageButton != null) {
                                            i = R.id.listening_view;
                                            VoiceIndicatorListeningView voiceIndicatorListeningView = (VoiceIndicatorListeningView) ViewFinder.findChildViewById(R.id.listening_view, viewPrincipal17);
                                            if (voiceIndicatorListeningView != null) {
                                                i = R.id.speaking_view;
                                                VoiceIndicatorSpeakingView voiceIndicatorSpeakingView = (VoiceIndicatorSpeakingView) ViewFinder.findChildViewById(R.id.speaking_view, viewPrincipal17);
                                                if (voiceIndicatorSpeakingView != null) {
                                                    i = R.id.state_description;
                                                    TextView textView22 = (TextView) ViewFinder.findChildViewById(R.id.state_description, viewPrincipal17);
                                                    if (textView22 != null) {
                                                        i = R.id.state_view_container;
                                                        // state_view_container is kept as a plain View with
                                                        // no cast, so any view type passes here.
                                                        View stateViewContainer = ViewFinder.findChildViewById(R.id.state_view_container, viewPrincipal17);
                                                        if (stateViewContainer != null) {
                                                            i = R.id.thinking_view;
                                                            VoiceIndicatorThinkingView voiceIndicatorThinkingView = (VoiceIndicatorThinkingView) ViewFinder.findChildViewById(R.id.thinking_view, viewPrincipal17);
                                                            if (voiceIndicatorThinkingView != null) {
                                                                i = R.id.timer;
                                                                TextView textView23 = (TextView) ViewFinder.findChildViewById(R.id.timer, viewPrincipal17);
                                                                if (textView23 != null) {
                                                                    i = R.id.timer_container;
                                                                    LinearLayout linearLayout16 = (LinearLayout) ViewFinder.findChildViewById(R.id.timer_container, viewPrincipal17);
                                                                    if (linearLayout16 != null) {
                                                                        // title is checked last, while i still holds
                                                                        // timer_container. The assignment after this if
                                                                        // makes a missing title report as title.
                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal17)) != null) {
                                                                            // There are fourteen arguments: the root, then every
                                                                            // looked-up view in lookup order except action_title
                                                                            // and title.
                                                                            return new VoiceBinding((ConstraintLayout) viewPrincipal17, imageView15, group, imageView16, voiceIndicatorConnectionView, textView21, imageButton, voiceIndicatorListeningView, voiceIndicatorSpeakingView, textView22, stateViewContainer, voiceIndicatorThinkingView, textView23, linearLayout16);
                                                                        }
                                                                        i = R.id.title;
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
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal17.getResources().getResourceName(i)));
                return null;
            case 19:
                Fragment principal18 = (Fragment) input;
                principal18.getClass();
                View viewPrincipal18 = principal18.requireView();
                i = R.id.close;
                // This mirrors variant 7, with got_it_btn in place of ok_btn. close and the button
                // are kept, while img, subtitle and title are only checked.
                ImageView imageView17 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal18);
                if (imageView17 != null) {
                    i = R.id.got_it_btn;
                    MaterialButton materialButton14 = (MaterialButton) ViewFinder.findChildViewById(R.id.got_it_btn, viewPrincipal18);
                    if (materialButton14 != null) {
                        // img, subtitle and title are looked up while i holds got_it_btn. Each
                        // failure path has its own assignment below, so the report names the
                        // missing view.
                        if (((ImageView) ViewFinder.findChildViewById(R.id.img, viewPrincipal18)) != null) {
                            if (((TextView) ViewFinder.findChildViewById(R.id.subtitle, viewPrincipal18)) != null) {
                                if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal18)) != null) {
                                    // The root must be a ConstraintLayout. The arguments are the
                                    // root, close and got_it_btn.
                                    return new GotItBinding((ConstraintLayout) viewPrincipal18, imageView17, materialButton14);
                                }
                                i = R.id.title;
                            } else {
                                i = R.id.subtitle;
                            }
                        } else {
                            i = R.id.img;
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal18.getResources().getResourceName(i)));
                return null;
            case 20:
                Fragment principal19 = (Fragment) input;
                principal19.getClass();
                View viewPrincipal19 = principal19.requireView();
                i = R.id.close;
                // In this chain only close sets i before its lookup. Every later check relies on
                // the else at its own nesting level to name its view.
                ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal19);
                if (imageView18 != null) {
                    // end_margin and start_margin must be Guidelines; they are required but not
                    // kept.
                    if (((Guideline) ViewFinder.findChildViewById(R.id.end_margin, viewPrincipal19)) != null) {
                        // features_block must be a ScrollView here, whereas variant 8 expects a
                        // MaterialCardView under the same ID.
                        if (((ScrollView) ViewFinder.findChildViewById(R.id.features_block, viewPrincipal19)) != null) {
                            if (((TextView) ViewFinder.findChildViewById(R.id.promo_description, viewPrincipal19)) != null) {
                                // The two feature cards must be PromoFeatureCardView, not the
                                // SubscriptionPromoFeatureCardView type that variant 8 requires.
                                if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_1, viewPrincipal19)) != null) {
                                    if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_2, viewPrincipal19)) != null) {
                                        if (((TextView) ViewFinder.findChildViewById(R.id.promo_title, viewPrincipal19)) != null) {
                                            if (((Guideline) ViewFinder.findChildViewById(R.id.start_margin, viewPrincipal19)) != null) {
                                                if (((ImageView) ViewFinder.findChildViewById(R.id.top_image, viewPrincipal19)) != null) {
                                                    // try_button is the last lookup. If it is missing,
                                                    // the assignment after this if sets i to try_button.
                                                    MaterialButton materialButton15 = (MaterialButton) ViewFinder.findChildViewById(R.id.try_button, viewPrincipal19);
                                                    if (materialButton15 != null) {
                                                        // Only close and try_button are kept, with the root
                                                        // cast to ConstraintLayout first. The guidelines,
                                                        // texts, feature cards and top image are required
                                                        // for the check alone.
                                                        return new TwoFeaturePromoBinding((ConstraintLayout) viewPrincipal19, imageView18, materialButton15);
                                                    }
                                                    i = R.id.try_button;
                                                } else {
                                                    i = R.id.top_image;
                                                }
                                            } else {
                                                i = R.id.start_margin;
                                            }
                                        } else {
                                            i = R.id.promo_title;
                                        }
                                    } else {
                                        i = R.id.promo_feature_2;
                                    }
                                } else {
                                    i = R.id.promo_feature_1;
                                }
                            } else {
                                i = R.id.promo_description;
                            }
                        } else {
                            i = R.id.features_block;
                        }
                    } else {
                        i = R.id.end_margin;
                    }
                } else {
                    i = R.id.close;
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal19.getResources().getResourceName(i)));
                return null;
            case 21:
                Fragment docPrincipal = (Fragment) input;
                docPrincipal.getClass();
                // The local holds the fragment's existing view, obtained through requireView;
                // nothing is inflated here.
                View viewInflate = docPrincipal.requireView();
                i = R.id.close;
                ImageView imageView19 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewInflate);
                if (imageView19 != null) {
                    // description is looked up while i holds close, so its else at the end of this
                    // chain sets i to description.
                    if (((TextView) ViewFinder.findChildViewById(R.id.description, viewInflate)) != null) {
                        i = R.id.okButton;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(R.id.okButton, viewInflate);
                        if (appCompatButton != null) {
                            // recycler is looked up while i holds okButton. The else below sets i
                            // to recycler, and the assignment after the innermost if covers
                            // upload_doc_title.
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler, viewInflate);
                            if (recyclerView != null) {
                                if (((TextView) ViewFinder.findChildViewById(R.id.upload_doc_title, viewInflate)) != null) {
                                    // Here the root is third, not first. The order is close,
                                    // okButton, the root cast to ConstraintLayout, then recycler,
                                    // and it must match UploadDocBinding's parameters.
                                    return new UploadDocBinding(imageView19, appCompatButton, (ConstraintLayout) viewInflate, recyclerView);
                                }
                                i = R.id.upload_doc_title;
                            } else {
                                i = R.id.recycler;
                            }
                        }
                    } else {
                        i = R.id.description;
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                return null;
            case 22:
                Fragment principal20 = (Fragment) input;
                principal20.getClass();
                View viewPrincipal20 = principal20.requireView();
                i = R.id.close;
                ImageView imageView20 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal20);
                if (imageView20 != null) {
                    // continue_button must be a MaterialButton. It is kept together with close and
                    // the progress bar.
                    i = R.id.continue_button;
                    MaterialButton materialButton16 = (MaterialButton) ViewFinder.findChildViewById(R.id.continue_button, viewPrincipal20);
                    if (materialButton16 != null) {
                        i = R.id.continue_button_progress_bar;
                        // continue_button_progress_bar must be a ProgressBar, the same type
                        // variant 4 expects under this ID.
                        ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChildViewById(R.id.continue_button_progress_bar, viewPrincipal20);
                        if (progressBar2 != null) {
                            // description, img and title are looked up while i holds
                            // continue_button_progress_bar. Each has its own assignment on the
                            // failure path, so the report names it correctly.
                            if (((TextView) ViewFinder.findChildViewById(R.id.description, viewPrincipal20)) != null) {
                                if (((ImageView) ViewFinder.findChildViewById(R.id.img, viewPrincipal20)) != null) {
                                    if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal20)) != null) {
                                        // The root must be a ConstraintLayout. The arguments are
                                        // the root, close, continue_button and
                                        // continue_button_progress_bar.
                                        return new ContinueBinding((ConstraintLayout) viewPrincipal20, imageView20, materialButton16, progressBar2);
                                    }
                                    i = R.id.title;
                                } else {
                                    i = R.id.img;
                                }
                            } else {
                                i = R.id.description;
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal20.getResources().getResourceName(i)));
                return null;
            case 23:
                Fragment principal21 = (Fragment) input;
                principal21.getClass();
                View viewPrincipal21 = principal21.requireView();
                i = R.id.back;
                // back must be an ImageButton here. ImageButton extends ImageView, so an
                // ImageButton would also pass the ImageView casts in other variants, but an
                // ImageView under this ID fails this cast.
                ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById(R.id.back, viewPrincipal21);
                if (imageButton2 != null) {
                    // title is checked while i holds back. The else below sets i to title;
                    // web_links_list sets i first.
                    if (((TextView) ViewFinder.findChildViewById(R.id.title, viewPrincipal21)) != null) {
                        i = R.id.web_links_list;
                        RecyclerView recyclerView7 = (RecyclerView) ViewFinder.findChildViewById(R.id.web_links_list, viewPrincipal21);
                        if (recyclerView7 != null) {
                            // The root must be a LinearLayout. The binding keeps back and
                            // web_links_list.
                            return new WebLinksBinding((LinearLayout) viewPrincipal21, imageButton2, recyclerView7);
                        }
                    } else {
                        i = R.id.title;
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal21.getResources().getResourceName(i)));
                return null;
            // Reached for every variant not listed above, including negatives and any value above
            // 23, not just 24.
            default:
                Fragment principal22 = (Fragment) input;
                principal22.getClass();
                View viewPrincipal22 = principal22.requireView();
                i = R.id.close;
                // The chain matches variant 20 except for the extra promo_feature_3 check and the
                // binding class it builds. As there, only close sets i before its lookup.
                ImageView imageView21 = (ImageView) ViewFinder.findChildViewById(R.id.close, viewPrincipal22);
                if (imageView21 != null) {
                    if (((Guideline) ViewFinder.findChildViewById(R.id.end_margin, viewPrincipal22)) != null) {
                        if (((ScrollView) ViewFinder.findChildViewById(R.id.features_block, viewPrincipal22)) != null) {
                            if (((TextView) ViewFinder.findChildViewById(R.id.promo_description, viewPrincipal22)) != null) {
                                if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_1, viewPrincipal22)) != null) {
                                    if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_2, viewPrincipal22)) != null) {
                                        // promo_feature_3 must also be a PromoFeatureCardView. Its
                                        // else below sets i to promo_feature_3, so a layout with
                                        // only two cards is reported as missing it here.
                                        if (((PromoFeatureCardView) ViewFinder.findChildViewById(R.id.promo_feature_3, viewPrincipal22)) != null) {
                                            if (((TextView) ViewFinder.findChildViewById(R.id.promo_title, viewPrincipal22)) != null) {
                                                if (((Guideline) ViewFinder.findChildViewById(R.id.start_margin, viewPrincipal22)) != null) {
                                                    if (((ImageView) ViewFinder.findChildViewById(R.id.top_image, viewPrincipal22)) != null) {
                                                        MaterialButton materialButton17 = (MaterialButton) ViewFinder.findChildViewById(R.id.try_button, viewPrincipal22);
                                                        if (materialButton17 != null) {
                                                            // Only close and try_button are kept, after the root
                                                            // cast to ConstraintLayout. The other checked views
                                                            // are required but not passed.
                                                            return new ThreeFeaturePromoBinding((ConstraintLayout) viewPrincipal22, imageView21, materialButton17);
                                                        }
                                                        i = R.id.try_button;
                                                    } else {
                                                        i = R.id.top_image;
                                                    }
                                                } else {
                                                    i = R.id.start_margin;
                                                }
                                            } else {
                                                i = R.id.promo_title;
                                            }
                                        } else {
                                            i = R.id.promo_feature_3;
                                        }
                                    } else {
                                        i = R.id.promo_feature_2;
                                    }
                                } else {
                                    i = R.id.promo_feature_1;
                                }
                            } else {
                                i = R.id.promo_description;
                            }
                        } else {
                            i = R.id.features_block;
                        }
                    } else {
                        i = R.id.end_margin;
                    }
                } else {
                    i = R.id.close;
                }
                // As in every failing Fragment branch, the resource name of whatever ID i holds is
                // reported, and then null is returned to the caller.
                ErrorReporter.report("Missing required view with ID: ".concat(viewPrincipal22.getResources().getResourceName(i)));
                return null;
        }
    }
}
