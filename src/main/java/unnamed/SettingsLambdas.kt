package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ThemeMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.NewSettingsViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId

/*
 * The callbacks the settings composables (SettingsComposables) remember: each one hands a tap of
 * the screen to the view model or to the caller's callback.
 */

/** The view model's actions without argument; kind picks which. */
class SettingsActionLambda(private val viewModel: NewSettingsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> viewModel.onThemeSheetDismiss()
        1 -> viewModel.onWebAppClick()
        2 -> viewModel.onAccountClick()
        3 -> viewModel.onTovApply()
        else -> viewModel.onTovDismiss()
    }
}

/** The view model's actions with one argument: a row (0), a tone (1), a theme (2). */
class SettingsConsumerLambda(private val viewModel: NewSettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        0 -> viewModel.onItemClicked(value as SettingsItemId)
        1 -> viewModel.onToneSelected(value as ResponseTone)
        else -> viewModel.onThemeModeSelected(value as ThemeMode)
    }
}

/** A switch row toggled. */
class SettingsBiConsumerLambda(private val viewModel: NewSettingsViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(id: Any?, checked: Any?) = viewModel.onSwitchToggled(id as SettingsItemId, checked as Boolean)
}

/** The callbacks used where the caller gives none: they do nothing. */
class DefaultCallback0(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

class DefaultCallback1(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

class DefaultCallback2(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = Unit
}

/** A tap on a row that opens something. */
class NavItemClickLambda(private val kind: Int, private val onItemClick: (SettingsItemId) -> Unit, private val item: SettingsNavItem) : () -> Unit {
    override fun invoke() = onItemClick(item.id)
}

/** A switch row's new position. */
class SwitchToggleLambda(private val onSwitchChange: (SettingsItemId, Boolean) -> Unit, private val item: Switch, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = onSwitchChange(item.id, checked)
}

/** A social button (0 Instagram, 1 TikTok), through the buttons' shared throttle. */
class SocialClickLambda(private val throttle: ClickThrottle, private val onSocialClick: (SettingsItemId) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ThrottledAction(throttle, { onSocialClick(if (kind == 0) SettingsItemId.Instagram else SettingsItemId.TikTok) }, 0).invoke()
    }
}

/** Lets one tap through per interval (ThrottledAction reads and moves lastTimeMillis). */
class ClickThrottle(@JvmField val intervalMillis: Long) {
    @JvmField
    var lastTimeMillis: Long = 0L
}
