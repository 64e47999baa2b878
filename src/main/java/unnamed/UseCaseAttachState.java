/*
 * Each method casts the two Object fields to the types it needs. With a camera id and a
 * LinkedHashMap, it tracks use case attach state and builds session configs. With a text and a
 * PathSource, it finds word boundaries. With a ScopeOption and an IntTriple, it applies window
 * insets to a bottom sheet view. With a tenant and a component container, it turns a fetched
 * reCAPTCHA config into a cached task client or fails a TaskCompletionSource.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzaht;
import com.google.android.gms.internal.firebase_auth_api.zzt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// The two fields hold different kinds of objects depending on which constructor was used.
public final class UseCaseAttachState implements WordBoundaryFinder, InsetsListener, OnFailureListener, Continuation {
    public final Object useCaseStates;
    public final Object cameraId;

    /**
     * The map starts empty and is keyed by use case id; LinkedHashMap keeps insertion order for
     * the walks below.
     */
    public UseCaseAttachState(String cameraId) {
        this.useCaseStates = new LinkedHashMap();
        this.cameraId = cameraId;
    }

    /**
     * For each attached entry, in order, adds its session config to a new collector and records
     * its id for the log line; an empty map yields an empty collector.
     */
    public SessionConfigCollector buildSessionConfig() {
        SessionConfigCollector collector = new SessionConfigCollector();
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.useCaseStates;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            UseCaseAttachInfo info = (UseCaseAttachInfo) entry.getValue();
            if (info.mAttached) {
                collector.add(info.mSessionConfig);
                arrayList.add((String) entry.getKey());
            }
        }

        DbInsertHelper.info("UseCaseAttachState", "All use case: " + arrayList + " for camera: " + ((String) this.cameraId));
        return collector;
    }

    /**
     * Returns a read-only view over a fresh list, so later map changes do not show through.
     */
    public Collection getActiveUseCases() {
        ArrayList list = new ArrayList();
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.useCaseStates;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((UseCaseAttachInfo) entry.getValue()).mAttached) {
                list.add(((UseCaseAttachInfo) entry.getValue()).mSessionConfig);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Same walk as getActiveUseCases, but it collects each attached entry's use case config.
     */
    public Collection getActiveUseCaseIds() {
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.useCaseStates;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((UseCaseAttachInfo) entry.getValue()).mAttached) {
                arrayList.add(((UseCaseAttachInfo) entry.getValue()).mUseCaseConfig);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * An unknown id counts as inactive, so callers need not check presence first.
     */
    public boolean isUseCaseActive(String useCaseID) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.useCaseStates;
        if (!linkedHashMap.containsKey(useCaseID)) {
            return false;
        }
        return ((UseCaseAttachInfo) linkedHashMap.get(useCaseID)).mAttached;
    }

    /**
     * Replaces an existing entry with new configs and carries over its attached and active flags;
     * an id not already in the map is ignored, so this never adds a use case.
     */
    public void updateUseCase(String useCaseID, CameraSessionConfig sessionConfig, CameraUseCaseConfig useCaseConfig, CameraStreamSpec streamSpec, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.useCaseStates;
        if (!linkedHashMap.containsKey(useCaseID)) {
            return;
        }

        UseCaseAttachInfo newUseCaseAttachInfo = new UseCaseAttachInfo(sessionConfig, useCaseConfig, streamSpec, list);
        UseCaseAttachInfo oldUseCaseAttachinfo = (UseCaseAttachInfo) linkedHashMap.get(useCaseID);
        newUseCaseAttachInfo.mAttached = oldUseCaseAttachinfo.mAttached;
        newUseCaseAttachInfo.mActive = oldUseCaseAttachinfo.mActive;
        linkedHashMap.put(useCaseID, newUseCaseAttachInfo);
    }

    /**
     * Steps forward through the PathSource boundaries and returns the first one inside the text
     * whose character is not whitespace; a boundary of -1, or one equal to the length, ends the
     * search with -1.
     */
    @Override
    public int nextWordStart(int i) {
        CharSequence charSequence = (CharSequence) this.cameraId;
        while (true) {
            i = ((PathSource) this.useCaseStates).followingIndex(i);
            if (i != -1 && i != charSequence.length()) {
                if (!Character.isWhitespace(charSequence.charAt(i))) {
                    return i;
                }
            } else {
                return -1;
            }
        }
    }

    /**
     * Steps back until the character just before a boundary is not whitespace and returns that
     * boundary; reaching -1 or 0 returns -1.
     */
    @Override
    public int previousWordEnd(int i) {
        CharSequence charSequence = (CharSequence) this.cameraId;
        do {
            i = ((PathSource) this.useCaseStates).precedingIndex(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i - 1)));
        return i;
    }

    /**
     * cameraId is a ScopeOption whose behavior is a BottomSheetBehavior, and useCaseStates is an
     * IntTriple of the initial start, end and bottom padding. Where a flag enables it, padding is
     * rebuilt from those initial values plus the current inset, not added to the current padding,
     * so repeated passes do not accumulate.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        ScopeOption scopeOption = (ScopeOption) this.cameraId;
        IntTriple intTriple = (IntTriple) this.useCaseStates;
        int initialStart = intTriple.first;
        int initialEnd = intTriple.second;
        int initialBottom = intTriple.third;
        WindowInsetsHolder windowInsetsHolder = windowInsets.impl;
        ImmutableInsets systemInsets = windowInsetsHolder.getInsetsForType(519);
        ImmutableInsets gestureInsets = windowInsetsHolder.getInsetsForType(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) scopeOption.behavior;

        int insetLeft = systemInsets.left;
        int insetRight = systemInsets.right;
        int insetTop = systemInsets.top;

        bottomSheetBehavior.w = insetTop;
        boolean isRtl = ParentViewFinder.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // With o set, the bottom inset is saved in v and the bottom padding becomes the initial
        // bottom plus that inset; for example, initial 16 and inset 48 give 64.
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsets.getBottom();
            paddingBottom = initialBottom + bottomSheetBehavior.v;
        }
        // In RTL, the initial end padding sits on the left, so left padding becomes initialEnd
        // plus the left inset.
        if (bottomSheetBehavior.p) {
            paddingLeft = (isRtl ? initialEnd : initialStart) + insetLeft;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (isRtl ? initialStart : initialEnd) + insetRight;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean leftMarginEnabled = bottomSheetBehavior.s;
        // Margins are compared before writing, and setLayoutParams runs only when s, t or u
        // actually changed one.
        boolean marginsChanged = false;
        if (leftMarginEnabled && marginLayoutParams.leftMargin != insetLeft) {
            marginLayoutParams.leftMargin = insetLeft;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != insetRight) {
            marginLayoutParams.rightMargin = insetRight;
            marginsChanged = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != insetTop) {
            marginLayoutParams.topMargin = insetTop;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (scopeOption.trackGestureInsets) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        if (bottomSheetBehavior.o || scopeOption.trackGestureInsets) {
            bottomSheetBehavior.x();
        }
        return windowInsets;
    }

    /**
     * Steps back until a boundary lands on a non-whitespace character and returns it, or -1 when
     * none is left. It tests the character at the boundary, not the one before it.
     */
    @Override
    public int previousWordStart(int i) {
        CharSequence charSequence = (CharSequence) this.cameraId;
        do {
            i = ((PathSource) this.useCaseStates).precedingIndex(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i)));
        return i;
    }

    @Override
    public int nextWordEnd(int i) {
        CharSequence charSequence = (CharSequence) this.cameraId;
        do {
            i = ((PathSource) this.useCaseStates).followingIndex(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(i - 1)));
        return i;
    }

    public UseCaseAttachState(ScopeOption scopeOption, TaskCompletionSource taskCompletionSource, Context context) {
        this.cameraId = taskCompletionSource;
        this.useCaseStates = context;
    }

    @Override
    public void onFailure(Exception exc) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.cameraId;
        taskCompletionSource.setException(exc);
        ScopeOption.close((Context) this.useCaseStates);
    }

    /**
     * cameraId is the tenant and useCaseStates is a CheckedComponentContainer. On success, the key
     * is the fourth part of the site key resource; it is used to start a Recaptcha client fetch,
     * and that task is cached per tenant. Problems come back as failed Tasks rather than thrown
     * exceptions.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            zzaht result = (zzaht) task.getResult();
            String siteKeyResource = result.zza();
            // When zzac.zzc accepts the resource string, a failed task naming the tenant is
            // returned.
            if (zzac.zzc(siteKeyResource)) {
                return Tasks.forException(new zzbu(TextBuilders.concatTwo("No Recaptcha Enterprise siteKey configured for tenant/project ", (String) this.cameraId)));
            }
            List<String> parts = zzt.zza('/').zza((CharSequence) siteKeyResource);
            // Any part count other than four yields null, which TextUtils.isEmpty treats as empty,
            // so the invalid-format failure is returned.
            String siteKey = parts.size() == 4 ? parts.get(3) : null;
            if (TextUtils.isEmpty(siteKey)) {
                return Tasks.forException(new Exception(TextBuilders.concatTwo("Invalid siteKey format ", siteKeyResource)));
            }
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + ((String) this.cameraId));
            }

            CheckedComponentContainer checkedComponentContainer = (CheckedComponentContainer) this.useCaseStates;
            Object obj = checkedComponentContainer.delegate;
            AppInstance appInstance = (AppInstance) checkedComponentContainer.dependencyTypes;
            appInstance.ensureActive();
            Task<RecaptchaTasksClient> taskClient = Recaptcha.fetchTaskClient((Application) appInstance.applicationContext, siteKey);

            CheckedComponentContainer lockedContainer = (CheckedComponentContainer) this.useCaseStates;
            String tenant = (String) this.cameraId;

            // Both writes happen under the container's context lock, so code that takes the same
            // lock sees the result and the tenant's task updated together.
            synchronized (lockedContainer.context) {
                lockedContainer.componentSet = result;
                ((HashMap) lockedContainer.tintResIds).put(tenant, taskClient);
            }
            return taskClient;
        }
        // On an unsuccessful task, its exception message is rewrapped in a zzbu; checkNotNull
        // throws if the exception or its message is null.
        zzbu failure = new zzbu(Preconditions.checkNotNull(Preconditions.checkNotNull(task.getException()).getMessage()));
        return Tasks.forException(failure);
    }

    public UseCaseAttachState(CheckedComponentContainer checkedComponentContainer, String tenant) {
        this.cameraId = tenant;
        Objects.requireNonNull(checkedComponentContainer);
        this.useCaseStates = checkedComponentContainer;
    }

    /**
     * Stores the first argument in cameraId and the second in useCaseStates, so for word
     * boundaries the text goes first and the PathSource second.
     */
    public UseCaseAttachState(Object first, Object second) {
        this.cameraId = first;
        this.useCaseStates = second;
    }
}
