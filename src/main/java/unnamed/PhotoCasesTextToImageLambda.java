/*
 * Analytics callback for text-to-image requests that takes a request id and an optional
 * FunctionScopeType. Kind 0 reports the request event and any other kind reports the response
 * event. For chats whose photoCasesType is MultipleImageContent, both kinds instead report a
 * content-image event named from the chat's section name and folder id. Other chats report the
 * captured title, a source derived from the chat type and the assistant id. The tracker is fetched
 * from the repository's analytics holder on every call and cast to AnalyticsTrackerImpl.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.texttoimage.model.TextToImageFunction;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.FunctionScopeType;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoCasesTextToImageLambda implements Function2 {
    public final ChatRecord chat;
    public final String contentTitle;
    public final int kind;
    public final ChatRepository repository;

    public PhotoCasesTextToImageLambda(ChatRecord chatRecord, ChatRepository chatRepository, String contentTitle, int kind) {
        this.kind = kind;
        this.chat = chatRecord;
        this.repository = chatRepository;
        this.contentTitle = contentTitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String contentName;
        TextToImageFunction textToImageFunction;
        switch (this.kind) {
            case 0:
                String requestId = (String) obj;
                FunctionScopeType functionScopeType = (FunctionScopeType) obj2;
                ChatRecord chat = this.chat;
                // Enum constants compare by identity, and only MultipleImageContent takes the
                // content-image path.
                if (chat.photoCasesType == PhotoCasesType.MultipleImageContent) {
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.repository.analytics.getValue();
                    ContentData contentData = chat.content;
                    // A null sectionName falls back to an empty string, so concatThree still
                    // receives the "_" separator and the folder id.
                    String section = "";
                    if (contentData != null) {
                        String sectionName = contentData.sectionName;
                        if (sectionName != null) {
                            section = sectionName;
                        }
                        contentName = TextBuilders.concatThree(section, "_", contentData.folderId);
                    } else {
                        // With no content data at all, the name is the empty string and
                        // concatThree is not called.
                        contentName = "";
                    }
                    // A missing function scope is reported as null instead of being converted.
                    if (functionScopeType != null) {
                        textToImageFunction = CursorUtil.toTextToImageFunction(functionScopeType);
                    } else {
                        textToImageFunction = null;
                    }
                    ((AnalyticsTrackerImpl) analyticsTracker).trackContentImage(requestId, contentName, textToImageFunction, chat.assistantId);
                } else {
                    ((AnalyticsTrackerImpl) (AnalyticsTracker) this.repository.analytics.getValue()).trackTextToImageRequest(requestId, this.contentTitle, ChatRepository.toTextToImageSource(chat.chatType), functionScopeType != null ? CursorUtil.toTextToImageFunction(functionScopeType) : null, chat.assistantId);
                }
                return Unit.INSTANCE;
            default:
                // Receives the same inputs as case 0, and the content-image branch does the same
                // work. Only the other-chat branch differs: it reports a response instead of a
                // request.
                String requestId2 = (String) obj;
                FunctionScopeType functionScopeType2 = (FunctionScopeType) obj2;
                ChatRecord chat2 = this.chat;
                if (chat2.photoCasesType == PhotoCasesType.MultipleImageContent) {
                    AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.repository.analytics.getValue();
                    ContentData contentData2 = chat2.content;
                    // Starts empty and is reassigned in place, so when content is null the name
                    // stays empty, just as in case 0.
                    String contentName2 = "";
                    if (contentData2 != null) {
                        String sectionName2 = contentData2.sectionName;
                        if (sectionName2 != null) {
                            contentName2 = sectionName2;
                        }
                        contentName2 = TextBuilders.concatThree(contentName2, "_", contentData2.folderId);
                    }
                    ((AnalyticsTrackerImpl) analyticsTracker2).trackContentImage(requestId2, contentName2, functionScopeType2 != null ? CursorUtil.toTextToImageFunction(functionScopeType2) : null, chat2.assistantId);
                } else {
                    ((AnalyticsTrackerImpl) (AnalyticsTracker) this.repository.analytics.getValue()).trackTextToImageResponse(requestId2, this.contentTitle, ChatRepository.toTextToImageSource(chat2.chatType), functionScopeType2 != null ? CursorUtil.toTextToImageFunction(functionScopeType2) : null, chat2.assistantId);
                }
                return Unit.INSTANCE;
        }
    }
}
