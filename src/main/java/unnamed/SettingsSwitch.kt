/*
 * Settings row for a toggle switch with an id, a title resource, optional icon and subtitle
 * resources and a checked state.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.models.SettingsItemId

public data class Switch(
    val id: SettingsItemId,
    val titleRes: Int,
    val iconRes: Int? = null,
    val subtitleRes: Int? = null,
    val isChecked: Boolean
) : SettingsItem
