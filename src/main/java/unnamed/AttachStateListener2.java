package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * One listener class serves several unrelated attach and detach jobs. kind picks the job and
 * decides what target is cast to, so the two must match or a ClassCastException follows.
 */
public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;

    public AttachStateListener2(Object listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    private final void skipAttach(View view) {}

    private final void skipDetach(View view) {}

    private final void skipLayout(View view) {}

    private final void skipScroll(View view) {}

    private final void skipFocus(View view) {}

    private final void skipDraw(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ComponentCallbacksOwner owner = (ComponentCallbacksOwner) target;
                Context context = view.getContext();
                // The flag keeps registration paired. Repeated attaches register the callbacks
                // only once, and detach unregisters only what was registered. They go on the
                // application context.
                if (!owner.callbacksRegistered) {
                    context.getApplicationContext().registerComponentCallbacks(owner.componentCallbacks);
                    owner.callbacksRegistered = true;
                }
                return;
            }
            case 1:
                return;
            case 2: {
                EndIconLayout layout = (EndIconLayout) target;
                AccessibilityManager accessibilityManager = layout.accessibilityManager;
                // The listener is added only when both a callback and an accessibility manager
                // exist and the layout is attached.
                if (layout.touchExplorationCallback != null && accessibilityManager != null) {
                    WeakHashMap viewMap = ViewCompatCache.viewMap;
                    if (layout.isAttachedToWindow()) {
                        accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListener(layout.touchExplorationCallback));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                View targetView = (View) target;
                // One-shot: it removes itself before requesting insets, so later attaches do not
                // request them again.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap viewMap = ViewCompatCache.viewMap;
                ViewWindowInsets.requestWindowInsets(targetView);
                return;
            }
            case 4:
            case 5:
            case 6:
            case 7:
                return;
            default:
                // Calling getClass throws a NullPointerException at once if view is null.
                view.getClass();
                // Every kind outside 0 to 7 adds target's d as a global layout listener. The
                // detach default removes the same listener.
                view.getViewTreeObserver().addOnGlobalLayoutListener(((com.otaliastudios.zoom.b) target).d);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ComponentCallbacksOwner owner = (ComponentCallbacksOwner) target;
                Context context = view.getContext();
                if (owner.callbacksRegistered) {
                    context.getApplicationContext().unregisterComponentCallbacks(owner.componentCallbacks);
                    owner.callbacksRegistered = false;
                    return;
                }
                return;
            }
            case 1: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver viewTreeObserver = popup.treeObserver;
                if (viewTreeObserver != null) {
                    // A dead ViewTreeObserver throws on use, so the view's current observer
                    // replaces it before removal.
                    if (!viewTreeObserver.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                // Removes itself so this cleanup runs only on the first detach.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                EndIconLayout layout = (EndIconLayout) target;
                TouchExplorationCallback callback = layout.touchExplorationCallback;
                if (callback != null) {
                    AccessibilityManager accessibilityManager = layout.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(callback));
                        return;
                    }
                    return;
                }
                return;
            }
            case 3:
                return;
            case 4: {
                StandardPopup popup = (StandardPopup) target;
                ViewTreeObserver viewTreeObserver = popup.treeObserver;
                if (viewTreeObserver != null) {
                    if (!viewTreeObserver.isAlive()) {
                        // Same dead-observer rule as kind 1: swap in the view's live observer
                        // before removing the listener.
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 5: {
                TextView textView = (TextView) target;
                CharSequence text = textView.getText();
                // Spans are read only from non-empty Spanned text; plain or empty text yields
                // none.
                Object[] spans = (TextUtils.isEmpty(text) || !(text instanceof Spanned)) ? null : ((Spanned) text).getSpans(0, text.length(), ScheduledTableRow.class);
                if (spans != null && spans.length > 0) {
                    int length = spans.length;
                    // Drops each table row's invalidator reference so no row keeps a link to this
                    // view after detach.
                    while (i < length) {
                        ((ScheduledTableRow) spans[i]).invalidator = null;
                        i++;
                    }
                }
                textView.removeOnAttachStateChangeListener(this);
                // The scheduler tag is cleared together with the listener removal.
                textView.setTag(R.id.markwon_tables_scheduler, null);
                return;
            }
            case 6: {
                androidx.compose.ui.platform.a composeView = (androidx.compose.ui.platform.a) target;
                // Walks up the ancestors. If any has is_pooling_container_tag set to true, it
                // returns without calling d(). A missing or non-Boolean tag counts as false.
                Iterator iterator = androidx.core.view.b.b(composeView).iterator();
                while (iterator.hasNext()) {
                    ViewParent viewParent = (ViewParent) iterator.next();
                    if (viewParent instanceof View) {
                        Object tag = ((View) viewParent).getTag(R.id.is_pooling_container_tag);
                        Boolean pooling = tag instanceof Boolean ? (Boolean) tag : null;
                        if (pooling != null ? pooling.booleanValue() : false) {
                            return;
                        }
                    }
                }
                composeView.d();
                return;
            }
            case 7:
                // Removes itself before cancelling, so target is cancelled only on the first
                // detach.
                view.removeOnAttachStateChangeListener(this);
                ((Cancellable2) target).cancel(null);
                return;
            default:
                // Fails fast with a NullPointerException if view is null.
                view.getClass();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(((com.otaliastudios.zoom.b) target).d);
                return;
        }
    }
}
