/*
 * Logs two prompt events through the held client: a tap on a prompt and a favorite add or remove.
 * Each method checks its three strings with requireNonNullStrings, builds a ScreenShowEvent and
 * fills its params map with category, title, id and source value. The client must be an
 * AmplitudeAnalytics, because each method casts it to that type.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.prompt.Source;

import java.util.Map;

public final class PromptAnalytics implements Analytics {
  public final AnalyticsClient analytics;

  public PromptAnalytics(AnalyticsClient analytics) {
    this.analytics = analytics;
  }

  public final void logPromptTap(
      String categoryName, String promptTitle, String promptId, Source source) {
    BuilderUtilsKt.requireNonNullStrings(categoryName, promptTitle, promptId);

    AnalyticsEvent event = new ScreenShowEvent("tap_promt", false);

    Map params = event.params;
    params.put("categoryName", categoryName);
    params.put("promptTitle", promptTitle);
    params.put("promptID", promptId);
    // source is not among the checked arguments, and its value is read directly.
    params.put("source", source.value);

    ((AmplitudeAnalytics) analytics).trackIfConsented(event);
  }

  public final void logPromptFavoriteToggle(
      String categoryName, String promptTitle, String promptId, Source source, boolean isFavorite) {
    BuilderUtilsKt.requireNonNullStrings(categoryName, promptTitle, promptId);

    AnalyticsEvent event = new ScreenShowEvent("tap_prompt_favorites", false);

    Map params = event.params;
    params.put("categoryName", categoryName);
    params.put("promptTitle", promptTitle);
    params.put("promptID", promptId);
    params.put("source", source.value);
    // isFavorite true logs action "add"; false logs "remove".
    params.put("action", isFavorite ? "add" : "remove");

    ((AmplitudeAnalytics) analytics).trackIfConsented(event);
  }

}
