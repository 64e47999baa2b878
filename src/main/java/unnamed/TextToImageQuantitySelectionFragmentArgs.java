/*
 * Navigation arguments that carry the selected ImageGenerationQuantity. fromBundle reads
 * "selectedQuantity" from a Bundle, uses _1_GENERATION when the key is absent, and rejects a key
 * that is present with a null value. The constructor rejects null through getClass, so equals,
 * hashCode and toString can dereference the field without checks.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ImageGenerationQuantity;

import java.io.Serializable;

public final class TextToImageQuantitySelectionFragmentArgs implements NavArgs2 {
    public final ImageGenerationQuantity selectedQuantity;

    public TextToImageQuantitySelectionFragmentArgs(ImageGenerationQuantity imageGenerationQuantity) {
        imageGenerationQuantity.getClass();
        this.selectedQuantity = imageGenerationQuantity;
    }

    public static final TextToImageQuantitySelectionFragmentArgs fromBundle(Bundle bundle) {
        ImageGenerationQuantity quantity;
        // BundleArgs.containsArgument decides between reading the key and using the default.
        if (BundleArgs.containsArgument(bundle, TextToImageQuantitySelectionFragmentArgs.class, "selectedQuantity")) {
            // Any Java enum implements Serializable, so an enum type passes this check; the check
            // depends only on the class, so for a given build it either always passes or always
            // throws.
            if (!Parcelable.class.isAssignableFrom(ImageGenerationQuantity.class)
                    && !Serializable.class.isAssignableFrom(ImageGenerationQuantity.class)) {
                throw new UnsupportedOperationException(ImageGenerationQuantity.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // An untyped read; a stored value of another type throws ClassCastException at this
            // cast.
            quantity = (ImageGenerationQuantity) bundle.get("selectedQuantity");
            // A key present with null is an error, unlike a missing key, which gets the default.
            if (quantity == null) {
                throw new IllegalArgumentException("Argument \"selectedQuantity\" is marked as non-null but was passed a null value.");
            }
        } else {
            quantity = ImageGenerationQuantity._1_GENERATION;
        }
        return new TextToImageQuantitySelectionFragmentArgs(quantity);
    }

    @Override
    public final int hashCode() {
        return this.selectedQuantity.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextToImageQuantitySelectionFragmentArgs(selectedQuantity=");
        sb.append(this.selectedQuantity);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object argsLhs) {
        if (this == argsLhs) {
            return true;
        }
        if (!(argsLhs instanceof TextToImageQuantitySelectionFragmentArgs)) {
            return false;
        }
        // Compares by reference.
        return this.selectedQuantity == ((TextToImageQuantitySelectionFragmentArgs) argsLhs).selectedQuantity;
    }
}
