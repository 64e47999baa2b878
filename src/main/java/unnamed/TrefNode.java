/*
 * Node of kind "tref" that holds a name and returns its parent as its result.
 */
package unnamed;

public final class TrefNode extends BaseNode implements ResultProvider2 {

    public NodeParent parent;

    public String name;

    @Override
    public NodeParent getResult() {
        return this.parent;
    }

    @Override
    public String getKind() {
        return "tref";
    }

}
