/*
 * Holds the display state of one tattoo placement option: its name description, whether it is
 * selected, and the placement it stands for. Equality, hashing and toString cover all three
 * fields.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement;

public final class TattooPlacementUi {
    public final ImageDescription name;
    public final boolean isSelected;
    public final TattooPlacement placement;

    public TattooPlacementUi(ImageDescription imageDescription, boolean z, TattooPlacement tattooPlacement) {
        this.name = imageDescription;
        this.isSelected = z;
        this.placement = tattooPlacement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TattooPlacementUi)) {
                return false;
            }
            TattooPlacementUi tattooPlacementUi = (TattooPlacementUi) obj;
            // The name is compared with equals, but the placement is compared by reference, so two
            // instances match only when they hold the same placement object.
            if (!this.name.equals(tattooPlacementUi.name) || this.isSelected != tattooPlacementUi.isSelected || this.placement != tattooPlacementUi.placement) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((name * 31) + selected) * 31 + placement, so two options that
        // differ only in selection state hash differently.
        return this.placement.hashCode() + (this.name.hashCode() * 31 + Boolean.hashCode(this.isSelected)) * 31;
    }

    @Override
    public final String toString() {
        return "TattooPlacementUi(name=" + this.name + ", isSelected=" + this.isSelected + ", placement=" + this.placement + ")";
    }
}
