/*
 * A clickable text span that passes its url to one of two handlers, chosen by linkType when the
 * span is tapped. The target object must match the handler that linkType selects, because it is
 * cast without a check.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ClickLinkType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.BannerFragment;

public final class ClickableLink extends ClickableSpan {
    public final int linkType;
    public final Object target;
    public final String url;

    public ClickableLink(String url, int linkType, Object target) {
        this.linkType = linkType;
        this.target = target;
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int linkType = this.linkType;
        String url = this.url;
        Object target = this.target;
        // For linkType 0 the target must be a BannerFragment, which shows the url as a message.
        // Any other value casts the target to LinkClickHost and dispatches the url as an
        // ENDNOTE_LINK through the dispatcher its provider returns.
        switch (linkType) {
            case 0:
                ChatFragmentUtils.showMessage((BannerFragment) target, url);
                return;
            default:
                ((ClickLinkDispatcher) ((LinkClickHost) target).dispatcherProvider.invoke()).dispatchClick(ClickLinkType.ENDNOTE_LINK, url);
                return;
        }
    }
}
