/*
 * Holds SVG marker data: an auto-orient flag, four fields of type h and a width. It implements
 * NonRenderedElement and reports the tag name marker.
 */
package unnamed;

public final class MarkerElement extends SvgViewBoxElement implements NonRenderedElement {
    public boolean autoOrient;
    public com.caverock.androidsvg.h markerStart;
    public com.caverock.androidsvg.h markerMid;
    public com.caverock.androidsvg.h markerEnd;
    public com.caverock.androidsvg.h markerStyle;
    public Float markerWidth;

    @Override
    public final String getTagName() {
        return "marker";
    }
}
