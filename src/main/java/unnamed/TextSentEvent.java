/*
 * Builds analytics events by filling the inherited params map inside each constructor. The first
 * constructor makes a text_sent event from a ChatMessage2 and its delivery context. The second
 * makes a music_generation_action event holding the action's value. The third passes any name and
 * flag straight to BaseAnalyticsEvent.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent$Source;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.music.MusicGenerationActionEvent$Action;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseLength;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TextSentEvent extends BaseAnalyticsEvent {
    public TextSentEvent(MessageDeliveredEvent$Source source, ChatMessage2 message, MessageDeliveredEvent$Source historySource, String assistantId, String cmsModelId) {
        super("text_sent", true);
        // A null source fails here with a NullPointerException, before any parameter is written.
        source.getClass();
        params.put("source", source.value);
        if (cmsModelId != null) {
            params.put("cms_model_id", cmsModelId);
        }
        params.put("model", CollectionsKt.R(message.models, null, null, null, FragmentBindingFactory.modelNameFactory, 31));
        Map map = params;
        Integer num = message.internetMode;
        // A null internetMode is reported as 0.
        map.put("internet", num != null ? num.intValue() : 0);
        params.put("typing", message.typingMode.getValue());
        if (assistantId != null) {
            params.put("assistantID", assistantId);
        }
        SuperchatSettings superchatSettings = message.superchat;
        if (superchatSettings != null && superchatSettings.primary) {
            Set set = superchatSettings.counts.keySet();
            // superchat_option is written only for a primary superchat. Its value is built from
            // the keys of counts, and an empty key set gives an empty string.
            params.put("superchat_option", !((Collection) set).isEmpty() ? CollectionsKt.R((Iterable) set, ",", null, null, null, 62) : "");
        }
        if (historySource != null) {
            params.put("historychat_option", historySource.value);
        }
        params.put("web_photo", message.webPhoto);
        params.put("follow_up_q", message.followUpQuestion);
        Map map2 = params;
        ResponseTone responseTone = message.tone;
        String str = "";
        // chat_setup.tone is written for every text_sent event and is left empty when no tone is
        // set. chat_setup.length and mode are omitted entirely when absent. Enum names are
        // lower-cased with Locale.ROOT so the value does not depend on the device locale.
        if (responseTone != null) {
            str = responseTone.name().toLowerCase(Locale.ROOT);
            str.getClass();
        }
        map2.put("chat_setup.tone", str);
        ResponseLength responseLength = message.length;
        if (responseLength != null) {
            String str2 = responseLength.name().toLowerCase(Locale.ROOT);
            str2.getClass();
            params.put("chat_setup.length", str2);
        }
        String str3 = message.mode;
        if (str3 != null) {
            params.put("mode", str3);
        }
        params.put("incognito_mode", message.incognito);
    }

    public TextSentEvent(MusicGenerationActionEvent$Action musicGenerationActionEvent$Action) {
        super("music_generation_action", false);
        params.put("action", musicGenerationActionEvent$Action.value);
    }

    public TextSentEvent(String name, boolean flag) {
        super(name, flag);
    }
}
