/*
 * Reacts to values emitted for an image details fragment, with the handling picked by the kind
 * given at construction. Kind 1 takes a Boolean and, when it is true, calls u on the fragment's
 * navigation controller if one is found. Kind 0 takes an inpainting button status, updates the
 * inpainting widgets and installs a click handler. Any other kind takes a Boolean and, when it is
 * true, may post a tooltip task. Every branch returns Unit.a.
 */
package unnamed;

import android.view.View;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.NavigationUtilsKt;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsFragment;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.InpaintingTooltipTask;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.InpaintingButtonStatusUi;

import kotlin.Unit;

public final class ImageDetailsCollector implements ValueEmitter {
  public final int kind;
  public final ImageDetailsFragment fragment;

  @Override
  public final Object emit(Object t, ResumableCallback continuation) {
    switch (kind) {
      case 1:
        if (((Boolean) t).booleanValue()) {
          androidx.navigation.d findNavController = NavigationUtilsKt.findNavController(fragment);
          if (findNavController != null) {
            findNavController.u();
          }
        }
        return Unit.a;
      default:
        if (((Boolean) t).booleanValue()) {
          KProperty[] kPropertyArr = ImageDetailsFragment.delegatedProperties;
          // The tooltip is queued on the button through View.post only when inpainting is enabled
          // for these details and the view model's tooltipShown flag is false.
          if (fragment.getArgs().details.inpaintingEnabled && !fragment.getViewModel().tooltipShown) {
            fragment.getBinding().inpaintingButton.post(new InpaintingTooltipTask(fragment, 0));
          }
        }
        return Unit.a;
      case 0:
        InpaintingButtonStatusUi status = (InpaintingButtonStatusUi) t;
        KProperty[] kPropertyArr2 = ImageDetailsFragment.delegatedProperties;
        ImageViewerBinding h = fragment.getBinding();
        View inpaintGuideLockIcon = h.inpaintGuideLockIcon;
        View inpaintingButtonView = h.inpaintingButton;
        // Lock icon and button share one rule: visible when inpainting is enabled and the status
        // is not NOT_VISIBLE, otherwise GONE.
        inpaintGuideLockIcon.setVisibility(fragment.getArgs().details.inpaintingEnabled && status != InpaintingButtonStatusUi.NOT_VISIBLE ? View.VISIBLE : View.GONE);
        inpaintingButtonView.setVisibility(fragment.getArgs().details.inpaintingEnabled && status != InpaintingButtonStatusUi.NOT_VISIBLE ? View.VISIBLE : View.GONE);
        // The badge depends on the status alone, so VISIBLE_WITH_PRO shows it even when inpainting
        // is disabled.
        h.proBadge.setVisibility(status != InpaintingButtonStatusUi.VISIBLE_WITH_PRO ? View.GONE : View.VISIBLE);
        // The handler captures this status, so each emission replaces the listener with one bound
        // to the latest value.
        inpaintingButtonView.setOnClickListener(new ViewClickHandler(18, status, fragment));
        return Unit.a;
    }
  }

  public ImageDetailsCollector(ImageDetailsFragment imageDetailsFragment, int i) {
    kind = i;
    fragment = imageDetailsFragment;
  }
}
