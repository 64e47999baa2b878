package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose behaviour is chosen by kind, so one class serves several unrelated
 * callbacks. Kinds 0 to 2 pass an Integer to a NumericSource method. Kind 3 selects from a drag
 * state's current value by whether its orientation is vertical. Kind 4 only null-checks its
 * arguments. Kinds 5 to 7 each take an accumulator and one coroutine context element, as a step
 * over a context's elements. Any other kind copies a SyncStatus.
 */
public final class DispatchFunction implements Function2 {
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Integer num = null;
        Object result = null;
        switch (i) {
            case 0:
                return ((NumericSource) obj).elementAt((Integer) obj2);
            case 1:
                return ((NumericSource) obj).withSizeHint((Integer) obj2);
            case 2:
                return ((NumericSource) obj).take((Integer) obj2);
            case 3:
                NavDestinationState navDestinationState = (NavDestinationState) obj;
                ScrollableDragState scrollableDragState = (ScrollableDragState) obj2;
                return ArrayIterables.select(scrollableDragState.draggableNode.currentValue(),
                        (Orientation) ((ObservableValue) scrollableDragState.orientationState).getValue() == Orientation.Vertical);
            case 4:
                ((Integer) obj).getClass();
                ((Boolean) obj2).getClass();
                // Both arguments are only null-checked through getClass, and the result is Unit.
                return Unit.INSTANCE;
            case 5:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ContextElement2) {
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    }
                    // a non-Integer accumulator counts as one element
                    int count = num != null ? num : 1;
                    // Starting from 0, the first ContextElement2 replaces the accumulator with the
                    // element itself. A second one turns it into 2, because a non-Integer
                    // accumulator counts as 1, and a third makes 3. Other elements pass the
                    // accumulator through unchanged.
                    obj = count == 0 ? element : Integer.valueOf(count + 1);
                }
                return obj;
            case 6:
                ContextElement2 found = (ContextElement2) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Once a ContextElement2 has been found it is returned unchanged. Until then, the
                // current element becomes the result only if it is a ContextElement2, and
                // otherwise the result is null.
                if (found != null) {
                    result = found;
                } else if (element2 instanceof ContextElement2) {
                    result = element2;
                }
                return result;
            case 7:
                CoroutineBatch batch = (CoroutineBatch) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                if (element3 instanceof ContextElement2) {
                    ContextElement2 contextElement = (ContextElement2) element3;
                    CoroutineContext context = batch.context;
                    // Each ContextElement2 must be a ThreadLocalValueElement or this cast fails.
                    ThreadLocalValueElement threadLocalElement = (ThreadLocalValueElement) contextElement;
                    ThreadLocal threadLocal = threadLocalElement.threadLocal;
                    Object oldValue = threadLocal.get();
                    // Installs the element's value in its ThreadLocal. The replaced value and the
                    // element are stored at the same slot, batch.count, so that slot pairs each
                    // element with the value it displaced. The count must stay below the arrays'
                    // length.
                    threadLocal.set(threadLocalElement.value);
                    Object[] objArr = batch.values;
                    int index = batch.count;
                    objArr[index] = oldValue;
                    ContextElement2[] children = batch.children;
                    batch.count = index + 1;
                    children[index] = contextElement;
                }
                return batch;
            default:
                Long time = (Long) obj;
                SyncStatus status = (SyncStatus) obj2;
                // time is only null-checked and takes no part in the result, which is a copy of
                // status made with fixed arguments.
                time.getClass();
                status.getClass();
                return SyncStatus.copy(status, 0, null, null, 111);
        }
    }
}
