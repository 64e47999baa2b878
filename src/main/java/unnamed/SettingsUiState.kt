package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId

/**
 * What the settings screen draws (NewSettingsViewModel.uiState): the account header, the web app
 * card, the groups of rows, the tone of voice dialog while it is open and the theme sheet's
 * current mode while the sheet is open. The empty state draws nothing but the bar.
 */
data class SettingsUiState(
    @JvmField val header: AccessState? = null,
    @JvmField val webSync: WebSyncState = WebSyncHidden,
    @JvmField val sections: List<SettingsGroup> = emptyList(),
    @JvmField val dialog: TovSettingsState? = null,
    @JvmField val themeMode: ThemeMode? = null,
)

/** A row of the settings' groups. */
interface SettingsItem

/** A row that opens something; value is the current choice shown at its end. */
data class SettingsNavItem(
    @JvmField val id: SettingsItemId,
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int? = null,
    @JvmField val value: ImageDescription? = null,
) : SettingsItem

/** The account header: signed in (SignedIn) or not (UnauthorizedState). */
interface AccessState

/** The web app card: hidden, open (WebSyncPending) or locked behind the icon's plan (WebSyncLinked). */
sealed interface WebSyncState

object WebSyncHidden : WebSyncState

object WebSyncPending : WebSyncState

data class WebSyncLinked(@JvmField val iconRes: Int, @JvmField val showIcon: Boolean) : WebSyncState

/** One tone of the tone of voice dialog. */
data class ToneItem(val tone: ResponseTone, val titleRes: Int)

/** The tones the dialog offers, in order. */
object ToneOptions {
    @JvmField
    val ALL: List<ToneItem> = listOf(
        ToneItem(ResponseTone.Default, R.string.model_dialog_tone_default),
        ToneItem(ResponseTone.Professional, R.string.model_dialog_tone_professional),
        ToneItem(ResponseTone.Friendly, R.string.model_dialog_tone_friendly),
        ToneItem(ResponseTone.Romantic, R.string.model_dialog_tone_romantic),
        ToneItem(ResponseTone.Candid, R.string.model_dialog_tone_candid),
    )
}

/** A string resource as settings text. */
typealias ResourceText = TextId

/** A plain string as settings text. */
fun String.toUiText(): ImageDescription = PlainText(this)
