/*
 * Holds a list of validators. validateAll walks them in order, casting each to Validator so that a
 * null element throws a NullPointerException, and then returns false.
 */
package unnamed;

import java.util.List;

public final class ValidatorGroup {
    public final List validators;

    public ValidatorGroup(List validators) {
        this.validators = validators;
    }

    public final boolean validateAll() {
        List validators = this.validators;
        int i = 0;
        int size = validators.size();
        while (i < size) {
            Validator validator = (Validator) validators.get(i);
            validator.getClass();
            i++;
        }
        return false;
    }
}
