/*
 * Collects lazy layout intervals by running the content lambda on itself during construction.
 * addItem adds an interval with a wrapped key and composable and marks the builder as having
 * content. addItemAt adds an interval built from the caller's key, type and content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyContentBuilder extends androidx.compose.foundation.lazy.layout.b {
    public static final FactoryFunction defaultKey = new FactoryFunction(7);
    public final IntervalList intervals;
    public boolean hasContent;
    public final ItemScope scope;

    public LazyContentBuilder(Function1 content) {
        // The scope and interval list must exist before content runs, because the lambda gets this
        // builder and adds to its list.
        this.scope = new ItemScope(this);
        intervals = new IntervalList();
        content.invoke(this);
    }

    /**
     * Static, with the builder passed as recv. Builds a key adapter, a content type and a
     * composable that wraps content, then adds them to the intervals with 1.
     */
    public static void addItem(LazyContentBuilder recv, Function1 key, androidx.compose.runtime.internal.a content) {
        IntervalList intervals = recv.intervals;
        FunctionAdapter keyFunction = new FunctionAdapter(key, 1, (byte) 0);
        DependencyModule contentType = new DependencyModule(14);
        ComposableWrapper wrapper = new ComposableWrapper(content, 1);
        androidx.compose.runtime.internal.a composable = new androidx.compose.runtime.internal.a(-291643851, wrapper, true);
        intervals.add(1, new LazyInterval(null, keyFunction, contentType, composable));
        recv.hasContent = true;
    }

    @Override
    public final IntervalList b() {
        return intervals;
    }

    public final void addItemAt(int index, Function1 key, Function1 type, androidx.compose.runtime.internal.a itemContent) {
        // Uses the shared defaultKey in the second slot. Unlike addItem, it leaves hasContent as
        // it was.
        LazyInterval interval = new LazyInterval(key, defaultKey, type, itemContent);
        intervals.add(index, interval);
    }
}
