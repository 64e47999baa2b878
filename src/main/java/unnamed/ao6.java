/*
 * Node with a child list and an e method taking an SvgVisitor.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.List;

public interface ao6 {
    List getChildren();

    void e(SvgVisitor s) throws SVGParseException;

}
