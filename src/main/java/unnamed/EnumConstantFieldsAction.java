/*
 * Privileged action that gathers the fields a class declares as enum constants, in
 * getDeclaredFields order. It turns off access checks on all of them at once and returns them as a
 * Field array.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumConstantFieldsAction implements PrivilegedAction {
    public final Class enumClass;

    public EnumConstantFieldsAction(Class enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public final Object run() {
        Field[] declaredFields = this.enumClass.getDeclaredFields();
        ArrayList list = new ArrayList(declaredFields.length);
        for (Field field : declaredFields) {
            if (field.isEnumConstant()) {
                list.add(field);
            }
        }
        // A class with no enum constants yields an empty array.
        Field[] fields = (Field[]) list.toArray(new Field[0]);
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
