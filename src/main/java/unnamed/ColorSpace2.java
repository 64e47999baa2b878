/*
 * Base class for color spaces identified by a name, a long model value and an id, with subclasses
 * supplying component ranges, packing and conversion. The constructor rejects an empty name or an
 * id outside -1 to 63, and equality compares class, id, name and model.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace2(String str, long j, int i) {
        this.name = str;
        this.model = j;
        this.id = i;
        // Fields are assigned before these checks, and the throw null lines run only if the helper
        // returns without throwing. A null name fails here with a NullPointerException.
        if (str.length() == 0) {
            CoroutineErrors.throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        } else if (i < -1 || i > 63) {
            CoroutineErrors.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    public boolean isLinear() {
        return false;
    }

    public abstract float minComponentValue(int i);

    public abstract float maxComponentValue(int i);

    public abstract long packComponents(float f, float f2, float f3);

    public abstract float combineComponents(float f, float f2, float f3);

    public abstract long transformColor(float f, float f2, float f3, float f4, ColorSpace2 colorSpace);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass keeps instances of different subclasses unequal even when their
        // fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        if (this.id != colorSpace2.id || !this.name.equals(colorSpace2.name)) {
            return false;
        }
        return EntityMappers.isSameValue(this.model, colorSpace2.model);
    }

    @Override
    public int hashCode() {
        return BuilderUtilsKt.combineLongHash(this.name.hashCode() * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + EntityMappers.colorSpaceName(this.model) + ')';
    }
}
