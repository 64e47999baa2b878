/*
 * Turns one input into a result chosen by the integer id fixed at construction. Ids 0 to 5 do
 * small conversions or type checks, id 28 parses a String, and every other id takes a Fragment,
 * looks up the views its layout must contain and wraps the kept ones in a binding object. Each
 * binding branch walks a fixed list of view IDs and stores the ID it is about to search in
 * missingId just before each lookup, so the first absent view is the one named. On a null lookup
 * the branch leaves its labelled run block, passes that ID's resource name to Errors.fail, and
 * yields null if that call returns. The companion object holds ready-made instances for ids 0
 * through 5.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.task.TaskStatusView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.SuggestionsRecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits.NewCreditView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ChatBotModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views.PromoFeatureCardView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.toneofvoice.ToneOfVoiceSettingsView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout

/**
 * One function per [id]: most of them bind a fragment's root view into its view-binding holder
 * and report the first required view that is missing.
 */
class FragmentBindingFactory(@JvmField val id: Int) : Function1<Any?, Any?> {

    /**
     * Handles id 26. It searches close, img, ok_btn, subtitle and title in that order and keeps
     * close, ok_btn and subtitle; img and title are only tested for null. A finished binding
     * leaves through the plain return inside the run block, and any absent view drops to the
     * shared report below.
     */
    private fun bindOkDialog(input: Any?): Any? {
        // requireView throws IllegalStateException when the fragment has no view, so only absent
        // child views reach the report at the end. The cast throws ClassCastException for any
        // input that is not a Fragment, including null.
        val view = (input as Fragment).requireView()
        // Seeded with the first ID searched, so a null on the very first lookup reports close.
        // Every later step overwrites it immediately before its own lookup, and moving a lookup
        // without moving its assignment would make the message name the wrong view.
        var missingId = R.id.close
        // run is inline, so return@lookup only leaves this block and falls through to the error
        // report, while a plain return inside it exits the whole method with the binding.
        run lookup@{
            // The cast to ImageView? lets a null lookup reach the elvis and the missing-view path.
            // A view that exists under this ID but has another class throws ClassCastException
            // here instead of being reported.
            val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
            missingId = R.id.img
            if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
            missingId = R.id.ok_btn
            val okButton = ViewFinder.find(R.id.ok_btn, view) as MaterialButton? ?: return@lookup
            missingId = R.id.subtitle
            val subtitle = ViewFinder.find(R.id.subtitle, view) as TextView? ?: return@lookup
            missingId = R.id.title
            if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
            // The argument order is close, subtitle, root, okButton. The root is cast to
            // ConstraintLayout only at this point, so a root of another class throws even after
            // all five children were found.
            return OkDialogBinding(close, subtitle, view as ConstraintLayout, okButton)
        }
        // Reached only through return@lookup. Example: if close, img and ok_btn exist but subtitle
        // is absent, missingId was last set to R.id.subtitle, so the message ends with that ID's
        // resource name and title is never searched.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // If Errors.fail returns normally, the caller receives null instead of a binding and has
        // to handle that case.
        return null
    }

