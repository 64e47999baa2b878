/*
 * Updates a FontAppearance when called back with a font result and forwards the outcome. B marks
 * the font loaded and passes its int to callback.s. C applies the stored textStyle with
 * Typeface.create, stores the result and hands it to callback.t with false. fontLoaded is set
 * before each callback, so the callbacks see it already true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResultHandler extends ChatUiMapper {
    public final FontAppearance state;
    public final ChatMessageConverter callback;

    public TypefaceResultHandler(FontAppearance fontAppearance, ChatMessageConverter chatMessageConverter) {
        this.state = fontAppearance;
        this.callback = chatMessageConverter;
    }

    @Override
    public final void B(int i) {
        this.state.fontLoaded = true;
        this.callback.s(i);
    }

    @Override
    public final void C(Typeface typeface) {
        FontAppearance fontAppearance = this.state;
        Typeface create = Typeface.create(typeface, fontAppearance.textStyle);
        fontAppearance.typeface = create;
        fontAppearance.fontLoaded = true;
        this.callback.t(create, false);
    }
}
