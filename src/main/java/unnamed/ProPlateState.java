/*
 * Immutable value holding three flags: visibility, base premium and upgrade option. equals,
 * hashCode and toString all use the same three fields, so equal states always hash equally.
 */
package unnamed;

public final class ProPlateState {
    public final boolean isVisible;
    public final boolean hasBasePremium;
    public final boolean hasUpgradeOption;

    public ProPlateState(boolean isVisible, boolean hasBasePremium, boolean hasUpgradeOption) {
        this.isVisible = isVisible;
        this.hasBasePremium = hasBasePremium;
        this.hasUpgradeOption = hasUpgradeOption;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProPlateState)) {
            return false;
        }
        ProPlateState state = (ProPlateState) o;
        if (isVisible != state.isVisible) {
            return false;
        }
        if (hasBasePremium != state.hasBasePremium) {
            return false;
        }
        if (hasUpgradeOption != state.hasUpgradeOption) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine. Example: with all flags true each Boolean hash is 1231,
        // giving (1231*31+1231)*31+1231 = 1222383.
        int hash = (Boolean.hashCode(isVisible) * 31 + Boolean.hashCode(hasBasePremium)) * 31;
        return Boolean.hashCode(hasUpgradeOption) + hash;
    }

    @Override
    public final String toString() {
        return "ProPlateState(isVisible=" + isVisible + ", hasBasePremium=" + hasBasePremium + ", hasUpgradeOption=" + hasUpgradeOption + ")";
    }
}
