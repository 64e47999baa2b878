package unnamed

/**
 * What the settings screen asks its fragment to do (NewSettingsViewModel.actions, handled by
 * SettingsActionHandler): open a page, a screen or an outside app.
 */
interface SettingsAction2

typealias SettingsAction = SettingsAction2

/** Open the address in a browser. */
data class OpenUrlAction(val url: String) : SettingsAction2

/** The memory settings. */
object AskAction : SettingsAction2

/** The referral screen. */
object SupportAction : SettingsAction2

/** The subscription plans. */
object ContactAction : SettingsAction2

/** The app's page in the store, to rate it. */
object ContactUsAction : SettingsAction2

/** The ad-consent privacy options. */
object PrivacyAction : SettingsAction2

/** The store's subscriptions page. */
object TermsAction : SettingsAction2

/** The signed-in user's account screen. */
object OpenAccountSettingsAction : SettingsAction2

/** The sign-in flow, opened from the settings. */
object SignInAction : SettingsAction2

/** The web app's ready dialog. */
object WebAppReadyAction : SettingsAction2
