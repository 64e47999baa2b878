/*
 * Node type named "view".
 */
package unnamed;

public final class ViewNode extends NodeBase implements NodeContract {
    @Override
    public final String getElementName() {
        return "view";
    }
}
