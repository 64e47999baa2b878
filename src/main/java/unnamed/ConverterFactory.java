/*
 * Base for factories that build body converters from a type and annotations; the annotated variant
 * returns null unless a subclass overrides it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract BodyConverter createConverter(Type type, Annotation[] annotations, RetrofitClient retrofit);

    public BodyConverter createAnnotatedConverter(Type type, Annotation[] methodAnnotations, Annotation[] extraAnnotations, RetrofitClient retrofit) {
        return null;
    }
}
