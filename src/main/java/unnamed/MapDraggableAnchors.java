/*
 * Wraps a map from anchor keys to positions and answers lookups over it: the key nearest a
 * position, the nearest key in one direction, the smallest position, and one key's position. Each
 * lookup walks the entries or values once, and an empty map gives null or NaN. equals and hashCode
 * depend only on the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
        public final Map anchors;

        /**
         * The smallest absolute distance wins, and ties keep the entry met first, since only a
         * strictly smaller distance replaces it. With A at 0 and B at 100, position 40 gives A (40
         * against 60), and position 50 also gives A.
         */
        public Object closestAnchor(float position) {
            Object next;
            Iterator iterator = anchors.entrySet().iterator();
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                if (iterator.hasNext()) {
                    Object nextValue = next;
                    float minDistance = Math.abs(position - ((Number) ((Map.Entry) nextValue).getValue()).floatValue());
                    while (true) {
                        Object entry = iterator.next();
                        float entryDistance = Math.abs(position - ((Number) ((Map.Entry) entry).getValue()).floatValue());
                        if (Float.compare(minDistance, entryDistance) > 0) {
                            nextValue = entry;
                            minDistance = entryDistance;
                        }
                        if (!iterator.hasNext()) {
                            break;
                        }
                    }

                    next = nextValue;
                }
            }

            Map.Entry closestEntry = (Map.Entry) next;
            if (closestEntry != null) {
                return closestEntry.getKey();
            } else {
                return null;
            }
        }

        public float minPosition() {
            Object minValue;
            Iterable values = anchors.values();
            Iterator iterator = values.iterator();

            if (!iterator.hasNext()) {
                minValue = null;
            } else {
                // The first value seeds the minimum, so no sentinel start value is needed.
                float elem = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    elem = Math.min(elem, ((Number) iterator.next()).floatValue());
                }
                minValue = elem;
            }

            // The minimum was boxed from a float, so it unboxes back as a Float; NaN stands for an
            // empty map.
            float actualMin = minValue == null ? Float.NaN : ((Float) minValue).floatValue();

            return actualMin;
        }

        public float positionOf(Object value) {
            // Values are read as Float, so the map must hold Float positions; a missing key gives
            // NaN.
            Float positionWrapper = (Float) anchors.get(value);
            return positionWrapper == null ? Float.NaN : positionWrapper;
        }

        // Anchors on the wrong side of the position count as infinitely far away.
        public Object closestAnchor(float position, boolean searchUpwards) {
            Object next;
            Iterator iterator = anchors.entrySet().iterator();
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                if (iterator.hasNext()) {
                    Object nextEntry = next;
                    float minDistance = ((Number) ((Map.Entry) nextEntry).getValue()).floatValue();
                    // Upward search measures value minus position, and downward search measures
                    // position minus value. With A at 0, B at 100 and position 40, upward search
                    // gives B and downward search gives A.
                    float distance = searchUpwards ? minDistance - position : position - minDistance;
                    if (distance < 0) distance = Float.POSITIVE_INFINITY;

                    float finalDistance;
                    while (true) {
                        Object entry = iterator.next();
                        float entryValue = ((Number) ((Map.Entry) entry).getValue()).floatValue();
                        finalDistance = searchUpwards ? entryValue - position : position - entryValue;
                        if (finalDistance < 0) finalDistance = Float.POSITIVE_INFINITY;
                        // If every anchor is on the wrong side, all distances are infinite and the
                        // first entry is kept; a map with one entry returns that entry without any
                        // distance check.
                        if (Float.compare(distance, finalDistance) > 0) {
                            nextEntry = entry;
                            distance = finalDistance;
                        }
                        if (!iterator.hasNext()) {
                            break;
                        }
                        next = nextEntry;
                    }

                    next = nextEntry;
                }
            }

            Map.Entry resultEntry = (Map.Entry) next;
            return resultEntry != null ? resultEntry.getKey() : null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MapDraggableAnchors)) return false;

            Map anchors = this.anchors;
            Map otherAnchors = ((MapDraggableAnchors) o).anchors;
            return anchors.equals(otherAnchors);
        }

        public MapDraggableAnchors(Map anchors) {
            this.anchors = anchors;
        }

        @Override
        public int hashCode() {
            // Derived only from the map, so it agrees with equals.
            return anchors.hashCode() * 31;
        }

        @Override
        public String toString() {
            return "MapDraggableAnchors(" + anchors + ')';
        }
}
