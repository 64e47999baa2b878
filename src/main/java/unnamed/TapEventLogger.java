/*
 * Turns tap actions into analytics events and sends them. Each method builds a named event, puts
 * string parameters into its params map and passes it to trackIfConsented. Tap-see-all and
 * tap-tool use ScreenShowEvent, while the assistant and model taps use ActionEvent2, and only
 * tap_tool sets the boolean flag to true. The tracker must be an AnalyticsClientImpl, because
 * every method casts it to that type.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.SeeAllBlock;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource;

import java.util.Map;

public final class TapEventLogger implements TapLogger {

  public final AnalyticsClient tracker;

  public TapEventLogger(AnalyticsClient tracker) {
    this.tracker = tracker;
  }

  public final void logTapSeeAll(SeeAllBlock seeAllBlock) {
    BaseAnalyticsEvent event = new ScreenShowEvent("tap_see_all", false);
    // Only the block's id is sent, under the key "block".
    event.params.put("block", seeAllBlock.id);
    ((AnalyticsClientImpl) tracker).trackIfConsented(event);
  }

  public final void logTapAssistant(String assistantTitle, String assistantID, TapSource source) {
    BaseAnalyticsEvent event = new ActionEvent2("tap_assistant", false);

    Map params = event.params;
    params.put("assistantTitle", assistantTitle);
    params.put("assistantID", assistantID);
    // The source is recorded by its value field rather than by the enum itself.
    params.put("source", source.value);
    ((AnalyticsClientImpl) tracker).trackIfConsented(event);
  }

  public final void logTapModel(String modelTitle, String modelID, TapSource source) {
    BaseAnalyticsEvent event = new ActionEvent2("tap_models", false);

    Map params = event.params;
    params.put("modelTitle", modelTitle);
    params.put("modelID", modelID);
    // The event name "tap_models" is plural, unlike the other tap events.
    params.put("source", source.value);
    ((AnalyticsClientImpl) tracker).trackIfConsented(event);
  }

  public final void logTapTool(String toolTitle, String toolID, TapSource source) {
    BaseAnalyticsEvent event = new ScreenShowEvent("tap_tool", true);

    Map params = event.params;
    params.put("toolTitle", toolTitle);
    params.put("toolID", toolID);
    params.put("source", source.value);
    ((AnalyticsClientImpl) tracker).trackIfConsented(event);
  }
}
