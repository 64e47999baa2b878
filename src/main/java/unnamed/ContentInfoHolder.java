/*
 * Multi-purpose wrapper: each constructor sets kind to a fixed code and stores one object in
 * value. Methods that use value cast it to the one type they need, so only the methods matching
 * the constructor used can run without a ClassCastException. The wrapped roles include preference
 * reads and writes, content-info accessors, Parcel decoding, animation cache file naming and
 * writing, callbacks that complete a future, delayed submenu posting, window-insets handling,
 * Kotlin reflection factories, no-arg object creation and a crash-report continuation. Among
 * methods, only toString, getValue2 and onApplyWindowInsets branch on kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.airbnb.lottie.network.FileExtension;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil$OverrideCompatibilityInfo$Result;

public class ContentInfoHolder
implements ContentInfoWrapper,
MenuHoverListener,
ResponseCallback,
ValueProvider4,
InsetsListener,
SuccessContinuation,
ValueVisitor,
ClassLookup {
    /**
     * Shared kind-1 holder wrapping the OVERRIDABLE outcome; conflict and incompatible build the
     * other two outcomes the same way, and the label string passed in is not stored.
     */
    public final static ContentInfoHolder OVERRIDABLE = new ContentInfoHolder("SUCCESS", 1, OverridingUtil$OverrideCompatibilityInfo$Result.OVERRIDABLE);
    /**
     * Behaviour code set once by each constructor, e.g. 5 for preferences, 21 for ContentInfo and
     * 25 for a decoded Parcel.
     */
    public final int kind;
    /**
     * The wrapped object; its runtime type must match the cast in whichever method is called, and
     * it stays null after the (int, boolean) constructor.
     */
    public Object value;

    public boolean performAction(int n, int n2, Bundle bundle) {
        return false;
    }

    /**
     * The getClass call throws a NullPointerException for a null key before the preferences are
     * read; the default comes back when nothing is stored under the key.
     */
    public long getLongOrDefault(String string2, long defaultValue) {
        string2.getClass();
        return ((SharedPreferences)this.value).getLong(string2, defaultValue);
    }

    /**
     * Cancels only the submenu runnable that postDelayedItem posted with this menu as its token,
     * leaving callbacks posted under other tokens pending.
     */
    @Override
    public void onMenuItemAction(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingMenu)this.value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Uses commit, which writes synchronously and returns whether the change reached storage; a
     * null key throws before the editor is opened.
     */
    public boolean putLong2(long l, String string2) {
        string2.getClass();
        return ((SharedPreferences)this.value).edit().putLong(string2, l).commit();
    }

    @Override
    public int getSource2() {
        return ((ContentInfo)this.value).getSource();
    }

    public static void throwNullArgument(int n) {
        String str = n != 1 && n != 2 && n != 3 && n != 4 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objectArray = new Object[n != 1 && n != 2 && n != 3 && n != 4 ? 2 : 3];
        switch (n) {
            case 1: 
            case 2: {
                objectArray[0] = "debugMessage";
                break;
            }
            case 3: {
                objectArray[0] = "success";
                break;
            }
            case 4: {
                objectArray[0] = "debugMessage";
                break;
            }
            default: {
                objectArray[0] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$OverrideCompatibilityInfo";
            }
        }
        switch (n) {
            case 1: 
            case 2: 
            case 3: 
            case 4: {
                objectArray[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$OverrideCompatibilityInfo";
                break;
            }
            case 5: {
                objectArray[1] = "getResult";
                break;
            }
            case 6: {
                objectArray[1] = "getDebugMessage";
                break;
            }
            default: {
                objectArray[1] = "success";
            }
        }
        // Only codes 1 to 4 fill this third slot, matching the only format string that has a third
        // placeholder.
        switch (n) {
            case 1: {
                objectArray[2] = "incompatible";
                break;
            }
            case 2: {
                objectArray[2] = "conflict";
                break;
            }
            case 3: 
            case 4: {
                objectArray[2] = "<init>";
            }
        }
        String message = String.format(str, objectArray);
        throw n != 1 && n != 2 && n != 3 && n != 4 ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

    /**
     * Searches every package fragment registered for the class's package, skipping fragments not
     * of type c, and returns the first non-null entry from a fragment's X lookup; null when no
     * fragment has it or the package has no fragments.
     */
    @Override
    public ClassDataEntry findClassifier(ClassKey clazz) {
        clazz.getClass();
        FragmentProvider provider = (FragmentProvider)this.value;
        PackagePath packagePath = clazz.getPackagePath();
        packagePath.getClass();
        for (PackageFragment fragment : (ArrayList<PackageFragment>) AbstractValue.packageFragments(provider, packagePath)) {
            if (!(fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.c)) continue;
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.c deserialized = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.c)fragment;
            ClassDataEntry entry = deserialized.X.findClassifier(clazz);
            if (entry == null) continue;
            return entry;
        }
        return null;
    }

    @Override
    public Object transformAsync(ConstructorDescriptor descriptor, Object object) {
        return this.createFunctionImpl(descriptor, object);
    }

    /**
     * Only kind 21, set by the ContentInfo constructor, prints the wrapped value; other kinds fall
     * back to Object's class-and-hash text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 21: {
                return "ContentInfoCompat{" + this.value + "}";
            }
        }
        return super.toString();
    }

    /**
     * Constructors, getters and setters all go through createFunctionImpl, so each yields the same
     * wrapper type as a plain function.
     */
    @Override
    public Object transformAsync(GetterDescriptor descriptor, Object object) {
        return this.createFunctionImpl(descriptor, object);
    }

    @Override
    public Object transformSync(SetterDescriptor descriptor, Object object) {
        return this.createFunctionImpl(descriptor, object);
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo)this.value).getFlags();
    }

    /**
     * Kind 19 holds a Type and returns an empty EnumSet of its first type argument, e.g.
     * EnumSet<TimeUnit> gives noneOf(TimeUnit.class); a raw type or a non-Class argument is passed
     * to fail. Every other kind holds a Constructor and invokes it with no arguments.
     */
    @Override
    public Object getValue2() {
        int n = this.kind;
        Object result = null;
        switch (n) {
            case 19: {
                Type type = (Type)this.value;
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        result = EnumSet.noneOf((Class)elementType);
                    } else {
                        UnexpectedValueReporter.fail(type, "Invalid EnumSet type: ");
                    }
                } else {
                    UnexpectedValueReporter.fail(type, "Invalid EnumSet type: ");
                }
                return result;
            }
            default: {
                Constructor constructor = (Constructor)this.value;
                try {
                    result = constructor.newInstance(null);
                }
                catch (InstantiationException obj) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", obj);
                }
                catch (InvocationTargetException exc) {
                    // Rethrows the constructor's own exception rather than the reflective wrapper
                    // around it.
                    ExceptionThrower.rethrow("Failed to invoke constructor '" + ReflectionUtil.describeConstructor(constructor) + "' with no args", exc.getCause());
                }
                catch (IllegalAccessException obj) {
                    RecordSupport recordSupport = ReflectionUtil.recordSupport;
                    ExceptionThrower.rethrow("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", obj);
                }
                return result;
            }
        }
    }

    /**
     * Together with onResponse, adapts a callback-style call to the held future: a failure
     * completes it exceptionally, a response completes it normally.
     */
    @Override
    public void onFailure(Call2 call, Throwable th) {
        ((CancellableFuture)this.value).completeExceptionally(th);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.value;
    }

    public AccessibilityNodeInfoWrapper getItem(int n) {
        return null;
    }

    public AccessibilityNodeInfoWrapper getCallback(int n) {
        return null;
    }

    public static ContentInfoHolder conflict(String string2) {
        return new ContentInfoHolder(string2, 1, OverridingUtil$OverrideCompatibilityInfo$Result.CONFLICT);
    }

    @Override
    public void onResponse(Call2 call, RetrofitResponse response) {
        ((CancellableFuture)this.value).complete(response);
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo)this.value).getClip();
    }

    /**
     * Removes with a synchronous commit and ignores its result; a null key throws first.
     */
    public void removeKey(String string2) {
        string2.getClass();
        ((SharedPreferences)this.value).edit().remove(string2).commit();
    }

    /**
     * Requires a non-null Unit as the second argument, since getClass throws otherwise, and
     * constructs an i from the held container and the descriptor.
     */
    @Override
    public Object createFunctionImpl(FunctionDescriptor object, Object object2) {
        ((Unit)object2).getClass();
        return new kotlin.reflect.jvm.internal.i((DeclarationContainer)this.value, object);
    }

    /**
     * Picks one of six classes by mutability and receiver count, adding one each for a dispatch
     * and an extension receiver. For example, a var with only an extension receiver has count 1
     * and gets k, while a val with both receivers has count 2 and gets r.
     */
    @Override
    public Object createPropertyImpl(PropertyDescriptor descriptor, Object object) {
        Unit unit = (Unit)object;
        DeclarationContainer container = (DeclarationContainer)this.value;
        unit.getClass();
        int receiverCount = (descriptor.dispatchReceiverParameter != null ? 1 : 0) + (descriptor.extensionReceiverParameter != null ? 1 : 0);
        if (descriptor.isVar) {
            if (receiverCount == 0) {
                return new kotlin.reflect.jvm.internal.j(container, descriptor);
            }
            if (receiverCount == 1) {
                return new kotlin.reflect.jvm.internal.k(container, descriptor);
            }
            if (receiverCount == 2) {
                return new kotlin.reflect.jvm.internal.l(container, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new kotlin.reflect.jvm.internal.p(container, descriptor);
            }
            if (receiverCount == 1) {
                return new kotlin.reflect.jvm.internal.q(container, descriptor);
            }
            if (receiverCount == 2) {
                return new kotlin.reflect.jvm.internal.r(container, descriptor);
            }
        }
        Checks.fail(descriptor, "Unsupported property: ");
        return null;
    }

    public static ContentInfoHolder incompatible(String string2) {
        return new ContentInfoHolder(string2, 1, OverridingUtil$OverrideCompatibilityInfo$Result.INCOMPATIBLE);
    }

    /**
     * Builds "lottie_cache_" + name + suffix, where name is the URL with every run of non-word
     * characters removed and suffix is the extension, prefixed by ".temp" for temporary files. The
     * name is capped at 242 minus the suffix length, so the whole file name stays within 255
     * characters; a longer name becomes the 32 hex digits of its MD5 digest. E.g. a 5-character
     * extension with the temp flag gives a 10-character suffix, so names over 232 characters are
     * hashed.
     */
    public static String cacheFileName(String url, FileExtension fileExtension, boolean bl) {
        String suffix = fileExtension.extension;
        if (bl) {
            suffix = ".temp".concat(suffix);
        }
        String name = url.replaceAll("\\W+", "");
        int n = 242 - suffix.length();
        if (name.length() > n) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            }
            catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                name = name.substring(0, n);
                return HashCombiner.concatThree("lottie_cache_", name, suffix);
            }
            byte[] digest = messageDigest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                builder.append(String.format("%02x", Byte.valueOf(digest[i])));
            }
            name = builder.toString();
        }
        return HashCombiner.concatThree("lottie_cache_", name, suffix);
    }

    /**
     * Drops every pending callback on the shared handler, finds menu's index among the showing
     * menus and returns if it is not shown. Otherwise it posts a runnable due 200 ms later with
     * menu as the token, passing the menu shown after it, or null when menu is the last, so
     * onMenuItemAction can cancel it by that token.
     */
    @Override
    public void postDelayedItem(MenuBuilder menu, MenuItemEntry item) {
        CascadingMenu popup = (CascadingMenu)this.value;
        Handler handler = popup.handler;
        CascadingMenuInfo next = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList showing = popup.showingMenus;
        int n = showing.size();
        int i = 0;
        while (true) {
            if (i >= n) {
                i = -1;
                break;
            }
            if (menu == ((CascadingMenuInfo)showing.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        CascadingMenuInfo nextInfo = i < showing.size() ? (CascadingMenuInfo)showing.get(i) : next;
        handler.postAtTime(new SubMenuRunnable(this, nextInfo, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    public ContentInfoHolder(ContentInfo contentInfo) {
        this.kind = 21;
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * Kind 25: decodes the Base64 text with default flags, loads the bytes into a pooled Parcel
     * and rewinds it to position 0 so readSizeLong and readColor start at the first byte.
     */
    public ContentInfoHolder(String value) {
        this.kind = 25;
        this.value = Parcel.obtain();
        byte[] bytes = Base64.decode(value, 0);
        Parcel parcel = (Parcel) this.value;
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
    }

    public ContentInfoHolder(String action, int n, Object obj) {
        this.kind = n;
        this.value = obj;
    }

    public ContentInfoHolder(Object obj, int n) {
        this.kind = n;
        this.value = obj;
    }

    public ContentInfoHolder(int n, boolean flag) {
        this.kind = n;
    }

    public ContentInfoHolder(CameraCaptureSession cameraCaptureSession) {
        this.kind = 10;
        cameraCaptureSession.getClass();
        this.value = cameraCaptureSession;
    }

    public ContentInfoHolder(int i, long n, Function0 function0) {
        this.kind = 22;
        function0.getClass();
        this.value = function0;
    }

    /**
     * Kind 14: stores the output and sets its a field to this holder, which writeMessage later
     * hands to the schema for the nested write.
     */
    public ContentInfoHolder(androidx.datastore.preferences.protobuf.e output) {
        this.kind = 14;
        Charset charset = ProtoUtils.UTF_8;
        this.value = output;
        output.a = this;
    }

    public ContentInfoHolder(SharedPreferences sharedPreferences) {
        this.kind = 5;
        sharedPreferences.getClass();
        this.value = sharedPreferences;
    }

    /**
     * Hides the view only when it has a parent, but notifies the listener with 0 either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityListener) value).onChanged(0);
    }

    /**
     * Deletes a plain file occupying the directory's path so that mkdirs can create the directory
     * there; an existing directory is reused as is.
     */
    public File getNetworkCacheDir() {
        Context context = ((ContextHolder) value).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies the stream in 1 KB chunks into a cache file named with the temp flag and returns it.
     * The nested finally blocks close the output and then the input even when opening, reading or
     * writing throws, and the exception still propagates.
     */
    public File writeStreamToCache(String str, InputStream inputStream, FileExtension extension) throws IOException {
        File temp = new File(getNetworkCacheDir(), cacheFileName(str, extension, true));
        try {
            OutputStream outputStream = new FileOutputStream(temp);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int readCount = inputStream.read(bArr);
                    if (readCount == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, readCount);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return temp;
    }

    public void onSessionEvent(int i, AccessibilityNodeInfoWrapper nodeInfo, String str, Bundle bundle) {

    }

    /**
     * Null settings log a warning and yield an already-completed task with a null result;
     * otherwise the returned task completes once both controller tasks have completed.
     */
    @Override  // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        AppSettings settings = (AppSettings) result;
        com.google.firebase.crashlytics.internal.common.a controller = ((CrashReportTask) value).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        MarkerFileFilter filter = com.google.firebase.crashlytics.internal.common.a.r;
        return Tasks.whenAll(controller.f(), controller.m.o(controller.e.a, null));
    }

    public ContentInfoHolder(CameraDevice cameraDevice) {
        this.kind = 11;
        cameraDevice.getClass();
        this.value = cameraDevice;
    }

    public void release() {
        AbstractContentHolder abstractContentHolder = (AbstractContentHolder) value;
        Objects.requireNonNull(abstractContentHolder);
    }

    /**
     * Keeps the upper bits of the read long and replaces its low 6 bits with their value plus one
     * when that value is 16 or more; smaller values pass through. E.g. 0x50 has low bits 16 and
     * becomes 0x51, while 0x45 (low bits 5) is returned unchanged.
     */
    public long readSizeLong() {
        int defaultId = ColorDefaults.defaultId;
        long readLong = ((Parcel) value).readLong();
        long n = readLong & 0x3FL;
        long n2 = n >= 16L ? readLong & ~0x3FL | (n + 1L) : readLong;
        ULongValue unsignedDefault = ULongSupport.DEFAULT;
        return n2;
    }

    /**
     * A leading byte of 1 or 2 selects one of two nonzero constants and any other byte gives 0;
     * with 0 the unspecified value is returned and no float is read, otherwise the next float is
     * combined with the constant.
     */
    public long readColor() {
        Parcel parcel = (Parcel)this.value;
        byte by = parcel.readByte();
        long l = by == 1 ? 4294967296L : (by == 2 ? 8589934592L : 0L);
        if (ColorSpaceOps.areEqual(l, 0L)) {
            return ColorValue.UNSPECIFIED_VALUE;
        }
        return TextUnits.create(parcel.readFloat(), l);
    }

    /**
     * Brackets the nested message for field i between B calls with 3 and 4 and lets the schema
     * write the body through the holder stored in output.a by the kind-14 constructor; the three
     * calls must keep this order.
     */
    public void writeMessage(int i, Object obj, ProtoSchema schema) {
        androidx.datastore.preferences.protobuf.e output = (androidx.datastore.preferences.protobuf.e) value;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
        output.B(i, 3);
        schema.writeTo(message, output.a);
        output.B(i, 4);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsAdapter) {
        switch (this.kind) {
            // Kind 8 replaces the sheet's callback with one built from the latest insets, removing
            // the old one first so stale callbacks do not accumulate, and returns the insets
            // unconsumed.
            case 8: {
                SheetDialog dialog = (SheetDialog)this.value;
                BottomSheetStatusBarCallback bottomSheetStatusBarCallback = dialog.edgeToEdgeCallback;
                if (bottomSheetStatusBarCallback != null) {
                    dialog.behavior.callbacks.remove(bottomSheetStatusBarCallback);
                }
                (dialog.edgeToEdgeCallback = new BottomSheetStatusBarCallback(dialog.bottomSheet, insetsAdapter)).setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                BottomSheetStatusBarCallback newCallback = dialog.edgeToEdgeCallback;
                ArrayList list = behavior.callbacks;
                if (!list.contains(newCallback)) {
                    list.add(newCallback);
                }
                return insetsAdapter;
            }
            // Other kinds keep the insets only when the toolbar layout fits system windows,
            // request layout only when the kept value changes, and consume the system-window
            // insets.
            default: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)this.value;
                WeakHashMap viewProperties = ViewCompatState.viewProperties;
                WindowInsetsCompat windowInsetsCompat = collapsingToolbarLayout.getFitsSystemWindows() ? insetsAdapter : null;
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, windowInsetsCompat)) {
                    collapsingToolbarLayout.lastInsets = windowInsetsCompat;
                    collapsingToolbarLayout.requestLayout();
                }
                return insetsAdapter.impl.consumeSystemWindowInsets();
            }
        }
    }

    /**
     * Kind 28 looks up the small-display quirk, kind 6 starts with a false flag, and any other
     * code stores a node provider bridge that refers back to this holder.
     */
    public ContentInfoHolder(int n) {
        this.kind = n;
        switch (n) {
            case 28: {
                this.value = (SmallDisplaySizeQuirk) QuirkRegistry.quirks.get(SmallDisplaySizeQuirk.class);
                break;
            }
            case 6: {
                this.value = new AtomicBoolean(false);
                break;
            }
            default: {
                this.value = new NodeProviderBridge(this);
            }
        }
    }
}
