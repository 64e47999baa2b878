/*
 * Exposes one method to JavaScript in a WebView and forwards the injected data string to the
 * banner action handler.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerActionHandler;

public final class FbBannerJsBridge {
    public final FbBannerActionHandler callback;

    public FbBannerJsBridge(FbBannerActionHandler fbBannerActionHandler) {
        this.callback = fbBannerActionHandler;
    }

    @JavascriptInterface
    public final void onInjectData(String data) {
        // A null string from the page throws NullPointerException here, before the handler is
        // called.
        data.getClass();
        this.callback.invoke(data);
    }
}
