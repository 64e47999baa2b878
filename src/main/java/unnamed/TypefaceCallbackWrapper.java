/*
 * Wraps another font callback. When a font arrives, it applies the typeface to the held TextPaint
 * through TextAppearance.applyPaint with the stored context, then forwards the typeface and flag
 * to the delegate. A failure passes its reason code straight through to the delegate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends ChatMessageConverter {
    public final TextAppearance applier;
    public final Context context;
    public final ChatMessageConverter delegate;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(TextAppearance textAppearance, Context context, TextPaint textPaint, ChatMessageConverter chatMessageConverter) {
        this.applier = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = chatMessageConverter;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The paint is updated before the delegate runs, so the delegate's handler already sees
        // the new typeface on paint.
        this.applier.applyPaint(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
