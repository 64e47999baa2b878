/*
 * Applies window insets to the Discover screen's bottom panel and content, with the mode set at
 * construction choosing one of two layouts. In mode 0 the panel is lifted by translation and the
 * content takes the bottom inset as padding. Any other mode leaves the panel untranslated, pads
 * the panel itself, and clears the content's bottom padding.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscoverInsetsListener implements Function1 {
    public final int mode;
    public final DiscoverBinding binding;
    public final DiscoverFragment fragment;

    public DiscoverInsetsListener(final DiscoverBinding discoverBinding, final DiscoverFragment fragment,
                                  final int mode) {
        this.mode = mode;
        this.binding = discoverBinding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (mode) {
            case 0: {
                final WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) o;
                KProperty[] properties = DiscoverFragment.delegatedProperties;

                // A negative translation moves the panel up. Example: bottomInset 120 with a
                // floating panel and h(2).d of 40 gives translationY -80, while a non-floating
                // panel gets -120.
                this.binding.bottomPanel.setTranslationY(-(float) (this.fragment.bottomInset(windowInsetsCompat) - (this.fragment.getPanelParams().isFloating() ? windowInsetsCompat.mImpl.h(2).d : 0)));
                final View content = this.fragment.getContentBinding().content;
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), this.fragment.bottomInset(windowInsetsCompat));
                return Unit.INSTANCE;
            }
            default: {
                final WindowInsetsCompat windowInsetsCompat2 = (WindowInsetsCompat) o;
                KProperty[] properties = DiscoverFragment.delegatedProperties;
                final View panel = this.binding.bottomPanel;
                // Resets any translation a mode 0 listener may have set, so the panel is kept
                // clear of the inset by padding alone.
                panel.setTranslationY(0.0f);
                panel.setPadding(panel.getPaddingLeft(), panel.getPaddingTop(), panel.getPaddingRight(), this.fragment.bottomInset(windowInsetsCompat2));
                final View content = this.fragment.getContentBinding().content;
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
