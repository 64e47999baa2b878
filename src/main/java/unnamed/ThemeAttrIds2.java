/*
 * Holds two fixed tables of attribute ids: two in colorAttrs and seven in sizeAttrs.
 */
package unnamed;

public abstract class ThemeAttrIds2
{
    public static final int[] colorAttrs;
    public static final int[] sizeAttrs;
    
    static {
        colorAttrs = new int[] { 2130969282, 2130969782 };
        sizeAttrs = new int[] { 16842931, 2130969295, 2130969296, 2130969297, 2130969346, 2130969356, 2130969357 };
    }
}
