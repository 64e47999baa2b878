package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash;

import kotlinx.coroutines.flow.g;
import kotlinx.coroutines.flow.k;

import unnamed.StateFlowFactory;

public final class SplashVisibilityManager {

  public final k visibleFlag = StateFlowFactory.create(Boolean.FALSE);
  public final k animationDone = StateFlowFactory.create(Boolean.FALSE);
  public final k contentReady = StateFlowFactory.create(Boolean.FALSE);
  /**
   * Same flow instance as contentReady, not a copy, so markContentReady is seen through both
   * fields.
   */
  public final k contentReadyState = contentReady;

  public final g isContentReady = new g(visibleFlag, animationDone, new SplashVisibilityManager$isContentReady$1(3, null));

  public final void markContentReady() {
    // Compare-and-set loop until the flag is switched to true.
    k flow;
    Object previous;
    // Re-reads and retries when another writer changed the value in between; calling again once it
    // is true just writes true over true.
    do {
      flow = contentReady;
      previous = flow.getValue();
      ((Boolean) previous).booleanValue();
    } while (!flow.i(previous, Boolean.TRUE));
  }
}
