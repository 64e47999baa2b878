/*
 * Turns a keyframes config into a VectorizedKeyframes. It walks the int-keyed keyframe table,
 * encoding each value with the given converter and collecting its time. It then makes sure 0 and
 * durationMillis are among the times, and sorts them. For keyframes at 150 and 300 with a duration
 * of 500, the times become [0, 150, 300, 500].
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMapBuilder implements EasingCurve {
    public final KeyframesConfig builder;

    public IntObjectMapBuilder(KeyframesConfig config) {
        this.builder = config;
    }

    @Override // unnamed.EasingCurve
    public final VectorizedKeyframes build(FunctionPair converter) {
        KeyframesConfig config = this.builder;
        IntKeyScatterMap keyframes = config.keyframes;
        // The capacity leaves room for the two end times that may be added below.
        IntListBuffer timestamps = new IntListBuffer(keyframes.size + 2);
        // infos only receives real keyframes, so an added 0 or durationMillis time has no entry
        // here.
        IntValueMap infos = new IntValueMap(keyframes.size);
        int[] keys = keyframes.keys;
        Object[] values = keyframes.values;
        long[] metadata = keyframes.metadata;
        int lastGroup = metadata.length - 2;
        // Walk the hash table's control bytes to visit every occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A word in which no byte marks an occupied slot is skipped. Within a word, a byte
                // below 128 is an entry at index group * 8 + slot.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This is 8 for earlier words and 7 for lastGroup, which ends the walk after
                    // that word.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            TaggedValue entry = (TaggedValue) values[index];
                            timestamps.add(key);
                            infos.put(key, new VectorizedKeyframeInfo((AnimVector) converter.encoder.invoke(entry.value), entry.tag));
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // With no keyframe at time 0, a 0 is placed at the front of the times so the animation has
        // a start point.
        if (!keyframes.containsKey(0)) {
            int size = timestamps.size;
            if (size >= 0) {
                timestamps.ensureCapacity(size + 1);
                int[] content = timestamps.content;
                int currentSize = timestamps.size;
                if (currentSize != 0) {
                    ArrayUtils.copyRange(1, 0, currentSize, content, content);
                }
                content[0] = 0;
                timestamps.size++;
            } else {
                ExceptionThrower.throwIndexOutOfBounds("Index must be between 0 and size");
                return null;
            }
        }
        // Likewise, durationMillis is appended unless a keyframe already sits exactly at that
        // time.
        if (!keyframes.containsKey(config.durationMillis)) {
            timestamps.add(config.durationMillis);
        }
        int finalSize = timestamps.size;
        if (finalSize != 0) {
            int[] sorted = timestamps.content;
            // The table walk yields keys in table order rather than time order, so this sort is
            // needed. Only the first finalSize entries are sorted, because content may have spare
            // capacity.
            Arrays.sort(sorted, 0, finalSize);
        }
        return new VectorizedKeyframes(timestamps, infos, config.durationMillis, EasingPresets.defaultEasing);
    }
}
