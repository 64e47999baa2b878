/*
 * Collects the @ToJson and @FromJson methods of an adapter object into invokers and stores them as
 * one AdapterMethodsPair per adapter. addAdapter walks the adapter's class and each superclass
 * below Object and checks the signature of every declared method. It uses AdapterMethodGeneric for
 * the writer or reader plus delegates form, and AdapterMethodInfo for the single-argument form.
 * Each new invoker is compared with those already collected in its direction, so two methods with
 * the same resultType and qualifiers conflict. A pair is stored only when the whole scan finishes
 * with at least one method; an early return stores nothing.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

public final class AdapterRegistry {

  /**
   * Number of pairs stored so far. addAdapter inserts at this index and then increments it, which
   * appends as long as only addAdapter adds to the list.
   */
  public int count;
  /**
   * Raw list of AdapterMethodsPair objects, one per accepted adapter, in registration order.
   */
  public ArrayList adapters;

  public AdapterRegistry() {
    adapters = new ArrayList<>();
    count = 0;
  }



  /**
   * A bad signature or a conflict ends the call early through ErrorReporter or ExceptionThrowers,
   * and the invokers gathered so far are dropped. An adapter with no annotated method goes to
   * CoroutineErrors instead.
   */
  public void addAdapter(Object adapter) {
    ArrayList<MethodInvoker2> toAdapters = new ArrayList<>();
    ArrayList<MethodInvoker2> fromAdapters = new ArrayList<>();

    // Subclass methods are scanned before inherited ones, so a superclass method with the same
    // resultType and qualifiers as a subclass method is reported as a conflict.
    for (Class<?> type = adapter.getClass();
         type != Object.class;
         type = type.getSuperclass()
    ) {
      for (Method method : type.getDeclaredMethods()) {
          boolean hasToJson = method.isAnnotationPresent(ToJsonAnnotation.class);
          // Compared by identity with the generic return type, which is void.class itself for a
          // void method.
          Type voidType = void.class;
          if (hasToJson) {
            method.setAccessible(true);
            Type returnType = method.getGenericReturnType();
            Type[] parameterTypes = method.getGenericParameterTypes();
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            MethodInvoker2 invoker = null;
            // Writer form: JsonWriterType first, the value second and a void return. For example,
            // (writer, value, delegate) has length 3, and only index 2 is checked as a delegate.
            if (parameterTypes.length >= 2 && parameterTypes[0] == JsonWriterType.class && returnType == voidType) {
              // every parameter after the value must be a delegate adapter
              boolean delegatesOnly = true;
              for (int i = 2; i < parameterTypes.length; i++) {
                if (!(parameterTypes[i] instanceof ParameterizedType)
                    || (((ParameterizedType) parameterTypes[i]).getRawType()
                    != JsonParameterizedType.class)) {
                  delegatesOnly = false;
                  break;
                }
              }
              if (delegatesOnly) {
                // The value parameter's type and qualifiers go in first; 2 matches the index the
                // delegate loop started from.
                invoker = new AdapterMethodGeneric(parameterTypes[1],
                    TypeUtils.qualifiersOf(parameterAnnotations[1]),
                    adapter,
                    method,
                    parameterTypes.length,
                    2, true, 0);
              }
            }
            // Also reached when a writer-first method has extra parameters that are not all
            // delegates. Only a single parameter with a non-void return gets past the check below.
            if (invoker == null) {
              if (parameterTypes.length != 1 || returnType == voidType) {
                ErrorReporter.reportError(
                    "Unexpected signature for ", method,
                    ".\n"
                        + "@ToJson method signatures may have one of the following structures:\n"
                        + "    <any access modifier> void toJson(JsonWriter writer, T value)"
                        + " throws <any>;\n"
                        + "    <any access modifier> void toJson(JsonWriter writer, T value,"
                        + " JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
                        + "    <any access modifier> R toJson(T value) throws <any>;\n");
                return;
              }
              Set methodQualifiers = TypeUtils.qualifiersOf(method.getAnnotations());
              Set qualifiers = TypeUtils.qualifiersOf(parameterAnnotations[0]);
              Annotation[] annotations = parameterAnnotations[0];
              boolean nullable = false;

              // Any parameter annotation whose simple name is Nullable counts, whatever its
              // package.
              for (Annotation annotation : annotations) {
                if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                  nullable = true;
                  break;
                }
              }

              invoker = new AdapterMethodInfo(
                  parameterTypes[0],
                  qualifiers,
                  adapter,
                  method,
                  parameterTypes.length,
                  nullable,
                  parameterTypes,
                  returnType,
                  qualifiers,
                  methodQualifiers,
                  0
              );
            }

            // Looks for an invoker already collected in this direction with the same resultType
            // and qualifiers.
            MethodInvoker2 existing = AdapterMethodsPair.findMatching(toAdapters, invoker.resultType,
                invoker.qualifiers);
            if (existing != null) {
              ExceptionThrowers.throwAppended(
                  new StringBuilder("Conflicting @ToJson methods:\n    ").append(existing.method),
                  "\n    ", invoker.method);
              return;
            }

            toAdapters.add(invoker);
          }

          // Checked independently of the @ToJson block, so a method carrying both annotations is
          // processed for both directions.
          if (method.isAnnotationPresent(FromJsonAnnotation.class)) {
            method.setAccessible(true);
            Type returnType = method.getGenericReturnType();
            Set methodQualifiers = TypeUtils.qualifiersOf(method.getAnnotations());
            Type[] parameterTypes = method.getGenericParameterTypes();
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            MethodInvoker2 invoker = null;
            // Reader form: JsonReaderType first and a non-void return. Here the return type and
            // the method's own qualifiers go in first, and 1 matches the delegate loop's start
            // index.
            if (parameterTypes.length >= 1 && parameterTypes[0] == JsonReaderType.class && returnType != voidType) {
              // every parameter after the reader must be a delegate adapter
              boolean delegatesOnly = true;
              for (int i = 1; i < parameterTypes.length; i++) {
                if (!(parameterTypes[i] instanceof ParameterizedType)
                    || (((ParameterizedType) parameterTypes[i]).getRawType()
                    != JsonParameterizedType.class)) {
                  delegatesOnly = false;
                  break;
                }
              }
              if (delegatesOnly) {
                invoker =
                    new AdapterMethodGeneric(returnType, methodQualifiers, adapter, method,
                        parameterTypes.length, 1,
                        true, 1);
              }
            }
            if (invoker == null) {

              // Single-value form: one parameter converted to a non-void result; any other shape
              // is rejected here.
              if (parameterTypes.length != 1 || returnType == voidType) {
                ErrorReporter.reportError(
                    "Unexpected signature for ", method,
                    ".\n"
                        + "@FromJson method signatures may have one of the following structures:\n"
                        + "    <any access modifier> R fromJson(JsonReader jsonReader) throws"
                        + " <any>;\n"
                        + "    <any access modifier> R fromJson(JsonReader jsonReader,"
                        + " JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n"
                        + "    <any access modifier> R fromJson(T value) throws <any>;\n");
                return;
              }
              Set<Annotation> qualifiers = TypeUtils.qualifiersOf(parameterAnnotations[0]);
              Annotation[] annotations = parameterAnnotations[0];
              boolean nullability = false;

              for (Annotation annotation : annotations) {
                if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                  nullability = true;
                  break;
                }
              }
              invoker = new AdapterMethodInfo(
                  returnType,
                  methodQualifiers,
                  adapter,
                  method,
                  parameterTypes.length,
                  nullability,
                  parameterTypes,
                  returnType,
                  qualifiers,
                  methodQualifiers,
                  1
              );
            }
            MethodInvoker2 existing = AdapterMethodsPair.findMatching(fromAdapters, invoker.resultType,
                invoker.qualifiers);
            if (existing != null) {
              ExceptionThrowers.throwAppended(
                  new StringBuilder("Conflicting @FromJson methods:\n    ").append(existing.method),
                  "\n    ", invoker.method);
              return;
            }

            fromAdapters.add(invoker);
          }
        }
    }

    // An adapter with neither kind of method fails with this message instead of adding an empty
    // pair.
    if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
      CoroutineErrors.throwWithMessage(
          "Expected at least one @ToJson or @FromJson method on " + adapter.getClass().getName());
    } else {
      AdapterMethodsPair methodsPair = new AdapterMethodsPair(toAdapters, fromAdapters);
      this.adapters.add(count++, methodsPair);
    }
  }

  /**
   * The int argument is ignored; the object is built exactly as by the no-argument constructor.
   */
  public AdapterRegistry(int unused) {
    this();
  }

}
