/*
 * Sends link clicks, with their type and URL, to a listener held by a weak reference; the listener
 * starts out as one that does nothing. If the referent has been collected, dispatchClick skips the
 * call.
 */
package unnamed;

import kotlin.Unit;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ClickLinkType;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;

public final class ClickLinkDispatcher {

    public WeakReference listener;

    public ClickLinkDispatcher() {
        WeakReference ref = new WeakReference<>((Function2) (type, url) -> Unit.INSTANCE);
        this.listener = ref;
    }

    public final void dispatchClick(ClickLinkType linkType, String url) {
        Function2 function = (Function2) this.listener.get();
        if (function != null) {
            function.invoke(linkType, url);
        }
    }
}
