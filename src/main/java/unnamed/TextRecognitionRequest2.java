/*
 * Message class built on zbuf. Its one DEFAULT_INSTANCE is created and registered with zbuf.zbD
 * when the class loads. zbb answers numbered requests from that base, and the private fields hold
 * detection options, language hints, image metadata and a bit field.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbee;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbeh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbek;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionRequest2 extends zbuf implements zbvn {
    private static final TextRecognitionRequest2 DEFAULT_INSTANCE;

    private zbee detectionOptions;
    private zbek languageHints;
    private zbeh imageMetadata;
    private int bitField;

    @Override
    public final Object zbb(final int n, final Object o, final Object o2) {
        // Dispatches on n - 1. Case 0 yields byte 1, 2 the zbuf.zbA result for the default
        // instance, 3 a fresh instance, 4 a TextRecognitionBuilder seeded with the default, and 5
        // the default itself. Case 1 and any other value yield null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return zbuf.zbA(TextRecognitionRequest2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new TextRecognitionRequest2();
            }
            case 4: {
                return new TextRecognitionBuilder(TextRecognitionRequest2.DEFAULT_INSTANCE);
            }
            case 5: {
                return TextRecognitionRequest2.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        zbuf.zbD(TextRecognitionRequest2.class, DEFAULT_INSTANCE = new TextRecognitionRequest2());
    }
}
