/*
 * SVG rect element holding six androidsvg h fields for position, size and corner radii, and named
 * "rect".
 */
package unnamed;

public final class RectElement extends ConditionalSvgElement {
    public com.caverock.androidsvg.h rectX;
    public com.caverock.androidsvg.h rectY;
    public com.caverock.androidsvg.h rectWidth;
    public com.caverock.androidsvg.h rectHeight;
    public com.caverock.androidsvg.h cornerRadiusX;
    public com.caverock.androidsvg.h cornerRadiusY;

    @Override
    public final String getElementName() {
        return "rect";
    }
}
