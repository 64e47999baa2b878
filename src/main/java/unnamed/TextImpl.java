/*
 * TextSource backed by a literal string; length comes from that string, and isEmpty returns false
 * for every instance.
 */
package unnamed;

public final class TextImpl implements TextSource {

    public final String text;

    public TextImpl(String str) {
        this.text = str;
    }

    @Override
    public final int length() {
        // A null string makes this throw NullPointerException, since the constructor stores it
        // unchecked.
        return this.text.length();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextImpl{literal='");
        return TextBuilders.appendTwoAndReturn(this.text, "'}", sb);
    }
}
