/*
 * Exposes a constant set of two ClassIds, kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;

public abstract class InternalAnnotationNames {
    public static final Set CLASS_IDS = ArrayUtils2.setOf(new ClassId[] {
        new ClassId("kotlin.internal.NoInfer"),
        new ClassId("kotlin.internal.Exact")
    });
}
