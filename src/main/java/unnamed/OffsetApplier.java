/*
 * Serves two roles. As a Context2 wrapper it shifts index-based edits by offset, but only while
 * downDepth is zero; insertBottomUp raises downDepth and up lowers it, so each up must pair with
 * an earlier descent. As an insets listener it sizes and pads a View from the top system inset. In
 * that role offset is a base height and downDepth is extra top padding.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements InsetsApplyListener, Context2 {
    /**
     * Holds a Context2 or a View depending on the constructor. Methods cast it to the type their
     * role needs, so calling a method of the other role throws ClassCastException.
     */
    public final Object delegate;
    /**
     * Nesting depth in the Context2 role, and extra top padding in the View role.
     */
    public int downDepth;
    public final int offset;

    public OffsetApplier(int offset, int downDepth, Function0 delegate) {
        this.offset = offset;
        this.downDepth = downDepth;
        this.delegate = delegate;
    }

    public OffsetApplier(Context2 applier, int i) {
        this.delegate = applier;
        this.offset = i;
    }

    public OffsetApplier(View view, int i, int i2) {
        this.offset = i;
        this.delegate = view;
        this.downDepth = i2;
    }

    @Override
    public final void insertTopDown(int i, Object obj) {
        int i2;
        // For example, offset 3 at depth 0 inserts at index i + 3, while at any deeper level it
        // inserts at index i.
        if (this.downDepth == 0) {
            i2 = this.offset;
        } else {
            i2 = 0;
        }
        ((Context2) this.delegate).insertTopDown(i + i2, obj);
    }

    @Override
    public final void insertBottomUp(Object obj) {
        this.downDepth++;
        ((Context2) this.delegate).insertBottomUp(obj);
    }

    @Override
    public final void clear() {
        ((Context2) this.delegate).clear();
    }

    @Override
    public final void move(int i, int i2, int i3) {
        int i4;
        int i5;
        // Source and destination indices get the same shift, and the count i3 passes through
        // unchanged.
        if (this.downDepth == 0) {
            i4 = this.offset;
        } else {
            i4 = 0;
        }
        if (this.downDepth == 0) {
            i5 = this.offset;
        } else {
            i5 = 0;
        }
        ((Context2) this.delegate).move(i + i4, i2 + i5, i3);
    }

    @Override
    public final void remove(int i, int i2) {
        int i3;
        // Only the start index is shifted; the number of items to remove is passed through as is.
        if (this.downDepth == 0) {
            i3 = this.offset;
        } else {
            i3 = 0;
        }
        ((Context2) this.delegate).remove(i + i3, i2);
    }

    @Override
    public final void up() {
        // An up with no matching descent is reported through ComposeRuntime.error before the depth
        // is lowered.
        if (this.downDepth <= 0) {
            ComposeRuntime.error("OffsetApplier up called with no corresponding down");
        }
        this.downDepth--;
        ((Context2) this.delegate).up();
    }

    @Override
    public final void applyCommand(Object obj, Function2 function2) {
        ((Context2) this.delegate).applyCommand(obj, function2);
    }

    @Override
    public final void setAt(int i, Object obj) {
        int i2;
        if (this.downDepth == 0) {
            i2 = this.offset;
        } else {
            i2 = 0;
        }
        ((Context2) this.delegate).setAt(i + i2, obj);
    }

    @Override
    public final Object current() {
        return ((Context2) this.delegate).current();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        View view2 = (View) this.delegate;
        // Only the top edge of the insets returned for this type mask is used.
        int i = windowInsetsCompat.impl.getInsets(519).top;
        // A negative offset leaves the height alone. Otherwise the height becomes offset plus the
        // top inset, for example 56 + 24 = 80, and the params are set again so the change is
        // applied.
        if (this.offset >= 0) {
            view2.getLayoutParams().height = this.offset + i;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Top padding is the inset plus downDepth, and the other sides keep their padding. The
        // same insets object is returned.
        view2.setPadding(view2.getPaddingLeft(), i + this.downDepth, view2.getPaddingRight(), view2.getPaddingBottom());
        return windowInsetsCompat;
    }
}
