/*
 * Gathers unrelated helpers behind several interfaces; the class has no fields, so its methods
 * share no state. Static helpers build sign-in argument bundles and map stored strings to
 * TaskStatus. expandTypeAlias, expandTypeProjection and expandArguments call one another to expand
 * a type alias body, passing a TextGlyphs context that holds the alias, its arguments and the
 * parameter-to-argument mapping, plus a depth counter that stops nesting past 100. get builds a
 * scheduler configuration with per-priority backoff entries, and the remaining interface methods
 * return fixed results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class SignInAndSchedulerHelper implements ValueHolder, NativeProcessor, ValueProvider, FloatProvider, NativeFrameCallbacks {

    /**
     * Puts source, backDestination (boxed as Integer) and resultKey under keys of the same names
     * and packs them with TextContent2.bundleOf. source must be non-null, since getClass throws on
     * null; resultKey is passed along even when null.
     */
    public static Bundle createArgs(SignInSourceArg source, int backDestination, String resultKey) {
        source.getClass();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("source", source);
        Integer backDestination2 = Integer.valueOf(backDestination);
        pairs[1] = new Pair<>("backDestination", backDestination2);
        pairs[2] = new Pair<>("resultKey", resultKey);
        return TextContent2.bundleOf(pairs);
    }

    /**
     * Bit 2 of mask replaces backDestination with 0, and resultKey is always null: mask 2 with
     * backDestination 7 gives 0, mask 0 keeps 7. The helper argument is only null-checked.
     */
    public static Bundle createArgsWithDefaults(SignInAndSchedulerHelper signInAndSchedulerHelper, SignInSourceArg source, int backDestination, int mask) {
        if ((mask & 2) != 0) {
            backDestination = 0;
        }
        signInAndSchedulerHelper.getClass();
        return createArgs(source, backDestination, null);
    }

    /**
     * Scans TaskStatus.ENTRIES in order and returns the first entry whose value equals the input;
     * an unmatched string such as "xyz" falls back to NOT_STARTED, while null throws from
     * getClass.
     */
    public static TaskStatus fromValue(String taskStatus) {
        taskStatus.getClass();
        EnumEntryList entries = (EnumEntryList) TaskStatus.ENTRIES;
        EntryIterator it = IteratorFactory.create(entries, entries);
        while (it.hasNext()) {
            Object next = it.next();
            if (((TaskStatus) next).value.equals(taskStatus)) {
                return (TaskStatus) next;
            }
        }
        return TaskStatus.NOT_STARTED;
    }

    /**
     * Ignores its arguments and does nothing, as do zba, start and waitUntilIdle.
     */
    @Override
    public final void close(long j, long j2, long j3, long j4, long j5) {
    }

    public final void compareAnnotations(SlotCollection slotCollection, SlotCollection slotCollection2) {
        HashSet hashSet = new HashSet();
        Iterator it = slotCollection.iterator();
        while (it.hasNext()) {
            hashSet.add(((ContentProvider) it.next()).getContentInfo());
        }
        Iterator it2 = slotCollection2.iterator();
        while (it2.hasNext()) {
            hashSet.contains(((ContentProvider) it2.next()).getContentInfo());
        }
    }

    /**
     * Rejects only entries named exactly "class-name"; a null name is accepted, because equals is
     * called on the literal.
     */
    @Override
    public final boolean accept(EntryHolder entryHolder) {
        return !"class-name".equals(entryHolder.name);
    }

    @Override
    public final void zba() {
    }

    /**
     * Expands the aliased type of the context's descriptor, then folds in the use-site attributes
     * and nullable mark. Error results come back before any of that. With isBackAccess set, the
     * result is combined with a type built from the alias descriptor, the context's arguments and
     * the use-site attributes.
     */
    public final SimpleType expandTypeAlias(TextGlyphs typeAliasExpansion, TypedHandlerRegistry annotations, boolean isMarkedNullable, int depth, boolean isBackAccess) {
        TypedHandlerRegistry attributes = annotations;
        Variance invariant = Variance.INVARIANT;
        kotlin.reflect.jvm.internal.impl.descriptors.impl.a aVar = (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) typeAliasExpansion.descriptor;
        SimpleType simpleType = ((AliasDescriptor) aVar).getAliasedType();
        // The aliased type enters as an invariant projection at the caller's depth; each nested
        // level below adds one.
        TypeProjection expandTypeProjection = expandTypeProjection(new TypeProjectionImpl(simpleType, invariant), typeAliasExpansion, null, depth);
        KotlinType expandedType = expandTypeProjection.getType();
        expandedType.getClass();
        SimpleType unwrapAbbreviation = ChatMessageFactory.unwrapAbbreviation(expandedType);
        // An error type is returned before attribute merging and the nullability change.
        if (LayoutIdReader.isError(unwrapAbbreviation)) {
            return unwrapAbbreviation;
        }
        expandTypeProjection.getProjectionKind();
        compareAnnotations(unwrapAbbreviation.getAnnotations(), TypeAttributeAccessor.getAnnotationsAttribute2(annotations));
        if (!LayoutIdReader.isError(unwrapAbbreviation)) {
            if (LayoutIdReader.isError(unwrapAbbreviation)) {
                attributes = unwrapAbbreviation.getAttributes();
            } else {
                TypedHandlerRegistry u0 = unwrapAbbreviation.getAttributes();
                kotlin.reflect.jvm.internal.impl.util.f fVar = TypedHandlerRegistry.typeIndexer;
                u0.getClass();
                // When both attribute sets are empty no merge runs, and the use-site set is kept
                // as it is.
                if (!annotations.isEmpty() || !u0.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    // For each attribute index known to typeIndexer, the use-site holder and the
                    // expanded type's holder are combined: a missing side yields the other, and
                    // two present holders give a new holder whose annotations are the non-empty
                    // side, or both joined when neither is empty. Indices where both are missing
                    // are dropped.
                    Collection values = fVar.a.values();
                    values.getClass();
                    for (Number number : (Collection<Number>) values) {
                        int intValue = number.intValue();
                        ObjectHolder objectHolder = (ObjectHolder) annotations.root.get(intValue);
                        ObjectHolder objectHolder2 = (ObjectHolder) u0.root.get(intValue);
                        if (objectHolder == null) {
                            if (objectHolder2 != null) {
                                if (objectHolder != null) {
                                    SlotCollection slotCollection2 = objectHolder2.annotations;
                                    SlotCollection slotCollection3 = objectHolder.annotations;
                                    slotCollection2.getClass();
                                    slotCollection3.getClass();
                                    if (slotCollection2.isEmpty()) {
                                        slotCollection2 = slotCollection3;
                                    } else if (!slotCollection3.isEmpty()) {
                                        slotCollection2 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(ArrayUtils2.toList(new SlotCollection[]{slotCollection2, slotCollection3}));
                                    }
                                    objectHolder2 = new ObjectHolder(slotCollection2);
                                }
                            } else {
                                objectHolder2 = null;
                            }
                        } else {
                            if (objectHolder2 != null) {
                                SlotCollection slotCollection4 = objectHolder.annotations;
                                SlotCollection slotCollection5 = objectHolder2.annotations;
                                slotCollection4.getClass();
                                slotCollection5.getClass();
                                if (slotCollection4.isEmpty()) {
                                    slotCollection4 = slotCollection5;
                                } else if (!slotCollection5.isEmpty()) {
                                    slotCollection4 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(ArrayUtils2.toList(new SlotCollection[]{slotCollection4, slotCollection5}));
                                }
                                objectHolder = new ObjectHolder(slotCollection4);
                            }
                            objectHolder2 = objectHolder;
                        }
                        if (objectHolder2 != null) {
                            arrayList.add(objectHolder2);
                        }
                    }
                    // The merged holders form the attribute set that replace installs on the
                    // expanded type below.
                    attributes = AnnotationsFactory.create(arrayList);
                }
            }
            unwrapAbbreviation = ChatMessageFactory.replace(unwrapAbbreviation, null, attributes, 1);
        }
        // Applies the use site's isMarkedNullable flag to the expanded type.
        SimpleType withNullability = TypeUtils.withNullability(unwrapAbbreviation, isMarkedNullable);
        // Nested alias expansions from expandTypeProjection pass false, so only callers outside
        // that path ask for this.
        if (isBackAccess) {
            TypeAliasDescriptorAdapter typeAliasDescriptorAdapter = aVar.w;
            typeAliasDescriptorAdapter.getClass();
            List list = (List) typeAliasExpansion.arguments;
            withNullability = SerializationHelper.combine(withNullability, kotlin.reflect.jvm.internal.impl.types.d.d(TypeRefiner.DEFAULT, annotations, typeAliasDescriptorAdapter, list, isMarkedNullable));
        }
        return withNullability;
    }

    /**
     * The initialize methods return 1 without using their arguments, and stop returns true.
     */
    @Override
    public final long initialize(byte[] bArr, long j, long j2, long j3, long j4, long j5) {
        return 1L;
    }

    @Override
    public final long initializeFrameBufferReleaseCallback(long j) {
        return 1L;
    }

    @Override
    public final long initializeFrameManager() {
        return 1L;
    }

    @Override
    public final long initializeIsolationCallback() {
        return 1L;
    }

    @Override
    public final long initializeResultsCallback() {
        return 1L;
    }

    /**
     * Expands one projection taken from an alias body. A reference to an alias type parameter is
     * replaced by its mapped argument, a nested alias is expanded under a new TextGlyphs, and any
     * other classifier has its arguments expanded; everything else comes back unchanged.
     */
    public final TypeProjection expandTypeProjection(TypeProjection typeProjection, final TextGlyphs typeAliasExpansion, final TypeParameter typeParameter, final int depth) {
        int i = depth;
        kotlin.reflect.jvm.internal.impl.descriptors.impl.a aVar = (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) typeAliasExpansion.descriptor;
        // Depth 101 or more throws an AssertionError naming the alias instead of recursing
        // further.
        if (i > 100) {
            throw new AssertionError("Too deep recursion while expanding type alias " + ((NamedDescriptor) aVar).getName());
        }
        // A star projection stays a star for the matching parameter; typeParameter must be
        // non-null here, or getClass throws.
        if (typeProjection.isStarProjection()) {
            typeParameter.getClass();
            return TypeUtils.makeStarProjection(typeParameter);
        }
        KotlinType unwrap = typeProjection.getType();
        unwrap.getClass();
        TypeConstructor constructor = unwrap.getConstructor();
        constructor.getClass();
        ClassifierDescriptor a = constructor.getDeclarationDescriptor();
        TypeProjection typeProjection2 = null;
        // Only a reference to a type parameter can be substituted, by looking it up in the
        // context's mapping.
        if (a instanceof TypeParameter) {
            typeProjection2 = (TypeProjection) ((Map) typeAliasExpansion.mapping).get(a);
        }
        // No substitution was found: the classifier is not a type parameter, or it is one the
        // mapping does not cover.
        if (typeProjection2 == null) {
            SimpleType type = ChatMessageFactory.unwrapAbbreviation(typeProjection.getType().unwrap());
            // Error types, and types that fail the typeUtil check, need no expansion and are
            // returned unchanged.
            if (LayoutIdReader.isError(type) || !kotlin.reflect.jvm.internal.impl.types.typeUtil.a.j(type)) {
                return typeProjection;
            }
            TypeConstructor constructor2 = type.getConstructor();
            ClassifierDescriptor a2 = constructor2.getDeclarationDescriptor();
            constructor2.getParameters().size();
            type.getArguments().size();
            if (!(a2 instanceof TypeParameter)) {
                if (a2 instanceof kotlin.reflect.jvm.internal.impl.descriptors.impl.a) {
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.a aVar2 = (kotlin.reflect.jvm.internal.impl.descriptors.impl.a) a2;
                    // When isRecursion reports the nested alias, an invariant error type of kind
                    // RECURSIVE_TYPE_ALIAS naming it is returned instead of expanding again.
                    if (typeAliasExpansion.isRecursion(aVar2)) {
                        return new TypeProjectionImpl(ErrorTypes.createErrorType(ErrorTypeKind.RECURSIVE_TYPE_ALIAS, new String[]{((NamedDescriptor) aVar2).getName().value}), Variance.INVARIANT);
                    }
                    Iterable t0 = type.getArguments();
                    int sizeOrDefault = IterableUtils.sizeOrDefault(t0, 10);
                    ArrayList arrayList = new ArrayList(sizeOrDefault);
                    Iterator it = t0.iterator();
                    int i3 = 0;
                    // Each argument of the nested alias reference is first expanded against the
                    // outer context, paired with the parameter at the same index, one level
                    // deeper.
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // Guards the running index against int overflow.
                        if (i3 < 0) {
                            ArrayIterables.throwOverflow();
                            throw null;
                        }
                        arrayList.add(expandTypeProjection((TypeProjection) next, typeAliasExpansion, (TypeParameter) constructor2.getParameters().get(i3), i + 1));
                        i3 = i4;
                    }
                    Iterable<TypeParameter> parameters = aVar2.w.getParameters();
                    int sizeOrDefault2 = IterableUtils.sizeOrDefault(parameters, 10);
                    ArrayList arrayList2 = new ArrayList(sizeOrDefault2);
                    for (TypeParameter typeParameter2 : parameters) {
                        arrayList2.add(typeParameter2.getOriginal());
                    }
                    // The context for the nested alias holds the outer context, the nested
                    // descriptor, its expanded arguments and the zipped pairs of its original
                    // parameters with those arguments; zip stops at the shorter list.
                    TextGlyphs textGlyphs = new TextGlyphs(typeAliasExpansion, aVar2, arrayList, kotlin.collections.b.k(CollectionsKt.zip(arrayList2, arrayList)));
                    // The nested alias is expanded with the reference's own attributes and
                    // nullable mark and isBackAccess false, then combined with the reference whose
                    // arguments alone were expanded; the outer projection kind is kept.
                    SimpleType expandTypeAlias = expandTypeAlias(textGlyphs, type.getAttributes(), type.isMarkedNullable(), i + 1, false);
                    SimpleType expandedArguments = expandArguments(type, typeAliasExpansion, i);
                    expandTypeAlias.getClass();
                    SimpleType combine = SerializationHelper.combine(expandTypeAlias, expandedArguments);
                    return new TypeProjectionImpl(combine, typeProjection.getProjectionKind());
                }
                // A plain class reference gets only its arguments expanded, and keeps its
                // projection kind.
                KotlinType expandArguments = expandArguments(type, typeAliasExpansion, i);
                kotlin.reflect.jvm.internal.impl.types.h.d(expandArguments);
                int i6 = 0;
                for (Object obj2 : expandArguments.getArguments()) {
                    int i7 = i6 + 1;
                    if (i6 < 0) {
                        ArrayIterables.throwOverflow();
                        throw null;
                    }
                    TypeProjection typeProjection5 = (TypeProjection) obj2;
                    if (!typeProjection5.isStarProjection()) {
                        KotlinType argumentType = typeProjection5.getType();
                        argumentType.getClass();
                        if (!kotlin.reflect.jvm.internal.impl.types.typeUtil.a.b(argumentType)) {
                            TypeProjection typeProjection6 = (TypeProjection) type.getArguments().get(i6);
                            TypeParameter typeParameter6 = (TypeParameter) type.getConstructor().getParameters().get(i6);
                        }
                    }
                    i6 = i7;
                }
                return new TypeProjectionImpl(expandArguments, typeProjection.getProjectionKind());
            }
            // Reached for a type parameter classifier that the mapping did not cover.
            return typeProjection;
        }
        // A star argument substituted for the parameter makes the result a star projection of the
        // current parameter, which again must be non-null.
        if (typeProjection2.isStarProjection()) {
            typeParameter.getClass();
            return TypeUtils.makeStarProjection(typeParameter);
        }
        KotlinType substitutedType = typeProjection2.getType().unwrap();
        // The argument's own variance is kept unless it is invariant and the body reference says
        // in or out. For typealias A<T> = List<out T> used as A<String>, the body says out and
        // String is invariant, so the result is out String; an argument of in String under the
        // same body stays in.
        Variance variance = typeProjection2.getProjectionKind();
        variance.getClass();
        Variance variance2 = typeProjection.getProjectionKind();
        variance2.getClass();
        Variance invariant = Variance.INVARIANT;
        if (variance2 != variance && variance2 != invariant && variance == invariant) {
            variance = variance2;
        }
        // A missing typeParameter counts as invariant.
        Variance variance3 = typeParameter == null ? null : typeParameter.getVariance();
        if (variance3 == null) {
            variance3 = invariant;
        }
        if (variance3 != variance && variance3 != invariant && variance == invariant) {
            variance = invariant;
        }
        compareAnnotations(unwrap.getAnnotations(), substitutedType.getAnnotations());
        // The substituted type receives the body reference's nullable mark: with T? in the body
        // and String as the argument, withNullability gets true.
        SimpleType withAnnotations = TypeUtils.withNullability(ChatMessageFactory.unwrapAbbreviation(substitutedType), unwrap.isMarkedNullable());
        // The attributes then merge per index by the same rule as in expandTypeAlias, with the
        // body reference's set first and the substituted type's second.
        TypedHandlerRegistry annotations = unwrap.getAttributes();
        if (!LayoutIdReader.isError(withAnnotations)) {
            if (LayoutIdReader.isError(withAnnotations)) {
                annotations = withAnnotations.getAttributes();
            } else {
                TypedHandlerRegistry u0 = withAnnotations.getAttributes();
                annotations.getClass();
                kotlin.reflect.jvm.internal.impl.util.f fVar = TypedHandlerRegistry.typeIndexer;
                u0.getClass();
                if (!annotations.isEmpty() || !u0.isEmpty()) {
                    ArrayList arrayList3 = new ArrayList();
                    Collection values = fVar.a.values();
                    values.getClass();
                    for (Number number : (Collection<Number>) values) {
                        int intValue2 = number.intValue();
                        ObjectHolder objectHolder = (ObjectHolder) annotations.root.get(intValue2);
                        ObjectHolder objectHolder2 = (ObjectHolder) u0.root.get(intValue2);
                        if (objectHolder == null) {
                            if (objectHolder2 != null) {
                                if (objectHolder != null) {
                                    SlotCollection slotCollection2 = objectHolder2.annotations;
                                    SlotCollection slotCollection3 = objectHolder.annotations;
                                    slotCollection2.getClass();
                                    slotCollection3.getClass();
                                    if (slotCollection2.isEmpty()) {
                                        slotCollection2 = slotCollection3;
                                    } else if (!slotCollection3.isEmpty()) {
                                        slotCollection2 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(ArrayUtils2.toList(new SlotCollection[]{slotCollection2, slotCollection3}));
                                    }
                                    objectHolder2 = new ObjectHolder(slotCollection2);
                                }
                            } else {
                                objectHolder2 = null;
                            }
                        } else {
                            if (objectHolder2 != null) {
                                SlotCollection slotCollection4 = objectHolder.annotations;
                                SlotCollection slotCollection5 = objectHolder2.annotations;
                                slotCollection4.getClass();
                                slotCollection5.getClass();
                                if (slotCollection4.isEmpty()) {
                                    slotCollection4 = slotCollection5;
                                } else if (!slotCollection5.isEmpty()) {
                                    slotCollection4 = new kotlin.reflect.jvm.internal.impl.descriptors.annotations.c(ArrayUtils2.toList(new SlotCollection[]{slotCollection4, slotCollection5}));
                                }
                                objectHolder = new ObjectHolder(slotCollection4);
                            }
                            objectHolder2 = objectHolder;
                        }
                        if (objectHolder2 != null) {
                            arrayList3.add(objectHolder2);
                        }
                    }
                    annotations = AnnotationsFactory.create(arrayList3);
                }
            }
            withAnnotations = ChatMessageFactory.replace(withAnnotations, null, annotations, 1);
        }
        // The result carries the variance chosen above.
        return new TypeProjectionImpl(withAnnotations, variance);
    }

    /**
     * Returns the reciprocal of the input's scale: scale 2.0 gives 0.5, and a zero scale gives an
     * infinity under float division rather than an exception.
     */
    @Override
    public final float getFloat(TextInput textInput) {
        return 1.0f / textInput.params.scale;
    }

    /**
     * Builds the scheduler configuration with three backoff entries, each given two long values
     * and a flag set: DEFAULT gets 30000 and 86400000 with no flags, HIGHEST gets 1000 and
     * 86400000 with no flags, and VERY_LOW gets 86400000 twice with DEVICE_IDLE.
     */
    @Override
    public final Object get() {
        ClockHolder clockHolder = new ClockHolder(15);
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.EMPTY_SET;
        Set set = emptySet;
        if (emptySet == null) {
            ErrorReporter.report("Null flags");
            return null;
        }
        hashMap.put(Priority.DEFAULT, new BackoffConfig(30000L, 86400000L, set));
        Set set2 = emptySet;
        if (emptySet == null) {
            ErrorReporter.report("Null flags");
            return null;
        }
        hashMap.put(Priority.HIGHEST, new BackoffConfig(1000L, 86400000L, set2));
        if (emptySet == null) {
            ErrorReporter.report("Null flags");
            return null;
        }
        SchedulerConfig$Flag[] flagArr = {SchedulerConfig$Flag.DEVICE_IDLE};
        HashSet hashSet = new HashSet(Arrays.asList(flagArr));
        // The VERY_LOW flags are copied into a read-only set holding only DEVICE_IDLE.
        Set unmodifiableSet = Collections.unmodifiableSet(hashSet);
        Set set3 = unmodifiableSet;
        if (unmodifiableSet == null) {
            ErrorReporter.report("Null flags");
            return null;
        }
        hashMap.put(Priority.VERY_LOW, new BackoffConfig(86400000L, 86400000L, set3));
        // Logs and returns null if any Priority constant lacks an entry; with three keys here,
        // that happens only when Priority declares more than three constants.
        if (hashMap.keySet().size() < Priority.values().length) {
            CoroutineErrors.logMessage("Not all priorities have been configured");
            return null;
        }
        new HashMap();
        return new SchedulerConfigImpl(clockHolder, hashMap);
    }

    /**
     * Rebuilds type with each argument expanded against the parameter at the same index, one level
     * deeper than depth, and passes the new argument list to replace. It assumes the constructor
     * has at least as many parameters as the type has arguments.
     */
    public SimpleType expandArguments(SimpleType type, TextGlyphs typeAliasExpansion, int depth) {
        TypeConstructor constructor = type.getConstructor();
        Iterable t0 = type.getArguments();
        int sizeOrDefault = IterableUtils.sizeOrDefault(t0, 10);
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        Iterator it = t0.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                ArrayIterables.throwOverflow();
                throw null;
            }
            TypeProjection typeProjection = (TypeProjection) next;
            // Nested expansions pass depth + 1, so each level of argument nesting counts toward
            // the limit of 100.
            TypeProjection expandTypeProjection = expandTypeProjection(typeProjection, typeAliasExpansion, (TypeParameter) constructor.getParameters().get(i), depth + 1);
            if (!expandTypeProjection.isStarProjection()) {
                Variance variance = expandTypeProjection.getProjectionKind();
                // A non-star result gets the nullable mark of the argument it came from, keeping
                // the expanded projection kind.
                KotlinType nullableType = TypeUtils.makeNullableAsSpecified(expandTypeProjection.getType(), typeProjection.getType().isMarkedNullable());
                expandTypeProjection = new TypeProjectionImpl(nullableType, variance);
            }
            arrayList.add(expandTypeProjection);
            i = i2;
        }
        return ChatMessageFactory.replace(type, arrayList, null, 2);
    }

    @Override
    public final void start(long j) {
    }

    @Override
    public final void waitUntilIdle(long j) {
    }

    @Override
    public final boolean stop(long j) {
        return true;
    }

    /**
     * The three processing methods ignore every input and return whatever ByteHolder.get().zbl()
     * yields.
     */
    @Override
    public final byte[] processYuvFrame(long j, long j2, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i, int i2, int i3, int i4, int i5, int i6) {
        return ByteHolder.get().zbl();
    }

    @Override
    public final byte[] processBitmap(long j, long j2, Bitmap bitmap, int i, int i2, int i3, int i4) {
        return ByteHolder.get().zbl();
    }

    @Override
    public final byte[] process(long j, long j2, long j3, byte[] bArr, int i, int i2, int i3, int i4) {
        return ByteHolder.get().zbl();
    }
}
