/*
 * Wraps one assistants repository, rejecting null at construction through the getClass() call.
 */
package unnamed;

public final class SourceHolder {

    public final AssistantsRepository source;

    public SourceHolder(AssistantsRepository source) {
        source.getClass();
        this.source = source;
    }
}
