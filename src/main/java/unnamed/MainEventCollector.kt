/*
 * Reacts on the activity to values from its flows. Screen events become navigation, consent,
 * review or sign-in actions. Numbers become short toasts, and a boolean shows or hides the speech
 * recognition overlay. Dialog events open dialogs, and auto-login results lead to success handling
 * or a custom failure toast. Only for screen events is the navigator's current value set back to
 * NoneEvent and drained afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects one of [MainActivity]'s flows; [kind] selects how the emitted values are handled.
 */
internal class MainEventCollector(
    private val activity: MainActivity,
    /** 0 = screen events, 1 = toast message ids, 2 = view visibility, 3 = dialog events, other = auto-login results. */
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch casts value unchecked to the type its kind expects, so a value of another type
     * throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as AssistantEvent
                when (event) {
                    is NoneEvent -> Unit
                    is NavigationEvent -> when (event) {
                        is NavigateToOnboardingEvent ->
                            activity.navigate(
                                ActionOnlyNavDirections(R.id.action_to_mainOnboardingFragment),
                                NavigationOptions(false, false, R.id.splash, true, false, -1, -1, -1, -1),
                            )
                        is NavigateToPathEvent ->
                            activity.navigate(
                                NavigateToPath(event.path),
                                NavigationOptions(false, false, R.id.splash, true, false, -1, -1, -1, -1),
                            )
                    }
                    is BannerEvent -> {
                        // Shared by both banner variants; the same options as the onboarding and
                        // path navigation above.
                        val navOptions = NavigationOptions(false, false, R.id.splash, true, false, -1, -1, -1, -1)
                        when (event) {
                            // Passes R.id.mainFragment for both destination ids of
                            // BannerFragmentAction, unlike the deeplink case below, which may pass
                            // 0.
                            BannerOnboardingEvent ->
                                activity.navigate(
                                    BannerFragmentAction(
                                        BannerFromUi.ONBOARDING,
                                        R.id.mainFragment,
                                        R.id.mainFragment,
                                    ),
                                    navOptions,
                                )
                            BannerOtherEvent ->
                                activity.navigate(
                                    ActionToNativeBannerDirections(BannerFromUi.ONBOARDING),
                                    navOptions,
                                )
                        }
                    }
                    // The consent form is requested whether the consent info update succeeds or
                    // fails; both callbacks run the same lambda, and the form's result is ignored.
                    ConsentInfoEvent -> {
                        val consentManager = activity.chatRepository.value
                        val onConsentHandled = { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {} }
                        consentManager.consentInformation.value.requestConsentInfoUpdate(
                            activity,
                            ConsentRequestParameters.Builder().build(),
                            { onConsentHandled() },
                            { onConsentHandled() },
                        )
                    }
                    ReviewEvent -> {
                        val reviewManager = activity.appConfig.value
                        // The review flow is launched only if the request task succeeded; a failed
                        // request is dropped without notice.
                        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                            if (request.isSuccessful) reviewManager.launchReviewFlow(activity, request.result)
                        }
                    }
                    // Unlike the other navigations here, its options name R.id.chatGptRootFragment
                    // instead of R.id.splash.
                    NavigateToMainEvent ->
                        activity.navigate(
                            ActionOnlyNavDirections(R.id.action_to_main),
                            NavigationOptions(false, false, R.id.chatGptRootFragment, true, false, -1, -1, -1, -1),
                        )
                    is SignInEvent ->
                        activity.navigate(
                            SignInRoute(
                                if (event.fromOnboarding) {
                                    // This branch passes null instead of a NavigationOptions
                                    // value.
                                    SignInSourceArg.ONBOARDING
                                } else {
                                    SignInSourceArg.DEEPLINK
                                },
                            ),
                            null,
                        )
                    is BannerDeeplinkEvent -> {
                        val bannerEvent = event
                        // getBackStackEntry throws when the destination is not on the back stack,
                        // so the catch turns that into false.
                        val isMainFragmentInBackStack = try {
                            activity.navController.getBackStackEntry(R.id.mainFragment)
                            true
                        } catch (_: Exception) {
                            false
                        }
                        val bannerFrom = bannerEvent.bannerFrom
                        // If the main screen is already on the back stack, the banner gets 0 for
                        // both destination ids. Otherwise it gets mainFragment and options naming
                        // splash, like the onboarding banner.
                        if (isMainFragmentInBackStack) {
                            activity.navigate(
                                BannerFragmentAction(bannerFrom, 0, 0),
                                NavigationOptions(true, false, -1, false, false, -1, -1, -1, -1),
                            )
                        } else {
                            activity.navigate(
                                BannerFragmentAction(
                                    bannerFrom,
                                    R.id.mainFragment,
                                    R.id.mainFragment,
                                ),
                                NavigationOptions(true, false, R.id.splash, true, false, -1, -1, -1, -1),
                            )
                        }
                    }
                }
                // Mark the event as consumed.
                val eventHandler = activity.viewModel.navigator
                // update swaps in NoneEvent atomically, whatever the previous value was.
                eventHandler.current.update { NoneEvent }
                eventHandler.drain()
            }
            1 -> {
                // Casting to Number rather than Int lets any boxed numeric type through. The int
                // overload of makeText then treats it as a string resource id.
                Toast.makeText(activity, (value as Number).toInt(), Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val showGuidedChooser = value as Boolean
                // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                activity.viewBinding.speechRecognitionOverlay.visibility =
                    if (showGuidedChooser) View.VISIBLE else View.GONE
            }
            3 -> {
                val event = value as DialogEvent
                when (event) {
                    // The fragment dialog is shown with a null tag.
                    SubscriptionLimitEvent -> SubscriptionLimitDialogContent.DEFAULT.show(activity)
                    AlreadyAssignedEvent ->
                        AlreadyAssignedDialogFragment().show(activity.supportFragmentManager, null)
                }
            }
            else -> {
                when (value as AutoLoginEvent) {
                    AutoLoginSucceeded -> handleAutoLoginSuccess(activity)
                    AutoLoginFailed -> {
                        // The toast is created with the failure text, then given a custom view.
                        // The layout's root must be a TextView, or the cast below throws.
                        val toast = Toast.makeText(activity, R.string.autologin_failed_toast, Toast.LENGTH_SHORT)
                        // With a null parent, the root's layout_ attributes are not applied.
                        val rootView = LayoutInflater.from(activity)
                            .inflate(R.layout.custom_sign_in_toast, null, false)
                            ?: throw NullPointerException("rootView")
                        (rootView as TextView)
                            .apply {
                                // The text is set on the view and any compound drawables from the
                                // layout are cleared, so only the failure text shows.
                                setText(R.string.autologin_failed_toast)
                                setCompoundDrawables(null, null, null, null)
                            }
                            .let(toast::setView)
                        toast.show()
                    }
                }
            }
        }
    }
}
