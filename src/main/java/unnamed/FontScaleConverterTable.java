/*
 * Converts font sizes between sp and dp using two parallel tables. Both a and b hand the value and
 * the two tables to ChatTitles.lookupAndInterpolate and differ only in which table is passed
 * first. Equality, hashing and text output all use the array contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverterTable implements FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverterTable(float[] fArr, float[] fArr2) {
        // Both tables must have the same nonzero length; otherwise CoroutineErrors.fail is called
        // and construction does not complete, for example with three sp entries and two dp
        // entries.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            CoroutineErrors.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float a(float f) {
        return ChatTitles.lookupAndInterpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float b(float f) {
        return ChatTitles.lookupAndInterpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FontScaleConverterTable)) {
                return false;
            }
            FontScaleConverterTable fontScaleConverter = (FontScaleConverterTable) obj;
            if (!Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) || !Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // 31 times the sp-table hash plus the dp-table hash, consistent with equals, which
        // compares contents rather than array identity.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        String arrays2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
