/*
 * Serializer for PromptsMainLocal with a single element, categories. The static initializer
 * creates the singleton and a one-element descriptor. The element's child serializer is fetched
 * lazily from PromptsMainLocal.serializers[0] in every method. deserialize reads element indices
 * until -1 and builds the object from the list and a flag. serialize writes the one element inside
 * a begin/end structure pair.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class PromptsMainLocalSerializer implements GeneratedSerializer2 {
  public static final PromptsMainLocalSerializer INSTANCE;
  private static final TypeDescriptor descriptor;

  static {
    PromptsMainLocalSerializer promptsMainLocalSerializer = new PromptsMainLocalSerializer();
    INSTANCE = promptsMainLocalSerializer;
    GeneratedSerialDescriptor serialDescriptor =
        new GeneratedSerialDescriptor(
            "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts"
                + ".PromptsMainLocal",
            promptsMainLocalSerializer,
            1);
    // categories is added first, which gives it element index 0, the index both deserialize and
    // serialize use.
    serialDescriptor.addElement("categories", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {
      (KSerializer) PromptsMainLocal.serializers[0].getValue(),
    };
  }

  @Override
  public final Object deserialize(ValueDecoder valueDecoder) {
    TypeDescriptor descriptor2 = descriptor;
    CompositeDecoder beginStructure = valueDecoder.beginStructure(descriptor2);
    Lazy[] serializers = PromptsMainLocal.serializers;
    PromptsMainLocal promptsmainlocal;
    List list;
    boolean decoding = true;
    // i stays 0 unless categories is decoded, then becomes 1. It is passed to the constructor
    // together with the list, which stays null when the element is absent.
    int i = 0;
    list = null;
    while (decoding) {
      // The decoder reports -1 when the structure has no more elements. Index 0 decodes the list,
      // passing the previous value along. Any other index goes to throwUnknownField.
      int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
      if (decodeElementIndex != -1) {
        if (decodeElementIndex == 0) {
          list =
              (List)
                  beginStructure.decodeSerializableElement(
                      descriptor2, 0, (KSerializer) serializers[0].getValue(), list);
          i = 1;
        } else {
          ExceptionThrowers.throwUnknownField(decodeElementIndex);
          return null;
        }
      } else {
        decoding = false;
      }
    }
    // endStructure is reached only after the loop sees -1, never on the unknown-field path.
    beginStructure.endStructure(descriptor2);
    promptsmainlocal = new PromptsMainLocal(i, list);
    return promptsmainlocal;
  }

  @Override
  public final void serialize(ValueEncoder2 valueEncoder2, Object obj) {
    PromptsMainLocal promptsmainlocal = (PromptsMainLocal) obj;
    promptsmainlocal.getClass();
    TypeDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = valueEncoder2.beginStructure(descriptor2);
    // categories is written unconditionally, through the same lazily obtained serializer used for
    // decoding.
    beginStructure.encodeSerializableElement(
        descriptor2,
        0,
        (KSerializer) PromptsMainLocal.serializers[0].getValue(),
        promptsmainlocal.categories);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }
}
