/*
 * Packs many unrelated roles into one object: an int `kind` tag plus two untyped slots, `primary`
 * and `secondary`, which each constructor fills for one role. Each method casts the slots to the
 * types its role needs, so a method works only on an instance built for that role. Most
 * `TypeSystemContext` overrides forward to static helpers in the checker class `a`. The
 * image-reader methods forward to an `ImageReaderImpl` in `primary` and tag each image they hand
 * out through `wrapImage`. Other roles are a class-keyed encoder registry, a locked observer map,
 * future callbacks selected by `kind`, span formatting and marker-file creation, beside a static
 * recursive walk over a layout-node tree.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Roles are not checked against `kind` on entry. Calling a method of one role on an instance built
 * for another fails with a `ClassCastException` when the slot holds a different type, or with a
 * null dereference when the slot was left empty.
 */
public class MultiRoleDelegate implements IntFloatCallback, ResultCallback3, TypeSystemContext, TypeSystemProvider, ClassifierContext, CaptureContextProvider, ImageReaderProxy, TypeCheckingContext {

    /**
     * One shared instance: every object built with the `MarkerDirectory` constructor stores this
     * same holder in `secondary`.
     */
    public static final DefaultHolder defaultHolder = new DefaultHolder(2);
    /**
     * Chooses the branch in the `int` constructor, `onFailure`, `onSuccess` and `toString`. The
     * typed constructors fix it to constants such as 0, 1, 5, 25 or 27.
     */
    public final int kind;
    /**
     * Typed only at use. For example, it is an `ImageReaderImpl` for the image methods, a
     * class-to-encoder `HashMap` for `encode`, and a `Map` of constructor pairs for `Z`.
     */
    public Object primary;
    /**
     * Second slot, whose type also depends on the role: a pending `TagSource` for `wrapImage`, an
     * `Executor` for `adapt`, the observer map for `addObserver` and `removeObserver`, or a
     * `TypeEqualityChecker` for `Z`.
     */
    public Object secondary;

