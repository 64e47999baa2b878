/*
 * Holds a VoiceToneItem list stored as given, not copied. Equality, hash and text all delegate to
 * it, so two instances match when their lists hold equal items in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class VoiceToneStateUi {
    public final ArrayList<VoiceToneItem> tones;

    public VoiceToneStateUi(ArrayList<VoiceToneItem> arrayList) {
        this.tones = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceToneStateUi)) {
            return false;
        }
        return this.tones.equals(((VoiceToneStateUi) obj).tones);
    }

    @Override
    public final int hashCode() {
        return this.tones.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceToneStateUi(tones=" + this.tones + ")";
    }
}
