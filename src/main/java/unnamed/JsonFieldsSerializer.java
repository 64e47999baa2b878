/*
 * Wraps a target serializer so that JSON keys it does not declare are carried along with the
 * value. Decoding splits the incoming object into keys named by the descriptor and all other keys.
 * It then builds the object to decode from the known entries plus a pair of unknownFieldsKey and
 * an object holding the others. Encoding takes the target's output, pulls out the object stored
 * under that key, and builds the written object from the remaining entries and that object. Both
 * directions accept only JSON encoders and decoders and throw SerializationException otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.SerializationException;

public final class JsonFieldsSerializer implements ValueSerializer {
  public static final JsonFieldsSerializer INSTANCE =
      new JsonFieldsSerializer(SerializableModel.Companion.serializer());
  /**
   * Supplies the target serializer on first use; descriptor(), deserialize and serialize all go
   * through it.
   */
  public final Lazy serializerLazy;
  public final String unknownFieldsKey;

  public JsonFieldsSerializer(ValueSerializer targetSerializer) {
    unknownFieldsKey = "unknownFields";
    serializerLazy = LazyKt.lazy(new IndexedProvider(targetSerializer, 24));
  }

  @Override
  public Object deserialize(ValueDecoder decoder) throws SerializationException {
    SerializationFormat obj;
    if (decoder instanceof SerializationFormat) {
      obj = (SerializationFormat) decoder;
    } else {
      obj = null;
    }
    if (obj == null) {
      throw new SerializationException("JSON only");
    }
    JsonObjectWrapper jsonObjectWrapper = JsonElementUtils.toJsonObject(obj.getStateCallbacks());
    // The descriptor's element name for each index the range yields joins the set of known keys.
    kotlin.ranges.a until = RangeUtils.until(0, descriptor().getElementCount());
    int capacity = IterableUtils.sizeOrDefault(until, 10);
    List destination = new ArrayList<>(capacity);
    Iterator it = until.iterator();
    while (((StepIntIterator) it).hasNextValue) {
      int nextInt = ((PrimitiveIntIterator) it).nextInt();
      String elementName = descriptor().getElementName(nextInt);
      destination.add(elementName);
    }
    Set mutableSet = CollectionsKt.w0(destination);
    Map<String, SerializableEnvelope> map = jsonObjectWrapper.content;
    // Both maps are LinkedHashMaps, so entries keep their input order. For example, with elements
    // id and name, the input {id:1, x:2} keeps id here and sends x to unknownFields.
    Map linkedHashMap = new LinkedHashMap();
    for (Map.Entry<String, SerializableEnvelope> entry : map.entrySet()) {
      if (mutableSet.contains(entry.getKey())) {
        linkedHashMap.put(entry.getKey(), entry.getValue());
      }
    }
    Map unknownFields = new LinkedHashMap();
    for (Map.Entry<String, SerializableEnvelope> entry : map.entrySet()) {
      if (!mutableSet.contains(entry.getKey())) {
        unknownFields.put(entry.getKey(), entry.getValue());
      }
    }
    JsonObjectWrapper unknownMapObj = new JsonObjectWrapper(unknownFields);
    JsonObjectWrapper finalState = new JsonObjectWrapper(
        kotlin.collections.b.i(linkedHashMap, new Pair<>(unknownFieldsKey, unknownMapObj)));
    return obj.getConfigState().decodeElement((ValueSerializer) serializerLazy.getValue(), finalState);
  }


  @Override
  public void serialize(ValueEncoder2 encoder, Object value) {

    JsonFormatEncoder drillDownEncoder;
    if (encoder instanceof JsonFormatEncoder) {
      drillDownEncoder = (JsonFormatEncoder) encoder;
    } else {
      drillDownEncoder = null;
    }
    if (drillDownEncoder == null) {
      throw new SerializationException("JSON only");
    }
    JsonObjectWrapper initialElement = JsonElementUtils.toJsonObject(
        drillDownEncoder.getConfigState().encodeElement((ValueSerializer) serializerLazy.getValue(), value));

    // When the encoded object has no entry under the key, a fresh JsonObjectWrapper from
    // kotlin.collections.b.c() is used, so the next step always receives an object.
    SerializableEnvelope unknownFields = (SerializableEnvelope) initialElement.get(unknownFieldsKey);
    JsonObjectWrapper unknownFieldsWrapper;
    if (unknownFields != null) {
      unknownFieldsWrapper = JsonElementUtils.toJsonObject(unknownFields);
    } else {
      unknownFieldsWrapper = new JsonObjectWrapper(kotlin.collections.b.c());
    }

    // The key's entry is handled separately, so the written object is built from the other encoded
    // entries and unknownFieldsWrapper.
    Map initialWithoutUnknownKey = kotlin.collections.b.f(initialElement, unknownFieldsKey);

    Map finalMap = kotlin.collections.b.h(initialWithoutUnknownKey, unknownFieldsWrapper);


    drillDownEncoder.writeElement(new JsonObjectWrapper(finalMap));
  }

  @Override
  public TypeDescriptor descriptor() {
    return ((ValueSerializer) (serializerLazy.getValue())).descriptor();
  }


}
