/*
 * A base for SVG elements that holds child elements and conditional-processing attributes.
 * Children are kept in insertion order in a mutable list. The feature, extension and format sets
 * and the language string all start null until a setter assigns them.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgContainer2 extends AbstractJobHolder implements SvgContainer, SvgConditional {
    public ArrayList children = new ArrayList();
    public HashSet requiredFeatures = null;
    public String language = null;
    public HashSet requiredExtensions = null;
    public HashSet requiredFormats = null;

    @Override
    public final List getChildren() {
        // The live list is returned, so a caller that modifies it changes this container's
        // children.
        return this.children;
    }

    @Override
    public final Set getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final void d(HashSet hashSet) {
        // d, h and f store the passed set by reference, so later changes to that set are visible
        // here.
        this.requiredFeatures = hashSet;
    }

    @Override
    public final Set k() {
        return this.requiredExtensions;
    }

    @Override
    public final void h(HashSet hashSet) {
        this.requiredExtensions = hashSet;
    }

    @Override
    public final Set l() {
        return this.requiredFormats;
    }

    @Override
    public final void f(HashSet hashSet) {
        this.requiredFormats = hashSet;
    }

    @Override
    public final void i(HashSet hashSet) {
    }

    @Override
    public final Set a() {
        return null;
    }

    @Override
    public final String b() {
        return this.language;
    }

    @Override
    public final void g(String str) {
        this.language = str;
    }

    @Override
    public void e(SvgChild child) throws SVGParseException {
        // e appends without checks. It is not final, so subclasses can override it to limit which
        // children are accepted.
        this.children.add(child);
    }
}
