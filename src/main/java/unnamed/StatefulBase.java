/*
 * Abstract Source2 base whose subclasses must get and set a ModifierNode state.
 */
package unnamed;

public abstract class StatefulBase implements Source2 {
    public abstract ModifierNode getState();

    public abstract void setState(ModifierNode modifierNode);
}
