/*
 * Kotlin one-argument callback that receives a View and asks its VisibilityPresenter to update
 * visibility: mode 0 passes false, any other mode passes true. It always returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewVisibilityListener implements Function1 {
    public final int mode;
    public final VisibilityPresenter owner;

    public ViewVisibilityListener(VisibilityPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object view) {
        View clickedView = (View) view;
        switch (this.mode) {
            case 0:
                // getClass() serves as a null check, so a null view throws NullPointerException
                // before the presenter is called.
                clickedView.getClass();
                this.owner.updateVisibility(false);
                return Unit.INSTANCE;
            default:
                clickedView.getClass();
                // Every mode other than 0 behaves the same, so mode values 1, 2 and up all request
                // true.
                this.owner.updateVisibility(true);
                return Unit.INSTANCE;
        }
    }
}