    /**
     * Handles id 27. It searches the same five IDs in the same order as bindOkDialog, but the
     * binding it builds holds only the root, close and ok_btn.
     */
    private fun bindSimpleDialog(input: Any?): Any? {
        val view = (input as Fragment).requireView()
        var missingId = R.id.close
        run lookup@{
            val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
            missingId = R.id.img
            if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
            missingId = R.id.ok_btn
            val okButton = ViewFinder.find(R.id.ok_btn, view) as MaterialButton? ?: return@lookup
            missingId = R.id.subtitle
            // Unlike bindOkDialog, subtitle is only checked for presence and then dropped.
            if ((ViewFinder.find(R.id.subtitle, view) as TextView?) == null) return@lookup
            missingId = R.id.title
            if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
            // Here the root is the first argument, whereas OkDialogBinding takes it third.
            return SimpleDialogBinding(view as ConstraintLayout, close, okButton)
        }
        // Same report path as bindOkDialog. Example: if only title is absent, all four earlier
        // lookups succeed and missingId ends at R.id.title.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Each branch reads input as one specific type, so a wrong type throws ClassCastException
     * before any work is done. Binding branches return from inside their run blocks; the other
     * branches produce the value of the when expression.
     */
    override fun invoke(input: Any?): Any? {
        return when (id) {
            // Ids 0, 1 and 2 behave alike: input must be a Number such as Int, Long or Double,
            // toInt() is computed and discarded, and the result is always null. A null or
            // non-numeric input throws at the cast.
            0 -> {
                (input as Number).toInt()
                null
            }
            // Same behaviour as id 0, reachable through the companion constant
            // IGNORE_NUMBER_SECOND.
            1 -> {
                (input as Number).toInt()
                null
            }
            // Same behaviour as id 0, reachable through the companion constant
            // IGNORE_NUMBER_THIRD.
            2 -> {
                (input as Number).toInt()
                null
            }
            // Returns the model property of the given ChatBotModel. The cast is non-nullable, so a
            // null input throws instead of yielding null.
            3 -> (input as ChatBotModel).model
            4 -> {
                // input == false uses equality, so only a Boolean false takes the default. A true,
                // a null or any other non-Int value reaches the cast in the else branch and
                // throws. Example: false yields ColorValue2(ColorValue2.DEFAULT), while an Int
                // goes through ColorsKt.colorLong before it is wrapped.
                if (input == false) {
                    ColorValue2(ColorValue2.DEFAULT)
                } else {
                    ColorValue2(ColorsKt.colorLong(input as Int))
                }
            }
            // Input must be an ImageRequest; the cast is the branch's only effect and the result
            // is always null.
            5 -> {
                input as ImageRequest
                null
            }
            // Binding is delegated to PromoBinding2.bind with the fragment's root view, so any
            // check for absent views happens inside that call and not in this class.
            6 -> PromoBinding2.bind((input as Fragment).requireView())
            7 -> {
                // Searches back, recycler, title_bar and title_text. Only back and recycler reach
                // TitleBarBinding. Here title_bar has to be a LinearLayout, while ids 11, 23 and
                // the else branch cast the same ID to MaterialCardView and ids 18 and 19 accept
                // any View.
                val view = (input as Fragment).requireView()
                var missingId = R.id.back
                run lookup@{
                    val back = ViewFinder.find(R.id.back, view) as ImageView? ?: return@lookup
                    missingId = R.id.recycler
                    val recycler = ViewFinder.find(R.id.recycler, view) as RecyclerView? ?: return@lookup
                    missingId = R.id.title_bar
                    if ((ViewFinder.find(R.id.title_bar, view) as LinearLayout?) == null) return@lookup
                    missingId = R.id.title_text
                    if ((ViewFinder.find(R.id.title_text, view) as TextView?) == null) return@lookup
                    return TitleBarBinding(view as ConstraintLayout, back, recycler)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            8 -> {
                // Searches 25 IDs and passes 14 found views plus the root to
                // ExtendedPromptBinding. The other 11 are presence checks: the animation, three
                // guidelines, four labels, the labels block, the price barrier and the
                // subscription description.
                val view = (input as Fragment).requireView()
                // The IDs are searched in alphabetical order of their names. Each missingId
                // assignment has to stay directly above its own lookup for the report to stay
                // accurate.
                var missingId = R.id.banner_animation
                run lookup@{
                    // banner_animation must exist as a LottieAnimationView, but it is not passed
                    // on.
                    if ((ViewFinder.find(R.id.banner_animation, view) as LottieAnimationView?) == null) return@lookup
                    missingId = R.id.best_offer
                    val bestOffer = ViewFinder.find(R.id.best_offer, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.best_offer_gradient_end
                    val bestOfferGradientEnd =
                        ViewFinder.find(R.id.best_offer_gradient_end, view) as AppCompatImageView? ?: return@lookup
                    missingId = R.id.best_offer_gradient_start
                    // best_offer_gradient_start is kept without a cast, so any View class under
                    // that ID is accepted, unlike the AppCompatImageView required for the gradient
                    // end.
                    val bestOfferGradientStart =
                        ViewFinder.find(R.id.best_offer_gradient_start, view) ?: return@lookup
                    missingId = R.id.buy_btn
                    val buyButton = ViewFinder.find(R.id.buy_btn, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.close
                    val close = ViewFinder.find(R.id.close, view) as AppCompatImageView? ?: return@lookup
                    missingId = R.id.end_margin
                    if ((ViewFinder.find(R.id.end_margin, view) as Guideline?) == null) return@lookup
                    missingId = R.id.first_subscription
                    val firstSubscription =
                        ViewFinder.find(R.id.first_subscription, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.label_1_tv
                    if ((ViewFinder.find(R.id.label_1_tv, view) as AppCompatTextView?) == null) return@lookup
                    missingId = R.id.label_2_tv
                    if ((ViewFinder.find(R.id.label_2_tv, view) as AppCompatTextView?) == null) return@lookup
                    missingId = R.id.label_3_tv
                    if ((ViewFinder.find(R.id.label_3_tv, view) as AppCompatTextView?) == null) return@lookup
                    missingId = R.id.label_4_tv
                    if ((ViewFinder.find(R.id.label_4_tv, view) as AppCompatTextView?) == null) return@lookup
                    missingId = R.id.labels_block
                    if ((ViewFinder.find(R.id.labels_block, view) as LinearLayout?) == null) return@lookup
                    missingId = R.id.offer_per_week_label
                    val offerPerWeekLabel =
                        ViewFinder.find(R.id.offer_per_week_label, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.price_top
                    // price_top must be a ConstraintLayout Barrier. A view of another class under
                    // this ID throws rather than being reported.
                    if ((ViewFinder.find(R.id.price_top, view) as Barrier?) == null) return@lookup
                    missingId = R.id.privacy
                    val privacy = ViewFinder.find(R.id.privacy, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.progress_bar
                    // progress_bar only needs to be a ProgressBar here, while id 18 requires the
                    // ContentLoadingProgressBar subclass for its progress view.
                    val progressBar = ViewFinder.find(R.id.progress_bar, view) as ProgressBar? ?: return@lookup
                    missingId = R.id.second_subscription
                    val secondSubscription =
                        ViewFinder.find(R.id.second_subscription, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.start_margin
                    if ((ViewFinder.find(R.id.start_margin, view) as Guideline?) == null) return@lookup
                    missingId = R.id.status_label
                    val statusLabel = ViewFinder.find(R.id.status_label, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.subscription_description
                    if ((ViewFinder.find(R.id.subscription_description, view) as AppCompatTextView?) == null) return@lookup
                    missingId = R.id.terms
                    val terms = ViewFinder.find(R.id.terms, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.title
                    val title = ViewFinder.find(R.id.title, view) as AppCompatTextView? ?: return@lookup
                    missingId = R.id.trial_switch
                    val trialSwitch = ViewFinder.find(R.id.trial_switch, view) as SwitchMaterial? ?: return@lookup
                    missingId = R.id.vertical_center
                    if ((ViewFinder.find(R.id.vertical_center, view) as Guideline?) == null) return@lookup
                    // The arguments follow the search order of the kept views, with the root
                    // first. Adding a kept view means inserting it at the matching position in
                    // this call.
                    return ExtendedPromptBinding(
                        view as ConstraintLayout, bestOffer, bestOfferGradientEnd, bestOfferGradientStart,
                        buyButton, close, firstSubscription, offerPerWeekLabel, privacy, progressBar,
                        secondSubscription, statusLabel, terms, title, trialSwitch
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            9 -> {
                // The root is a LinearLayout. The follow-up block under follow_up_questions is
                // searched as its own subtree before the remaining top-level IDs are checked.
                val view = (input as Fragment).requireView()
                var missingId = R.id.close
                run lookup@{
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.follow_up_questions
                    // Kept uncast, as any View, because it becomes the search root for the two
                    // inner IDs that follow.
                    val followUpQuestions = ViewFinder.find(R.id.follow_up_questions, view) ?: return@lookup
                    // The included follow-up block reports its own missing children.
                    var innerMissingId = R.id.follow_up_questions_btn
                    // The inner lookups search followUpQuestions, not the fragment's root, and
                    // report through its resources. A miss in here returns null from invoke at
                    // once and never reaches the outer report, whose missingId still holds
                    // follow_up_questions.
                    if ((ViewFinder.find(R.id.follow_up_questions_btn, followUpQuestions) as LinearLayout?) == null) {
                        Errors.fail(
                            "Missing required view with ID: " +
                                followUpQuestions.resources.getResourceName(innerMissingId)
                        )
                        // A plain return, so invoke ends here rather than only the lookup block.
                        return null
                    }
                    // innerMissingId is advanced before the toggle lookup so a second inner miss
                    // names follow_up_questions_toggle instead of the button.
                    innerMissingId = R.id.follow_up_questions_toggle
                    val toggle = ViewFinder.find(R.id.follow_up_questions_toggle, followUpQuestions) as SwitchMaterial?
                    if (toggle == null) {
                        Errors.fail(
                            "Missing required view with ID: " +
                                followUpQuestions.resources.getResourceName(innerMissingId)
                        )
                        return null
                    }
                    // Built only after both inner children exist. The follow_up_questions view
                    // itself must be a LinearLayout or this cast throws. The button view is only
                    // verified, while the toggle and the literal 1 are passed to ButtonBinding.
                    val followUpBinding = ButtonBinding(followUpQuestions as LinearLayout, toggle, 1)
                    // Outer tracking resumes here, so any later miss again goes through the shared
                    // report after the block.
                    missingId = R.id.follow_up_questions_container
                    val followUpContainer =
                        ViewFinder.find(R.id.follow_up_questions_container, view) as FrameLayout? ?: return@lookup
                    missingId = R.id.info
                    val info = ViewFinder.find(R.id.info, view) as ImageView? ?: return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    missingId = R.id.tone_of_voice_settings_container
                    if ((ViewFinder.find(R.id.tone_of_voice_settings_container, view) as FrameLayout?) == null) return@lookup
                    missingId = R.id.tone_of_voice_settings_view
                    val toneOfVoiceSettingsView =
                        ViewFinder.find(R.id.tone_of_voice_settings_view, view) as ToneOfVoiceSettingsView?
                            ?: return@lookup
                    // title and tone_of_voice_settings_container are verified but not kept. The
                    // binding holds the root, close, the nested follow-up binding, its container,
                    // info and the settings view.
                    return ToneSettingsBinding(
                        view as LinearLayout, close, followUpBinding, followUpContainer, info, toneOfVoiceSettingsView
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            10 -> {
                // Nine IDs are searched, but only close and try_button reach TryButtonBinding. The
                // scroll block, both promo cards, the title, the top image and both guidelines are
                // presence checks.
                val view = (input as Fragment).requireView()
                var missingId = R.id.close
                run lookup@{
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.end_margin
                    if ((ViewFinder.find(R.id.end_margin, view) as Guideline?) == null) return@lookup
                    missingId = R.id.features_block
                    if ((ViewFinder.find(R.id.features_block, view) as ScrollView?) == null) return@lookup
                    missingId = R.id.promo_feature_1
                    if ((ViewFinder.find(R.id.promo_feature_1, view) as PromoFeatureCardView?) == null) return@lookup
                    missingId = R.id.promo_feature_2
                    if ((ViewFinder.find(R.id.promo_feature_2, view) as PromoFeatureCardView?) == null) return@lookup
                    missingId = R.id.promo_title
                    if ((ViewFinder.find(R.id.promo_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.start_margin
                    if ((ViewFinder.find(R.id.start_margin, view) as Guideline?) == null) return@lookup
                    missingId = R.id.top_image
                    if ((ViewFinder.find(R.id.top_image, view) as ImageView?) == null) return@lookup
                    missingId = R.id.try_button
                    // try_button is the last lookup, so if only it is absent, every earlier check
                    // still has to pass before the report names it.
                    val tryButton = ViewFinder.find(R.id.try_button, view) as MaterialButton? ?: return@lookup
                    return TryButtonBinding(view as ConstraintLayout, close, tryButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            11 -> {
                // Here title_bar must be a MaterialCardView, and top_separator is kept uncast as
                // any View. The binding takes the root, back, btn_save, rv_style and the
                // separator.
                val view = (input as Fragment).requireView()
                var missingId = R.id.back
                run lookup@{
                    val back = ViewFinder.find(R.id.back, view) as ImageView? ?: return@lookup
                    missingId = R.id.btn_save
                    val saveButton = ViewFinder.find(R.id.btn_save, view) as AppCompatButton? ?: return@lookup
                    missingId = R.id.rv_style
                    val styleList = ViewFinder.find(R.id.rv_style, view) as RecyclerView? ?: return@lookup
                    missingId = R.id.title_bar
                    if ((ViewFinder.find(R.id.title_bar, view) as MaterialCardView?) == null) return@lookup
                    missingId = R.id.title_text
                    if ((ViewFinder.find(R.id.title_text, view) as TextView?) == null) return@lookup
                    missingId = R.id.top_separator
                    val topSeparator = ViewFinder.find(R.id.top_separator, view) ?: return@lookup
                    return ExtendedCardBinding(view as ConstraintLayout, back, saveButton, styleList, topSeparator)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            12 -> {
                // Dialog with two action buttons: cancel_btn, close and confirm_btn are kept,
                // while img, subtitle and title are only verified.
                val view = (input as Fragment).requireView()
                var missingId = R.id.cancel_btn
                run lookup@{
                    val cancelButton = ViewFinder.find(R.id.cancel_btn, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.close
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.confirm_btn
                    val confirmButton = ViewFinder.find(R.id.confirm_btn, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.subtitle
                    if ((ViewFinder.find(R.id.subtitle, view) as TextView?) == null) return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    // close is passed before the root here, as in ids 14 and 17, unlike the
                    // dialogs that pass the root first.
                    return TwoButtonDialogBinding(close, view as ConstraintLayout, cancelButton, confirmButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            13 -> {
                // The root must be a FrameLayout instead of a ConstraintLayout, and subtitle is
                // never searched, so this layout needs no view with that ID.
                val view = (input as Fragment).requireView()
                var missingId = R.id.cancel_btn
                run lookup@{
                    val cancelButton = ViewFinder.find(R.id.cancel_btn, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.close
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.delete_btn
                    val deleteButton = ViewFinder.find(R.id.delete_btn, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    // The kept views are cancel_btn, close and delete_btn, in search order after
                    // the root.
                    return DeleteDialogBinding(view as FrameLayout, cancelButton, close, deleteButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            14 -> {
                // Searches cancel_button instead of the cancel_btn used by ids 12, 13 and 20, and
                // also requires container_warning to be a LinearLayout.
                val view = (input as Fragment).requireView()
                var missingId = R.id.cancel_button
                run lookup@{
                    val cancelButton = ViewFinder.find(R.id.cancel_button, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.close
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.container_warning
                    if ((ViewFinder.find(R.id.container_warning, view) as LinearLayout?) == null) return@lookup
                    missingId = R.id.delete_account_button
                    val deleteAccountButton =
                        ViewFinder.find(R.id.delete_account_button, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.subtitle
                    if ((ViewFinder.find(R.id.subtitle, view) as TextView?) == null) return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    // Only close, cancel_button and delete_account_button are kept. The warning
                    // container, image, subtitle and title are dropped after their checks.
                    return AccountDeleteBinding(close, view as ConstraintLayout, cancelButton, deleteAccountButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            // Ids 15 and 16 make the same call, so both return whatever ChatDeleteBinding.bind
            // builds from the fragment's root view.
            15 -> ChatDeleteBinding.bind((input as Fragment).requireView())
            16 -> ChatDeleteBinding.bind((input as Fragment).requireView())
            17 -> {
                // Follows the id 14 pattern with sign_out_button in place of delete_account_button
                // and without a subtitle check. The root again follows close in the constructor.
                val view = (input as Fragment).requireView()
                var missingId = R.id.cancel_button
                run lookup@{
                    val cancelButton = ViewFinder.find(R.id.cancel_button, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.close
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.container_warning
                    if ((ViewFinder.find(R.id.container_warning, view) as LinearLayout?) == null) return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.sign_out_button
                    val signOutButton = ViewFinder.find(R.id.sign_out_button, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    return SignOutBinding(close, view as ConstraintLayout, cancelButton, signOutButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            18 -> {
                // The largest branch: it searches 42 IDs and keeps 36. Only the three barriers,
                // container_status, right_container and the text-to-image hint background are
                // dropped after their checks.
                val view = (input as Fragment).requireView()
                var missingId = R.id.anchor
                run lookup@{
                    // anchor must be an ImageButton, while back in this branch must be an
                    // ImageView.
                    val anchor = ViewFinder.find(R.id.anchor, view) as ImageButton? ?: return@lookup
                    missingId = R.id.back
                    val back = ViewFinder.find(R.id.back, view) as ImageView? ?: return@lookup
                    missingId = R.id.barrier
                    if ((ViewFinder.find(R.id.barrier, view) as Barrier?) == null) return@lookup
                    missingId = R.id.bottom_chat_separator
                    // bottom_chat_separator is kept uncast as any View. The same holds later for
                    // chatInputScrim, input_outside_click, title_bar and top_separator, while
                    // every other kept view must match its stated class or the cast throws.
                    val bottomChatSeparator = ViewFinder.find(R.id.bottom_chat_separator, view) ?: return@lookup
                    missingId = R.id.chat
                    val chat = ViewFinder.find(R.id.chat, view) as ChatView? ?: return@lookup
                    missingId = R.id.chatContainer
                    val chatContainer = ViewFinder.find(R.id.chatContainer, view) as CoordinatorLayout? ?: return@lookup
                    missingId = R.id.chatInputScrim
                    val chatInputScrim = ViewFinder.find(R.id.chatInputScrim, view) ?: return@lookup
                    missingId = R.id.chat_settings
                    val chatSettings = ViewFinder.find(R.id.chat_settings, view) as ImageView? ?: return@lookup
                    missingId = R.id.container_status
                    if ((ViewFinder.find(R.id.container_status, view) as FrameLayout?) == null) return@lookup
                    missingId = R.id.creditPlateNew
                    val creditPlateNew = ViewFinder.find(R.id.creditPlateNew, view) as NewCreditView? ?: return@lookup
                    missingId = R.id.incognito_ghost_toggle
                    val incognitoGhostToggle =
                        ViewFinder.find(R.id.incognito_ghost_toggle, view) as ImageView? ?: return@lookup
                    missingId = R.id.incognito_starting_body
                    val incognitoStartingBody =
                        ViewFinder.find(R.id.incognito_starting_body, view) as TextView? ?: return@lookup
                    missingId = R.id.incognito_starting_ghost
                    val incognitoStartingGhost =
                        ViewFinder.find(R.id.incognito_starting_ghost, view) as ImageView? ?: return@lookup
                    missingId = R.id.incognito_starting_state
                    val incognitoStartingState =
                        ViewFinder.find(R.id.incognito_starting_state, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.incognito_starting_title
                    val incognitoStartingTitle =
                        ViewFinder.find(R.id.incognito_starting_title, view) as TextView? ?: return@lookup
                    missingId = R.id.input_outside_click
                    val inputOutsideClick = ViewFinder.find(R.id.input_outside_click, view) ?: return@lookup
                    missingId = R.id.input_prompts_detached_list
                    val inputPromptsDetachedList =
                        ViewFinder.find(R.id.input_prompts_detached_list, view) as RecyclerView? ?: return@lookup
                    missingId = R.id.inputsWithSeparatorContainer
                    val inputsWithSeparatorContainer =
                        ViewFinder.find(R.id.inputsWithSeparatorContainer, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.legal_disclaimer_label
                    val legalDisclaimerLabel =
                        ViewFinder.find(R.id.legal_disclaimer_label, view) as TextView? ?: return@lookup
                    missingId = R.id.memory_validation_container
                    val memoryValidationContainer =
                        ViewFinder.find(R.id.memory_validation_container, view) as FrameLayout? ?: return@lookup
                    missingId = R.id.menu_icon
                    val menuIcon = ViewFinder.find(R.id.menu_icon, view) as ImageView? ?: return@lookup
                    missingId = R.id.pro_gem
                    val proGem = ViewFinder.find(R.id.pro_gem, view) as ProPlateView? ?: return@lookup
                    missingId = R.id.pro_plate_barrier
                    if ((ViewFinder.find(R.id.pro_plate_barrier, view) as Barrier?) == null) return@lookup
                    missingId = R.id.progress
                    // progress must be a ContentLoadingProgressBar, a narrower type than the
                    // ProgressBar accepted in id 8.
                    val progress = ViewFinder.find(R.id.progress, view) as ContentLoadingProgressBar? ?: return@lookup
                    missingId = R.id.read_only_description
                    val readOnlyDescription =
                        ViewFinder.find(R.id.read_only_description, view) as TextView? ?: return@lookup
                    missingId = R.id.read_only_label
                    val readOnlyLabel = ViewFinder.find(R.id.read_only_label, view) as TextView? ?: return@lookup
                    missingId = R.id.reset_barrier
                    if ((ViewFinder.find(R.id.reset_barrier, view) as Barrier?) == null) return@lookup
                    missingId = R.id.reset_btn
                    val resetButton = ViewFinder.find(R.id.reset_btn, view) as ImageView? ?: return@lookup
                    missingId = R.id.right_container
                    if ((ViewFinder.find(R.id.right_container, view) as LinearLayout?) == null) return@lookup
                    missingId = R.id.rv_suggestions
                    val suggestions =
                        ViewFinder.find(R.id.rv_suggestions, view) as SuggestionsRecyclerView? ?: return@lookup
                    missingId = R.id.rv_wc26_suggestions
                    val wc26Suggestions =
                        ViewFinder.find(R.id.rv_wc26_suggestions, view) as RecyclerView? ?: return@lookup
                    missingId = R.id.share
                    val share = ViewFinder.find(R.id.share, view) as ImageView? ?: return@lookup
                    missingId = R.id.suggestions_container
                    val suggestionsContainer =
                        ViewFinder.find(R.id.suggestions_container, view) as FrameLayout? ?: return@lookup
                    missingId = R.id.suggestions_logo
                    val suggestionsLogo =
                        ViewFinder.find(R.id.suggestions_logo, view) as AppCompatImageView? ?: return@lookup
                    missingId = R.id.switcherComposeView
                    val switcherComposeView =
                        ViewFinder.find(R.id.switcherComposeView, view) as ComposeView? ?: return@lookup
                    missingId = R.id.task_status_view
                    val taskStatusView = ViewFinder.find(R.id.task_status_view, view) as TaskStatusView? ?: return@lookup
                    missingId = R.id.text_to_image_settings_hint_background
                    // The braces only change the layout of the code: a null here still leaves the
                    // lookup block with missingId set to the hint background ID.
                    if ((ViewFinder.find(R.id.text_to_image_settings_hint_background, view) as FrameLayout?) == null) {
                        return@lookup
                    }
                    missingId = R.id.title_bar
                    val titleBar = ViewFinder.find(R.id.title_bar, view) ?: return@lookup
                    missingId = R.id.title_text
                    val titleText = ViewFinder.find(R.id.title_text, view) as TextView? ?: return@lookup
                    missingId = R.id.top_separator
                    val topSeparator = ViewFinder.find(R.id.top_separator, view) ?: return@lookup
                    missingId = R.id.userInputContainer
                    val userInputContainer =
                        ViewFinder.find(R.id.userInputContainer, view) as FrameLayout? ?: return@lookup
                    missingId = R.id.userInputV2View
                    val userInputV2View = ViewFinder.find(R.id.userInputV2View, view) as UserInputV2View? ?: return@lookup
                    // The arguments follow the search order minus the six presence-only IDs, with
                    // the root first. Adding a view means inserting it both in the search sequence
                    // and at the matching position here.
                    return ChatScreenBinding(
                        view as ConstraintLayout, anchor, back, bottomChatSeparator, chat, chatContainer,
                        chatInputScrim, chatSettings, creditPlateNew, incognitoGhostToggle, incognitoStartingBody,
                        incognitoStartingGhost, incognitoStartingState, incognitoStartingTitle, inputOutsideClick,
                        inputPromptsDetachedList, inputsWithSeparatorContainer, legalDisclaimerLabel,
                        memoryValidationContainer, menuIcon, proGem, progress, readOnlyDescription, readOnlyLabel,
                        resetButton, suggestions, wc26Suggestions, share, suggestionsContainer, suggestionsLogo,
                        switcherComposeView, taskStatusView, titleBar, titleText, topSeparator, userInputContainer,
                        userInputV2View
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            19 -> {
                // Searches 36 IDs. The many Chip IDs are presence checks only, while both
                // ChipGroups are kept. Each of the six avatar views is found in the fragment's
                // root and wrapped with ItemAvatarBinding.bind, and that result, not the raw view,
                // is passed to ChatSettingsBinding.
                val view = (input as Fragment).requireView()
                var missingId = R.id.back
                run lookup@{
                    // back must be an ImageButton here, while most other branches cast the same ID
                    // to ImageView.
                    val back = ViewFinder.find(R.id.back, view) as ImageButton? ?: return@lookup
                    missingId = R.id.behaviourGroup
                    val behaviourGroup = ViewFinder.find(R.id.behaviourGroup, view) as ChipGroup? ?: return@lookup
                    missingId = R.id.boyfriend
                    if ((ViewFinder.find(R.id.boyfriend, view) as Chip?) == null) return@lookup
                    missingId = R.id.brother
                    if ((ViewFinder.find(R.id.brother, view) as Chip?) == null) return@lookup
                    missingId = R.id.critical
                    if ((ViewFinder.find(R.id.critical, view) as Chip?) == null) return@lookup
                    missingId = R.id.dark
                    val dark = ViewFinder.find(R.id.dark, view) as ImageView? ?: return@lookup
                    missingId = R.id.female_18_25
                    // The avatar view is taken uncast. Once it is found, any check on its own
                    // children belongs to ItemAvatarBinding.bind, not to this branch's missingId
                    // report.
                    val female18to25View = ViewFinder.find(R.id.female_18_25, view) ?: return@lookup
                    val female18to25 = ItemAvatarBinding.bind(female18to25View)
                    missingId = R.id.female_25_35
                    val female25to35View = ViewFinder.find(R.id.female_25_35, view) ?: return@lookup
                    val female25to35 = ItemAvatarBinding.bind(female25to35View)
                    missingId = R.id.female_40
                    val female40View = ViewFinder.find(R.id.female_40, view) ?: return@lookup
                    val female40 = ItemAvatarBinding.bind(female40View)
                    missingId = R.id.friend
                    if ((ViewFinder.find(R.id.friend, view) as Chip?) == null) return@lookup
                    missingId = R.id.friendly
                    if ((ViewFinder.find(R.id.friendly, view) as Chip?) == null) return@lookup
                    missingId = R.id.girlfriend
                    if ((ViewFinder.find(R.id.girlfriend, view) as Chip?) == null) return@lookup
                    missingId = R.id.husband
                    if ((ViewFinder.find(R.id.husband, view) as Chip?) == null) return@lookup
                    missingId = R.id.inspirational
                    if ((ViewFinder.find(R.id.inspirational, view) as Chip?) == null) return@lookup
                    missingId = R.id.joyful
                    if ((ViewFinder.find(R.id.joyful, view) as Chip?) == null) return@lookup
                    missingId = R.id.label
                    if ((ViewFinder.find(R.id.label, view) as TextView?) == null) return@lookup
                    missingId = R.id.light
                    val light = ViewFinder.find(R.id.light, view) as ImageView? ?: return@lookup
                    missingId = R.id.male_18_25
                    val male18to25View = ViewFinder.find(R.id.male_18_25, view) ?: return@lookup
                    val male18to25 = ItemAvatarBinding.bind(male18to25View)
                    missingId = R.id.male_25_35
                    val male25to35View = ViewFinder.find(R.id.male_25_35, view) ?: return@lookup
                    val male25to35 = ItemAvatarBinding.bind(male25to35View)
                    missingId = R.id.male_40
                    val male40View = ViewFinder.find(R.id.male_40, view) ?: return@lookup
                    val male40 = ItemAvatarBinding.bind(male40View)
                    missingId = R.id.mul
                    val mul = ViewFinder.find(R.id.mul, view) as ImageView? ?: return@lookup
                    missingId = R.id.passionate
                    if ((ViewFinder.find(R.id.passionate, view) as Chip?) == null) return@lookup
                    missingId = R.id.persuasive
                    if ((ViewFinder.find(R.id.persuasive, view) as Chip?) == null) return@lookup
                    missingId = R.id.proPlate
                    // proPlate is searched under the camel-case ID proPlate, not the pro_gem ID
                    // used by ids 18 and 23, although both must be a ProPlateView.
                    val proPlate = ViewFinder.find(R.id.proPlate, view) as ProPlateView? ?: return@lookup
                    missingId = R.id.professional
                    if ((ViewFinder.find(R.id.professional, view) as Chip?) == null) return@lookup
                    missingId = R.id.relationshipGroup
                    val relationshipGroup = ViewFinder.find(R.id.relationshipGroup, view) as ChipGroup? ?: return@lookup
                    missingId = R.id.romantic
                    if ((ViewFinder.find(R.id.romantic, view) as Chip?) == null) return@lookup
                    missingId = R.id.save_btn
                    val saveButton = ViewFinder.find(R.id.save_btn, view) as AppCompatButton? ?: return@lookup
                    missingId = R.id.scroll_view
                    if ((ViewFinder.find(R.id.scroll_view, view) as ScrollView?) == null) return@lookup
                    missingId = R.id.sister
                    if ((ViewFinder.find(R.id.sister, view) as Chip?) == null) return@lookup
                    missingId = R.id.stranger
                    if ((ViewFinder.find(R.id.stranger, view) as Chip?) == null) return@lookup
                    missingId = R.id.title_bar
                    val titleBar = ViewFinder.find(R.id.title_bar, view) ?: return@lookup
                    missingId = R.id.title_text
                    if ((ViewFinder.find(R.id.title_text, view) as TextView?) == null) return@lookup
                    missingId = R.id.wife
                    if ((ViewFinder.find(R.id.wife, view) as Chip?) == null) return@lookup
                    // The root comes first, followed by the kept views in search order, with the
                    // avatar bindings at the positions where their views were found.
                    return ChatSettingsBinding(
                        view as ConstraintLayout, back, behaviourGroup, dark, female18to25, female25to35, female40,
                        light, male18to25, male25to35, male40, mul, proPlate, relationshipGroup, saveButton, titleBar
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            20 -> {
                // close is required but not kept. The binding holds the root, cancel_btn, subtitle
                // and upgrade_btn.
                val view = (input as Fragment).requireView()
                var missingId = R.id.cancel_btn
                run lookup@{
                    val cancelButton = ViewFinder.find(R.id.cancel_btn, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.close
                    if ((ViewFinder.find(R.id.close, view) as ImageView?) == null) return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.subtitle
                    val subtitle = ViewFinder.find(R.id.subtitle, view) as TextView? ?: return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    missingId = R.id.upgrade_btn
                    val upgradeButton = ViewFinder.find(R.id.upgrade_btn, view) as MaterialButton? ?: return@lookup
                    return CreditsUpgradeBinding(view as ConstraintLayout, cancelButton, subtitle, upgradeButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            21 -> {
                // Uses ok and description instead of the ok_btn and subtitle IDs searched by ids
                // 26 and 27. The binding keeps close and ok.
                val view = (input as Fragment).requireView()
                var missingId = R.id.close
                run lookup@{
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.description
                    if ((ViewFinder.find(R.id.description, view) as TextView?) == null) return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.ok
                    val okButton = ViewFinder.find(R.id.ok, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    return OkOnlyDialogBinding(view as ConstraintLayout, close, okButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            22 -> {
                // Same shape as id 21, with continue_button as the kept button. Id 24 searches a
                // different ID, continueButton.
                val view = (input as Fragment).requireView()
                var missingId = R.id.close
                run lookup@{
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.continue_button
                    val continueButton = ViewFinder.find(R.id.continue_button, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.description
                    if ((ViewFinder.find(R.id.description, view) as TextView?) == null) return@lookup
                    missingId = R.id.img
                    if ((ViewFinder.find(R.id.img, view) as ImageView?) == null) return@lookup
                    missingId = R.id.title
                    if ((ViewFinder.find(R.id.title, view) as TextView?) == null) return@lookup
                    return ContinueDialogBinding(view as ConstraintLayout, close, continueButton)
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            23 -> {
                // No close or back button is searched here. The search starts with
                // container_status, which is only checked for presence.
                val view = (input as Fragment).requireView()
                var missingId = R.id.container_status
                run lookup@{
                    if ((ViewFinder.find(R.id.container_status, view) as FrameLayout?) == null) return@lookup
                    missingId = R.id.discoverInputScrim
                    // discoverInputScrim is kept uncast as any View. The anchor after it must be a
                    // Space and is not kept.
                    val discoverInputScrim = ViewFinder.find(R.id.discoverInputScrim, view) ?: return@lookup
                    missingId = R.id.discoverInputScrimAnchor
                    if ((ViewFinder.find(R.id.discoverInputScrimAnchor, view) as Space?) == null) return@lookup
                    missingId = R.id.newUserInputDim
                    val newUserInputDim = ViewFinder.find(R.id.newUserInputDim, view) as FrameLayout? ?: return@lookup
                    missingId = R.id.newUserInputDimDesc
                    val newUserInputDimDesc = ViewFinder.find(R.id.newUserInputDimDesc, view) as TextView? ?: return@lookup
                    missingId = R.id.newUserInputDimTitle
                    val newUserInputDimTitle =
                        ViewFinder.find(R.id.newUserInputDimTitle, view) as TextView? ?: return@lookup
                    missingId = R.id.newUserInputViewContainer
                    val newUserInputViewContainer =
                        ViewFinder.find(R.id.newUserInputViewContainer, view) as FrameLayout? ?: return@lookup
                    missingId = R.id.pagerContent
                    val pagerContent = ViewFinder.find(R.id.pagerContent, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.popup_icon_container
                    if ((ViewFinder.find(R.id.popup_icon_container, view) as FrameLayout?) == null) return@lookup
                    missingId = R.id.popup_icon_show
                    val popupIconShow = ViewFinder.find(R.id.popup_icon_show, view) as ImageButton? ?: return@lookup
                    missingId = R.id.pro_gem
                    val proGem = ViewFinder.find(R.id.pro_gem, view) as ProPlateView? ?: return@lookup
                    missingId = R.id.switcherComposeView
                    val switcherComposeView =
                        ViewFinder.find(R.id.switcherComposeView, view) as ComposeView? ?: return@lookup
                    missingId = R.id.tabLayout
                    val tabLayout = ViewFinder.find(R.id.tabLayout, view) as TabLayout? ?: return@lookup
                    missingId = R.id.task_status_view
                    val taskStatusView = ViewFinder.find(R.id.task_status_view, view) as TaskStatusView? ?: return@lookup
                    missingId = R.id.title_bar
                    // title_bar must be a MaterialCardView and is only checked, while title_text
                    // is kept.
                    if ((ViewFinder.find(R.id.title_bar, view) as MaterialCardView?) == null) return@lookup
                    missingId = R.id.title_text
                    val titleText = ViewFinder.find(R.id.title_text, view) as TextView? ?: return@lookup
                    missingId = R.id.userInputV2View
                    val userInputV2View = ViewFinder.find(R.id.userInputV2View, view) as UserInputV2View? ?: return@lookup
                    missingId = R.id.viewPager
                    val viewPager = ViewFinder.find(R.id.viewPager, view) as ViewPager2? ?: return@lookup
                    return DiscoverBinding(
                        view as ConstraintLayout, discoverInputScrim, newUserInputDim, newUserInputDimDesc,
                        newUserInputDimTitle, newUserInputViewContainer, pagerContent, popupIconShow, proGem,
                        switcherComposeView, tabLayout, taskStatusView, titleText, userInputV2View, viewPager
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            24 -> {
                // continueButton here is an AppCompatButton found under the camel-case ID, unlike
                // the MaterialButton under continue_button in id 22.
                val view = (input as Fragment).requireView()
                var missingId = R.id.close
                run lookup@{
                    val close = ViewFinder.find(R.id.close, view) as ImageView? ?: return@lookup
                    missingId = R.id.continueButton
                    val continueButton = ViewFinder.find(R.id.continueButton, view) as AppCompatButton? ?: return@lookup
                    missingId = R.id.doc_master_description
                    if ((ViewFinder.find(R.id.doc_master_description, view) as TextView?) == null) return@lookup
                    missingId = R.id.file_add_icon
                    val fileAddIcon = ViewFinder.find(R.id.file_add_icon, view) as ImageView? ?: return@lookup
                    missingId = R.id.file_clear
                    val fileClear = ViewFinder.find(R.id.file_clear, view) as ImageView? ?: return@lookup
                    missingId = R.id.file_icon
                    val fileIcon = ViewFinder.find(R.id.file_icon, view) as ImageView? ?: return@lookup
                    missingId = R.id.file_input
                    val fileInput = ViewFinder.find(R.id.file_input, view) as TextView? ?: return@lookup
                    missingId = R.id.file_input_container
                    val fileInputContainer =
                        ViewFinder.find(R.id.file_input_container, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.file_upload_container
                    // file_upload_container must itself be a ConstraintLayout nested in the root,
                    // which is separately cast to ConstraintLayout when the binding is built.
                    val fileUploadContainer =
                        ViewFinder.find(R.id.file_upload_container, view) as ConstraintLayout? ?: return@lookup
                    missingId = R.id.file_upload_label
                    val fileUploadLabel = ViewFinder.find(R.id.file_upload_label, view) as TextView? ?: return@lookup
                    missingId = R.id.file_uploading_text
                    if ((ViewFinder.find(R.id.file_uploading_text, view) as TextView?) == null) return@lookup
                    missingId = R.id.trash_bin
                    val trashBin = ViewFinder.find(R.id.trash_bin, view) as ImageView? ?: return@lookup
                    missingId = R.id.upload_doc_title
                    if ((ViewFinder.find(R.id.upload_doc_title, view) as TextView?) == null) return@lookup
                    return FileUploadBinding(
                        view as ConstraintLayout, close, continueButton, fileAddIcon, fileClear, fileIcon,
                        fileInput, fileInputContainer, fileUploadContainer, fileUploadLabel, trashBin
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            25 -> {
                // The root is a LinearLayout. The three scale views must be ScaleableTextView and
                // both prompt inputs EditText, while all the title TextViews, the barrier and
                // title_bar are only verified.
                val view = (input as Fragment).requireView()
                var missingId = R.id.average_scale_tv
                run lookup@{
                    val averageScale = ViewFinder.find(R.id.average_scale_tv, view) as ScaleableTextView? ?: return@lookup
                    missingId = R.id.back
                    val back = ViewFinder.find(R.id.back, view) as ImageView? ?: return@lookup
                    missingId = R.id.barrier
                    if ((ViewFinder.find(R.id.barrier, view) as Barrier?) == null) return@lookup
                    missingId = R.id.condition_scale_title
                    if ((ViewFinder.find(R.id.condition_scale_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.edit_image_title
                    if ((ViewFinder.find(R.id.edit_image_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.generate_btn
                    val generateButton = ViewFinder.find(R.id.generate_btn, view) as AppCompatButton? ?: return@lookup
                    missingId = R.id.high_scale_tv
                    val highScale = ViewFinder.find(R.id.high_scale_tv, view) as ScaleableTextView? ?: return@lookup
                    missingId = R.id.low_scale_tv
                    val lowScale = ViewFinder.find(R.id.low_scale_tv, view) as ScaleableTextView? ?: return@lookup
                    missingId = R.id.negative_prompt_container
                    val negativePromptContainer =
                        ViewFinder.find(R.id.negative_prompt_container, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.negative_prompt_input
                    val negativePromptInput =
                        ViewFinder.find(R.id.negative_prompt_input, view) as EditText? ?: return@lookup
                    missingId = R.id.negative_prompt_title
                    if ((ViewFinder.find(R.id.negative_prompt_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.prompt_container
                    val promptContainer = ViewFinder.find(R.id.prompt_container, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.prompt_input
                    val promptInput = ViewFinder.find(R.id.prompt_input, view) as EditText? ?: return@lookup
                    missingId = R.id.prompt_title
                    if ((ViewFinder.find(R.id.prompt_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.style_list
                    val styleList = ViewFinder.find(R.id.style_list, view) as RecyclerView? ?: return@lookup
                    missingId = R.id.style_title
                    if ((ViewFinder.find(R.id.style_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.title_bar
                    if ((ViewFinder.find(R.id.title_bar, view) as LinearLayout?) == null) return@lookup
                    return StyleListBinding(
                        view as LinearLayout, averageScale, back, generateButton, highScale, lowScale,
                        negativePromptContainer, negativePromptInput, promptContainer, promptInput, styleList
                    )
                }
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
            // Ids 26 and 27 delegate to the private helpers above, which use the same
            // lookup-and-report pattern.
            26 -> bindOkDialog(input)
            27 -> bindSimpleDialog(input)
            // The only branch that takes a String. It returns whatever Items.fromString produces,
            // and a non-String or null input throws at the cast.
            28 -> Items.fromString(input as String)
            else -> {
                // Any id without its own branch, such as 29, 100 or a negative value, binds this
                // history layout. A new id meant for a different purpose needs its own branch
                // above this one.
                val view = (input as Fragment).requireView()
                var missingId = R.id.bottom_separator
                run lookup@{
                    val bottomSeparator = ViewFinder.find(R.id.bottom_separator, view) ?: return@lookup
                    missingId = R.id.container_status
                    if ((ViewFinder.find(R.id.container_status, view) as FrameLayout?) == null) return@lookup
                    missingId = R.id.content
                    // content must be a CoordinatorLayout, and refreshLayout further down must be
                    // a SwipeRefreshLayout.
                    val content = ViewFinder.find(R.id.content, view) as CoordinatorLayout? ?: return@lookup
                    missingId = R.id.empty_history_icon
                    val emptyHistoryIcon = ViewFinder.find(R.id.empty_history_icon, view) as ImageView? ?: return@lookup
                    missingId = R.id.empty_history_new_chat
                    val emptyHistoryNewChat =
                        ViewFinder.find(R.id.empty_history_new_chat, view) as MaterialButton? ?: return@lookup
                    missingId = R.id.empty_history_placeholder
                    val emptyHistoryPlaceholder =
                        ViewFinder.find(R.id.empty_history_placeholder, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.history_close
                    val historyClose = ViewFinder.find(R.id.history_close, view) as ImageButton? ?: return@lookup
                    missingId = R.id.history_list
                    val historyList = ViewFinder.find(R.id.history_list, view) as RecyclerView? ?: return@lookup
                    missingId = R.id.memory_history_hint
                    val memoryHistoryHint =
                        ViewFinder.find(R.id.memory_history_hint, view) as LinearLayout? ?: return@lookup
                    missingId = R.id.memory_history_hint_close
                    val memoryHistoryHintClose =
                        ViewFinder.find(R.id.memory_history_hint_close, view) as ImageButton? ?: return@lookup
                    missingId = R.id.memory_history_hint_settings
                    if ((ViewFinder.find(R.id.memory_history_hint_settings, view) as TextView?) == null) return@lookup
                    missingId = R.id.memory_history_hint_title
                    if ((ViewFinder.find(R.id.memory_history_hint_title, view) as TextView?) == null) return@lookup
                    missingId = R.id.popup_icon_container
                    if ((ViewFinder.find(R.id.popup_icon_container, view) as FrameLayout?) == null) return@lookup
                    missingId = R.id.popup_icon_show
                    val popupIconShow = ViewFinder.find(R.id.popup_icon_show, view) as ImageButton? ?: return@lookup
                    missingId = R.id.pro_gem
                    val proGem = ViewFinder.find(R.id.pro_gem, view) as ProPlateView? ?: return@lookup
                    missingId = R.id.refreshLayout
                    val refreshLayout = ViewFinder.find(R.id.refreshLayout, view) as SwipeRefreshLayout? ?: return@lookup
                    missingId = R.id.task_status_view
                    val taskStatusView = ViewFinder.find(R.id.task_status_view, view) as TaskStatusView? ?: return@lookup
                    missingId = R.id.title_bar
                    if ((ViewFinder.find(R.id.title_bar, view) as MaterialCardView?) == null) return@lookup
                    missingId = R.id.title_text
                    val titleText = ViewFinder.find(R.id.title_text, view) as TextView? ?: return@lookup
                    missingId = R.id.top_separator
                    val topSeparator = ViewFinder.find(R.id.top_separator, view) ?: return@lookup
                    missingId = R.id.un_auth_status_view
                    // Kept uncast because it is the search root for the status block's own
                    // children.
                    val unAuthStatusView = ViewFinder.find(R.id.un_auth_status_view, view) ?: return@lookup
                    // The included status block reports its own missing children.
                    var innerMissingId = R.id.action_icon
                    // The inner lookups search unAuthStatusView. Example: if action_icon is
                    // present but status_text is absent, innerMissingId moves to status_text and
                    // that name is reported. If action_icon is absent, this if is skipped and
                    // action_icon is reported. Either way invoke returns null directly.
                    if ((ViewFinder.find(R.id.action_icon, unAuthStatusView) as TextView?) != null) {
                        // The status block is cast to LinearLayoutCompat only after action_icon is
                        // found, so a different class throws here instead of being reported.
                        val statusRoot = unAuthStatusView as LinearLayoutCompat
                        val statusText = ViewFinder.find(R.id.status_text, unAuthStatusView) as TextView?
                        if (statusText != null) {
                            // ButtonBinding receives the status root, the status text view and the
                            // literal 13. action_icon is verified but not passed on.
                            val unAuthStatusBinding = ButtonBinding(statusRoot, statusText, 13)
                            return HistoryBinding(
                                view as ConstraintLayout, bottomSeparator, content, emptyHistoryIcon,
                                emptyHistoryNewChat, emptyHistoryPlaceholder, historyClose, historyList,
                                memoryHistoryHint, memoryHistoryHintClose, popupIconShow, proGem, refreshLayout,
                                taskStatusView, titleText, topSeparator, unAuthStatusBinding
                            )
                        }
                        // Reached only when status_text is null. Without this line the report
                        // would name action_icon even though it was found.
                        innerMissingId = R.id.status_text
                    }
                    Errors.fail(
                        "Missing required view with ID: " +
                            unAuthStatusView.resources.getResourceName(innerMissingId)
                    )
                    return null
                }
                // Reached only from the outer lookups, because every miss inside the status block
                // has already returned.
                Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
                null
            }
        }
    }

    /**
     * Each instance holds only its fixed id, so one instance per id can be reused for every call.
     * Ids 6 and above have no constant here and have to be created with
     * FragmentBindingFactory(id).
     */
    companion object {
        @JvmField
        val IGNORE_NUMBER = FragmentBindingFactory(0)

        @JvmField
        val IGNORE_NUMBER_SECOND = FragmentBindingFactory(1)

        @JvmField
        val IGNORE_NUMBER_THIRD = FragmentBindingFactory(2)

        /**
         * Id 3: maps a ChatBotModel to its model property.
         */
        @JvmField
        val MODEL_NAME = FragmentBindingFactory(3)

        /**
         * Id 4: false gives ColorValue2.DEFAULT, and an Int goes through ColorsKt.colorLong.
         */
        @JvmField
        val COLOR = FragmentBindingFactory(4)

        /**
         * Id 5: accepts only an ImageRequest and always yields null.
         */
        @JvmField
        val IGNORE_IMAGE_REQUEST = FragmentBindingFactory(5)
    }
}
