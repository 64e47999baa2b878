/*
 * Describes one superchat mode option for display: its icon, icon background, title, mode and
 * group, plus flags for selected, locked, enabled and a new label. Equality, hashing and the text
 * form are written out by hand, so all three must be updated together whenever a field is added.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatOptionGroup

/**
 * iconBackgroundColorRes and iconBackgroundDrawableRes are both optional, and nothing here
 * requires either one to be set.
 */
class SuperchatModeOptionUi(
    val iconRes: Int,
    val iconBackgroundColorRes: Int?,
    val iconBackgroundDrawableRes: Int?,
    val titleTextRes: Int,
    val selected: Boolean,
    val mode: SuperchatMode,
    val locked: Boolean,
    val enabled: Boolean,
    val group: SuperchatOptionGroup,
    val hasNewLabel: Boolean
) {
    override fun equals(other: Any?): Boolean {
        // mode and group are compared by reference with ===, while the hash uses their hashCode.
        return if (this === other) true
        else other is SuperchatModeOptionUi &&
                iconRes == other.iconRes &&
                iconBackgroundColorRes == other.iconBackgroundColorRes &&
                iconBackgroundDrawableRes == other.iconBackgroundDrawableRes &&
                titleTextRes == other.titleTextRes &&
                selected == other.selected &&
                mode === other.mode &&
                locked == other.locked &&
                enabled == other.enabled &&
                group === other.group &&
                hasNewLabel == other.hasNewLabel
    }

    // The premium icon is a fixed resource and takes part in the hash.
    override fun hashCode(): Int {
        // Fields are folded in declaration order, with the premium icon placed after mode. Each
        // step adds the next hash to the running result and multiplies by 31. The last field is
        // added without a final multiply.
        var result = iconRes.hashCode() * 31
        // A null resource id contributes 0.
        result = (result + (iconBackgroundColorRes?.hashCode() ?: 0)) * 31
        result = (result + (iconBackgroundDrawableRes?.hashCode() ?: 0)) * 31
        result = (titleTextRes.hashCode() + result) * 31
        result = (selected.hashCode() + result) * 31
        result = (mode.hashCode() + result) * 31
        result = (R.drawable.ic_premium_plate.hashCode() + result) * 31
        result = (locked.hashCode() + result) * 31
        result = (enabled.hashCode() + result) * 31
        result = (group.hashCode() + result) * 31
        return hasNewLabel.hashCode() + result
    }

    /**
     * The labels for selected, locked and enabled differ from the field names. The premium icon id
     * is printed even though it is not a field.
     */
    override fun toString(): String {
        return "SuperchatModeOptionUi(iconRes=" +
                iconRes + ", iconBackgroundColorRes=" +
                iconBackgroundColorRes + ", iconBackgroundDrawableRes=" +
                iconBackgroundDrawableRes + ", titleTextRes=" +
                titleTextRes + ", isSelected=" +
                selected + ", mode=" +
                mode + ", premiumIcon=" +
                R.drawable.ic_premium_plate + ", isLocked=" +
                locked + ", isEnabled=" +
                enabled + ", group=" +
                group + ", hasNewLabel=" +
                hasNewLabel + ")"
    }
}
