/*
 * Display item wrapping one ImageDetailsData. Equality, hash and text all come from that data, so
 * two wrappers of equal data compare equal.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData;

public final class ImageDetailsItem implements DisplayItem {
    public final ImageDetailsData data;

    public ImageDetailsItem(ImageDetailsData imageDetailsData) {
        this.data = imageDetailsData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null data throws here, since equals is called on it.
        return (obj instanceof ImageDetailsItem) && this.data.equals(((ImageDetailsItem) obj).data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "ImageDetails(data=" + this.data + ")";
    }
}
