/*
 * Defines a message type holding start and end times, with a default instance registered at class
 * load. zbb dispatches by number: 1 gives byte 1, 3 a table built from the default instance, 4 a
 * new record, 5 a TimingRecordBuilder seeded with the default, 6 the default itself, and any other
 * number null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TimingRecord extends zbuf implements zbvn {
    private static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();
    private int bitField;
    private long endTime;
    private long startTime;

    static {
        zbuf.zbD(TimingRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int n, Object object, Object object2) {
        int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TimingRecordBuilder(DEFAULT_INSTANCE);
                }
                return new TimingRecord();
            }
            Object[] objects = {"", "", ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
