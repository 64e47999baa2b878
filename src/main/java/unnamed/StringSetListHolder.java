/*
 * Final subclass of StringSetListBase that only forwards the string array, set and list to its
 * superclass constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class StringSetListHolder extends StringSetListBase {

    public StringSetListHolder(final String[] values,
							   final Set keys,
							   final ArrayList numbers) {
        super(values, keys, numbers);
    }
}
