/*
 * Options message built on the ML Kit internal message base class. A static default instance is
 * registered with the base class when the class loads. zbb dispatches on an operation code and
 * returns one of: a byte value, null, the result of zbuf.zbA, a new instance, a
 * TextRecognitionBuilder seeded with the default instance, or that default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptions extends zbuf implements zbvn {
    // Field names are resolved reflectively by the message schema
    private static final TextRecognitionOptions zbb = new TextRecognitionOptions();
    private int zbd;
    private float zbm;
    /**
     * These initialisers give every new instance, the default instance included, its starting
     * values; for example zbf starts at 0.3 and zbj at true.
     */
    private int zbe = -1;
    private float zbf = 0.3F;
    private int zbg = 5;
    private float zbh = 0.5F;
    private int zbi = 1;
    private boolean zbj = true;
    private float zbk = 0.85F;
    private boolean zbl = true;

    static {
        // Runs after zbb is assigned, because static initialisers run in textual order, so a
        // non-null default instance is registered.
        zbuf.zbD(TextRecognitionOptions.class, zbb);
    }

    @Override
    public final Object zbb(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so code 1 reaches case 0 and any code outside 1 to 6
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zbuf.zbA(zbb, "",
                        new Object[]{"", "", "", "", "", "", CodeRangeValidator.VALIDATOR_2, "", "", "",
                                ""});
            case 3:
                return new TextRecognitionOptions();
            case 4:
                return new TextRecognitionBuilder(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }
}
