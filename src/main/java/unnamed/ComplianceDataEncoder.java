/*
 * Encoder that writes compliance info into an object encoder context as two named fields. The
 * first is the event's external privacy context, and the second is a product ID origin that is
 * always EVENT_OVERRIDE.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ComplianceData$ProductIdOrigin;

import java.io.IOException;

public final class ComplianceDataEncoder implements ModelAccessor {
    public static final ComplianceDataEncoder INSTANCE = new ComplianceDataEncoder();
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.forNameOnly("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.forNameOnly("productIdOrigin");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ComplianceInfo event = (ComplianceInfo) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        // The cast to ComplianceInfoImpl is needed to reach the field, so any other ComplianceInfo
        // implementation throws ClassCastException.
        ExternalPrivacyContext privacyContext = ((ComplianceInfoImpl) event).privacyContext;
        encoderContext.add(privacyContextKey, privacyContext);
        encoderContext.add(productIdOriginKey, ComplianceData$ProductIdOrigin.EVENT_OVERRIDE);
    }
}
