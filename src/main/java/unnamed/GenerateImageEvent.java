/*
 * Generate event carrying the EditImageData of an image request; equality, hash and text all come
 * from that data alone, so events with equal data are equal.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData;

public final class GenerateImageEvent extends GenerateEvent {
    public final EditImageData editImageData;

    public GenerateImageEvent(EditImageData editImageData) {
        this.editImageData = editImageData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerateImageEvent)) {
            return false;
        }
        return this.editImageData.equals(((GenerateImageEvent) other).editImageData);
    }

    @Override
    public final int hashCode() {
        return this.editImageData.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled GenerateImage, not with the class name.
        return "GenerateImage(editImageData=" + this.editImageData + ")";
    }
}
