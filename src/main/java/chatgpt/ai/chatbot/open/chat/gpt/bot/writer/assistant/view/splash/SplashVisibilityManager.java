/*
 * Holds three boolean StateFlows that all start false. isContentReady passes contentReady and
 * animationDone, in that order, to ContentReadyCombiner each time either one changes.
 * markContentReady moves contentReady to true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplashVisibilityManager {

  public final MutableStateFlow<Boolean> visibleFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  public final MutableStateFlow<Boolean> animationDone = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  public final MutableStateFlow<Boolean> contentReady = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  /**
   * Same instance as contentReady, so a write through either name is seen by both and by
   * isContentReady.
   */
  public final MutableStateFlow<Boolean> contentReadyState = contentReady;

  public final Flow<Boolean> isContentReady = FlowKt.combine(contentReady, animationDone,
      (stringsReady, webConfigReady, continuation) -> ContentReadyCombiner.INSTANCE.combine(stringsReady, webConfigReady, continuation));

  public final void markContentReady() {
    // Compare-and-set loop until the flag is switched to true.
    MutableStateFlow<Boolean> flow;
    Object previous;
    do {
      flow = contentReady;
      previous = flow.getValue();
      ((Boolean) previous).booleanValue();
    } while (!flow.compareAndSet((Boolean) previous, Boolean.TRUE));
  }
}
