/*
 * Holds a PrimaryModel and a MultiTypeHolder together in two final fields.
 */
package unnamed;

public final class ModelPair {
    public final PrimaryModel first;
    public final MultiTypeHolder second;

    public ModelPair(PrimaryModel primaryModel, MultiTypeHolder multiTypeHolder) {
        first = primaryModel;
        second = multiTypeHolder;
    }
}
