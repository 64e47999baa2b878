package unnamed

/**
 * What the settings screen asks its fragment to do (NewSettingsViewModel.actions, handled by
 * SettingsActionHandler): open a page, a screen or an outside app.
 */
interface SettingsAction

/** Open the address in a browser. */
data class OpenUrlAction(val url: String) : SettingsAction

/** The memory settings. */
object AskAction : SettingsAction

/** The referral screen. */
object SupportAction : SettingsAction

/** The subscription plans. */
object ContactAction : SettingsAction

/** The app's page in the store, to rate it. */
object ContactUsAction : SettingsAction

/** The ad-consent privacy options. */
object PrivacyAction : SettingsAction

/** The store's subscriptions page. */
object TermsAction : SettingsAction

/** The signed-in user's account screen. */
object OpenAccountSettingsAction : SettingsAction

/** The sign-in flow, opened from the settings. */
object SignInAction : SettingsAction

/** The web app's ready dialog. */
object WebAppReadyAction : SettingsAction
