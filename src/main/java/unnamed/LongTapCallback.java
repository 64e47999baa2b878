/*
 * Callback that, when run, reads the view model's selected answer and, if there is one, passes
 * onLongTap a LongTapParams built from its id, content, mapped type and extras. Mode 0 tags the
 * request as LONG_TAP and returns Boolean.TRUE. Any other mode tags it as THREE_DOTS_BUTTON and
 * returns Unit.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.LongTapFrom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongTapCallback implements Function0 {

  public final PhotoCasesOwner viewModel;

  public final Function1 onLongTap;

  public final int mode;

  public LongTapCallback(final PhotoCasesOwner viewModel, final Function1 onLongTap,
                         final int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
    this.onLongTap = onLongTap;
  }

  @Override
  public final Object invoke() {
    final Function1 f = this.onLongTap;
    final PhotoCasesOwner viewModel = this.viewModel;
    switch (this.mode) {
      case 0:
        // The selection is read at call time, so a change made after construction is seen. With no
        // selection nothing is sent, but the return value stays the same.
        final StoryAnswer answer1 = viewModel.selectedAnswer;
        if (answer1 != null) {
          f.invoke(
			  new LongTapParams(
                answer1.id, BaseAdapter2.contentOf(answer1), true,
                LongTapFrom.LONG_TAP, ContentValuesBuilder.mapType(answer1.type),
				  ContentValuesBuilder.extrasOf(answer1), false,
				  false, 0x1a0));
        }
        return Boolean.TRUE;
      default:
        final StoryAnswer answer2 = viewModel.selectedAnswer;
        if (answer2 != null) {
          f.invoke(new LongTapParams(
            answer2.id, BaseAdapter2.contentOf(answer2), true,
            LongTapFrom.THREE_DOTS_BUTTON, ContentValuesBuilder.mapType(answer2.type),
			  ContentValuesBuilder.extrasOf(answer2), false, false, 0x1a0));
        }
        return Unit.INSTANCE;
    }
  }
}
