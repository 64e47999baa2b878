package unnamed;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Interaction behavior plugin for child views of {@link CoordinatorLayout}.
 *
 * <p>A Behavior implements one or more interactions that a user can take on a child view.
 * These interactions may include drags, swipes, flings, or any other gestures.</p>
 */
public abstract class CoordinatorBehavior {

  /**
   * Respond to CoordinatorLayout touch events before they are dispatched to child views.
   *
   * <p>Behaviors can use this to monitor inbound touch events until one decides to
   * intercept the rest of the event stream to take an action on its associated child view.
   * This method will return false until it detects the proper intercept conditions, then
   * return true once those conditions have occurred.</p>
   *
   * <p>Once a Behavior intercepts touch events, the rest of the event stream will
   * be sent to the {@link #onTouchEvent} method.</p>
   *
   * <p>The default implementation of this method returns false.</p>
   *
   * @param parent the CoordinatorLayout parent of the view this Behavior is
   * currently associated
   * with
   * @param child the child view of the CoordinatorLayout this Behavior is currently associated
   * with
   * @param event the MotionEvent describing the touch event being processed
   * @return true if the Behavior intercept the touch event
   */
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
      MotionEvent event) {
    // Override this together with onTouchEvent. The stream reaches onTouchEvent only after this
    // returns true, and the default never does.
    return false;
  }

  /**
   * Respond to CoordinatorLayout touch events after this Behavior has started
   * {@link #onInterceptTouchEvent intercepting} them.
   *
   * <p>Behaviors may intercept touch events in order to help the CoordinatorLayout
   * manipulate its child views. For example, a Behavior may allow a user to drag a
   * UI pane open or closed. This method should perform actual mutations of view
   * layout state.</p>
   *
   * @param parent the CoordinatorLayout parent of the view this Behavior is
   * currently associated
   * with
   * @param child the child view of the CoordinatorLayout this Behavior is currently associated
   * with
   * @param event the MotionEvent describing the touch event being processed
   * @return true if this Behavior handled this touch event and would like to continue
   * receiving events in this stream
   */
  public boolean onTouchEvent(CoordinatorLayout parent, View child,
      MotionEvent event) {
    // An override that takes over a gesture must return true for every event it wants to keep
    // receiving. Returning false gives up the rest of the stream.
    return false;
  }

  /**
   * Supply a scrim color that will be painted behind the associated child view.
   *
   * <p>A scrim may be used to indicate that the other elements beneath it are not currently
   * interactive or actionable, drawing user focus and attention toward the topmost pane.</p>
   *
   * <p>If a Behavior's child is not currently in a state to fully obscure the views behind it,
   * it can indicate that the scrim should prevent user interaction beneath it while it is
   * not completely opaque.</p>
   *
   * <p>This method should return the color to be used in the scrim may have an alpha component.
   * The default implementation returns {@link Color#BLACK}, which is completely opaque.
   * To indicate that no scrim should be used, return {@link Color#TRANSPARENT}.</p>
   *
   * @param parent the CoordinatorLayout parent of the view this Behavior is currently associated
   * with
   * @param child the child view of the CoordinatorLayout this Behavior is currently associated
   * with
   * @return a scrim color as a 32-bit ARGB color integer
   */
  public int getScrimColor(CoordinatorLayout parent, View child) {
    // This color alone never blocks input. blocksInteractionBelow reads only getScrimOpacity,
    // which defaults to 0.
    return Color.BLACK;
  }

  /**
   * Determine the current opacity of the scrim behind a given child view
   *
   * <p>A scrim may be used to indicate that the other elements beneath it are not currently
   * interactive or actionable, drawing user focus and attention toward the topmost pane.</p>
   *
   * <p>If a Behavior's child is not currently in a state to fully obscure the views behind it,
   * it can indicate that the scrim should prevent user interaction beneath it while it is
   * not completely opaque.</p>
   *
   * <p>This method should return a value in the range 0.0 to 1.0 reflecting the desired
   * scrim opacity. To prevent user interaction, return a value greater than 0.
   * The default implementation returns 0.</p>
   *
   * @param parent the CoordinatorLayout parent of the view this Behavior is currently associated
   * with
   * @param child the child view of the CoordinatorLayout this Behavior is currently associated
   * with
   * @return the desired scrim opacity from 0.0 to 1.0
   */
  public float getScrimOpacity(CoordinatorLayout parent, View child) {
    // Any positive value, however small, makes the default blocksInteractionBelow return true.
    // Nothing here clamps the value, so overrides must keep it within 0 to 1 themselves.
    return 0.f;
  }

  /**
   * Determine whether the supplied child view has another specific sibling view as a
   * layout dependency.
   *
   * <p>This method will be called at least once in response to a layout request. If it
   * returns true for a given child and dependency view pair, the parent CoordinatorLayout
   * will:</p>
   * <ol>
   * <li>Always lay out this child after the dependent child is laid out, regardless
   * of child order.</li>
   * <li>Call {@link #onDependentViewChanged} when the dependency view's layout or
   * position changes.</li>
   * </ol>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child to evaluate
   * @param dependency the dependent view to test for dependency
   * @return true if child's layout depends on the proposed dependency's layout,
   * false otherwise
   */
  public boolean layoutDependsOn(CoordinatorLayout parent, View child,
      View dependency) {
    // The default declares no dependency. An override that returns true should also override
    // onDependentViewChanged, which otherwise does nothing and returns false.
    return false;
  }

  /**
   * Respond to a change in a child's dependent view
   *
   * <p>This method is called whenever a dependent view changes in size or position outside
   * of the standard layout flow. A Behavior may use this method to appropriately update
   * the child view in response.</p>
   *
   * <p>A view's dependency is determined by
   * {@link #layoutDependsOn(CoordinatorLayout, View, View) layoutDependsOn}
   * or if  {@code child} has set another view as its anchor.</p>
   *
   * <p>If this method returns true, the child view will be invalidated.</p>
   *
   * <p>This method is always called after a child view has been measured and laid out
   * according to the CoordinatorLayout's Behavior rules, but before the CoordinatorLayout
   * itself has measured its own bounds.</p>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child view to manipulate
   * @param dependency the dependent view that changed
   * @return true if the Behavior changed the child view's size of screen position,
   * false otherwise
   */
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
      View dependency) {
    // Return true only when the child's size or position actually changed, because true causes the
    // child to be invalidated.
    return false;
  }

  /**
   * Respond to a child's dependent view being removed.
   *
   * <p>This method is called after a dependent view has been removed from the
   * parent.A Behavior may use this method to appropriately update the child view
   * in response.</p>
   *
   * <p>A view's dependency is determined by
   * {@link #layoutDependsOn(CoordinatorLayout, View, View) layoutDependsOn}  or if
   * {@code child} has set another view as it's anchor.<p>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child view to manipulate
   * @param dependency the dependent view that is being removed.
   */
  public void onDependentViewRemoved(CoordinatorLayout parent, View child,
      View dependency) {
  }

  /**
   * Called when the CoordinatorLayout is about to hit its measure pass
   * for the given child view.
   *
   * <p>Behaviors may override this method for additional control over a child view's
   * measurement step. They should return true if the child was measured, false if the
   * CoordinatorLayout should perform its default measurement. Any Behavior overriding
   * this method that does not wish the default behavior should always return true.</p>
   *
   * <p>The default implementation does nothing and returns false.</p>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child view to manipulate
   * @param parentWidthMeasureSpec the width requirements imposed by the parent
   * @param widthUsed extra space that has been used up by the parent
   * horizontally (possibly by other children of the parent)
   * @param parentHeightMeasureSpec the height requirements imposed by the parent
   * @param heightUsed extra space that has been used up by the parent
   * vertically (possibly by other children of the parent)
   * @return true if the Behavior measured the child view, false if the CoordinatorLayout
   * should perform its default measurement
   */
  public boolean onMeasureChild(CoordinatorLayout parent, View child,
      int parentWidthMeasureSpec, int widthUsed,
      int parentHeightMeasureSpec, int heightUsed) {
    // An override that measures the child itself must return true. Otherwise the CoordinatorLayout
    // measures the child again with its default logic.
    return false;
  }

  /**
   * Called when the CoordinatorLayout is about to lay out the given child view.
   *
   * <p>Behaviors may override this method for additional control over a child view's
   * layout step. They should return true if the child was laid out, false if the
   * CoordinatorLayout should perform its default layout. Any Behavior overriding
   * this method that does not wish the default behavior should always return true.</p>
   *
   * <p>The default implementation does nothing and returns false.</p>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child to manipulate
   * @param layoutDirection the resolved layout direction of the CoordinatorLayout,
   * either {@link ViewCompat#LAYOUT_DIRECTION_LTR} or
   * {@link ViewCompat#LAYOUT_DIRECTION_RTL}
   * @return true if the Behavior performed layout of the child view, false for default layout
   */
  public boolean onLayoutChild(CoordinatorLayout parent, View child,
      int layoutDirection) {
    // An override that positions the child itself must return true. Otherwise the default layout
    // runs and replaces that positioning.
    return false;
  }

  /**
   * Called when {@link ViewCompat#startNestedScroll} is called for the given child
   * view in order to obtain whether or not this Behavior child view opts in to nested scrolling
   * events.
   * <p>
   * Behaviors may override this method to indicate that the child view is interested in receiving
   * information about nested scrolls which happen on the CoordinatorLayout. Scroll intents
   * declared here will be communicated to the child view in the event of a nested
   * scroll using its existing nested scrolling implementation: dispatchNestedScroll,
   * dispatchNestedHorizontalScroll, dispatchNestedVerticalScroll, and
   * dispatchNestedPreScroll
   * <p>
   * Note: It is not recommended to use this api to opt into nested scrolls. It is preferable to
   * obtain this functionality using a proxy such as
   * {@link androidx.core.widget.NestedScrollView NestedScrollView}.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child to manipulate
   * @param directTargetChild the child view that represents the CoordinatorLayout in the nested
   * scrolling hierarchy
   * @param target the view initiating the nested scroll
   * @param nestedScrollAxes flags declaring the scrolling axes active during the nested scroll
   * @param type the type of interaction that produced this event. Either {@link
   * ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
   * @return true if the Behavior wishes to receive subsequent events from the CoordinatorLayout
   */
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
      View directTargetChild, View target, int nestedScrollAxes, int type) {
    // Only touch-driven starts are forwarded to the deprecated five-argument overload. Non-touch
    // starts, such as those from a fling, return false here. A behavior that overrides only the
    // old overload therefore never opts into them.
    if (type == ViewCompat.TYPE_TOUCH) {
      return onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
          nestedScrollAxes);
    }
    return false;
  }

  /**
   * Called when {@link ViewCompat#startNestedScroll} is called for the given child
   * view in order to obtain whether or not this Behavior child view opts in to nested scrolling
   * events.
   * <p>
   * Behaviors may override this method to indicate that the child view is interested in receiving
   * information about nested scrolls which happen on the CoordinatorLayout. Scroll intents
   * declared here will be communicated to the child view in the event of a nested
   * scroll using its existing nested scrolling implementation: dispatchNestedScroll,
   * dispatchNestedHorizontalScroll, dispatchNestedVerticalScroll, and
   * dispatchNestedPreScroll
   * <p>
   * Note: It is not recommended to use this api to opt into nested scrolls. It is preferable to
   * obtain this functionality using a proxy such as
   * {@link androidx.core.widget.NestedScrollView NestedScrollView}.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child to manipulate
   * @param directTargetChild the child view that represents the CoordinatorLayout in the nested
   * scrolling hierarchy
   * @param target the view initiating the nested scroll
   * @param nestedScrollAxes flags declaring the scrolling axes active during the nested scroll
   * @return true if the Behavior wishes to receive subsequent events from the CoordinatorLayout
   * @see #onStartNestedScroll(CoordinatorLayout, View, View, View, int, int)
   */
  @Deprecated
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
      View child,
      View directTargetChild, View target, int nestedScrollAxes) {
    // With neither overload overridden, this child never opts into nested scrolling.
    return false;
  }

  /**
   * Called when {@link ViewCompat#startNestedScroll} has been called successfully for the
   * given child. This is the same NestedScrollingChild that was returned from
   * {@link
   * #onStartNestedScroll(CoordinatorLayout, View, View, View, int, int)}
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param directTargetChild the child view of the CoordinatorLayout that represents the
   * scrolling view or a hierarchy ancestor of the scrolling view.
   * This is the child with
   * {@link ViewCompat#startNestedScroll(int)} called.
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#startNestedScroll(int)}. Typically
   * will be a NestedScrollingChild, but it may be a descendant of a scrollable container that uses
   * NestedScrollingChild.
   * @param axes the axes of scroll that were declared as part of the start of the nested scroll.
   * will be SCROLL_AXIS_HORIZONTAL, SCROLL_AXIS_VERTICAL or a bitwise OR
   * combination of the two.
   * @param type the type of event which triggered this event. {@link ViewCompat#TYPE_TOUCH} or
   * {@link ViewCompat#TYPE_NON_TOUCH}.
   */
  public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child,
      View directTargetChild, View target, int axes, int type) {
    // This uses the same touch-only forwarding as onStartNestedScroll. Non-touch acceptances are
    // dropped unless this six-argument overload is overridden.
    if (type == ViewCompat.TYPE_TOUCH) {
      onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }
  }

  /**
   * Called when {@link ViewCompat#startNestedScroll} has been called successfully for the
   * given child. This is the same NestedScrollingChild that was returned from
   * {@link
   * #onStartNestedScroll(CoordinatorLayout, View, View, View, int)}
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param directTargetChild the child view of the CoordinatorLayout that represents the
   * scrolling view or a hierarchy ancestor of the scrolling view.
   * This is the child with
   * {@link ViewCompat#startNestedScroll(int)} called.
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#startNestedScroll(int)}. Typically
   * will be a NestedScrollingChild, but it may be a descendant of a scrollable container that uses
   * NestedScrollingChild.
   * @param axes the axes of scroll that were declared as part of the start of the nested scroll.
   * will be SCROLL_AXIS_HORIZONTAL, SCROLL_AXIS_VERTICAL or a bitwise OR
   * combination of the two.
   * @see #onNestedScrollAccepted(CoordinatorLayout, View, View, View, int, int)
   */
  @Deprecated
  public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child,
      View directTargetChild, View target, int axes) {
  }

  /**
   * Called when a nested scrolling child has stopped a nested scroll.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#stopNestedScroll(int)}. Typically
   * will be a NestedScrollingChild, but it may be a descendant of a scrollable container that uses
   * {@link ViewCompat#stopNestedScroll(int)}.
   * @param type the type of event
   */
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
      int type) {
    // Non-touch stops are not forwarded, matching the start and accept overloads. The deprecated
    // overloads therefore see only the touch sequence.
    if (type == ViewCompat.TYPE_TOUCH) {
      onStopNestedScroll(coordinatorLayout, child, target);
    }
  }

  /**
   * Called when a nested scrolling child has stopped a nested scroll.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#stopNestedScroll(int)}. Typically
   * will be a NestedScrollingChild, but it may be a descendant of a scrollable container that uses
   * {@link ViewCompat#stopNestedScroll(int)}.
   * @see #onStopNestedScroll(CoordinatorLayout, View, View, int)
   */
  @Deprecated
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {

  }

  /**
   * Called when the running nested scroll has been updated by the nested scrolling child with
   * a result of the scroll applied to it.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#dispatchNestedScroll(int, int, int, int, int[])}}.
   * Typically will be a NestedScrollingChild, but it may be a descendant of a scrollable container
   * that uses
   * {@link ViewCompat#dispatchNestedPreScroll(int, int, int[], int[])}}.
   * @param dxConsumed the amount of consumed horizontal scroll (in pixels) reported by
   * the target
   * @param dyConsumed the amount of consumed vertical scroll (in pixels) reported by
   * the target
   * @param type the type of event that triggered this scroll. Either {@link
   * ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
   */
  @Deprecated
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
      View target, int dxConsumed, int dyConsumed,
      int dxUnconsumed, int dyUnconsumed, int type) {
    // This eight-argument overload is deprecated but still in the call chain. The nine-argument
    // overload calls it, and it forwards only touch events to the seven-argument one.
    if (type == ViewCompat.TYPE_TOUCH) {
      onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
          dyUnconsumed);
    }
  }

  /**
   * Called when the running nested scroll has been updated by the nested scrolling child with
   * a result of the scroll applied to it.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#dispatchNestedScroll(int, int, int, int, int[])}}.
   * Typically will be a NestedScrollingChild, but it may be a descendant of a scrollable container
   * that uses
   * {@link ViewCompat#dispatchNestedPreScroll(int, int, int[], int[])}}.
   * @param dxConsumed the amount of consumed horizontal scroll (in pixels) reported by
   * the target
   * @param dyConsumed the amount of consumed vertical scroll (in pixels) reported by
   * the target
   * @see #onNestedScroll(CoordinatorLayout, View, View, int, int, int, int, int)
   */
  @Deprecated
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
      View target, int dxConsumed, int dyConsumed,
      int dxUnconsumed, int dyUnconsumed) {
  }

  /**
   * Called when the running nested scroll has been updated by the nested scrolling child with
   * a result of the scroll applied to it. On first axis consumed scroll computed by siblings are
   * added into a consumed array indexed by axes.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll and called
   * {@link ViewCompat#dispatchNestedScroll(int, int, int, int, int[])}}.
   * Typically will be a NestedScrollingChild, but it may be a descendant of a scrollable container
   * that uses
   * {@link ViewCompat#dispatchNestedPreScroll(int, int, int[], int[])}}.
   * @param dxConsumed the amount of consumed horizontal scroll (in pixels) reported by the
   * target
   * @param dyConsumed the amount of consumed vertical scroll (in pixels) reported by the
   * target
   * @param type the type of event that triggered this scroll. Either {@link
   * ViewCompat#TYPE_TOUCH} or {@link ViewCompat#TYPE_NON_TOUCH}
   * @param consumed output param. The horizontal and vertical scroll distance consumed dxConsumed
   * and dyConsumed
   */
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
      View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int type, int[] consumed) {
    // The default reports all leftover distance as consumed, adding it to what siblings already
    // recorded. For example, consumed[0] of 3 with dxUnconsumed of 5 becomes 8. consumed needs at
    // least two elements, and a null array throws NullPointerException before any overload runs.
    consumed[0] += dxUnconsumed;
    consumed[1] += dyUnconsumed;
    // Delegation happens after consumed is updated, and the older overloads never receive the
    // array. Only an override of this nine-argument overload that skips super can avoid claiming
    // the leftover distance.
    onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
        dyUnconsumed, type);
  }

  /**
   * Called when a nested scrolling child is about to start scrolling.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll
   * @param dx the raw horizontal number of pixels that the user attempted to scroll
   * @param dy the raw vertical number of pixels that the user attempted to scroll
   * @param consumed out parameter. consumed[0] should be set to the distance of dx that
   * was consumed, consumed[1] should be set to the distance of dy that was consumed
   * @param type the type of event
   */
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
      int dx, int dy, int[] consumed, int type) {
    // Non-touch pre-scrolls are dropped and consumed is left as passed in. The caller therefore
    // sees nothing consumed unless an override writes to the array.
    if (type == ViewCompat.TYPE_TOUCH) {
      onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }
  }

  /**
   * Called when a nested scrolling child is about to start scrolling.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested scroll
   * @param dx the raw horizontal number of pixels that the user attempted to scroll
   * @param dy the raw vertical number of pixels that the user attempted to scroll
   * @param consumed out parameter. consumed[0] should be set to the distance of dx that
   * was consumed, consumed[1] should be set to the distance of dy that was consumed
   * @see #onNestedPreScroll(CoordinatorLayout, View, View, int, int, int[], int)
   */
  @Deprecated
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
      int dx, int dy, int[] consumed) {
  }

  /**
   * Called when a nested scrolling child is about to start flinging.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested fling
   * @param velocityX horizontal velocity of the attempted fling
   * @param velocityY vertical velocity of the attempted fling
   * @return true if the Behavior consumed the fling, false otherwise
   */
  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target,
      float velocityX, float velocityY) {
    return false;
  }

  /**
   * Called when a nested scrolling child is about to start flinging.
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child being scrolled
   * @param target the view that initiated the nested fling
   * @param velocityX horizontal velocity of the attempted fling
   * @param velocityY vertical velocity of the attempted fling
   * @return true if the Behavior consumed the fling, false otherwise
   */
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target,
      float velocityX, float velocityY, boolean consumed) {
    // The consumed flag tells whether the target already used the fling. The default ignores it
    // and returns false either way.
    return false;
  }

  /**
   * Called when the window insets have changed.
   *
   * <p>Any Behavior associated with a direct child of a CoordinatorLayout may elect
   * to handle the window inset change on behalf of that child.</p>
   *
   * <p>The default implementation does nothing and returns the given insets unmodified.</p>
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child view that gets applied the window insets
   * @param insets the current {@link WindowInsetsCompat} object
   * @return the supplied {@link WindowInsetsCompat} object or a new
   * {@link WindowInsetsCompat}  instance
   */
  public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View child,
      WindowInsetsCompat insets) {
    // The same object is returned rather than a copy.
    return insets;
  }

  /**
   * Called when a child of the view associated with this behavior wants a particular rectangle
   * to be positioned onto the screen.
   *
   * <p>The contract for this method is the same as
   * {@link android.view.ViewParent#requestChildRectangleOnScreen(View, Rect, boolean)}.</p>
   *
   * <p>The default implementation returns false.</p>
   *
   * @param coordinatorLayout the parent CoordinatorLayout
   * @param child the child view that requested the rectangle
   * @param rectangle the rectangle in the child's coordinates
   * @param immediate true to forbid animated or delayed scrolling, false otherwise
   * @return true if the Behavior handled the request
   * @see android.view.ViewParent#requestChildRectangleOnScreen(View, Rect, boolean)
   */
  public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child,
      Rect rectangle, boolean immediate) {
    return false;
  }

  /**
   * Hook allowing a behavior to re-apply a representation of its internal state that had previously
   * been generated by {@link #onSaveInstanceState}.
   *
   * @param parent the parent CoordinatorLayout
   * @param child child view to restore from
   * @param state The frozen state that had previously been returned by
   * {@link #onSaveInstanceState}.
   * @see #onSaveInstanceState(CoordinatorLayout, View)
   */
  public void onRestoreInstanceState(CoordinatorLayout parent, View child,
      Parcelable state) {
  }

  /**
   * Hook allowing a behavior to generate a representation of its internal state that can later be
   * used to create a new instance with that same state. This state should only contain information
   * that is not persistent or can not be reconstructed later.
   *
   * @param parent the parent CoordinatorLayout
   * @param child child view to restore from
   * @return Returns a Parcelable object containing the behavior's current dynamic state.
   * @see #onRestoreInstanceState(CoordinatorLayout, View, Parcelable)
   * @see View#onSaveInstanceState()
   */
  public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
    // The default returns the shared empty-state marker rather than null, so there is always a
    // Parcelable to save. The default onRestoreInstanceState ignores whatever it receives.
    return View.BaseSavedState.EMPTY_STATE;
  }

  /**
   * Called when the behavior is associated with a new {@link CoordinatorParams} instance.
   *
   * @param params the CoordinatorLayout LayoutParams that this Behavior is associated with
   */
  public void onAttachedToLayoutParams(CoordinatorParams params) {
  }

  /**
   * Called when the behavior is no longer associated with a {@link CoordinatorParams}
   * instance.
   */
  public void onDetachedFromLayoutParams() {
  }

  /**
   * Sets the behavior tag to the tag provided.
   *
   * @param view the view to set the behavior on
   * @param tag the tag to set to behavior to
   */
  public static void setTag(View view, Object tag) {
    ((CoordinatorParams) view.getLayoutParams()).r = tag;
  }

  /**
   * Gets the behavior tag from Behavior.
   *
   * @param v the view that having the behavior
   */
  public static Object getTag(View v) {
    // The view's layout params must be a CoordinatorParams. Any other type throws
    // ClassCastException, and null params throw NullPointerException on the field read. setTag
    // writes this same field.
    return ((CoordinatorParams) v.getLayoutParams()).r;
  }

  /**
   * Retrieves the rectangle representing where the specified child view intersects with the inset
   * region of the CoodinatorLayout parent.
   *
   * <p>If an implementation of this method leaves the {@code dodgeRect}'s {@code left} above the
   * parent CoordinatorLayout's {@code left} edge, then CoordinatorLayout will treat that as overlap
   * on the left edge and apply window insets accordingly. Same logic applies to {@code right},
   * {@code top} and {@code bottom} edges.</p>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child view find inset region for
   * @param rect rect the target Rect object to fill child's inset rect. An empty rect
   * is set before passing into this method
   * @return returns true if the {@code dodgeRect} been modified and should
   * be applied to this child, false otherwise
   */
  public boolean getInsetDodgeRect(CoordinatorLayout parent, View child,
      Rect rect) {
    // A false result means rect is ignored even if it was written to, so an override that fills
    // rect must also return true.
    return false;
  }

  /**
   * Determine whether interaction with views behind the given child in the child order
   * should be blocked.
   *
   * <p>The default implementation will block interaction with any view before the given
   * child in the child order if the child's {@link #getScrimOpacity(CoordinatorLayout, View) scrim
   * opacity} is greater than zero.</p>
   *
   * @param parent the parent CoordinatorLayout
   * @param child the child of this Behavior whose opacity should be checked
   * @return true if no views before this child in the child order may be interacted with
   */
  public boolean blocksInteractionBelow(CoordinatorLayout parent, View child) {
    // The comparison is strictly greater than zero, so an opacity of exactly 0, or NaN, does not
    // block. Overriding getScrimOpacity alone changes this result.
    return getScrimOpacity(parent, child) > 0.f;
  }
}
