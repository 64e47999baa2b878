/*
 * Hosts Compose content in a full-screen, edge-to-edge dialog window tied to an anchor view. The
 * constructor themes the window, makes a DialogComposeView its content, and copies the anchor's
 * lifecycle, view-model-store and saved-state owners onto that view as tags. It then applies the
 * settings that can change through updateParameters, which can be called again later with new
 * values. System-bar appearance follows containerColor, back presses go to a dispatcher callback,
 * and a touch the base dialog handles becomes a call to onDismissRequest, while cancel() does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ComposeDialogWindow extends ComponentDialog {
    public final View anchorView;
    public long containerColor;
    public final DialogComposeView composeView;
    public Function0 onDismissRequest;
    public SecureFlagOptions properties;

    public ComposeDialogWindow(Function0 onDismissRequest, SecureFlagOptions properties, long containerColor, View anchorView, LayoutDirection direction, TextConstraints density, UUID uniqueId, androidx.compose.animation.core.a transitionState, CoroutineContextHolder snackbarAnimationAttributes) {
        Context context = anchorView.getContext();
        super(new ContextThemeWrapper(context, R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.containerColor = containerColor;
        this.anchorView = anchorView;
        Window window = getWindow();
        // A dialog without a window can't host the view, so construction stops here.
        if (window == null) {
            CoroutineErrors.throwIllegalState("Dialog has no window");
            throw null;
        }
        // Feature 1 is FEATURE_NO_TITLE, and it is requested before setContentView, as Android
        // requires for window features.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // With decor fitting turned off and a transparent background, the content draws under the
        // system bars.
        Checks.setDecorFitsSystemWindows(window, false);
        Context dialogContext = getContext();
        DialogComposeView dialogView = new DialogComposeView(dialogContext, window);
        // The tag value includes the UUID, so two dialogs never share the same value.
        dialogView.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uniqueId);
        dialogView.setClipChildren(false);
        // The elevation is 8 converted to pixels with the given density.
        dialogView.setElevation(density.toPx(8.0f));
        dialogView.setOutlineProvider(new DialogOutlineProvider(1));
        this.composeView = dialogView;
        setContentView(dialogView);
        // These tags let code inside the dialog's view tree find the anchor's owners, because the
        // dialog window is not a child of the anchor's hierarchy.
        dialogView.setTag(R.id.view_tree_lifecycle_owner, ViewTreeLifecycleOwner.get(anchorView));
        dialogView.setTag(R.id.view_tree_view_model_store_owner, ViewTreeViewModelStoreOwner.get(anchorView));
        dialogView.setTag(R.id.view_tree_saved_state_registry_owner, SerializationHelper.findSavedStateRegistryOwner(anchorView));
        // Called with the constructor's own values, so the first configuration goes through the
        // same path as later updates.
        updateParameters(this.onDismissRequest, this.properties, this.containerColor, direction);
        ValueHolder4 valueHolder4 = new ValueHolder4(window.getDecorView());
        // Picks a bar controller by SDK level: 35 and up, 30 to 34, or older.
        CursorUtil windowInsetsControllerCompat = Build.VERSION.SDK_INT >= 35 ? new LightStatusBarController(window, valueHolder4) : Build.VERSION.SDK_INT >= 30 ? new WindowInsetsControllerImpl(window, valueHolder4) : new LegacyLightStatusBarController(window, valueHolder4);
        this.properties.getClass();
        // True only when the color isn't transparent and its luminance is at most 0.5; a
        // transparent color always gives false, and the status bars below use the same rule.
        boolean lightNavigationBars = !RippleHelper.colorEquals(this.containerColor, Color2.transparent) && AnimatorUtils.luminance(this.containerColor) <= 0.5d;
        windowInsetsControllerCompat.setLightNavigationBars(lightNavigationBars);
        this.properties.getClass();
        boolean lightStatusBars = !RippleHelper.colorEquals(this.containerColor, Color2.transparent) && AnimatorUtils.luminance(this.containerColor) <= 0.5d;
        windowInsetsControllerCompat.setLightStatusBars(lightStatusBars);
        OnBackPressedDispatcher onBackPressedDispatcher = this.onBackPressedDispatcher;
        this.properties.getClass();
        onBackPressedDispatcher.addCallback(this, new androidx.compose.material3.d(snackbarAnimationAttributes, transitionState, new TaskFunction(this, 26)));
    }

    @Override
    public final void cancel() {
    }

    public final void updateParameters(Function0 onDismissRequest, SecureFlagOptions properties, long containerColor, LayoutDirection direction) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.containerColor = containerColor;
        this.properties.getClass();
        WindowManager.LayoutParams layoutParams = null;
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        ViewGroup.LayoutParams rootLayoutParams = this.anchorView.getRootView().getLayoutParams();
        if (rootLayoutParams instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) rootLayoutParams;
        }
        int layoutDirection = 1;
        // The secure flag is on only when the anchor's root window has it; a root whose params
        // aren't WindowManager.LayoutParams counts as not secure.
        boolean secure = layoutParams != null && (layoutParams.flags & 8192) != 0;
        Window window = getWindow();
        window.getClass();
        // Copy FLAG_SECURE from the anchor's root window
        window.setFlags(true != secure ? -8193 : 8192, 8192);
        // Ltr, ordinal 0, maps to view direction 0, and Rtl, ordinal 1, keeps the preset 1.
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.noWhenBranchMatched();
                return;
            }
        } else {
            layoutDirection = 0;
        }
        this.composeView.setLayoutDirection(layoutDirection);
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT for both sizes, so the window fills the screen.
            window2.setLayout(-1, -1);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // 48 is SOFT_INPUT_ADJUST_NOTHING on API 30 and up; 16 is SOFT_INPUT_ADJUST_RESIZE on
            // older levels.
            window3.setSoftInputMode(Build.VERSION.SDK_INT >= 30 ? 48 : 16);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The base dialog returns true when it treats the touch as an outside touch; because
        // cancel() is empty, that case becomes a dismiss request here.
        boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.onDismissRequest.invoke();
        }
        return onTouchEvent;
    }
}
