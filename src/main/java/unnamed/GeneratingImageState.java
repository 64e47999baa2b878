/*
 * Stateless singleton state whose id and string form are both GeneratingImage.
 */
package unnamed;

public final class GeneratingImageState implements IdentifiedState {
    public static final GeneratingImageState instance = new GeneratingImageState();

    @Override
    public final boolean equals(Object obj) {
        // Any instance equals any other, which keeps equality consistent with the constant hash
        // code.
        return this == obj || (obj instanceof GeneratingImageState);
    }

    @Override
    public final String getId() {
        return "GeneratingImage";
    }

    @Override
    public final int hashCode() {
        return 554896687;
    }

    @Override
    public final String toString() {
        return "GeneratingImage";
    }
}
