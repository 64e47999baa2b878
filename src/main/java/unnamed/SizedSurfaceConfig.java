/*
 * A surface config with a fixed width, height and dynamic range, all set in the constructor.
 */
package unnamed;

import android.util.Size;

public final class SizedSurfaceConfig extends cz2 {
    public final Object lock = new Object();

    public final int width;

    public final int height;

    public final qn3 dynamicRange;

    public SizedSurfaceConfig(vo3 config, Size size, qn3 dynamicRange) {
        super(config);
        // With no Size given, the width and height come from the inherited field b at construction
        // and do not follow later changes.
        if (size == null) {
            width = b.getWidth();
            height = b.getHeight();
        } else {
            width = size.getWidth();
            height = size.getHeight();
        }
        this.dynamicRange = dynamicRange;
    }

    @Override
    public qn3 Q() {
        return this.dynamicRange;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
