/*
 * SVG tspan element whose getResult returns the text field, which is null until assigned.
 */
package unnamed;

public final class SvgTspan extends SvgTextContainer implements ResultProvider2 {

    public NodeParent text;

    public SvgTspan() {
    }

    @Override
    public NodeParent getResult() {
        return text;
    }

    @Override
    public String getElementName() {
        return "tspan";
    }
}
