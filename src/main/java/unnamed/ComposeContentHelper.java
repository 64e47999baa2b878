/*
 * Installs a composable as an activity's content. If the first child of the window's content view
 * is already a ComposeView, it is reused by swapping its content. Otherwise a new ComposeView is
 * created. The decor view then gets the activity as its lifecycle, view-model store and
 * saved-state registry owner wherever none is set, and the view is added at wrap-content size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.PreviewActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

public abstract class ComposeContentHelper {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(PreviewActivity owner, androidx.compose.runtime.internal.a composable) {
        View childAt = ((ViewGroup) owner.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        ComposeView composeView2 = new ComposeView(owner, null, 6);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composable);
        View decorView = owner.getWindow().getDecorView();
        // Owners are tagged only when absent, so owners already on the decor view are kept. The
        // tagging happens before setContentView so that the new view finds the owners once it is
        // attached.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, owner);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, owner);
        }
        if (SerializationHelper.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, owner);
        }
        owner.setContentView(composeView2, WRAP_CONTENT_PARAMS);
    }
}
