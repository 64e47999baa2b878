/*
 * Holds a token list with a separator, weight, label and tag. hashCode is built from the
 * separator, tag and label only, so tokens and weight never affect it; combineHash mixes the
 * separator times 31 with the tag and then adds the label hash.
 */
package unnamed;

import java.util.ArrayList;

public final class WeightedToken {
    public final ArrayList tokens;
    public final char separator;
    public final double weight;
    public final String label;
    public final String tag;

    public WeightedToken(ArrayList arrayList, char c, double d, String str, String str2) {
        this.tokens = arrayList;
        this.separator = c;
        this.weight = d;
        this.label = str;
        this.tag = str2;
    }

    public static int combineHash(char c, String str, String str2) {
        return str2.hashCode() + HashCombiner2.combineStringHash(c * 31, 31, str);
    }

    public final int hashCode() {
        return combineHash(this.separator, this.tag, this.label);
    }
}
