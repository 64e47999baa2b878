/*
 * SVG pattern element that holds the pattern's unit flags, size, position, transform and reference
 * as public fields, and reports its node name as "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternElement extends SvgContainerElement implements NotDirectlyRendered {
    /**
     * Boxed, so this field and patternUnitsAreUser can be null as well as true or false.
     */
    public Boolean patternContentUnitsAreUser;
    public com.caverock.androidsvg.h patternHeight;
    public Matrix patternTransform;
    public Boolean patternUnitsAreUser;
    public com.caverock.androidsvg.h patternWidth;
    public com.caverock.androidsvg.h patternX;
    public com.caverock.androidsvg.h patternY;
    public String ref;

    @Override // SvgContainerElement
    public final String getNodeName() {
        return "pattern";
    }
}
