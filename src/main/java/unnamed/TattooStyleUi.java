/*
 * Holds the display data for one tattoo style choice: its image, its text, whether it is selected,
 * and the style. styleName is taken from the style at construction.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle;

public final class TattooStyleUi {
    public final ImageSource image;
    public final TextId text;
    public final boolean isSelected;
    public final TattooStyle style;
    public final String styleName;

    public TattooStyleUi(final ImageSource image, final TextId text, final boolean isSelected, final TattooStyle style) {
        this.image = image;
        this.text = text;
        this.isSelected = isSelected;
        this.style = style;
        // Calls name() on the style at once, so a null style fails in the constructor. Because the
        // value is derived from style, equals and hashCode leave it out.
        this.styleName = style.name();
    }


    @Override
    public final boolean equals(final Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof TattooStyleUi)) {
            return false;
        } else {
            TattooStyleUi styleUi = (TattooStyleUi)other;
            if (!this.image.equals(styleUi.image)) {
                return false;
            } else if (!this.text.equals(styleUi.text)) {
                return false;
            } else if (this.isSelected != styleUi.isSelected) {
                return false;
            } else if (this.style != styleUi.style) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.image.hashCode() * 31;
        // The text adds its resId directly instead of calling text.hashCode().
        result = ((this.text.resId + result) * 31 + Boolean.hashCode(this.isSelected)) * 31;
        return this.style.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TattooStyleUi(image=" + this.image + ", text=" + this.text + ", isSelected=" + this.isSelected + ", style=" + this.style + ")";
    }
}
