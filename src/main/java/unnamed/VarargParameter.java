/*
 * Reflection-side description of one parameter: its stored RuntimeAnnotation, annotation array,
 * optional name and vararg flag, with annotation queries answered by BaseAdapter2 over that array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class VarargParameter extends ReflectElement implements AnnotationContainer {
    public final RuntimeAnnotation parameter;
    public final Annotation[] annotations;
    public final String name;
    public final boolean isVararg;

    public VarargParameter(RuntimeAnnotation runtimeAnnotation, Annotation[] annotations, String str, boolean z) {
        super();
        this.parameter = runtimeAnnotation;
        // The array is kept by reference, not copied, so later changes to the caller's array show
        // up in annotation lookups.
        this.annotations = annotations;
        this.name = str;
        this.isVararg = z;
    }

    @Override
    public final ReflectAnnotation getAnnotation(ClassId fqName) {
        return BaseAdapter2.findAnnotation(this.annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return BaseAdapter2.getAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(VarargParameter.class.getName());
        sb.append(": ");
        sb.append(this.isVararg ? "vararg " : "");
        String str2 = this.name;
        // A null name appends the text null, so an unnamed non-vararg parameter prints as the
        // class name, then ": null: ", then the parameter.
        sb.append(str2 != null ? Item.identifier(str2) : null);
        sb.append(": ");
        sb.append(this.parameter);
        return sb.toString();
    }
}
