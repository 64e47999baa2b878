package unnamed;

public final class CharRange extends CharProgression {
    public static final Companion Companion = new Companion(null);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (this.first > this.last && ((CharRange) obj).first > ((CharRange) obj).last) {
                return true;
            }
            return this.first == ((CharRange) obj).first && this.last == ((CharRange) obj).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.first > this.last) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char c, char c2) {
        super(c, c2);
    }
}
