/*
 * Writes any value through the output's encoder using the class fixed at construction, not the
 * value's runtime class.
 */
package unnamed;

public final class ClassBoundWriter extends BaseAdapter2 {
    public final Class type;

    public ClassBoundWriter(Class cls) {
        this.type = cls;
    }

    @Override
    public final void write(ValueOutput valueOutput, Object obj) {
        valueOutput.encoder.encode(this.type, obj);
    }
}
