/*
 * Describes a serialized type: its name, kind, nullability, inline flag and annotations, plus the
 * name, index, descriptor, annotations and optional flag of each element.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    List getAnnotations();
    AbstractValue getKind();
    int getElementCount();
    String getElementName(int index);
    int getFieldIndex(String name);
    List getElementAnnotations(int index);
    TypeDescriptor getElementDescriptor(int index);
    boolean isInline();
    boolean isElementOptional(int index);
    boolean isNullable();
    String getName();
}
