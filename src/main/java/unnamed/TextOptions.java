/*
 * Message class with one shared default instance, which is registered with zbuf when the class
 * loads. zbb dispatches on a numeric selector and returns a flag byte, descriptor info, a fresh
 * instance, a builder, or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptions extends zbuf implements zbvn {
    private static final TextOptions DEFAULT_INSTANCE;
    private boolean flag_;
    private int bitField0_;
    private String text_ = "";

    static {
        TextOptions textOptions = new TextOptions();
        DEFAULT_INSTANCE = textOptions;
        zbuf.zbD(TextOptions.class, textOptions);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf
    public final Object zbb(int method, Object firstArg, Object secondArg) {
        // The selector is 1-based. For example, method 4 lands in case 3 and returns a new
        // TextOptions, and method 5 returns a TextRecognitionBuilder over the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Selector 2 and any unlisted selector return null.
                return null;
            case 2:
                return zbuf.zbA(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextOptions();
            case 4:
                return new TextRecognitionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
