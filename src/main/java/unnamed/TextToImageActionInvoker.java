/*
 * Analytics callback for post-generation actions on an image. Each invocation reads the
 * ImageEntity argument, maps its image type to a TextToImageFunction, and logs one
 * TextToImageActionEvent through the view model's tracker. Type selects the action and screen: 0
 * is inpainting on the full screen, 1 is showing full screen from chat, 2 is the full-full-screen
 * action, and 3 is copying a hashtag. Any other type logs an invite.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageFunction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImagePostGenAction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageScreen;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ImageActionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextToImageActionInvoker implements Function1 {
    public final int type;
    public final ImageActionsViewModel viewModel;

    public TextToImageActionInvoker(ImageActionsViewModel imageActionsViewModel, int i) {
        this.type = i;
        this.viewModel = imageActionsViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch casts eventSink to AnalyticsTracker and logger to EventLoggerImpl, so
        // another implementation there throws ClassCastException.
        switch (this.type) {
            case 0: {
                ImageEntity it = (ImageEntity) p0;
                TextToImageFunction function = ImageActionsViewModel.toFunction(it.imageType);
                AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.eventSink;
                // The flag is read from the provider on each event rather than cached, so each
                // event carries the value current at that moment.
                boolean flag = (Boolean) tracker.flagProvider.invoke();
                ((EventLoggerImpl) tracker.logger).log(new TextToImageActionEvent(function, it.style, it.model, it.imageSource, TextToImagePostGenAction.INPAINTING, TextToImageScreen.FULL, flag));
                return Unit.INSTANCE;
            }
            case 1: {
                ImageEntity it = (ImageEntity) p0;
                TextToImageFunction function = ImageActionsViewModel.toFunction(it.imageType);
                AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.eventSink;
                // This is the only branch tagged with the chat screen; all other actions are
                // reported from the full screen.
                boolean flag = (Boolean) tracker.flagProvider.invoke();
                ((EventLoggerImpl) tracker.logger).log(new TextToImageActionEvent(function, it.style, it.model, it.imageSource, TextToImagePostGenAction.SHOW_FULL_SCREEN, TextToImageScreen.CHAT, flag));
                return Unit.INSTANCE;
            }
            case 2: {
                ImageEntity it = (ImageEntity) p0;
                TextToImageFunction function = ImageActionsViewModel.toFunction(it.imageType);
                AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.eventSink;
                boolean flag = (Boolean) tracker.flagProvider.invoke();
                ((EventLoggerImpl) tracker.logger).log(new TextToImageActionEvent(function, it.style, it.model, it.imageSource, TextToImagePostGenAction.SHOW_FULL_FULL_SCREEN, TextToImageScreen.FULL, flag));
                return Unit.INSTANCE;
            }
            case 3: {
                ImageEntity it = (ImageEntity) p0;
                TextToImageFunction function = ImageActionsViewModel.toFunction(it.imageType);
                AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.eventSink;
                boolean flag = (Boolean) tracker.flagProvider.invoke();
                ((EventLoggerImpl) tracker.logger).log(new TextToImageActionEvent(function, it.style, it.model, it.imageSource, TextToImagePostGenAction.COPY_HASHTAG, TextToImageScreen.FULL, flag));
                return Unit.INSTANCE;
            }
            // Any type value outside 0–3 falls here, including negative values, and is logged as
            // an invite.
            default: {
                ImageEntity it = (ImageEntity) p0;
                TextToImageFunction function = ImageActionsViewModel.toFunction(it.imageType);
                AnalyticsTracker tracker = (AnalyticsTracker) this.viewModel.eventSink;
                boolean flag = (Boolean) tracker.flagProvider.invoke();
                ((EventLoggerImpl) tracker.logger).log(new TextToImageActionEvent(function, it.style, it.model, it.imageSource, TextToImagePostGenAction.INVITE, TextToImageScreen.FULL, flag));
                return Unit.INSTANCE;
            }
        }
    }
}
