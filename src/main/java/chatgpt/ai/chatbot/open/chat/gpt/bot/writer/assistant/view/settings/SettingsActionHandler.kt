/*
 * Turns each settings action from the Compose screen into an effect on the hosting fragment:
 * launching an intent, navigating, showing a message, or delegating to the fragment's view model.
 * The class is a function type, so an instance is passed directly as the content's onAction
 * callback. Navigation goes through a nullable nav controller, so when none is found the action
 * does nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.settings.SocialTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg

import unnamed.OpenAccountSettingsAction
import unnamed.AskAction
import unnamed.BannerFragmentAction
import unnamed.ContactAction
import unnamed.ContactUsAction
import unnamed.NavigateToBannerAction
import unnamed.OpenSocialAction
import unnamed.OpenUrlAction
import unnamed.PrivacyAction
import unnamed.SettingsAction
import unnamed.SignInAction
import unnamed.SupportAction
import unnamed.TermsAction
import unnamed.ToUserMemoryAction
import unnamed.WebAppReadyAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId as navigateWithClick
import unnamed.openPlayStore
import unnamed.showMessage

class SettingsActionHandler(private val fragment: NewSettingsFragment) : (SettingsAction) -> Unit {
    override fun invoke(action: SettingsAction) {
        when (action) {
            is OpenUrlAction -> {
                fragment.showMessage(action.url)
            }
            is OpenSocialAction -> {
                val social = action.social
                // True only if the social app itself accepted the intent; any path through the
                // catch yields false.
                val isNative = try {
                    val socialIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(social.url)
                    )
                    // Restricting the intent to the app's package makes startActivity throw
                    // ActivityNotFoundException when that app is missing. That exception starts
                    // the fallback.
                    socialIntent.setPackage(social.packageName)

                    fragment.startActivity(socialIntent)
                    true
                } catch (e: ActivityNotFoundException) {
                    val fallbackUrl = social.fallbackUrl
                    // With no attached activity, the browser fallback and the message are both
                    // skipped, but the tap is still tracked as Browser.
                    fragment.activity?.let { activity ->
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(fallbackUrl)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // If nothing can open the fallback URL either, the URL is shown to the
                            // user as text instead.
                            fragment.showMessage(fallbackUrl)
                        }
                    }
                    false
                }
                // Tracking runs after every outcome. Browser is recorded even when the fallback
                // launch failed.
                fragment.analytics.trackIfConsented(
                    SocialTapEvent(
                        social = social.event,
                        destination = if (isNative) SocialTapEvent.Destination.Native else SocialTapEvent.Destination.Browser
                    )
                )
            }
            PrivacyAction -> {
                // The activity may be null here; the view model receives it as is.
                fragment.viewModel.handlePrivacyOpen(fragment.activity)
            }
            TermsAction -> {
                // The intent is not tied to any package, so any app that handles the URL may open
                // it. When none does, the same URL is shown as a message.
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions/")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    fragment.showMessage("https://play.google.com/store/account/subscriptions/")
                }
            }
            ContactUsAction -> {
                // Opens the store listing for this app's own package name.
                fragment.openPlayStore(fragment.requireContext().packageName)
            }
            OpenAccountSettingsAction -> {
                fragment.findNavController()?.navigateWithClick(R.id.toAccountSettingsFragment)
            }
            SignInAction -> {
                // The sign-in graph is opened with arguments that mark settings as the source, so
                // sign-in can tell where it was started from.
                fragment.findNavController()?.navigate(
                    R.id.sign_in_graph,
                    SignInSourceArg.createArgs(SignInSourceArg.SETTINGS),
                )
            }
            SupportAction -> fragment.findNavController()?.navigateWithClick(R.id.toReferrals)
            ContactAction -> fragment.findNavController()?.navigateWithClick(R.id.toSubscriptionOffer)
            WebAppReadyAction -> fragment.findNavController()?.navigateWithClick(R.id.toWebAppReadyDialog)
            // The remaining actions use generated direction objects rather than raw destination
            // ids.
            AskAction -> fragment.findNavController()?.navigateToDirection(ToUserMemoryAction())
            is NavigateToBannerAction -> fragment.findNavController()?.navigateToDirection(
                BannerFragmentAction(action.bannerFrom, 0, 0)
            )
        }
    }
}
