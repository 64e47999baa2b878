package unnamed;

import java.util.ArrayList;

/**
 * Equality and hash come only from tones. Tones must be non-null, and lists with equal items in
 * equal order match.
 */
public final class VoiceToneState2 {
    public final ArrayList<VoiceToneItem> tones;

    public VoiceToneState2(ArrayList<VoiceToneItem> arrayList) {
        this.tones = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceToneState2)) {
            return false;
        }
        return this.tones.equals(((VoiceToneState2) obj).tones);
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
