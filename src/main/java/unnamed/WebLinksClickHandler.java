/*
 * Function1 handler for the web links screen, with the mode deciding how the argument is read.
 * Mode 0 and the default both hide the links through the fragment's WebLinksControllerViewModel,
 * then call t() on its navigation controller when one is found. Mode 1 opens a tapped link's url
 * through ChatFragmentUtils, limited by a click throttle.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.WebLinksControllerViewModel;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.web_links.WebLinksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebLinksClickHandler implements Function1 {
    public final int mode;
    public final WebLinksFragment fragment;

    public WebLinksClickHandler(WebLinksFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param) {
        switch (this.mode) {
            case 0: {

                BackCallback callback = (BackCallback)param;
                WebLinksFragment this_ = this.fragment;
                DrawableArray[] properties = WebLinksFragment.delegatedProperties;
                ((WebLinksControllerViewModel)this_.controllerViewModel.getValue()).hideLinks();
                androidx.navigation.d controller = NavigationUtilsKt.findNavController(this_);
                // The null check lets the tap pass without navigating when no controller is found.
                if (controller != null) {
                    controller.t();
                }

                return Unit.a;
            }
            case 1: {
                LinkUi link = (LinkUi)param;
                WebLinksFragment this_ = this.fragment;
                DrawableArray[] properties = WebLinksFragment.delegatedProperties;
                // The throttle is held in a static field, so taps from any code sharing it count
                // against the same interval.
                ClickThrottle instance = ClipboardManagerHolder.clickThrottle;
                long currentTime =  System.currentTimeMillis();
                long controller = instance.intervalMs;
                // Fires only when intervalMs has passed since the last recorded click.
                if (currentTime - instance.lastClickMs >= controller) {
                    WebLinksFragment target = this_;
                    properties = WebLinksFragment.delegatedProperties;
                    ChatFragmentUtils.showMessageWithFlag(target, link.url, true);
                }

                // Recorded even for suppressed clicks, so rapid taps keep pushing the window: with
                // a 500 ms interval, taps at 0, 300 and 700 fire only at 0, since 700 is just 400
                // ms after 300.
                instance.lastClickMs = System.currentTimeMillis();
                return Unit.a;
            }
            default: {
                View view = (View)param;
                WebLinksFragment this_ = this.fragment;
                DrawableArray[] properties = WebLinksFragment.delegatedProperties;
                ((WebLinksControllerViewModel)this_.controllerViewModel.getValue()).hideLinks();
                androidx.navigation.d controller = NavigationUtilsKt.findNavController(this_);
                if (controller != null) {
                    controller.t();
                }

                return Unit.a;
            }
        }
    }
}
