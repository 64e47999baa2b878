/*
 * Serializer for FirebaseAttachMenuItem with two elements: plus_option at index 0 and the nullable
 * isFree at index 1. The static block builds the shared descriptor and singleton. deserialize
 * reads elements in whatever order the decoder reports them, and serialize writes both in index
 * order.
 */
package unnamed;

public final class FirebaseAttachMenuItemSerializer implements ChatEntityMapper {
	public static final FirebaseAttachMenuItemSerializer INSTANCE;

	@Override
	public final KSerializer[] childSerializers() {
		// Element serializers in index order: the first for plus_option, the second a nullable
		// wrapper around BooleanSerializer for isFree.
		return new KSerializer[] {ChatTypeConverter.KIND_12, NullableSerializers.toSafeSource(BooleanSerializer.INSTANCE)};
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
	
	private static final SerialDescriptor descriptor;
	
	@Override
	public final Object deserialize(Decoder $$input) {
		SerialDescriptor $$desc = descriptor;
		CompositeDecoder $$compositeInput = $$input.beginStructure($$desc);
		// Bit mask of the elements read: 1 for plus_option and 2 for isFree. Reading both gives 3
		// and reading only isFree gives 2; the mask goes to the FirebaseAttachMenuItem
		// constructor.
		int $$decodedFieldsSet = 0;
		boolean $$isStillReading = true;
		String plusOption = null;
		Boolean isFree = null;
		while($$isStillReading) {
			int $$field = $$compositeInput.decodeElementIndex($$desc);
			switch($$field) {
				case -1:
					{
						$$isStillReading = false;
					}
					break;
				case 0:
					{
						plusOption = $$compositeInput.decodeStringElement($$desc, 0);
						$$decodedFieldsSet |= 1;
					}
					break;
				case 1:
					{
						// The current isFree is passed to the decoder as the previous value.
						isFree = (Boolean) $$compositeInput.decodeNullableSerializableElement($$desc, 1, BooleanSerializer.INSTANCE, isFree);
						$$decodedFieldsSet |= 2;
					}
					break;
				default:
					{
						// Indices other than -1, 0 and 1 go to ExhaustiveWhen.throwUnknownField.
						ExhaustiveWhen.throwUnknownField($$field);
						return null;
					}
			}
		}
		$$compositeInput.endStructure($$desc);
		return new FirebaseAttachMenuItem($$decodedFieldsSet, plusOption, isFree);
	}
	
	@Override
	public final void serialize(Encoder $$out, Object $$value) {
		FirebaseAttachMenuItem $$obj = (FirebaseAttachMenuItem) $$value;
		if($$obj == null) throw new NullPointerException();
		SerialDescriptor $$desc = descriptor;
		CompositeEncoder $$compositeOutput = $$out.beginStructure($$desc);
		$$compositeOutput.encodeStringElement($$desc, 0, $$obj.plusOption);
		$$compositeOutput.encodeNullableSerializableElement($$desc, 1, BooleanSerializer.INSTANCE, $$obj.isFree);
		$$compositeOutput.endStructure($$desc);
	}
	
	static {
		FirebaseAttachMenuItemSerializer $$serializer = new FirebaseAttachMenuItemSerializer();
		INSTANCE = $$serializer;
		PluginGeneratedSerialDescriptor $$serialDescTemp = new PluginGeneratedSerialDescriptor("chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseAttachMenuItem", $$serializer, 2);
		$$serialDescTemp.addElement("plus_option", false);
		$$serialDescTemp.addElement("isFree", false);
		descriptor = $$serialDescTemp;
	}
}
