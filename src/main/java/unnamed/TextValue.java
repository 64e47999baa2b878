/*
 * Wraps one string made by StringConverter.convert from a KeyedItem; getValue and toString both
 * return it, and equality and hashing depend only on it.
 */
package unnamed;

public final class TextValue implements StringValueProvider {
    public final String value;

    public TextValue(KeyedItem value) {
        this.value = StringConverter.convert(value);
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        boolean resultectedIsSame = true;
        if (this != other) {
            if (other != null) {
                Class firstClass = other.getClass();
                Class secondClass = TextValue.class;
                // Requires the exact class TextValue before comparing the stored strings; null or
                // any other type returns false.
                if (secondClass.equals(firstClass)) {
                    String valToCompare = this.value;
                    String otherValue = ((TextValue)other).value;
                    if (!valToCompare.equals(otherValue)) {
                        boolean isSame = false;
                        return isSame;
                    }
                    boolean finalResult = true;
                    return finalResult;
                }
            }
            resultectedIsSame = false;
        }
        return resultectedIsSame;
    }

    @Override
    public int hashCode() {
        // Equal TextValues hold equal strings and so hash equally.
        return value.hashCode();
    }
}
