/*
 * Holds one shared FlowState, made by FlowNode.createEmpty when the class loads.
 */
package unnamed;

public abstract class AppDefaults {
    public static final FlowState defaultInstance = FlowNode.createEmpty();
}
