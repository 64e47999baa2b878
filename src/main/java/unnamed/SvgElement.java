/*
 * An SVG element node whose tag name is always "svg", holding four paint slots that start as null.
 */
package unnamed;

public final class SvgElement extends SvgViewContainer {
    public com.caverock.androidsvg.h fillPaint = null;
    public com.caverock.androidsvg.h strokePaint = null;
    public com.caverock.androidsvg.h clipPaint = null;
    public com.caverock.androidsvg.h maskPaint = null;

    @Override
    public final String getTagName() {
        return "svg";
    }
}
