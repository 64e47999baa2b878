/*
 * Holds the chosen ImageGenerationQuantity as the direction for the action_to_quantity_selection
 * action, and writes it into a fresh argument Bundle under "selectedQuantity". Equality compares
 * the wrapped values by identity (==), not with equals, so two directions match only when they
 * hold the very same instance.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;

import java.io.Serializable;

public final class ActionToQuantitySelection implements NavDirections {
    public final ImageGenerationQuantity selectedQuantity;

    public ActionToQuantitySelection(ImageGenerationQuantity imageGenerationQuantity) {
        this.selectedQuantity = imageGenerationQuantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionToQuantitySelection) && this.selectedQuantity == ((ActionToQuantitySelection) obj).selectedQuantity;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_quantity_selection;
    }

    @Override
    public final int hashCode() {
        return this.selectedQuantity.hashCode();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable takes precedence over Serializable. When the type implements neither, no
        // error is raised and the bundle is returned empty.
        if (Parcelable.class.isAssignableFrom(ImageGenerationQuantity.class)) {
            bundle.putParcelable("selectedQuantity", (Parcelable) (Object) this.selectedQuantity);
        } else if (Serializable.class.isAssignableFrom(ImageGenerationQuantity.class)) {
            Serializable serializable = this.selectedQuantity;
            bundle.putSerializable("selectedQuantity", serializable);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionToQuantitySelection(selectedQuantity=" + this.selectedQuantity + ')';
    }
}
