/*
 * Type wrapper whose variant decides isAlternate: 0 is not alternate, and any other value is.
 * createVariant carries the choice over to a wrapper around the new delegate, turning any nonzero
 * variant into 1.
 */
package unnamed;

public final class VariantWrapper extends DelegatingKotlinType {
    public final int variant;

    public VariantWrapper(SimpleTypeBase delegate, int i) {
        variant = i;
        super(delegate);
    }

    @Override
    public final boolean isAlternate() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final KotlinTypeVariant createVariant(SimpleTypeBase newDelegate) {
        switch (this.variant) {
            case 0:
                return new VariantWrapper(newDelegate, 0);
            default:
                return new VariantWrapper(newDelegate, 1);
        }
    }
}
