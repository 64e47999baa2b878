/*
 * Renders Markdown spans on a background thread. Each call tags the TextView with a fresh token
 * and queues a task on one executor that all instances share. The task gets a weak reference to
 * the view, this renderer with its parse and render functions, the spans and the callback.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

public final class AsyncMarkdownRenderer implements SpanClickListener {
    public static final ExecutorService RENDER_EXECUTOR;
    public final Executor executor;
    public final Function2 parseFunction;
    public final Function2 renderFunction;

    static {
        // One background thread serves every instance, so queued render tasks run one at a time in
        // the order they were submitted.
        ExecutorService executorService = Executors.newSingleThreadExecutor(new RenderThreadFactory());
        RENDER_EXECUTOR = executorService;
    }

    public AsyncMarkdownRenderer() {
        FactoryFunction factoryFunction = new FactoryFunction(16);
        FactoryFunction factoryFunction2 = new FactoryFunction(17);
        Executor executor = RENDER_EXECUTOR;
        this.executor = executor;
        this.parseFunction = factoryFunction;
        this.renderFunction = factoryFunction2;
    }

    @Override
    public final void onSpanClick(TextView textView, Spanned spanned, RenderCallback callback) {
        // The token lets the background task detect that the view was reused meanwhile
        Object obj = new Object();
        textView.setTag(R.id.markwon_precompute_token, obj);
        // The weak reference lets the view be garbage-collected while its task is still waiting in
        // the queue.
        this.executor.execute(new MarkdownPrecomputeTask(new WeakReference<>(textView), obj, this, spanned, callback));
    }
}
