/*
 * Get and set pairs for current, minimum, maximum, step and default values, all as boxed Integer,
 * so null is expressible.
 */
package unnamed;

public interface IntegerValueAccessor {
    Integer getCurrentValue();
    void setCurrentValue(Integer integer);
    Integer getMinValue();
    void setMinValue(Integer integer);
    Integer getMaxValue();
    void setMaxValue(Integer integer);
    Integer getStepValue();
    void setStepValue(Integer integer);
    Integer getDefaultValue();
    void setDefaultValue(Integer integer);
}
