/*
 * Color option holding one ARGB int, which is -256 when built without arguments.
 */
package unnamed;

public final class DefaultArgbColor extends ColorOption {
    public final int argb;

    public DefaultArgbColor() {
        this(-256);
    }

    public DefaultArgbColor(int i) {
        this.argb = i;
    }
}
