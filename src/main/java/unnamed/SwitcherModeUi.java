/*
 * Immutable value holding a SuperchatMode, an icon resource id, a TextId title and three flags,
 * with equals, hashCode and toString built over all six fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode;

public final class SwitcherModeUi {
    public final SuperchatMode mode;
    public final int iconRes;
    public final TextId title;
    public final boolean isFree;
    public final boolean isSelected;
    public final boolean isEnabled;

    public SwitcherModeUi(SuperchatMode mode, int iconRes, TextId title, boolean isFree, boolean isSelected, boolean isEnabled) {
        // Only mode is null-checked; a null title makes equals and hashCode throw
        // NullPointerException.
        mode.getClass();
        this.mode = mode;
        this.iconRes = iconRes;
        this.title = title;
        this.isFree = isFree;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SwitcherModeUi) {
                SwitcherModeUi that = (SwitcherModeUi) other;
                // mode is compared by reference and title with equals; the int and the three
                // booleans are compared by value.
                if (this.mode == that.mode && this.iconRes == that.iconRes && this.title.equals(that.title) && this.isFree == that.isFree && this.isSelected == that.isSelected && this.isEnabled == that.isEnabled) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31. title contributes only its
        // resId, so titles that are equal must share a resId.
        // (HashCombiner.addInt and CommonUtils.addBoolean, outlined hash steps, written inline.)
        int hash = ((this.mode.hashCode() * 31 + this.iconRes) * 31 + this.title.resId) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false; for instance, isFree true adds
        // 1231 to the running hash before it is multiplied by 31 again.
        hash = ((hash + Boolean.hashCode(this.isFree)) * 31 + Boolean.hashCode(this.isSelected)) * 31;
        // isEnabled is added last with no further multiply, so it changes only the low part of the
        // final sum.
        return Boolean.hashCode(this.isEnabled) + hash;
    }

    @Override
    public final String toString() {
        return "SwitcherModeUi(mode=" + this.mode + ", iconRes=" + this.iconRes + ", title=" + this.title + ", isFree=" + this.isFree + ", isSelected=" + this.isSelected + ", isEnabled=" + this.isEnabled + ")";
    }
}
