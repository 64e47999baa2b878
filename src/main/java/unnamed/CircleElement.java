/*
 * SVG element for the circle tag, holding its cx, cy and r values.
 */
package unnamed;

public final class CircleElement extends ConditionalSvgElement {
    public com.caverock.androidsvg.h cx;
    public com.caverock.androidsvg.h cy;
    public com.caverock.androidsvg.h r;

    @Override
    public final String getTagName() {
        return "circle";
    }
}
