/*
 * Fades the full-screen viewer's background as the image is scrolled away, but only while the
 * image is visible. Alpha is 1 minus the absolute scroll of the view's own image binding divided
 * by maxScrollDistance; the callback's scroll arguments are not used. This fade applies only at
 * scale 1, and at any other scale the background is set fully opaque.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageFullScreenView;

import com.github.chrisbanes.photoview.PhotoView;

public final class FullScreenScrollListener implements View.OnScrollChangeListener {
    public final ImageFullScreenView view;
    public final float maxScrollDistance;
    public final ImageBinding scaleHolder;

    public FullScreenScrollListener(ImageFullScreenView imageFullScreenView, float f, ImageBinding imageBinding) {
        this.view = imageFullScreenView;
        this.maxScrollDistance = f;
        this.scaleHolder = imageBinding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ImageFullScreenView imageFullScreenView = this.view;
        if (imageFullScreenView.imageVisible) {
            // For example, scrollY -150 with maxScrollDistance 300 gives 1 - 0.5 = 0.5. Taking the
            // absolute value makes upward and downward scrolls fade alike.
            float abs = 1.0f - Math.abs(((PhotoView) imageFullScreenView.binding.imageView).getScrollY() / this.maxScrollDistance);
            ImageBinding imageBinding = this.scaleHolder;
            float scale = ((PhotoView) imageBinding.imageView).getScale();
            View background = imageBinding.background;
            if (scale == 1.0f) {
                background.setAlpha(abs);
            } else {
                background.setAlpha(1.0f);
            }
        }
    }
}
