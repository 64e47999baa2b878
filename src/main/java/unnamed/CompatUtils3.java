/*
 * Stateless static helpers, each a thin wrapper around one platform call that takes typed
 * arguments, covering package info, parcel and intent extras, camera, accessibility, locale,
 * back-navigation, input-method and text-layout calls. The back-navigation helpers get a
 * dispatcher from a host or an activity, then register or unregister callbacks on it at overlay or
 * default priority.
 */
package unnamed;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

public abstract class CompatUtils3 {
	public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
		// Flags of 0 request no extra package data; an unknown package name throws
		// NameNotFoundException.
		return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
	}

	public static Object getActivityResultParcel(Bundle bundle, String str) {
		return bundle.getParcelable(str, ActivityResult.class);
	}

	public static ArrayList getStreamUris(Intent intent) {
		// Reads the EXTRA_STREAM extra as a list of Uri, which is null when the intent has no such
		// extra.
		return intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
	}

	public static Object getStreamUri(Intent intent) {
		return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
	}

	public static DynamicRangeValue findDynamicRangeProfile(CharacteristicsReader characteristics) {
		// A camera with no recommended ten-bit profile gives null; otherwise the long is looked up
		// in DynamicRanges.profileMap.
		Long l = (Long) characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
		if (l != null) {
			return (DynamicRangeValue) DynamicRanges.profileMap.get(l);
		}
		return null;
	}

	public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.isTextSelectable();
	}

	public static LocaleList getApplicationLocales2(Object obj) {
		// The argument must be a LocaleManager, or the cast throws ClassCastException.
		return ((LocaleManager) obj).getApplicationLocales();
	}

	public static final void registerBackCallback(androidx.compose.ui.window.i host, Object callback) {
		// Callbacks of any other type are ignored, and so is a host that has no dispatcher.
		if (callback instanceof OnBackInvokedCallback) {
			OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
			if (dispatcher != null) {
				// 1000000 is the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this
				// callback runs ahead of default-priority ones.
				dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
				return;
			}
			return;
		}
	}

	public static final void unregisterBackCallback(androidx.compose.ui.window.i host, BackCallbackAdapter callback) {
		// A null callback returns at once, and a host with no dispatcher is skipped too.
		if (callback == null) {
			return;
		}
		OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
		if (dispatcher != null) {
			dispatcher.unregisterOnBackInvokedCallback(callback);
		}
	}

	public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
		OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
		// getClass throws NullPointerException here if the activity gives no dispatcher.
		onBackInvokedDispatcher.getClass();
		return onBackInvokedDispatcher;
	}

	public static void registerBackCallbackCompat(Object obj, Object obj2) {
		// The getClass calls throw NullPointerException on a null dispatcher or callback before
		// the casts run; the callback is registered at priority 0.
		obj.getClass();
		obj2.getClass();
		((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) obj2);
	}

	public static void unregisterBackCallbackCompat(Object obj, Object obj2) {
		obj.getClass();
		obj2.getClass();
		((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
	}

	public static String getUniqueIdOf(AccessibilityNodeInfo accessibilityNodeInfo) {
		return accessibilityNodeInfo.getUniqueId();
	}

	public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, GeometryRect bounds) {
		// The editor bounds and the handwriting bounds both come from the same rect converted to
		// RectF; applyHandwritingBounds builds the same info.
		builder.setEditorBoundsInfo(CompatUtils2.createEditorBoundsInfoBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
	}

	public static final void applyHandwritingBounds(CursorAnchorInfo.Builder builder, GeometryRect bounds) {
		builder.setEditorBoundsInfo(CompatUtils2.createEditorBoundsInfoBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
	}

	public static final void setLineBreakStyles(StaticLayout.Builder builder, int i, int i2) {
		// i is the line break style and i2 the word style, both LineBreakConfig constants.
		builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build());
	}
}
