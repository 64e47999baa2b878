/*
 * Message class registered with its superclass when the class loads, sharing one DEFAULT_INSTANCE.
 * zbb answers the runtime's requests by a selector shifted down by one, returning a byte flag,
 * message info, a new instance, a builder or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionRequest extends zbuf implements zbvn
{
    private static final TextRecognitionRequest DEFAULT_INSTANCE = new TextRecognitionRequest();

    // field names are resolved reflectively by the message runtime
    private int zbd;
    private int zbf;
    private String zbe = "";

    static 
    {
        // DEFAULT_INSTANCE is initialized before this block runs, so the registered object is
        // never null.
        zbuf.zbD(TextRecognitionRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb (int i, Object obj, Object obj1)
    {
        // Selector 1 returns byte 1, 3 builds message info, 4 creates an instance, 5 a builder
        // over the default, and 6 the default itself; 2 and any other value return null.
        switch (i - 1)
        {
            case 0:
                return Byte.valueOf((byte)1);

            case 2:
                Object aobj[] = {
                        "", "", ""
                };
                return zbuf.zbA(DEFAULT_INSTANCE, "", aobj);

            case 3:
                return new TextRecognitionRequest();

            case 4:
                return new TextRecognitionRequestBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
