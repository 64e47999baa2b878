/*
 * Command that clears a SelectionRange's whole buffer by replacing it with an empty string.
 */
package unnamed;

public final class DeleteAllCommand implements ResultCallback {
    @Override
    public final void onResult(SelectionRange selectionRange) {
        // On an empty buffer this replaces the range 0 to 0.
        selectionRange.replace(0, selectionRange.buffer.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances are equal, and hashCode comes from the class alone, so equals and hashCode
        // stay consistent.
        if (obj instanceof DeleteAllCommand) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Reflection.factory.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
