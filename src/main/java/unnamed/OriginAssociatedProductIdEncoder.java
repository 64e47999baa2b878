/*
 * Writes the productId of a product context into an object encoder under the single field key
 * originAssociatedProductId; every call reuses the shared INSTANCE and key.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ModelAccessor {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, ((AssociatedProductData) ((ProductContext) obj)).productId);
    }
}
