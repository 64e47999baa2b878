/*
 * Single-method contract that maps a reflected Field to a string name.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    public String resolveName(Field field);
}
