/*
 * Touch listener whose behavior is picked by variant, with the target object cast to the type that
 * variant needs. Cases 0 to 5 each handle one kind of target, and any other variant treats the
 * target as a TextToImageChatFragment. The return value follows the Android rule: true consumes
 * the event, and false lets the view's own handling continue.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.initial.PhotoCasesInitialFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function2;

public final class TouchHandler implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public TouchHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.variant) {
            case 0:
                return Balloon.m((Function2) this.target, v, event);
            case 1:
                ((ScaleGestureDetector) this.target).onTouchEvent(event);
                return true;
            case 2:
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                DelegatedProperty[] discoverProperties = DiscoverFragment.delegatedProperties;
                // Action 0 is ACTION_DOWN, so the keyboard is hidden on press, and all events are
                // consumed.
                if (event.getAction() == 0) {
                    KeyboardUtils.hideKeyboard(discoverFragment);
                }
                return true;
            case 3:
                ExposedDropdownMenuEndIconDelegate exposedDropdownMenuEndIconDelegate = (ExposedDropdownMenuEndIconDelegate) this.target;
                if (event.getAction() == 1) {
                    // On ACTION_UP, a gap below 0 or above 300 ms since the last release clears
                    // the pending flag before toggling; the flag is then set and the time stored
                    // for the next release.
                    long elapsed = System.currentTimeMillis() - exposedDropdownMenuEndIconDelegate.lastEventTime;
                    if (elapsed < 0 || elapsed > 300) {
                        exposedDropdownMenuEndIconDelegate.isDropdownClickPending = false;
                    }
                    exposedDropdownMenuEndIconDelegate.toggleDropdown();
                    exposedDropdownMenuEndIconDelegate.isDropdownClickPending = true;
                    exposedDropdownMenuEndIconDelegate.lastEventTime = System.currentTimeMillis();
                }
                return false;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                DelegatedProperty[] mainProperties = MainActivity.delegatedProperties;
                ((VoiceInputManager) (VoiceInputController) mainActivity.getViewModel().voiceInput.getValue()).stopListening();
                return false;
            case 5:
                ((PhotoCasesInitialFragment) this.target).dismiss();
                return false;
            default:
                TextToImageChatFragment textToImageChatFragment = (TextToImageChatFragment) this.target;
                int action = event.getAction();
                if (action == 0) {
                    KeyboardUtils.hideKeyboard(textToImageChatFragment);
                    return true;
                } else if (action != 1) {
                    return false;
                } else {
                    // On ACTION_UP the click is performed explicitly, because consuming the event
                    // keeps the view from detecting the click itself; other actions are left
                    // unconsumed.
                    v.performClick();
                    return true;
                }
        }
    }
}