    /**
     * Builds the default slot contents for a bare kind. Kinds 15, 19, 20, 22 and 24 have fixed
     * layouts; every other value falls through to `default`.
     */
    public MultiRoleDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 15 leaves both slots null.
            case 15:
                return;
            case 19:
                this.primary = new MutableLiveData();
                this.secondary = new HashMap();
                return;
            case 20:
                this.primary = new HashMap();
                return;
            case 22:
                // Two separate counters, both starting at 0, so the two slots never share state.
                this.primary = new Counter(0);
                this.secondary = new Counter(0);
                return;
            case 24:
                // Starts with room for 16 layout nodes.
                this.primary = new GrowableArray(new androidx.compose.ui.node.LayoutNode[16]);
                return;
            // Any kind not listed, for example 7, gets a plain `Object` in `primary` and a queue
            // bounded at 512 entries in `secondary`.
            default:
                this.primary = new Object();
                this.secondary = new ArrayBlockingQueue(512);
                return;
        }
    }

    /**
     * Depth-first pass over a layout-node subtree. Nothing happens, not even recursion into
     * children, unless `E0` is positive, so a node with `E0` of 0 prunes its whole subtree. For a
     * qualifying node, every modifier that carries bit 256 and implements `LayoutNodeListener`
     * gets `onPositioned`. After that the node's `D0` is cleared and each child is visited in
     * turn.
     */
    public static void refreshNodeTree(androidx.compose.ui.node.LayoutNode layoutNode) {
        if (layoutNode.E0 > 0) {
            // All five checks plus bit 256 in the head's `aggregateChildKindSet` must hold. When
            // the aggregate bit is clear, no node in the chain can carry the bit, so the whole
            // chain is skipped without walking it.
            if (layoutNode.v0.d == LayoutNode$LayoutState.Idle && !layoutNode.q() && !layoutNode.r() && !layoutNode.F0 && layoutNode.J() && (((ModifierNode) layoutNode.u0.g).aggregateChildKindSet & 256) != 0) {
                // Walks the modifier chain from `u0.g` through `child` links. Only nodes whose own
                // `kindSet` has bit 256 are expanded.
                for (ModifierNode modifierNodeU = (ModifierNode) layoutNode.u0.g; modifierNodeU != null; modifierNodeU = modifierNodeU.child) {
                    if ((modifierNodeU.kindSet & 256) != 0) {
                        ModifierNode modifierNode = modifierNodeU;
                        GrowableArray objectList = null;
                        // Inner traversal: `modifierNode` is the node being handled, and
                        // `objectList` is created lazily as a pending list only when a delegating
                        // node yields two or more matching delegates.
                        while (modifierNode != null) {
                            if (modifierNode instanceof LayoutNodeListener) {
                                LayoutNodeListener listener = (LayoutNodeListener) modifierNode;
                                listener.onPositioned(UiHelpers.getCoordinatesFor(listener, 256));
                            } else if ((modifierNode.kindSet & 256) != 0 && (modifierNode instanceof DelegatingNode)) {
                                ModifierNode modifierNode2 = ((DelegatingNode) modifierNode).delegate;
                                int i = 0;
                                while (modifierNode2 != null) {
                                    if ((modifierNode2.kindSet & 256) != 0) {
                                        i++;
                                        if (i == 1) {
                                            modifierNode = modifierNode2;
                                        } else {
                                            if (objectList == null) {
                                                objectList = new GrowableArray(new ModifierNode[16]);
                                            }
                                            if (modifierNode != null) {
                                                objectList.add(modifierNode);
                                                modifierNode = null;
                                            }
                                            objectList.add(modifierNode2);
                                        }
                                    }
                                    modifierNode2 = modifierNode2.child;
                                }
                                if (i == 1) {
                                    // the single matching delegate is visited next
                                    continue;
                                }
                            }
                            // Reached after a listener is notified, or when zero or two or more
                            // delegates matched. The next node then comes from `objectList`
                            // through `peekLastNode`.
                            modifierNode = UiHelpers.peekLastNode(objectList);
                        }
                    }
                    // Stops the chain walk once nothing at or below this node carries bit 256.
                    if ((modifierNodeU.aggregateChildKindSet & 256) == 0) {
                        break;
                    }
                }
            }
            // Cleared for every node with positive `E0`, even when the state checks above failed
            // and no listener was called.
            layoutNode.D0 = false;
            // The child count is read once before the loop, and each child is handled by a
            // recursive call, so the whole subtree is covered depth-first.
            GrowableArray objectListA = layoutNode.A();
            Object[] objArr = objectListA.items;
            int i2 = objectListA.size;
            for (int i3 = 0; i3 < i2; i3++) {
                refreshNodeTree((androidx.compose.ui.node.LayoutNode) objArr[i3]);
            }
        }
    }

    private final void ignoreFailure(Throwable th) {
    }

    /**
     * Like most type-system overrides below, this passes its argument straight to a static helper
     * in `a` and returns that helper's result unchanged.
     */
    @Override
    public boolean A(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.y(sourceBase);
    }

    /**
     * Wraps an image with a size and a tag bundle. A null image gives null. If a `TagSource` is
     * pending in `secondary`, a one-entry bundle is built from its key and first value; otherwise
     * the default `TagBundle.b` is used.
     */
    public SizedSurfaceConfig wrapImage(ImageProxy imageProxy) {
        if (imageProxy == null) {
            return null;
        }
        TagBundle tagBundle;
        if (((TagSource) this.secondary) == null) {
            tagBundle = TagBundle.b;
        } else {
            TagSource tagSource = (TagSource) this.secondary;
            // Only the first value of the source is used; later entries in `values` never reach
            // the bundle.
            Pair pair = new Pair<>(tagSource.key, tagSource.values.get(0));
            TagBundle emptyBundle = TagBundle.b;
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            tagBundle = new TagBundle(map);
        }
        // Cleared so that the pending tag applies to exactly one image. The next image gets
        // `TagBundle.b` unless a new `TagSource` is stored first.
        this.secondary = null;
        // The size comes from the image's own width and height, for example a 640×480 image gives
        // `Size(640, 480)`.
        return new SizedSurfaceConfig(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()), new ImageInfoHolder(new TokenRecord(null, imageProxy.Q().c(), tagBundle)));
    }

    @Override
    public CaptureStatus B(SourceMarker sourceMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.j(sourceMarker);
    }

    /**
     * Needs an instance whose `primary` holds a `Type`, such as one built with the `(Object, int)`
     * constructor.
     */
    @Override
    public Type responseType() {
        return (Type) this.primary;
    }

    /**
     * Encodes through the encoder registered for the exact runtime class. There is no superclass
     * or interface lookup, so a subclass of a registered class is rejected. Example: with only
     * `String.class` registered, encoding an `Integer` throws `EncodingException` with the message
     * "No encoder for class java.lang.Integer".
     */
    public void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap map = (HashMap) this.primary;
        // The context is built before the null check, so a null object writes nothing and returns
        // normally. The map in `secondary` is passed to the context as it is.
        EncoderContext encoderContext = new EncoderContext(byteArrayOutputStream, map, (HashMap) this.secondary);
        if (obj == null) {
            return;
        }
        Feature2 feature2 = (ClassEncoder) map.get(obj.getClass());
        if (feature2 != null) {
            feature2.encode(obj, encoderContext);
            return;
        }
        throw new EncodingException("No encoder for " + String.valueOf(obj.getClass()));
    }

    @Override
    public SimpleType D(DelegatedBoundHolder delegatedBoundHolder) {
        return delegatedBoundHolder.bound;
    }

    /**
     * Needs `primary` to be a `HashMap`, as built by kind 20. Registering the same class again
     * replaces the earlier encoder.
     */
    public void registerEncoder(Class cls, EventCallback feature2) {
        ((HashMap) this.primary).put(cls, feature2);
    }

    @Override
    public boolean E(Annotated annotated) {
        // `getClass()` is called only for its side effect: a null argument throws
        // `NullPointerException` here instead of inside the helper.
        annotated.getClass();
        SimpleType simpleTypeG = kotlin.reflect.jvm.internal.impl.types.checker.a.g(annotated);
        // True only when both `g` and then `e` return non-null; a null from `g` short-circuits to
        // false.
        return (simpleTypeG != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.e(simpleTypeG) : null) != null;
    }

    @Override
    public void F(SourceBase sourceBase) {
        kotlin.reflect.jvm.internal.impl.types.checker.a.I(sourceBase);
    }

    @Override
    public CaptureContext G(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.Q(this, sourceBase);
    }

    /**
     * With no executor in `secondary`, the callback is returned as it is. Otherwise calls go
     * through `ExecutorCallback`, which holds the executor.
     */
    @Override
    public Object adapt(Callback callback) {
        Executor executor = (Executor) this.secondary;
        return executor == null ? callback : new ExecutorCallback(executor, callback);
    }

    @Override
    public SimpleType I(SourceBase sourceBase, boolean z) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.W(sourceBase, z);
    }

    @Override
    public TypeVariance J(TypeProjection typeProjection) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.q(typeProjection);
    }

    @Override
    public boolean K(SourceBase sourceBase) {
        sourceBase.getClass();
        return kotlin.reflect.jvm.internal.impl.types.checker.a.A(kotlin.reflect.jvm.internal.impl.types.checker.a.S(sourceBase));
    }

    @Override
    public KotlinType L(Annotated annotated) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.M(annotated);
    }

    @Override
    public SimpleType M(SourceBase sourceBase) {
        CaptureStatus captureStatus = CaptureStatus.FOR_SUBTYPING;
        return kotlin.reflect.jvm.internal.impl.types.checker.a.i(sourceBase);
    }

    @Override
    public KotlinType N(TypeProjection typeProjection) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.n(typeProjection);
    }

    @Override
    public int O(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.N(typeConstructorMarker);
    }

    @Override
    public boolean P(TypeParameterMarker typeParameterMarker, TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.s(typeParameterMarker, typeConstructorMarker);
    }

    @Override
    public SimpleType Q(Annotated annotated) {
        annotated.getClass();
        DelegatingSimpleType delegatingSimpleTypeF = kotlin.reflect.jvm.internal.impl.types.checker.a.f(annotated);
        // Prefers `U` of the delegating form. Only when there is no delegating form, or `U`
        // returns null, does it fall back to `g`.
        SimpleType simpleTypeU = delegatingSimpleTypeF != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.U(delegatingSimpleTypeF) : null;
        if (simpleTypeU != null) {
            return simpleTypeU;
        }
        SimpleType simpleTypeG = kotlin.reflect.jvm.internal.impl.types.checker.a.g(annotated);
        // A null from `g` throws here, so this method never returns null.
        simpleTypeG.getClass();
        return simpleTypeG;
    }

    @Override
    public TypeConstructor R(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.S(sourceBase);
    }

    @Override
    public boolean S(SourceBase sourceBase) {
        sourceBase.getClass();
        SimpleType simpleTypeG = kotlin.reflect.jvm.internal.impl.types.checker.a.g(sourceBase);
        return (simpleTypeG != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.d(this, simpleTypeG) : null) != null;
    }

    @Override
    public SourceMarker T(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.d(this, sourceBase);
    }

    @Override
    public boolean U(SourceBase sourceBase) {
        sourceBase.getClass();
        // True only when `D` holds for the constructor from `h0` and `E` does not hold for the
        // type itself.
        return kotlin.reflect.jvm.internal.impl.types.checker.a.D(h0(sourceBase)) && !kotlin.reflect.jvm.internal.impl.types.checker.a.E(sourceBase);
    }

    /**
     * The listener is wrapped with tag 16 and this object before reaching the reader, so the
     * wrapper sits between the reader and the caller's listener.
     */
    @Override
    public void V(OnImageAvailableListener onImageAvailableListener, Executor executor) {
        ((ImageReaderImpl) this.primary).V(new MultiplexedCallback(16, this, onImageAvailableListener), executor);
    }

    /**
     * Intersects a list of types. An empty list reports "Expected some types" and returns null,
     * and a one-element list skips the intersection. Otherwise, each `SimpleType` is kept and each
     * `DelegatingSimpleType` contributes its `left`. Example: [A, F], where F is delegating with
     * `left` L, gives [A, L]. The result then combines `eVar.b` over [A, L] with `eVar.b` over the
     * `upperBoundOf` values of A and F.
     */
    @Override
    public KotlinType W(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            CoroutineErrors.error("Expected some types");
            return null;
        }
        if (size != 1) {
            boolean z = false;
            // `sizeOrDefault` only sizes the new list's capacity; 10 is used when the input's size
            // is not taken.
            ArrayList arrayList2 = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            boolean z2 = false;
            while (it.hasNext()) {
                KotlinType kotlinType = (KotlinType) it.next();
                // Once set, `z2` stays true, but the loop still runs to the end. A single error
                // type anywhere makes the whole result an error type.
                if (z2 || FlowUtils2.isErrorType(kotlinType)) {
                    z2 = true;
                }
                if (kotlinType instanceof SimpleType) {
                    arrayList2.add((SimpleType) kotlinType);
                } else {
                    // Only the two shapes above are accepted; any other `KotlinType` goes to
                    // `Unreachable.fail`.
                    if (!(kotlinType instanceof DelegatingSimpleType)) {
                        Unreachable.fail();
                        return null;
                    }
                    arrayList2.add(((DelegatingSimpleType) kotlinType).left);
                    z = true;
                }
            }
            if (z2) {
                // The error type is labelled with the input list's `toString()`.
                return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, arrayList.toString());
            }
            kotlin.reflect.jvm.internal.impl.types.checker.e eVar = kotlin.reflect.jvm.internal.impl.types.checker.e.a;
            // Without any delegating member there is no separate upper form, so a single
            // intersection over the simple types is enough.
            if (!z) {
                return eVar.b(arrayList2);
            }
            ArrayList arrayList3 = new ArrayList(IterableUtils.sizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList3.add(AnimatorUtils.upperBoundOf((KotlinType) it2.next()));
            }
            return kotlin.reflect.jvm.internal.impl.types.d.a(eVar.b(arrayList2), eVar.b(arrayList3));
        }
        return (KotlinType) CollectionsKt.g0(arrayList);
    }

    @Override
    public TypeArgumentList X(Annotated annotated) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.h(annotated);
    }

    @Override
    public TypeParameterMarker Y(TypeConstructorMarker typeConstructorMarker, int i) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.m(typeConstructorMarker, i);
    }

    /**
     * Equality of two type constructors. Both must be `TypeConstructor`s, else `requireFailed` is
     * called and false is returned. They are equal when `a.a` says so, when the checker in
     * `secondary` says so, or when the map in `primary` links either one to the other. Example:
     * with the map {X→Y}, both `Z(X, Y)` and `Z(Y, X)` are true. With {X→Y, Y→W}, `Z(X, W)` is
     * false, because the map lookup does only one step.
     */
    @Override
    public boolean Z(TypeConstructorMarker typeConstructorMarker, TypeConstructorMarker typeConstructorMarker2) {
        typeConstructorMarker.getClass();
        typeConstructorMarker2.getClass();
        if (!(typeConstructorMarker instanceof TypeConstructor)) {
            CoroutineErrors.requireFailed("Failed requirement.");
            return false;
        }
        if (!(typeConstructorMarker2 instanceof TypeConstructor)) {
            CoroutineErrors.requireFailed("Failed requirement.");
            return false;
        }
        if (kotlin.reflect.jvm.internal.impl.types.checker.a.a(typeConstructorMarker, typeConstructorMarker2)) {
            return true;
        }
        TypeConstructor typeConstructor = (TypeConstructor) typeConstructorMarker;
        TypeConstructor typeConstructor2 = (TypeConstructor) typeConstructorMarker2;
        Map map = (Map) this.primary;
        if (((TypeEqualityChecker) this.secondary).areEqual(typeConstructor, typeConstructor2)) {
            return true;
        }
        // A null map, which the kind 25 constructor accepts, leaves only the two checks above.
        if (map == null) {
            return false;
        }
        TypeConstructor typeConstructor3 = (TypeConstructor) map.get(typeConstructor);
        TypeConstructor typeConstructor4 = (TypeConstructor) map.get(typeConstructor2);
        return (typeConstructor3 != null && typeConstructor3.equals(typeConstructor2)) || (typeConstructor4 != null && typeConstructor4.equals(typeConstructor));
    }

    @Override
    public int a(Annotated annotated) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.b(annotated);
    }

    /**
     * Formats `str2` as spans when `str` names a known entry. `str2` is null-checked outside the
     * `try`, so null throws, while any failure inside the `try` is caught. An empty `str2`, a null
     * `str` or a failed lookup returns `str2` unchanged.
     */
    @Override
    public CharSequence format(String str, String str2) {
        CharSequence charSequence = str2;
        str2.getClass();
        Object result;
        try {
            DefaultConstructorHolder defaultConstructorHolder = Result.b;
            if (!str2.isEmpty() && str != null) {
                DialogResultKey dialogResultKey = (DialogResultKey) this.primary;
                NamedItemList namedItemListD = dialogResultKey.find(str);
                if (namedItemListD == null && !TextUtils.isEmpty(null)) {
                    dialogResultKey.find(null);
                    throw null;
                }
                if (namedItemListD != null) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    result = spannableStringBuilder;
                    // The builder is stored in `result` before rendering. If `render` throws, the
                    // catch replaces it with a `Failure`, so a partly filled builder is never
                    // returned.
                    new GestureOwner(str, (DecorViewHolder) this.secondary, spannableStringBuilder).render(DialogResultKey.resolve(str2, namedItemListD));
                } else {
                    result = str2;
                }
            } else {
                result = str2;
            }
        } catch (Throwable th) {
            DefaultConstructorHolder defaultConstructorHolder2 = Result.b;
            result = new Result.Failure(th);
        }
        // A failure maps to null, and the caller then gets the original `str2` back.
        CharSequence formatted = (CharSequence) (result instanceof Result.Failure ? null : result);
        return formatted == null ? charSequence : formatted;
    }

    @Override
    public PendingResult apply() {
        return ((androidx.compose.ui.layout.f) this.primary).e(this.secondary);
    }

    @Override
    public boolean b(SourceMarker sourceMarker) {
        // True only for `ConcreteSourceMarker` instances; null also gives false.
        return sourceMarker instanceof ConcreteSourceMarker;
    }

    @Override
    public boolean b0(SourceBase sourceBase, SourceBase sourceBase2) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.t(sourceBase, sourceBase2);
    }

    @Override
    public boolean isSupported(MultiplexedCallback multiplexedCallback) {
        // Accepts every callback, null included.
        return true;
    }

    @Override
    public boolean c0(Annotated annotated) {
        // Null throws here; otherwise the result depends only on whether the argument is a
        // `MarkedAnnotated`.
        annotated.getClass();
        return annotated instanceof MarkedAnnotated;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void close() {
        ((ImageReaderImpl) this.primary).close();
    }

    /**
     * Size of a type-argument list. A `SourceBase` is counted with `a.b`, and an `ArgumentList`
     * uses its own `size()`. Any other type is reported to `ErrorReporter` with its class, and
     * then 0 is returned.
     */
    @Override
    public int d(TypeArgumentListMarker typeArgumentListMarker) {
        typeArgumentListMarker.getClass();
        if (!(typeArgumentListMarker instanceof SourceBase)) {
            if (typeArgumentListMarker instanceof ArgumentList) {
                return ((ArgumentList) typeArgumentListMarker).size();
            }
            ErrorReporter.report(new StringBuilder("unknown type argument list type: ").append(typeArgumentListMarker), ", ", Reflection.factory.b(typeArgumentListMarker.getClass()));
            return 0;
        }
        return kotlin.reflect.jvm.internal.impl.types.checker.a.b((Annotated) typeArgumentListMarker);
    }

    @Override
    public boolean d0(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.C(sourceBase);
    }

    /**
     * Pulls an image from the reader and tags it through `wrapImage`; when the reader returns
     * null, this also returns null.
     */
    @Override
    public ImageProxy e() {
        return wrapImage(((ImageReaderImpl) this.primary).e());
    }

    /**
     * Bounds-checked access: with a count of 2 from `a.b`, an index of 2 or -1 returns null, while
     * an index of 1 calls `a.l(sourceBase, 1)`.
     */
    @Override
    public TypeProjection e0(SourceBase sourceBase, int i) {
        sourceBase.getClass();
        if (i < 0 || i >= kotlin.reflect.jvm.internal.impl.types.checker.a.b(sourceBase)) {
            return null;
        }
        return kotlin.reflect.jvm.internal.impl.types.checker.a.l(sourceBase, i);
    }

    @Override
    public TypeArgumentListMarker f(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.c(sourceBase);
    }

    @Override
    public boolean f0(TypeProjection typeProjection) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.H(typeProjection);
    }

    @Override
    public void g(Annotated annotated) {
        annotated.getClass();
        kotlin.reflect.jvm.internal.impl.types.checker.a.f(annotated);
    }

    @Override
    public DelegatingSimpleType g0(Annotated annotated) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.f(annotated);
    }

    /**
     * Width, height and surface all come straight from the reader in `primary`, so they always
     * match the images handed out.
     */
    @Override
    public int getHeight() {
        return ((ImageReaderImpl) this.primary).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderImpl) this.primary).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderImpl) this.primary).getWidth();
    }

    /**
     * Registers or replaces an observer. Work happens under the lock of the observer map, which
     * `removeObserver` shares, so adding and removing never interleave. The observer must be an
     * `androidx.camera.view.a` instance, or the cast below throws.
     */
    @Override
    public void addObserver(Executor executor, ResultCallback5 streamState) {
        synchronized (((HashMap) this.secondary)) {
            ListenerRecord listenerRecord = (ListenerRecord) ((HashMap) this.secondary).get(streamState);
            if (listenerRecord != null) {
                // The earlier record for the same observer is marked inactive before it is
                // replaced. It is also handed to the task together with the new record.
                listenerRecord.active.set(false);
            }
            ListenerRecord listenerRecord2 = new ListenerRecord(executor, (androidx.camera.view.a) streamState);
            ((HashMap) this.secondary).put(streamState, listenerRecord2);
            ((ScheduledExecutor) FlowBuilder.scheduledExecutor()).execute(new DispatchTask(this, listenerRecord, listenerRecord2, 18));
        }
    }

    @Override
    public TypeConstructor h0(Annotated annotated) {
        annotated.getClass();
        // Falls back to `u` when `g` gives null, so `S` always receives the result of one of the
        // two.
        SimpleType simpleTypeG = kotlin.reflect.jvm.internal.impl.types.checker.a.g(annotated);
        if (simpleTypeG == null) {
            simpleTypeG = u(annotated);
        }
        return kotlin.reflect.jvm.internal.impl.types.checker.a.S(simpleTypeG);
    }

    @Override
    public boolean i(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.B(typeConstructorMarker);
    }

    @Override
    public boolean i0(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.A(typeConstructorMarker);
    }

    @Override
    public void j(SourceBase sourceBase) {
        kotlin.reflect.jvm.internal.impl.types.checker.a.J(sourceBase);
    }

    @Override
    public boolean j0(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.u(typeConstructorMarker);
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.types.checker.d k(SourceMarker sourceMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.T(sourceMarker);
    }

    @Override
    public boolean k0(SourceMarker sourceMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.G(sourceMarker);
    }

    @Override
    public TypeVariance l(TypeParameterMarker typeParameterMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.p(typeParameterMarker);
    }

    @Override
    public boolean l0(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.D(typeConstructorMarker);
    }

    @Override
    public int m() {
        return ((ImageReaderImpl) this.primary).m();
    }

    /**
     * Indexed access without the bounds check used in `e0`. A `SourceBase` goes to `a.l`, and an
     * `ArgumentList` uses `get(i)`, with a null element throwing at `getClass()`. Any other type
     * is reported and gives null.
     */
    @Override
    public TypeProjection m0(TypeArgumentListMarker typeArgumentListMarker, int i) {
        typeArgumentListMarker.getClass();
        if (typeArgumentListMarker instanceof SourceBase) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a.l((Annotated) typeArgumentListMarker, i);
        }
        if (typeArgumentListMarker instanceof ArgumentList) {
            Object obj = ((ArgumentList) typeArgumentListMarker).get(i);
            obj.getClass();
            return (TypeProjection) obj;
        }
        ErrorReporter.report(new StringBuilder("unknown type argument list type: ").append(typeArgumentListMarker), ", ", Reflection.factory.b(typeArgumentListMarker.getClass()));
        return null;
    }

    @Override
    public boolean n(SourceBase sourceBase) {
        sourceBase.getClass();
        // Applies `v` to the type's constructor from `S`, rather than to the type itself.
        return kotlin.reflect.jvm.internal.impl.types.checker.a.v(kotlin.reflect.jvm.internal.impl.types.checker.a.S(sourceBase));
    }

    @Override
    public boolean n0(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.w(typeConstructorMarker);
    }

    @Override
    public SimpleType o(Annotated annotated) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.g(annotated);
    }

    @Override
    public SourceBase o0(SourceBase sourceBase) {
        sourceBase.getClass();
        // Returns the bound from `e` when there is one; otherwise the input itself comes back, so
        // the result is never null for a non-null input.
        DelegatedBoundHolder delegatedBoundHolderE = kotlin.reflect.jvm.internal.impl.types.checker.a.e(sourceBase);
        SimpleType simpleType = delegatedBoundHolderE != null ? delegatedBoundHolderE.bound : null;
        return simpleType != null ? simpleType : sourceBase;
    }

    /**
     * Kind 5 ignores failure; any other kind turns the failure into an `IllegalStateException`
     * that carries the cause.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 5:
                return;
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
        }
    }

    /**
     * Kind 5 removes `primary` from the `b0` collection of `secondary` and then branches on the
     * ordinal of `e`. Ordinals 1 and 4 go straight to the close check. Ordinal 5, or ordinal 6
     * with a nonzero `Z`, first logs and then does the check. Every other ordinal returns.
     * Example: ordinal 6 with `Z` of 0 returns at once.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 5: {
                Void voidR = (Void) obj;
                ((androidx.camera.camera2.internal.i) this.secondary).b0.remove((androidx.camera.camera2.internal.m) this.primary);
                int iOrdinal2 = ((androidx.camera.camera2.internal.i) this.secondary).e.ordinal();
                if (iOrdinal2 != 1 && iOrdinal2 != 4) {
                    if (iOrdinal2 != 5 && (iOrdinal2 != 6 || ((androidx.camera.camera2.internal.i) this.secondary).Z == 0)) {
                        return;
                    }
                    ((androidx.camera.camera2.internal.i) this.secondary)
                            .t("Camera reopen required. Checking if the current camera can be closed safely.", null);
                }
                // Closing happens only after the last entry has left `b0`.
                if (((androidx.camera.camera2.internal.i) this.secondary).b0.isEmpty()) {
                    androidx.camera.camera2.internal.i camera = (androidx.camera.camera2.internal.i) this.secondary;
                    if (camera.Y != null) {
                        camera.t("closing camera", null);
                        ((androidx.camera.camera2.internal.i) this.secondary).Y.close();
                        ((androidx.camera.camera2.internal.i) this.secondary).Y = null;
                    }
                }
                return;
            }
            // Every other kind releases the `Surface` in `primary` and then the `SurfaceTexture`
            // in `secondary`. Such an instance needs both slots filled, as the `(int, Object,
            // Object)` constructor does.
            default: {
                Void voidR2 = (Void) obj;
                ((Surface) this.primary).release();
                ((SurfaceTexture) this.secondary).release();
                return;
            }
        }
    }

    @Override
    public TypeProjection p(TypeProjectionMarker typeProjectionMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.P(typeProjectionMarker);
    }

    @Override
    public TypeProjection p0(Annotated annotated, int i) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.l(annotated, i);
    }

    @Override
    public boolean q(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.v(typeConstructorMarker);
    }

    @Override
    public int q0() {
        return ((ImageReaderImpl) this.primary).q0();
    }

    @Override
    public boolean r(KotlinType kotlinType) {
        kotlinType.getClass();
        // True when `C` gives different answers for `u(kotlinType)` and `Q(kotlinType)`.
        return kotlin.reflect.jvm.internal.impl.types.checker.a.C(u(kotlinType)) != kotlin.reflect.jvm.internal.impl.types.checker.a.C(Q(kotlinType));
    }

    @Override
    public boolean r0() {
        // Always true, whatever the state of the instance.
        return true;
    }

    @Override
    public void s() {
        ((ImageReaderImpl) this.primary).s();
    }

    /**
     * Removes under the same lock as `addObserver`. For an unknown observer nothing happens;
     * otherwise the record is deactivated and a release task tagged 19 is scheduled on the shared
     * executor.
     */
    @Override
    public void removeObserver(ResultCallback5 streamState) {
        synchronized (((HashMap) this.secondary)) {
            ListenerRecord listenerRecord = (ListenerRecord) ((HashMap) this.secondary).remove(streamState);
            if (listenerRecord != null) {
                listenerRecord.active.set(false);
                ((ScheduledExecutor) FlowBuilder.scheduledExecutor()).execute(new ReleaseTask(19, this, listenerRecord));
            }
        }
    }

    @Override
    public SimpleType t(DelegatingSimpleType delegatingSimpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.U(delegatingSimpleType);
    }

    @Override
    public ImageProxy t0() {
        // Same tagging as `e()`, applied to the image from the reader's `t0()`.
        return wrapImage(((ImageReaderImpl) this.primary).t0());
    }

    /**
     * Kind 27 prints "[ ", then entries 0 to 8 of the holder's `v`, each followed by a space, then
     * "] " and the holder itself. The loop reads exactly nine entries, so `v` must have at least
     * nine. When `primary` is null, as after the `ValueHolder` constructor, the loop is skipped
     * and the holder prints as "null".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 27:
                String str = "[ ";
                if (((SourceHolder) this.primary) != null) {
                    for (int i = 0; i < 9; i++) {
                        StringBuilder sbV = new StringBuilder(str);
                        sbV.append(((SourceHolder) this.primary).v[i]);
                        sbV.append(" ");
                        str = sbV.toString();
                    }
                }
                StringBuilder sbQ = BuilderUtilsKt.builderOf(str, "] ");
                sbQ.append((SourceHolder) this.primary);
                return sbQ.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public SimpleType u(Annotated annotated) {
        annotated.getClass();
        // Prefers `K` of the delegating form and falls back to `g`. A null from `g` throws at
        // `getClass()`, so the result is never null.
        DelegatingSimpleType delegatingSimpleTypeF = kotlin.reflect.jvm.internal.impl.types.checker.a.f(annotated);
        SimpleType simpleTypeK = delegatingSimpleTypeF != null ? kotlin.reflect.jvm.internal.impl.types.checker.a.K(delegatingSimpleTypeF) : null;
        if (simpleTypeK != null) {
            return simpleTypeK;
        }
        SimpleType simpleTypeG = kotlin.reflect.jvm.internal.impl.types.checker.a.g(annotated);
        simpleTypeG.getClass();
        return simpleTypeG;
    }

    @Override
    public void update(int i, float f) {
    }

    @Override
    public KotlinType v(SourceMarker sourceMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.L(sourceMarker);
    }

    @Override
    public void v0(SourceBase sourceBase, TypeConstructorMarker typeConstructorMarker) {
    }

    @Override
    public Collection w(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.R(typeConstructorMarker);
    }

    @Override
    public KotlinType w0(SourceBase sourceBase, SourceBase sourceBase2) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.k(this, sourceBase, sourceBase2);
    }

    @Override
    public boolean x(TypeConstructorMarker typeConstructorMarker) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.x(typeConstructorMarker);
    }

    @Override
    public Annotated x0(Annotated annotated) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.V(this, annotated);
    }

    @Override
    public SimpleType y(DelegatingSimpleType delegatingSimpleType) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.K(delegatingSimpleType);
    }

    @Override
    public DelegatedBoundHolder y0(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.e(sourceBase);
    }

    @Override
    public Collection z(SourceBase sourceBase) {
        return kotlin.reflect.jvm.internal.impl.types.checker.a.O(this, sourceBase);
    }

    /**
     * Needs `primary` to be the marker file name and `secondary` a `MarkerDirectory`, for example
     * when built with the `(int, Object, Object)` constructor. An existing file is not an error,
     * because `createNewFile`'s result is not checked. An `IOException` is logged rather than
     * thrown.
     */
    public void createMarker() {
        String str = (String) this.primary;
        try {
            MarkerDirectory markerDirectory = (MarkerDirectory) this.secondary;
            new File((File) markerDirectory.directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    /**
     * `secondary` is set to null explicitly. With this layout, `adapt` returns callbacks unwrapped
     * and `wrapImage` uses `TagBundle.b`.
     */
    public MultiRoleDelegate(int i, Object obj, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = null;
    }

    /**
     * `secondary` keeps its default of null.
     */
    public MultiRoleDelegate(Object obj, int i) {
        this.kind = i;
        this.primary = obj;
    }

    /**
     * Kind 25 serves `Z`. The checker must not be null, since `getClass()` throws on null, but the
     * map may be null.
     */
    public MultiRoleDelegate(HashMap map, TypeEqualityChecker typeEqualityChecker) {
        this.kind = 25;
        typeEqualityChecker.getClass();
        this.primary = map;
        this.secondary = typeEqualityChecker;
    }

    public MultiRoleDelegate(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public MultiRoleDelegate(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        // The statement is bound to the same database instance, with tag 3.
        this.secondary = new DatabaseStatement(workDatabase_Impl, 3);
    }

    public MultiRoleDelegate(MarkerDirectory markerDirectory) {
        this.kind = 1;
        this.primary = markerDirectory;
        // All instances built this way share the one static `defaultHolder`.
        this.secondary = defaultHolder;
    }

    public MultiRoleDelegate(ValueHolder valueHolder) {
        this.kind = 27;
        // Only `secondary` is filled, and `primary` stays null.
        this.secondary = valueHolder;
    }

    public MultiRoleDelegate(ExecutorService executorService) {
        this.kind = 29;
        // Each instance gets its own fresh `TaskState(0)`; the executor goes in `primary`.
        this.secondary = new TaskState(0);
        this.primary = executorService;
    }

    public MultiRoleDelegate(ValueSupplier2 valueSupplier2) {
        this.kind = 26;
        // The synchronized wrapper serialises each single map call, but not sequences of calls.
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = valueSupplier2;
    }

    public MultiRoleDelegate(FirebaseApp app, InstallationsProvider installations, FetchHandler fetchHandler, CacheClient cacheClient, Context context, MetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 8;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // The same set is kept in `primary` and given to the client, so entries added through
        // either are seen by both. The set keeps insertion order and drops duplicates.
        this.primary = linkedHashSet;
        this.secondary = new RealtimeClient(app, installations, fetchHandler, cacheClient, context, linkedHashSet, metadataClient, scheduledExecutorService);
    }

    public MultiRoleDelegate(Animator animator) {
        this.kind = 14;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        // The set is created here with the given animator as its only member; `primary` stays
        // null.
        animatorSet.play(animator);
    }

    public MultiRoleDelegate(EditText editText) {
        this.kind = 12;
        this.primary = editText;
        EditTextSpanWatcher editTextSpanWatcher = new EditTextSpanWatcher(editText);
        this.secondary = editTextSpanWatcher;
        // The watcher is attached as a text listener before the editable factory is swapped below.
        editText.addTextChangedListener(editTextSpanWatcher);
        if (EditableFactoryHolder.instance == null) {
            // Double-checked creation: the second null check inside the lock means two threads
            // racing here still create only one shared holder.
            Object obj = EditableFactoryHolder.lock;
            synchronized (obj) {
                if (EditableFactoryHolder.instance == null) {
                    EditableFactoryHolder editableFactoryHolder = new EditableFactoryHolder();
                    try {
                        // The class is looked up through this loader with initialisation off
                        // (`false`). If the lookup throws, `editableClass` keeps its previous
                        // value.
                        EditableFactoryHolder.editableClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryHolder.class.getClassLoader());
                    } catch (Throwable th) {
                        // the watcher class may be unavailable; it stays unset
                    }
                    // The shared instance is assigned only after the lookup has been tried, so a
                    // later caller never finds a holder whose lookup is still pending.
                    EditableFactoryHolder.instance = editableFactoryHolder;
                }
            }
        }
        // Every `EditText` set up this way receives the same shared factory.
        editText.setEditableFactory(EditableFactoryHolder.instance);
    }

    public MultiRoleDelegate(androidx.camera.camera2.internal.i iVar, androidx.camera.camera2.internal.m mVar) {
        this.kind = 5;
        this.secondary = iVar;
        // This kind 5 layout is what the case 5 branches of `onSuccess` and `onFailure` read.
        this.primary = mVar;
    }

    public MultiRoleDelegate(AppCompatTextView appCompatTextView) {
        this.kind = 3;
        this.secondary = appCompatTextView;
        // Both slots hold the same text view.
        this.primary = appCompatTextView;
    }
}
