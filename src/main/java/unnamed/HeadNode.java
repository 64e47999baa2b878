/*
 * ModifierNode subclass whose only added behavior is printing itself as <Head>.
 */
package unnamed;

public final class HeadNode extends ModifierNode {
    @Override
    public String toString() {
        return "<Head>";
    }
}
