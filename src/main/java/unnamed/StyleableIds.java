/*
 * Public static int arrays of fixed ids, each in ascending order. ATTRS_J and ATTRS_K hold
 * identical values and ATTRS_A is a subset of them; ATTRS_E equals the first four entries of
 * ATTRS_D, and ATTRS_C's single value is ATTRS_D's last. The references are final but the arrays
 * themselves can be written, so a write through one field is seen by every reader of it.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] ATTRS_A = new int[] { 16843247, 16843248, 16843249, 2130969000, 2130969809, 2130969810 };
    public static final int[] ATTRS_B = new int[] { 16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968993, 2130968994, 2130968995, 2130968999, 2130969552, 2130969617 };
    public static final int[] ATTRS_C = new int[] { 2130970013 };
    public static final int[] ATTRS_D = new int[] { 16842930, 16843256, 2130969061, 2130969062, 2130970013 };
    public static final int[] ATTRS_E = new int[] { 16842930, 16843256, 2130969061, 2130969062 };
    public static final int[] ATTRS_F = new int[] { 16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968627, 2130968629, 2130968984, 2130968987, 2130969046, 2130969048, 2130969163, 2130969205, 2130969210, 2130969242, 2130969279, 2130969291, 2130969568, 2130969599, 2130969689, 2130969712, 2130969733, 2130969808, 2130969952, 2130970034 };
    public static final int[] ATTRS_G = new int[] { 16843239, 2130969235, 2130969569 };
    public static final int[] ATTRS_H = new int[] { 16843039, 16843040, 2130969466, 2130969472 };
    public static final int[] ATTRS_I = new int[] { 16842994, 16843062, 2130968621, 2130969481, 2130969686, 2130969721, 2130970008 };
    public static final int[] ATTRS_J = new int[] { 16843247, 16843248, 16843249, 16843627, 16843628, 2130969000, 2130969809, 2130969810, 2130969820, 2130969821 };
    public static final int[] ATTRS_K = new int[] { 16843247, 16843248, 16843249, 16843627, 16843628, 2130969000, 2130969809, 2130969810, 2130969820, 2130969821 };
}
