/*
 * Wraps a char constant, reports the built-in Kotlin Char type for it, and renders it as a
 * four-digit hex code followed by a readable form in quotes.
 */
package unnamed;

import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class CharValue extends AbstractStateHolder2
{
    @Override
    public final SignatureBase getCharType(final ClassDescriptorView classDescriptorView) {
        // Calling getClass fails fast with a NullPointerException on a null descriptor, before any
        // builtins lookup.
        classDescriptorView.getClass();
        final KotlinBuiltIns builtInsType = classDescriptorView.getBuiltInsType();
        builtInsType.getClass();
        return builtInsType.getPrimitiveKotlinType(PrimitiveType.CHAR);
    }
    
    @Override
    public final String toString() {
        final char charValue = ((Character) this.value).charValue();
        // Character.getType values fit in a byte, so narrowing through byte leaves the category
        // number unchanged.
        final int type = (byte)Character.getType(charValue);
        String value2;
        if (charValue == '\b') {
            value2 = "\\b";
        }
        else if (charValue == '\t') {
            value2 = "\\t";
        }
        else if (charValue == '\n') {
            value2 = "\\n";
        }
        else if (charValue == '\f') {
            value2 = "\\f";
        }
        else if (charValue == '\r') {
            value2 = "\\r";
        }
        else if (type == 0 || type == 13 || type == 14 || type == 15 || type == 16 || type == 18 || type == 19) {
            // unassigned, control, format, private-use, surrogate and separator characters
            value2 = "?";
        }
        else {
            value2 = String.valueOf(charValue);
        }
        return String.format("\\u%04X ('%s')", Arrays.copyOf(new Object[] { Integer.valueOf(charValue), value2 }, 2));
    }

    public CharValue(final Object value) {
        super(value);
    }
}
