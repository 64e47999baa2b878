/*
 * Builds a one-time SparseIntArray when the class initialises and exposes it through a public
 * static field for lookups by key. The table has 59 entries.
 */
package unnamed;

import android.util.SparseIntArray;

/** Fixed lookup table from source ids to target ids. */
public abstract class KeyCodeMapping {
    /**
     * Each key occurs once and each mapped value occurs once, so the table is one-to-one. No entry
     * maps to 0, so a 0 from SparseIntArray.get's default marks a key that is not in the table.
     */
    public static final SparseIntArray codeMap;

    static{
        codeMap = new SparseIntArray();

        // The keys are not added in ascending order, so append often falls back to an ordered
        // insert; the array still ends up sorted, and lookups stay binary searches.
        KeyCodeMapping.codeMap.append(98, 64);
        KeyCodeMapping.codeMap.append(75, 65);
        KeyCodeMapping.codeMap.append(84, 8);
        KeyCodeMapping.codeMap.append(85, 9);
        KeyCodeMapping.codeMap.append(87, 10);
        KeyCodeMapping.codeMap.append(88, 11);
        KeyCodeMapping.codeMap.append(94, 12);
        KeyCodeMapping.codeMap.append(93, 13);
        KeyCodeMapping.codeMap.append(65, 14);
        KeyCodeMapping.codeMap.append(64, 15);
        KeyCodeMapping.codeMap.append(60, 16);
        KeyCodeMapping.codeMap.append(62, 52);
        KeyCodeMapping.codeMap.append(61, 53);
        KeyCodeMapping.codeMap.append(66, 2);
        KeyCodeMapping.codeMap.append(68, 3);
        KeyCodeMapping.codeMap.append(67, 4);
        KeyCodeMapping.codeMap.append(103, 49);
        KeyCodeMapping.codeMap.append(104, 50);
        KeyCodeMapping.codeMap.append(72, 5);
        KeyCodeMapping.codeMap.append(73, 6);
        KeyCodeMapping.codeMap.append(74, 7);
        KeyCodeMapping.codeMap.append(55, 67);
        // Key 0 is a real entry, which maps to 1.
        KeyCodeMapping.codeMap.append(0, 1);
        KeyCodeMapping.codeMap.append(89, 17);
        KeyCodeMapping.codeMap.append(90, 18);
        KeyCodeMapping.codeMap.append(71, 19);
        KeyCodeMapping.codeMap.append(70, 20);
        KeyCodeMapping.codeMap.append(108, 21);
        KeyCodeMapping.codeMap.append(111, 22);
        KeyCodeMapping.codeMap.append(109, 23);
        KeyCodeMapping.codeMap.append(106, 24);
        KeyCodeMapping.codeMap.append(110, 25);
        KeyCodeMapping.codeMap.append(107, 26);
        KeyCodeMapping.codeMap.append(105, 55);
        KeyCodeMapping.codeMap.append(112, 54);
        KeyCodeMapping.codeMap.append(80, 29);
        KeyCodeMapping.codeMap.append(95, 30);
        KeyCodeMapping.codeMap.append(69, 44);
        KeyCodeMapping.codeMap.append(82, 45);
        KeyCodeMapping.codeMap.append(97, 46);
        KeyCodeMapping.codeMap.append(81, 47);
        KeyCodeMapping.codeMap.append(96, 48);
        KeyCodeMapping.codeMap.append(58, 27);
        KeyCodeMapping.codeMap.append(57, 28);
        KeyCodeMapping.codeMap.append(99, 31);
        KeyCodeMapping.codeMap.append(76, 32);
        KeyCodeMapping.codeMap.append(101, 33);
        KeyCodeMapping.codeMap.append(100, 34);
        KeyCodeMapping.codeMap.append(102, 35);
        KeyCodeMapping.codeMap.append(78, 36);
        KeyCodeMapping.codeMap.append(77, 37);
        KeyCodeMapping.codeMap.append(79, 38);
        KeyCodeMapping.codeMap.append(83, 39);
        KeyCodeMapping.codeMap.append(92, 40);
        KeyCodeMapping.codeMap.append(86, 41);
        KeyCodeMapping.codeMap.append(63, 42);
        KeyCodeMapping.codeMap.append(59, 43);
        KeyCodeMapping.codeMap.append(91, 51);
        KeyCodeMapping.codeMap.append(114, 66);
    }
}
