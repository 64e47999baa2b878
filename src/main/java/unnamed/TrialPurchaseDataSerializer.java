/*
 * kotlinx.serialization serializer for TrialPurchaseData with four elements in a fixed order: sku,
 * bannerId, placementId and bannerStatus. The two strings use StringSerializer, while the last two
 * use serializers taken lazily from TrialPurchaseData.childSerializers at the same indexes.
 * deserialize reads elements in whatever order the decoder reports them and passes a bit mask of
 * the ones it saw to the TrialPurchaseData constructor. serialize always writes all four. INSTANCE
 * and descriptor are built once in the static block.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.BannerTracker$Status;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.PlacementId;

import kotlin.Lazy;

public final class TrialPurchaseDataSerializer implements GeneratedSerializer2 {

    public static final TrialPurchaseDataSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TrialPurchaseDataSerializer serializer = new TrialPurchaseDataSerializer();
        INSTANCE = serializer;
        GeneratedSerialDescriptor desc = new GeneratedSerialDescriptor(
                "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.worker.TrialPurchaseData",
                serializer,
                4
        );
        // The element names and their order set indexes 0 to 3, which childSerializers,
        // deserialize and serialize all rely on. Each element is registered with the flag false.
        desc.addElement("sku", false);
        desc.addElement("bannerId", false);
        desc.addElement("placementId", false);
        desc.addElement("bannerStatus", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = TrialPurchaseData.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                (KSerializer) serializers[2].getValue(),
                (KSerializer) serializers[3].getValue()
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = TrialPurchaseData.childSerializers;

        // index is a bit mask, not a counter: 1 for sku, 2 for bannerId, 4 for placementId and 8
        // for bannerStatus. Example: input holding only sku and placementId ends with mask 5.
        int index = 0;
        boolean continueLoop = true;
        String sku = null;
        String bannerId = null;
        PlacementId placementId = null;
        BannerTracker$Status bannerStatus = null;

        while (continueLoop) {
            int field = composite.decodeElementIndex(desc);
            switch (field) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    sku = composite.decodeStringElement(desc, 0);
                    index |= 1;
                    break;
                case 1:
                    bannerId = composite.decodeStringElement(desc, 1);
                    index |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed in, so a repeated element is decoded with
                    // the earlier value available.
                    placementId = (PlacementId) composite.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), placementId);
                    index |= 4;
                    break;
                case 3:
                    bannerStatus = (BannerTracker$Status) composite.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), bannerStatus);
                    index |= 8;
                    break;
                default:
                    // Any index other than -1 and 0 to 3 goes to throwUnknownField.
                    ExceptionThrowers.throwUnknownField(field);
                    return null;
            }
        }

        composite.endStructure(desc);
        return new TrialPurchaseData(index, sku, bannerId, placementId, bannerStatus);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder2 encoder, Object value) {
        TrialPurchaseData data = (TrialPurchaseData) value;

        TypeDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = TrialPurchaseData.childSerializers;

        // Elements are written in descriptor order, with no check for default values.
        composite.encodeStringElement(desc, 0, data.sku);
        composite.encodeStringElement(desc, 1, data.bannerId);
        composite.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), data.placementId);
        composite.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), data.bannerStatus);

        composite.endStructure(desc);
    }
}
