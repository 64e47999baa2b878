/*
 * Converts ImageData to and from a serial structure named "image" with four elements at indexes 0
 * to 3: model, url, file_id and prompt. The static descriptor fixes those indexes, and
 * childSerializers lists serializers in the same order. Both deserialize and serialize address
 * elements by those indexes, so all three must change together.
 */
package unnamed;

public final class ImageSerializer implements GeneratedSerializer2 {

  public static final ImageSerializer INSTANCE;
  private static final TypeDescriptor descriptor;

  static {
    INSTANCE = new ImageSerializer();
    // The flag passed to addElement is true for model, file_id and prompt. It is false for url,
    // the one element that serialize always writes and deserialize reads as a plain string.
    GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("image", INSTANCE, 4);
    serialDescriptor.addElement("model", true);
    serialDescriptor.addElement("url", false);
    serialDescriptor.addElement("file_id", true);
    serialDescriptor.addElement("prompt", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Positions match the element indexes. The three entries wrapped by EntityMappers.toSafeSource
    // are the ones decoded with decodeNullableSerializableElement.
    return new KSerializer[] {
      EntityMappers.toSafeSource(stringSerializer),
      stringSerializer,
      EntityMappers.toSafeSource(stringSerializer),
      EntityMappers.toSafeSource(stringSerializer)
    };
  }

  @Override
  public final Object deserialize(ValueDecoder valueDecoder) {
    TypeDescriptor typeDescriptor = this.descriptor;
    CompositeDecoder compositeDecoder = valueDecoder.beginStructure(typeDescriptor);
    // Reads elements in whatever order decodeElementIndex reports, until it returns -1. Each seen
    // index is recorded as a bit in field: model 1, url 2, file_id 4, prompt 8. For example, input
    // carrying only url and prompt leaves field at 10, with model and fileId still null.
    boolean decoding = true;
    String model = null;
    String url = null;
    String fileId = null;
    String prompt = null;
    int field = 0;

    while (decoding) {
      int element = compositeDecoder.decodeElementIndex(typeDescriptor);
      if (element != -1) {
        if (element != 0) {
          if (element != 1) {
            if (element != 2) {
              if (element != 3) {
                // Any index outside 0..3 goes to ExceptionThrowers.throwUnknownField; null is
                // returned only if that call returns.
                ExceptionThrowers.throwUnknownField(element);
                return null;
              }
              String promptResult =
                  (String)
                      compositeDecoder.decodeNullableSerializableElement(
                          typeDescriptor, 3, StringSerializer.INSTANCE, prompt);
              field |= 8;
              prompt = promptResult;
            } else {
              String fileIdResult =
                  (String)
                      compositeDecoder.decodeNullableSerializableElement(
                          typeDescriptor, 2, StringSerializer.INSTANCE, fileId);
              field |= 4;
              fileId = fileIdResult;
            }
          } else {
            url = compositeDecoder.decodeStringElement(typeDescriptor, 1);
            field |= 2;
          }
        } else {
          String modelResult =
              (String)
                  compositeDecoder.decodeNullableSerializableElement(
                      typeDescriptor, 0, StringSerializer.INSTANCE, model);
          field |= 1;
          model = modelResult;
        }
      } else {
        decoding = false;
      }
    }

    // endStructure runs only after the loop sees -1; the bitmask then goes to ImageData together
    // with the four values.
    compositeDecoder.endStructure(typeDescriptor);
    return new ImageData(field, model, url, fileId, prompt);
  }

  @Override
  public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
    ImageData imageData = (ImageData) obj;
    imageData.getClass();
    String model = imageData.model;
    TypeDescriptor typeDescriptor = this.descriptor;
    CompositeEncoder compositeEncoder = valueEncoder2.beginStructure(typeDescriptor);
    // Each nullable element is written only when it is non-null or when shouldEncodeElementDefault
    // reports that defaults must be encoded. url at index 1 is written unconditionally.
    if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || model != null) {
      compositeEncoder.encodeNullableSerializableElement(
          typeDescriptor, 0, StringSerializer.INSTANCE, model);
    }
    String url = imageData.url;
    String prompt = imageData.prompt;
    String fileId = imageData.fileId;
    compositeEncoder.encodeStringElement(typeDescriptor, 1, url);
    if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || fileId != null) {
      compositeEncoder.encodeNullableSerializableElement(
          typeDescriptor, 2, StringSerializer.INSTANCE, fileId);
    }
    if (compositeEncoder.shouldEncodeElementDefault(typeDescriptor) || prompt != null) {
      compositeEncoder.encodeNullableSerializableElement(
          typeDescriptor, 3, StringSerializer.INSTANCE, prompt);
    }
    compositeEncoder.endStructure(typeDescriptor);
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return this.descriptor;
  }
}
