/*
 * Wraps another TransformationMethod so that displayed text is first transformed by the delegate,
 * if there is one. The result then goes through EmojiCompatManager once that manager's load state
 * is 1. Focus changes are forwarded to the delegate alone.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class CustomTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public CustomTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the text is returned untouched, skipping both the delegate and
        // emoji processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // A null result, or any load state other than 1, returns the delegate's output as it is.
        if (charSequence == null || EmojiCompatManager.get().getLoadState() != 1) {
            return charSequence;
        }
        EmojiCompatManager emojiCompat = EmojiCompatManager.get();
        // The whole text is processed, from 0 up to its length.
        return emojiCompat.process(0, charSequence.length(), 0, charSequence);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
