/*
 * SVG element that reports the tag name line and holds its x1, y1, x2 and y2 values.
 */
package unnamed;

public final class LineElement extends ConditionalSvgElement {
    public com.caverock.androidsvg.h x1;
    public com.caverock.androidsvg.h x2;
    public com.caverock.androidsvg.h y1;
    public com.caverock.androidsvg.h y2;

    @Override
    public final String getTagName() {
        return "line";
    }
}
