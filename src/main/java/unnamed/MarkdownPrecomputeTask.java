/*
 * Runnable with three behaviours, chosen by the constructor used, which store their arguments in
 * the shared first to fifth fields. Case 0 measures text intrinsics off the main path inside a
 * nested mutable snapshot, wrapped in a trace section. Case 1 renders a parsed markdown Spanned
 * for a weakly held TextView and posts the result back to that view. Case 2 forwards a TikTok app
 * event to its logger. Any throwable from a case is rethrown unchecked.
 */
package unnamed;

import android.os.Trace;
import android.text.Spanned;
import android.widget.TextView;

import androidx.compose.ui.unit.LayoutDirection;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.tiktok.appevents.TTAppEvent;
import com.tiktok.appevents.TTAppEventLogger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Result;
import kotlin.collections.EmptyList;

import org.json.JSONObject;

public final class MarkdownPrecomputeTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * 0 means text measurement, 1 markdown rendering and 2 event logging; each constructor sets
     * one fixed value.
     */
    public final int caseIndex;
    public MarkdownPrecomputeTask(TTAppEventLogger logger, String eventName, JSONObject params, TTAppEvent.TTAppEventType eventType, String value) {
        this.caseIndex = 2;
        this.first = logger;
        this.second = eventName;
        this.third = params;
        this.fourth = eventType;
        this.fifth = value;
    }
    /**
     * The token is stored in third and compared by identity with the view's precompute tag before
     * rendering, so the work is skipped once the tag points at another token.
     */
    public MarkdownPrecomputeTask(WeakReference textView, Object token, AsyncMarkdownRenderer renderer, Spanned parsed, TextClickListener clickListener) {
        this.caseIndex = 1;
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        this.first = textView;
        this.third = token;
        this.second = renderer;
        this.fourth = parsed;
        this.fifth = clickListener;
    }
    /**
     * The source string goes to second and the layout direction to third, the reverse of the
     * parameter order.
     */
    public MarkdownPrecomputeTask(TextStyleConfig style, LayoutDirection layoutDirection, String src, TextConstraints constraints, FontResolver fontResolver) {
        this.caseIndex = 0;
        this.first = style;
        this.third = layoutDirection;
        this.second = src;
        this.fourth = constraints;
        this.fifth = fontResolver;
    }
    @Override
    public void run(){
        try {
            switch (this.caseIndex) {
                case 0: {
                    TextStyleConfig style = (TextStyleConfig)this.first;
                    LayoutDirection layoutDirection = (LayoutDirection)this.third;
                    String text = (String)this.second;
                    TextConstraints constraints = (TextConstraints)this.fourth;
                    FontResolver fontResolver = (FontResolver)this.fifth;
                    // Every exit path below ends this trace section exactly once, whether it
                    // returns or rethrows.
                    Trace.beginSection("BackgroundTextMeasurement");
                    MutableSnapshotBase mutableSnapshot;
                    try {
                        SnapshotBase current = SnapshotRegistry.currentSnapshot();
                        MutableSnapshotBase parent;
                        if (current instanceof MutableSnapshotBase) {
                            parent = (MutableSnapshotBase) current;
                        } else {
                            parent = null;
                        }
                        // Measurement needs a mutable parent: a current snapshot that is not
                        // mutable, or a nested snapshot that cannot be taken, throws
                        // IllegalStateException.
                        if (parent == null || (mutableSnapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                    } catch (Throwable error) {
                        Trace.endSection();
                        throw error;
                    }

                    try {
                        // Measurement runs with the nested snapshot made current, so any state it
                        // writes stays separate until applied.
                        SnapshotBase previous = mutableSnapshot.makeCurrent();
                        try {
                            new TextIntrinsics(text, BaseViewModel.resolveDefaults(style, layoutDirection), EmptyList.INSTANCE, EmptyList.INSTANCE, fontResolver, constraints).measure();
                        } finally {
                            // The previous snapshot is restored even when measurement throws.
                            SnapshotBase.restoreCurrent(previous);
                        }
                    } catch (Throwable error) {
                        // An error while disposing replaces the original one.
                        try {
                            // When measurement fails, the nested snapshot is disposed without
                            // applying its writes; an error during disposal replaces the original
                            // error.
                            mutableSnapshot.dispose();
                        } catch (Throwable disposeError) {
                            Trace.endSection();
                            throw disposeError;
                        }
                        Trace.endSection();
                        throw error;
                    }

                    try {
                        // On success the snapshot's changes are applied, check raises on a failed
                        // apply, and the snapshot is then disposed.
                        mutableSnapshot.apply().check();
                        mutableSnapshot.dispose();
                    } catch (Throwable error) {
                        Trace.endSection();
                        throw error;
                    }

                    Trace.endSection();
                    break;
                }
                case 1: {
                    Reference viewRef = (WeakReference)this.first;
                    AsyncMarkdownRenderer renderer = (AsyncMarkdownRenderer)this.second;
                    Spanned parsed = (Spanned)this.fourth;
                    TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
                    TextClickListener clickListener = (TextClickListener)this.fifth;
                    // If the view has already been collected, nothing is rendered or posted.
                    TextView view = (TextView)viewRef.get();
                    if (view != null) {
                        if (view.getTag(R.id.markwon_precompute_token) == this.third) {
                            Object result;
                            try {
                                ResultCompanion companion = Result.b;
                                // Render errors are caught into a Result failure instead of
                                // escaping run.
                                result = (RenderedText) renderer.parseFunction.invoke(view, parsed);
                            } catch (Throwable error) {
                                ResultCompanion companion = Result.b;
                                result = new Result.Failure(error);
                            }

                            // A failure is reported to the analytics logger with an empty argument
                            // array, and the flow continues with a null rendering.
                            if (Result.a(result) != null) {
                                EventLogger logger = AnalyticsConstants.logger;
                                Object[] args = new Object[0];
                                logger.getClass();
                                EventLogger.report(args);
                            }

                            RenderedText rendered;
                            if (result instanceof Result.Failure) {
                                rendered = null;
                            } else {
                                rendered = (RenderedText) result;
                            }

                            // The result is applied on the view's thread via post, with null
                            // rendered text when rendering failed.
                            view.post(new MarkdownApplyTask(renderer, view, this.third, rendered, parsed, clickListener));
                        }
                    }
                    break;
                }
                default:
                    // Case 2 passes the captured logger, event name, params, event type and value
                    // on unchanged.
                    TTAppEventLogger.h((TTAppEventLogger) this.first, (String) this.second, (JSONObject) this.third, (TTAppEvent.TTAppEventType) this.fourth, (String) this.fifth);
            }
        } catch (Throwable error) {
            // Lets checked throwables escape run, which cannot declare them.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
