/*
 * Keeps one Annotation instance as a ConstantsHolder3 value and adds no behavior of its own.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements ConstantsHolder3 {

    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
