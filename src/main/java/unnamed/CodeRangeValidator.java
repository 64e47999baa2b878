/*
 * Checks an int code against a small allowed set chosen by kind, for use through the zbuj
 * interface. Ten shared instances cover kinds 0 to 9. Kinds 0, 2 and 7 accept 0 to 2, and kinds 3
 * and 4 accept 0 to 4. Kind 6 accepts 0 and 2. Kinds 1, 5, 8 and 9, and any other kind, accept 0
 * and 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class CodeRangeValidator implements zbuj {

    public static final CodeRangeValidator VALIDATOR_0 = new CodeRangeValidator(0);
    public static final CodeRangeValidator VALIDATOR_1 = new CodeRangeValidator(1);
    public static final CodeRangeValidator VALIDATOR_2 = new CodeRangeValidator(2);
    public static final CodeRangeValidator VALIDATOR_3 = new CodeRangeValidator(3);
    public static final CodeRangeValidator VALIDATOR_4 = new CodeRangeValidator(4);
    public static final CodeRangeValidator VALIDATOR_5 = new CodeRangeValidator(5);
    public static final CodeRangeValidator VALIDATOR_6 = new CodeRangeValidator(6);
    public static final CodeRangeValidator VALIDATOR_7 = new CodeRangeValidator(7);
    public static final CodeRangeValidator VALIDATOR_8 = new CodeRangeValidator(8);
    public static final CodeRangeValidator VALIDATOR_9 = new CodeRangeValidator(9);

    /**
     * Selects the allowed set used in zba; it is set once in the constructor.
     */
    public final int kind;

    public CodeRangeValidator(int kind) {
        super();
        this.kind = kind;
    }

    /** Tells whether the code is one of the values accepted by this validator's kind. */
    @Override
    public final boolean zba(int value) {
        if ((kind == 0)) {
            return value == 0 || value == 1 || value == 2;
        } else if ((kind == 1)) {
            return value == 0 || value == 1;
        } else if ((kind == 2)) {
            return value == 0 || value == 1 || value == 2;
        } else if ((kind == 3)) {
            return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
        } else if ((kind == 4)) {
            return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
        } else if ((kind == 5)) {
            return value == 0 || value == 1;
        } else if ((kind == 6)) {
            // Kind 6 skips 1: zba(1) returns false while zba(2) returns true.
            return value == 0 || value == 2;
        } else if ((kind == 7)) {
            return value == 0 || value == 1 || value == 2;
        } else if ((kind == 8)) {
            return value == 0 || value == 1;
        } else {
            // Reached for kind 8, kind 9 and any kind not matched above, such as new
            // CodeRangeValidator(42), which then accepts 0 and 1.
            return value == 0 || value == 1;
        }
    }
}
