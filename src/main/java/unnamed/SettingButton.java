/*
 * Settings-list item carrying one flag, whether its button group is visible; equality and hash
 * depend on that flag alone.
 */
package unnamed;

public final class SettingButton extends SettingItem {
    public final boolean isButtonGroupVisible;

    public SettingButton(boolean isButtonGroupVisible) {
        this.isButtonGroupVisible = isButtonGroupVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other SettingItem types are never equal.
        if (!(obj instanceof SettingButton)) {
            return false;
        }
        return this.isButtonGroupVisible == ((SettingButton) obj).isButtonGroupVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isButtonGroupVisible);
    }

    @Override
    public final String toString() {
        // Built by ViewUtils.concatWithBoolean from a prefix, a suffix and the flag.
        return ViewUtils.concatWithBoolean("SettingButton(isButtonGroupVisible=", ")", this.isButtonGroupVisible);
    }
}
