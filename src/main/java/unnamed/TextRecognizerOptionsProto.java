/*
 * A message type registered with zbuf under a shared default instance. zbb switches on an
 * operation code and returns a byte flag, a result of zbuf.zbA, a new instance, an xw8 built on
 * the default instance, or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognizerOptionsProto extends zbuf
        implements zbvn {

    private static final TextRecognizerOptionsProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TextRecognizerOptionsProto();
        // The default instance must exist before it is registered and before zbb hands it out; the
        // static block does both when the class loads.
        zbuf.zbD(TextRecognizerOptionsProto.class, DEFAULT_INSTANCE);
    }

    public TextRecognizerOptionsProto() {
        // zbe starts with the value from zbuf.zby(), not null.
        zbe = zbuf.zby();
    }

    private int zbd;
    private long zbf;
    private zbun zbe;

    @Override
    public final Object zbb(int op, Object arg1, Object arg2) {
        // Subtracting 1 maps op 1 to case 0; for example, op 6 returns DEFAULT_INSTANCE, while op
        // 2 and any op outside 1..6 return null.
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new TextRecognizerOptionsProto();
            }
            case 4: {
                return new xw8(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
