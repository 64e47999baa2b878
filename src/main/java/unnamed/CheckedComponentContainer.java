/*
 * Holds six untyped slots that are reused for unrelated jobs; each constructor or method casts
 * them to what it needs. As a ComponentContainer it gates dependency lookups. Each kind of request
 * (instance, provider, deferred, set, set provider) is checked against its own declared set and
 * forwarded to the delegate container; otherwise an error is raised. Other methods treat the same
 * slots as image loader settings, a camera preview session, locked component lists, tint tables, a
 * messaging request builder or a recaptcha task cache. Each of these works only when the slots
 * were filled for that role.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

public final class CheckedComponentContainer implements ComponentContainer {
    // Shared slots; what each one holds depends on the constructor and the method in use.
    public Object context;
    public Object tintResIds;
    public Object componentSet;
    public Object dependencyTypes;
    public Object deferredTypes;
    public Object delegate;

    /**
     * Records a resolution request: logger, scope, type, qualifier and parameters fill the slots
     * in that order, and delegate gets a short text naming the type and qualifier. The getClass
     * calls throw NullPointerException at once when logger or type is null.
     */
    public CheckedComponentContainer(ResolutionLogger logger, ResolutionScope scope, TypeReference type, Qualifier qualifier, ParameterHolder parameters) {
        logger.getClass();
        type.getClass();
        this.context = logger;
        this.tintResIds = scope;
        this.componentSet = type;
        this.dependencyTypes = qualifier;
        this.deferredTypes = parameters;
        this.delegate = "t:'" + StringConverter.getName(type) + "' - q:'" + qualifier + "'";
    }

    /**
     * Prepares the image loader role. It keeps the application context rather than the one passed
     * in, starts from ImageLoaderDefaults.DEFAULTS, and starts with an empty extras holder. The
     * null slots make buildImageLoader fall back to its own defaults.
     */
    public CheckedComponentContainer(Context context) {
        this.context = context.getApplicationContext();
        this.tintResIds = ImageLoaderDefaults.DEFAULTS;
        this.componentSet = null;
        this.dependencyTypes = null;
        this.deferredTypes = null;
        this.delegate = new ExtrasHolder();
    }

    /**
     * Leaves every slot null, for callers that fill them directly before using one of the roles.
     */
    public CheckedComponentContainer() {}

    @Override
    public Object get(Class clazz) {
        // Lookups by Class are checked against the context slot, the same declared set used by get
        // with a key.
        if (((Set) this.context).contains(ClassAnnotationKey.ofType(clazz))) {
            Object result = ((ComponentContainer) this.delegate).get(clazz);
            if (clazz.equals(MarkerComponent.class)) {
                MarkerComponent marker = (MarkerComponent) result;
                return new DefaultMarker();
            }
            return result;
        }
        // Reached only for a type outside the declared set; the null after it is returned only if
        // raise returns.
        ExceptionThrower.raise("Attempting to request an undeclared dependency ", clazz, ".");
        return null;
    }

    @Override
    public Set setOf(ClassAnnotationKey key) {
        // Set requests are allowed by the dependencyTypes slot, not by the set used for direct
        // gets, so a type declared only as a direct dependency is refused here.
        if (((Set) this.dependencyTypes).contains(key)) {
            return ((ComponentContainer) this.delegate).setOf(key);
        }
        ExceptionThrower.raise("Attempting to request an undeclared dependency Set<", key, ">.");
        return null;
    }

    @Override
    public ValueSupplier2 getProvider(Class clazz) {
        // Converts the class to its key and reuses the key-based check against the tintResIds
        // slot.
        return getProvider(ClassAnnotationKey.ofType(clazz));
    }

    @Override
    public ValueSupplier2 setOfProvider(ClassAnnotationKey key) {
        // Set providers have their own allowed set, held in the deferredTypes slot.
        if (((Set) this.deferredTypes).contains(key)) {
            return ((ComponentContainer) this.delegate).setOfProvider(key);
        }
        ExceptionThrower.raise("Attempting to request an undeclared dependency Provider<Set<", key, ">>.");
        return null;
    }

    @Override
    public Deferred getDeferred(ClassAnnotationKey key) {
        // Deferred requests are allowed by the set in the componentSet slot.
        if (((Set) this.componentSet).contains(key)) {
            return ((ComponentContainer) this.delegate).getDeferred(key);
        }
        ExceptionThrower.raise("Attempting to request an undeclared dependency Deferred<", key, ">.");
        return null;
    }

    @Override
    public ValueSupplier2 getProvider(ClassAnnotationKey key) {
        if (((Set) this.tintResIds).contains(key)) {
            return ((ComponentContainer) this.delegate).getProvider(key);
        }
        ExceptionThrower.raise("Attempting to request an undeclared dependency Provider<", key, ">.");
        return null;
    }

    @Override
    public Object get(ClassAnnotationKey key) {
        if (((Set) this.context).contains(key)) {
            return ((ComponentContainer) this.delegate).get(key);
        }
        ExceptionThrower.raise("Attempting to request an undeclared dependency ", key, ".");
        return null;
    }

    /**
     * Builds an image loader from the context, defaults and extras slots. The defaults are rebuilt
     * field by field so that the extras collected in the holder replace the template's extras.
     * Null fetcher, decoder and component slots are replaced with lazily created defaults and an
     * empty component list, so only the slots a caller set override the defaults.
     */
    public coil3.a buildImageLoader() {
        Context context = (Context) this.context;
        ImageLoaderDefaults imageLoaderDefaults = (ImageLoaderDefaults) this.tintResIds;
        ExtrasHolder extrasHolder = (ExtrasHolder) this.delegate;
        Extras extras = new Extras(MapUtils.toImmutableMap(extrasHolder.values));
        ImageLoaderDefaults copiedDefaults = new ImageLoaderDefaults(
                imageLoaderDefaults.fileSystem,
                imageLoaderDefaults.interceptorCoroutineContext,
                imageLoaderDefaults.fetcherCoroutineContext,
                imageLoaderDefaults.decoderCoroutineContext,
                imageLoaderDefaults.memoryCachePolicy,
                imageLoaderDefaults.diskCachePolicy,
                imageLoaderDefaults.networkCachePolicy,
                imageLoaderDefaults.placeholderFactory,
                imageLoaderDefaults.errorFactory,
                imageLoaderDefaults.fallbackFactory,
                imageLoaderDefaults.sizeResolver,
                imageLoaderDefaults.scale,
                imageLoaderDefaults.precision,
                extras
        );
        Lazy fetcherFactory = (Lazy) this.componentSet;
        if (fetcherFactory == null) {
            fetcherFactory = LazyKt.lazy(new TaskFunction(this, 12));
        }
        Lazy decoderFactory = (Lazy) this.dependencyTypes;
        if (decoderFactory == null) {
            decoderFactory = LazyKt.lazy(new LazyFactory(26));
        }
        ComponentList componentList = (ComponentList) this.deferredTypes;
        if (componentList == null) {
            EmptyList empty = EmptyList.a;
            componentList = new ComponentList(empty, empty, empty, empty, empty);
        }
        LoaderImpl loaderImpl = new LoaderImpl(context, copiedDefaults, fetcherFactory, decoderFactory, componentList);
        return new coil3.a(loaderImpl);
    }

    /**
     * Creates a preview capture configuration backed by an offscreen SurfaceTexture, sized from
     * the dependencyTypes slot, with the camera info taken from componentSet. A later call closes
     * the previous close callback before installing a new one, so delegate holds only the latest
     * session's callback.
     */
    public CameraSessionConfig createPreviewSession() {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        Size size = (Size) this.dependencyTypes;
        surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(surfaceTexture);

        CaptureConfigBuilder configBuilder = CaptureConfigBuilder.create((CameraInfoProvider) this.componentSet, size);
        configBuilder.captureBuilder.templateType = 1;

        DeferredSurface deferredSurface = new SurfaceWrapper(surface);
        // The wrapped surface is kept in the context slot; addSurface below reads it back from
        // there.
        this.context = deferredSurface;

        PendingFuture future = DialogShower.wrapFuture(deferredSurface.terminationFuture);

        int wrapId = 0;
        MultiRoleDelegate delegate = new MultiRoleDelegate(21, surface, surfaceTexture);
        DirectExecutor2 executor = DirectExecutor2.getInstance();
        // When the wrapped surface's termination future completes, a task holding the raw Surface
        // and SurfaceTexture runs on a direct executor.
        future.addListener(new MultiTaskRunnable(wrapId, future, delegate), executor);

        configBuilder.addSurface((SurfaceWrapper) this.context, DynamicRangeSpec.DEFAULT, -1);

        // Closing the old callback first keeps at most one callback open per holder.
        SurfaceCloseCallback oldCallback = (SurfaceCloseCallback) this.delegate;
        if (oldCallback != null) {
            oldCallback.close();
        }

        SurfaceCloseCallback newCallback = new SurfaceCloseCallback(new ReleaseAction(this, 1));
        this.delegate = newCallback;
        configBuilder.closeCallback = newCallback;

        return configBuilder.build();
    }

    /**
     * Chains a ResultDispatcher holding this object onto the task, run on a SwitchingExecutor; the
     * returned task completes after that continuation.
     */
    public Task wrapTask(Task task) {
        return task.continueWith(new SwitchingExecutor(1), new ResultDispatcher(this));
    }

    /**
     * The copy is taken while holding the lock on tintResIds, so the caller can iterate it without
     * holding that lock.
     */
    public ArrayList copyComponents() {
        synchronized (this.tintResIds) {
            return new ArrayList((LinkedHashSet) this.componentSet);
        }
    }

    public Deferred getDeferred(Class clazz) {
        return getDeferred(ClassAnnotationKey.ofType(clazz));
    }

    /**
     * Combines both sets under one lock, components first, then deferred entries. The inner
     * synchronized blocks re-enter the same monitor, which Java allows for the thread that owns
     * it.
     */
    public ArrayList getAllComponents() {
        ArrayList list;
        synchronized (this.tintResIds) {
            list = new ArrayList();
            ArrayList components = copyComponents();
            list.addAll(components);
            ArrayList deferreds = new ArrayList();
            synchronized (this.tintResIds) {
                deferreds.addAll((LinkedHashSet) this.deferredTypes);
            }
            list.addAll(deferreds);
        }
        return list;
    }

    /**
     * Builds a four-state tint list for button backgrounds. ColorStateList picks the first
     * matching state set, so the disabled entry comes before pressed and focused, and the default
     * entry is last as the catch-all. Pressed and focused both get the highlight colour composited
     * over the accent; with an accent of 0, as for borderless buttons, they show the highlight
     * over a transparent base.
     */
    public static ColorStateList createButtonTintList(Context context, int accentColor) {
        int[] colors = new int[4];
        int[][] states = new int[4][];
        int highlightColor = ThemeAttributes.getColor(context, R.attr.colorControlHighlight);

        colors[0] = ThemeAttributes.getDisabledColor(context, R.attr.colorButtonNormal);
        states[0] = ThemeAttributes.DISABLED_STATES;

        states[1] = ThemeAttributes.PRESSED_STATES;

        int pressedColor = ColorConverter.compositeColors(highlightColor, accentColor);
        colors[1] = pressedColor;
        states[2] = ThemeAttributes.FOCUSED_STATES;

        int focusedColor = ColorConverter.compositeColors(highlightColor, accentColor);
        colors[2] = focusedColor;
        states[3] = ThemeAttributes.DEFAULT_STATES;

        colors[3] = accentColor;

        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer star drawable for a rating bar, with each star sized to the sizeRes
     * dimension in pixels. The layers get the platform background, secondaryProgress and progress
     * ids, so a progress bar can find them by id.
     */
    public static LayerDrawable createRatingDrawable(ResourceManager resourceManager, Context context, int sizeRes) {
        int sizeInPx = context.getResources().getDimensionPixelSize(sizeRes);

        Drawable emptyStar = resourceManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resourceManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);

        Drawable backgroundStar;
        Drawable progressStar;

        // A bitmap star that already has the target size is reused; otherwise the star is rendered
        // once into a new square ARGB bitmap of that size.
        if (emptyStar instanceof BitmapDrawable
                && emptyStar.getIntrinsicWidth() == sizeInPx
                && emptyStar.getIntrinsicHeight() == sizeInPx) {
            backgroundStar = emptyStar;
            // The progress layer gets its own BitmapDrawable over the same bitmap, so the tiling
            // set below stays off the background layer.
            progressStar = new BitmapDrawable(((BitmapDrawable) emptyStar).getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            emptyStar.setBounds(0, 0, sizeInPx, sizeInPx);
            emptyStar.draw(canvas);
            backgroundStar = new BitmapDrawable(bitmap);
            progressStar = new BitmapDrawable(bitmap);
        }
        ((BitmapDrawable) progressStar).setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondaryStar;
        if (halfStar instanceof BitmapDrawable
                && halfStar.getIntrinsicWidth() == sizeInPx
                && halfStar.getIntrinsicHeight() == sizeInPx) {
            secondaryStar = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, sizeInPx, sizeInPx);
            halfStar.draw(canvas);
            secondaryStar = new BitmapDrawable(bitmap);
        }

        LayerDrawable ratingDrawable = new LayerDrawable(new Drawable[]{backgroundStar, secondaryStar, progressStar});
        ratingDrawable.setId(0, android.R.id.background);
        ratingDrawable.setId(1, android.R.id.secondaryProgress);
        ratingDrawable.setId(2, android.R.id.progress);
        return ratingDrawable;
    }

    /**
     * Linear scan; an empty array gives false, and a null array throws NullPointerException.
     */
    public static boolean containsResId(int[] array, int value) {
        int[] arr = array;
        int idx = 0;
        int len = arr.length;
        while (idx < len) {
            int val = arr[idx];
            if (val == value) {
                return true;
            }
            idx++;
        }
        return false;
    }

    /**
     * mutate gives the drawable its own state, so the colour filter does not spread to other
     * drawables loaded from the same resource. A null mode falls back to DrawableCache.tintMode.
     */
    public static void applyTintFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable mutated = drawable.mutate();
        android.graphics.ColorFilter filter;
        if (mode != null) {
            filter = DrawableCache.getColorFilter(color, mode);
        } else {
            filter = DrawableCache.getColorFilter(color, DrawableCache.tintMode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Maps a drawable resource to its default tint. Fixed ids are checked first, then the id
     * tables in the tintResIds, deferredTypes and delegate slots, in that order. The first match
     * wins, so an id present in several tables gets the earliest tint. Null means no tint.
     */
    public ColorStateList getTintForResource(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorResolver.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == 2131230928) {
            return ColorResolver.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbTint = ThemeAttributes.getColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb tint supplies its own disabled and default colours. Otherwise the
            // disabled colour is derived from the theme attribute and the default is its plain
            // colour. The checked state uses colorControlActivated in both cases.
            if (thumbTint != null && thumbTint.isStateful()) {
                states[0] = ThemeAttributes.DISABLED_STATES;
                colors[0] = thumbTint.getColorForState(states[0], 0);
                states[1] = ThemeAttributes.CHECKED_STATES;
                colors[1] = ThemeAttributes.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeAttributes.DEFAULT_STATES;
                colors[2] = thumbTint.getDefaultColor();
            } else {
                states[0] = ThemeAttributes.DISABLED_STATES;
                colors[0] = ThemeAttributes.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeAttributes.CHECKED_STATES;
                colors[1] = ThemeAttributes.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeAttributes.DEFAULT_STATES;
                colors[2] = ThemeAttributes.getColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        } else {
            if (resId == R.drawable.abc_btn_default_mtrl_shape) {
                return createButtonTintList(context, ThemeAttributes.getColor(context, R.attr.colorButtonNormal));
            } else if (resId == R.drawable.abc_btn_borderless_material) {
                return createButtonTintList(context, 0);
            } else if (resId == R.drawable.abc_btn_colored_material) {
                return createButtonTintList(context, ThemeAttributes.getColor(context, R.attr.colorAccent));
            } else if (resId == 2131230923 || resId == R.drawable.abc_spinner_textfield_background_material) {
                return ColorResolver.getColorStateList(context, R.color.abc_tint_spinner);
            } else if (containsResId((int[]) this.tintResIds, resId)) {
                return ThemeAttributes.getColorStateList(context, R.attr.colorControlNormal);
            } else if (containsResId((int[]) this.deferredTypes, resId)) {
                return ColorResolver.getColorStateList(context, R.color.abc_tint_default);
            } else if (containsResId((int[]) this.delegate, resId)) {
                return ColorResolver.getColorStateList(context, R.color.abc_tint_btn_checkable);
            } else {
                if (resId == R.drawable.abc_seekbar_thumb_material) {
                    return ColorResolver.getColorStateList(context, R.color.abc_tint_seek_thumb);
                }
                return null;
            }
        }
    }

    /**
     * Fills the bundle with request metadata, then sends it through the Rpc held in componentSet.
     * If a blocking wait in the fill step fails or is interrupted, a failed Task is returned
     * instead of an exception being thrown.
     */
    public Task sendMessage(String destination, String action, Bundle data) {
        try {
            populateMessageBundle(destination, action, data);
            Rpc rpc = (Rpc) this.componentSet;
            return rpc.send(data);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Writes sender, scope, app id, versions, an app name hash, installation token and id, client
     * version and, when due, heartbeat fields into the caller's bundle. It blocks on Tasks.await,
     * so it must not run on the main thread.
     */
    public void populateMessageBundle(String sender, String scope, Bundle data) throws ExecutionException, InterruptedException {
        data.putString("scope", scope);
        data.putString("sender", sender);
        data.putString("subtype", sender);
        AppInstance app = (AppInstance) this.context;
        app.checkNotDeleted();
        data.putString("gmp_app_id", app.options.appId);
        GmsInfo gmsInfo = (GmsInfo) this.tintResIds;
        int version;
        synchronized (gmsInfo) {
            // A code of 0 means the version has not been read yet, so it is looked up from the
            // package info and cached in gmsInfo. If no package info is found the code stays 0, 0
            // is sent, and the lookup repeats on the next call.
            if (gmsInfo.gmsVersionCode == 0) {
                PackageInfo packageInfo = gmsInfo.getPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    gmsInfo.gmsVersionCode = packageInfo.versionCode;
                }
            }
            version = gmsInfo.gmsVersionCode;
        }
        data.putString("gmsv", Integer.toString(version));
        data.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        String appVersion = ((GmsInfo) this.tintResIds).getAppVersion();
        data.putString("app_ver", appVersion);
        GmsInfo versionInfo = (GmsInfo) this.tintResIds;
        String appVersionName;
        synchronized (versionInfo) {
            // The version name is loaded on first use under the same lock and reused afterwards.
            if ((String) versionInfo.appVersionName == null) {
                versionInfo.loadAppVersion();
            }
            appVersionName = (String) versionInfo.appVersionName;
        }
        data.putString("app_ver_name", appVersionName);
        AppInstance app2 = (AppInstance) this.context;
        app2.checkNotDeleted();
        String appName = app2.name;
        String encodedAppName;
        try {
            // Only the SHA-1 digest of the app name is sent, Base64 encoded; if SHA-1 is
            // unavailable, a fixed marker is sent instead.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(appName.getBytes());
            encodedAppName = Base64.encodeToString(digest, 11);
        } catch (NoSuchAlgorithmException e) {
            encodedAppName = "[HASH-ERROR]";
        }
        data.putString("firebase-app-name-hash", encodedAppName);
        try {
            InstallationsService installations = (InstallationsService) (InstallationsProvider) this.delegate;
            // A failed or interrupted token fetch is only logged, so the request still goes out
            // without a token; an empty token is also left out, with a warning.
            String token = ((AuthToken) Tasks.await(installations.getAuthToken())).value;
            if (!TextUtils.isEmpty(token)) {
                data.putString("Goog-Firebase-Installations-Auth", token);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (ExecutionException | InterruptedException e2) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e2);
        }
        // Unlike the token fetch, a failure here is not caught, so it propagates to the caller.
        InstallationsService installations2 = (InstallationsService) (InstallationsProvider) this.delegate;
        // Installation ID of this app instance.
        String fid = (String) Tasks.await(installations2.getInstallationId());
        data.putString("appid", fid);
        data.putString("cliv", "fcm-25.0.0");
        HeartBeatController heartBeatController = (HeartBeatController) ((ValueSupplier2) this.deferredTypes).get();
        UserAgentSource userAgentSource = (UserAgentSource) ((ValueSupplier2) this.dependencyTypes).get();
        // Heartbeat fields are added only when both suppliers return values and the storage
        // reports that a global heartbeat should be sent.
        if (heartBeatController != null && userAgentSource != null) {
            DefaultHeartBeatController hbController = (DefaultHeartBeatController) heartBeatController;
            HeartBeatInfo$HeartBeat heartbeat;
            synchronized (hbController) {
                long currentTime = System.currentTimeMillis();
                HeartBeatStorage storage = (HeartBeatStorage) hbController.storageProvider.get();
                boolean shouldSend;
                synchronized (storage) {
                    shouldSend = storage.shouldSendHeartBeat(HeartBeatStorage.GLOBAL_KEY, currentTime);
                }
                // When a heartbeat is due, the formatted current date is handed to the storage
                // writer as a task, so it is recorded off this thread.
                if (shouldSend) {
                    synchronized (storage) {
                        String formatted = storage.formatDate(System.currentTimeMillis());
                        storage.writer.submit(new SwitchLambda(9, storage, formatted));
                    }
                    heartbeat = HeartBeatInfo$HeartBeat.GLOBAL;
                } else {
                    heartbeat = HeartBeatInfo$HeartBeat.NONE;
                }
            }
            if (heartbeat != HeartBeatInfo$HeartBeat.NONE) {
                // The heartbeat's numeric code is sent as text, together with the user agent.
                String heartbeatCode = Integer.toString(heartbeat.a);
                data.putString("Firebase-Client-Log-Type", heartbeatCode);
                String userAgent = userAgentSource.getUserAgent();
                data.putString("Firebase-Client", userAgent);
            }
        }
    }

    /**
     * Reads the task cache held in tintResIds while holding the context slot's monitor; the result
     * is null when no task is cached for the key.
     */
    public Task getCachedTask(String key) {
        synchronized (this.context) {
            return (Task) ((HashMap) this.tintResIds).get(key);
        }
    }

    /**
     * Returns a recaptcha token task, reusing a cached task per site key unless forceRefresh is
     * set. A key for which zzac.zzc is true is replaced by the wildcard key. Before starting
     * anything new, the cache is checked again under cacheKey, which is siteKey unless zzac.zzc
     * holds for it. Only when that also misses, or a refresh is forced, is a new
     * RECAPTCHA_ENTERPRISE task started, with a UseCaseAttachState continuation for cacheKey.
     * Every path ends with a RecaptchaContinuation for the action.
     */
    public Task getRecaptchaToken(String siteKey, Boolean forceRefresh, RecaptchaAction action) {
        boolean isEmptyKey = zzac.zzc(siteKey);
        String cacheKey = "*";
        if (isEmptyKey) {
            siteKey = "*";
        }
        Task cachedTask = getCachedTask(siteKey);
        // forceRefresh is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here.
        if (forceRefresh || cachedTask == null) {
            if (!zzac.zzc(siteKey)) {
                cacheKey = siteKey;
            }
            if (forceRefresh || (cachedTask = getCachedTask(cacheKey)) == null) {
                FirebaseAuth auth = (FirebaseAuth) this.deferredTypes;
                cachedTask = auth.e.zza(auth.i, "RECAPTCHA_ENTERPRISE")
                        .continueWithTask(new UseCaseAttachState(this, cacheKey));
            }
        }
        RecaptchaContinuation continuation = new RecaptchaContinuation(this, action);
        return cachedTask.continueWithTask(continuation);
    }
}
