/*
 * Reports a page count computed on demand. getPageCount reads the Function0 held in pageCountState
 * and invokes it on every call, so the count follows whatever that function returns at the time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStateWithCount extends androidx.compose.foundation.pager.e {
    public static final StateSaver SAVER = Savers.listSaver(new SaverLambda(22, (byte) 0), new RestoreLambda(13));
    public final ObservableState pageCountState;

    public PagerStateWithCount(int n, float f, Function0 function0) {
        super(n, f);
        this.pageCountState = androidx.compose.runtime.k.f(function0);
    }

    @Override
    public final int getPageCount() {
        return ((Number) ((Function0) ((StateValueHolder) this.pageCountState).getValue()).invoke()).intValue();
    }
}
