package unnamed;

import java.util.EnumMap;

public final class StatusMap {
    public final EnumMap map;

    /**
     * Stores the given EnumMap reference itself, not a copy.
     */
    public StatusMap(EnumMap enumMap) {
        this.map = enumMap;
    }
}
