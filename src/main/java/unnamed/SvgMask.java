/*
 * SVG mask element, named "mask", with width and height plus two boxed unit flags that stay null
 * until set; it implements NonRenderedElement.
 */
package unnamed;

public final class SvgMask extends SvgContainer2 implements NonRenderedElement {

    public com.caverock.androidsvg.h         width;
    public com.caverock.androidsvg.h         height;
    public Boolean maskUnitsUserSpace;
    public Boolean maskContentUnitsUserSpace;

    public SvgMask() {
    }

    @Override
    public String getElementName() {
        return "mask";
    }
}
