package unnamed;

/**
 * Contract for producing a ModifierElement from another, with or without a BiasAlignmentImpl.
 */
public interface StateTransformer {
    ModifierElement transform(ModifierElement modifierElement, BiasAlignmentImpl biasAlignmentImpl);

    ModifierElement transformDefault(ModifierElement modifierElement);
}
