/*
 * Drives the end icon of a text input layout that hosts an exposed dropdown. It hooks an
 * AutoCompleteTextView and opens or closes its popup on icon clicks, touches and accessibility
 * events. The icon is animated by a show and a hide ValueAnimator. setUpAnimators creates those
 * animators and the AccessibilityManager, so it must run before setEditText, onEndIconChanged and
 * the accessibility callbacks, which read that manager. isDropdownOpen, isDropdownClickPending and
 * lastEventTime are shared by the toggle path to swallow one toggle that arrives within 300 ms of
 * an accessibility-triggered one.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuEndIconDelegate extends EndIconDelegate {
   public AutoCompleteTextView autoCompleteTextView;
   public final int showDuration;
   public final int hideDuration;
   public ValueAnimator showAnimator;
   public ValueAnimator hideAnimator;
   /**
    * Open state as this class tracks it, which may lag behind the real popup. It is reported as
    * the icon's checked state.
    */
   public boolean isDropdownOpen;
   public boolean isTouchPending;
   /**
    * Set after an accessibility event toggles the dropdown. The next toggle within 300 ms clears
    * it and does nothing else.
    */
   public boolean isDropdownClickPending;
   public final ViewActionClickListener endIconClickListener;
   public final FocusChangeHandler focusChangeListener;
   public final TouchAccessibilityDelegate endIconDelegate;
   public final TimeInterpolator interpolator;
   public AccessibilityManager accessibilityManager;
   /**
    * Starts at Long.MAX_VALUE, so before any accessibility event the current time minus this is
    * negative, which clears the pending flag.
    */
   public long lastEventTime;

   public ExposedDropdownMenuEndIconDelegate(EndIconLayout endIconLayout) {
      super(endIconLayout);
      this.endIconClickListener = new ViewActionClickListener(this, 5);
      this.focusChangeListener = new FocusChangeHandler(this, 1);
      this.endIconDelegate = new TouchAccessibilityDelegate(this, 14);
      this.lastEventTime = Long.MAX_VALUE;
      // The same theme attribute is resolved twice, with 67 passed for the show duration and 50
      // for the hide duration.
      this.showDuration = CursorUtil.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 67);
      this.hideDuration = CursorUtil.resolveInteger(endIconLayout.getContext(), R.attr.motionDurationShort3, 50);
      this.interpolator = ChatMessageFactory.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, InterpolatorHolder.LINEAR);
   }

   @Override
   public final void onEndIconChanged() {
      // Under touch exploration, an editable field (input type not 0) without focus has its popup
      // closed. A task is then posted to the view's queue to run later on the UI thread.
      if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.editText.hasFocus()) {
         this.autoCompleteTextView.dismissDropDown();
      }

      this.autoCompleteTextView.post(new TaskRunner2(this, 4));
   }

   @Override
   public final int getContentDescriptionRes() {
      return R.string.exposed_dropdown_menu_content_description;
   }

   @Override
   public final int getIconDrawableRes() {
      return R.drawable.mtrl_dropdown_arrow;
   }

   @Override
   public final View.OnFocusChangeListener getOnFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final View.OnClickListener getOnClickListener() {
      return this.endIconClickListener;
   }

   @Override
   public final TouchAccessibilityDelegate getAccessibilityDelegate() {
      return this.endIconDelegate;
   }

   @Override
   public final boolean isIconValid(int mode) {
      // Any end icon mode except 0 is accepted.
      return mode != 0;
   }

   @Override
   public final boolean isEndIconChecked() {
      return this.isDropdownOpen;
   }

   @Override
   public final void setEditText(EditText editText) {
      // Only an AutoCompleteTextView is supported; any other EditText reaches throwRuntime.
      if (editText instanceof AutoCompleteTextView) {
         this.autoCompleteTextView = (AutoCompleteTextView)editText;
         this.autoCompleteTextView.setOnTouchListener(new TouchHandler(this, 3));
         this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
         this.autoCompleteTextView.setThreshold(0);
         TextInputLayout textInputLayout = this.textInputLayout;
         textInputLayout.setErrorIconDrawable(null);
         // A non-editable field under touch exploration is set to IMPORTANT_FOR_ACCESSIBILITY_NO
         // (2).
         if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap viewTags = ViewCompatCache.tagMap;
            this.editText.setImportantForAccessibility(2);
         }

         textInputLayout.setEndIconVisible(true);
      } else {
         ResultDispatcher.throwRuntime("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(NodeInfoCompat info) {
      AccessibilityNodeInfo nodeInfo = info.nodeInfo;
      // A non-editable field is reported to accessibility services under the Spinner class name.
      // Any hint text being shown is cleared from the node.
      if (this.autoCompleteTextView.getInputType() == 0) {
         info.setClassName(Spinner.class.getName());
      }

      if (nodeInfo.isShowingHintText()) {
         nodeInfo.setHintText(null);
      }

   }

   @Override
   public final void onAccessibilityEvent(AccessibilityEvent event) {
      if (this.accessibilityManager.isEnabled()) {
         // Only non-editable fields (input type 0) react; editable ones return here.
         if (this.autoCompleteTextView.getInputType() != 0) {
            return;
         }

         boolean dropdownIsActivated;
         // An accessibility focus event (0x8000) or a view focus event (8) counts only when
         // isDropdownOpen is true but no popup is showing, that is, when the popup closed without
         // this state catching up.
         if ((event.getEventType() == '\u8000' || event.getEventType() == 8) && this.isDropdownOpen && !this.autoCompleteTextView.isPopupShowing()) {
            dropdownIsActivated = true;
         } else {
            dropdownIsActivated = false;
         }

         // A click (type 1), or such a focus event, toggles the dropdown. It also records the time
         // and sets the pending flag, so the next toggleDropdown within 300 ms is ignored once.
         if (event.getEventType() == 1 || dropdownIsActivated) {
            this.toggleDropdown();
            this.isDropdownClickPending = true;
            this.lastEventTime = System.currentTimeMillis();
         }
      }

   }

   @Override
   public final void setUpAnimators() {
      // The show animator runs from 0 to 1 over showDuration and the hide animator from 1 to 0
      // over hideDuration. Both share the interpolator and the same kind of update listener, and
      // only the hide animator gets the extra listener.
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      TimeInterpolator interpolator = this.interpolator;
      animator.setInterpolator(interpolator);
      animator.setDuration((long)this.showDuration);
      animator.addUpdateListener(new AnimatorUpdateHandler(this, 4));
      this.showAnimator = animator;
      ValueAnimator animatorOut = ValueAnimator.ofFloat(1.0F, 0.0F);
      animatorOut.setInterpolator(interpolator);
      animatorOut.setDuration((long)this.hideDuration);
      animatorOut.addUpdateListener(new AnimatorUpdateHandler(this, 4));
      this.hideAnimator = animatorOut;
      animatorOut.addListener(new AnimatorCallbackAdapter(this, 5));
      // Fetched here rather than in the constructor, so everything that reads it depends on this
      // call.
      this.accessibilityManager = (AccessibilityManager)this.context.getSystemService("accessibility");
   }

   @Override
   public final void tearDown() {
      View view = this.autoCompleteTextView;
      // The null check lets tearDown run even when setEditText never stored a view.
      if (view != null) {
         view.setOnTouchListener(null);
         this.autoCompleteTextView.setOnDismissListener(null);
      }

   }

   public final void setDropdownOpen(boolean open) {
      // Setting the same value again is a no-op. On a change, the show animator is cancelled and
      // the hide animator started.
      if (this.isDropdownOpen != open) {
         this.isDropdownOpen = open;
         this.showAnimator.cancel();
         this.hideAnimator.start();
      }

   }

   public final void toggleDropdown() {
      if (this.autoCompleteTextView != null) {
         // Example: an event at t=1000 followed by a toggle at t=1200 gives a delta of 200, so the
         // toggle is swallowed and the flag cleared. A toggle at t=1400 gives 400, so the flag is
         // cleared first and the toggle proceeds. A clock that has gone backwards also clears the
         // flag.
         long deltaTime = System.currentTimeMillis() - this.lastEventTime;
         if (deltaTime < 0L || deltaTime > 300L) {
            this.isDropdownClickPending = false;
         }

         if (!this.isDropdownClickPending) {
            this.setDropdownOpen(!this.isDropdownOpen);
            if (this.isDropdownOpen) {
               this.autoCompleteTextView.requestFocus();
               this.autoCompleteTextView.showDropDown();
            } else {
               this.autoCompleteTextView.dismissDropDown();
            }
         } else {
            this.isDropdownClickPending = false;
         }

      }
   }
}
