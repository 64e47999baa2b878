/*
 * Supplies text scale factors of 1.0 on both axes for every variant value, so the stored variant
 * has no effect on the result.
 */
package unnamed;

public final class ConstantScaleProvider implements TextConstraints {
    public final int variant;

    public ConstantScaleProvider(int i) {
        this.variant = i;
    }

    @Override
    public final float getScaleX() {
        switch (this.variant) {
            case 0:
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getScaleY() {
        switch (this.variant) {
            case 0:
            default:
                return 1.0f;
        }
    }
}
