/*
 * Reacts to view layout changes for one of several screen components; type decides both how target
 * is cast and what is done. Most cases act only when the bounds or the size actually changed,
 * while the default case refits an image matrix on every callback. Cases 0 and 1 post their work
 * to the view instead of running it inside the callback.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.camera.view.PreviewView;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ocr.RecognitionImageView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.Iterator;

public final class ViewLayoutChangeListener implements View.OnLayoutChangeListener {

  /**
   * Cast per case: type 0 expects a CarouselLayoutManager, 1 a ChatView, 2 ChatViewComponents, 3 a
   * DiscoverFragment, 4 a PreviewView and any other value a RecognitionImageView. A mismatch
   * throws ClassCastException.
   */
  public final Object target;
  public final int type;

  public ViewLayoutChangeListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onLayoutChange(
          View view,
          int left,
          int top,
          int right,
          int bottom,
          int oldLeft,
          int oldTop,
          int oldRight,
          int oldBottom) {

    switch (type) {
      case 0:
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
          view.post(
                  new DeferredTask((CarouselLayoutManager) target, 15)
          );
        }
        return;
      case 1: {
        ChatView chatView = (ChatView) target;
        // Positive when the view shrank: an old height of 800 and a new one of 500 give 300, which
        // is passed on. Growth is ignored.
        int bottomDiff = oldBottom - oldTop - (bottom - top);
        if (!chatView.scrollLocked && bottomDiff > 0) {
          chatView.post(
                  new ChatPostRunnable(chatView, bottomDiff, 4)
          );
        }
      }
      return;
      case 2: {
        ChatViewComponents chatViewComponents = (ChatViewComponents) target;
        PropertyRef[] delegatedProperties = CoreChatFragment.delegatedProperties;
        int newHeight = bottom - top;
        int oldHeight = oldBottom - oldTop;
        if (newHeight != oldHeight) {
          chatViewComponents.contentView.setContentBottomInset(newHeight);
        }
      }
      return;
      case 3: {
        DiscoverFragment discoverFragment = (DiscoverFragment) target;
        PropertyRef[] delegatedProperties = DiscoverFragment.delegatedProperties;
        int newHeight = bottom - top;
        int oldHeight = oldBottom - oldTop;
        if (newHeight != oldHeight) {
          DiscoverPagerAdapter mViewPagerAdapter = discoverFragment.getPagerAdapter();
          // Skips the holder loop when the stored value already equals the new height; otherwise
          // every bound holder receives the same newHeight.
          if (mViewPagerAdapter != null && mViewPagerAdapter.scrollPosition != newHeight) {
            mViewPagerAdapter.scrollPosition = newHeight;
            Iterator iterator = mViewPagerAdapter.boundHolders.iterator();
            while (iterator.hasNext()) {
              IndexedViewHolder holder = (IndexedViewHolder) iterator.next();
              holder.setIndex(newHeight);
            }
          }
        }
      }
      return;
      case 4: {
        PreviewView previewView = (PreviewView) target;
        int i2 = PreviewView.d0;
        // Compares width and height only, so a view that merely moves does not trigger the
        // refresh.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
          previewView.a();
          CameraLogger.check();
          previewView.getViewPort();
        }
      }
      return;
      default:
        RecognitionImageView imageView = (RecognitionImageView) this.target;
        float scale = RecognitionImageView.BASE_SCALE;
        Drawable drawable = imageView.getDrawable();
        Matrix matrix = imageView.displayMatrix;
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
          bitmapDrawable = (BitmapDrawable) drawable;
        } else {
          bitmapDrawable = null;
        }

        // Only a bitmap drawable's intrinsic size is used; any other drawable leaves the matrix
        // and the recognition state untouched.
        if (bitmapDrawable != null) {
          // CENTER keeps the aspect ratio: a 1000×500 bitmap in a 500×500 view scales by 0.5 to
          // 500×250, placed 125 pixels down.
          matrix.setRectToRect(
              new RectF(
                  0.0F,
                  0.0F,
                  (float) bitmapDrawable.getIntrinsicWidth(),
                  (float) bitmapDrawable.getIntrinsicHeight()),
              new RectF(
                  0.0F,
                  0.0F,
                  (float) imageView.getMeasuredWidth(),
                  (float) imageView.getMeasuredHeight()),
              Matrix.ScaleToFit.CENTER);
          imageView.setImageMatrix(matrix);
          RecognitionState state = imageView.recognitionState;
          Rect sourceRect = imageView.sourceRect;
          RectF recognitionBoxRect = new RectF();
          // The source rectangle goes through the same matrix. In the example above, (0,0,100,100)
          // maps to (0,125,50,175), and roundOut widens any fractional edges outward to whole
          // pixels.
          matrix.mapRect(recognitionBoxRect, new RectF(sourceRect));
          Rect roundedRect = new Rect();
          recognitionBoxRect.roundOut(roundedRect);
          state.viewRect = roundedRect;
          return;
        }
    }
  }
}
