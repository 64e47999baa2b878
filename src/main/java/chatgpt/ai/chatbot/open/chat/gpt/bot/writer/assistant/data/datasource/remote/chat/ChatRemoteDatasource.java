/*
 * Fronts the chat network calls with four dependencies: a ChatApiService, a ChatServerApi, a
 * FollowUpApi and a Json instance. Each dependency is null-checked when the object is built. Every
 * method forwards to a top-level Kotlin function that takes this instance first, and through it
 * reaches the fields. Results follow the coroutine convention of either a value or the
 * COROUTINE_SUSPENDED marker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.json.Json;

import unnamed.ChatApiService;
import unnamed.ChatContextEntity;
import unnamed.FollowUpApi;
import unnamed.FunctionData;
import unnamed.ChatServerApi;

public final class ChatRemoteDatasource {
    public final ChatApiService api;
    public final ChatServerApi streamStore;
    public final FollowUpApi questionSerializer;
    public final Json errorHandler;

    public ChatRemoteDatasource(ChatApiService chatApiService, ChatServerApi imageApi2, FollowUpApi followUpApi, Json json) {
        chatApiService.getClass();
        imageApi2.getClass();
        followUpApi.getClass();
        json.getClass();
        this.api = chatApiService;
        this.streamStore = imageApi2;
        this.questionSerializer = followUpApi;
        this.errorHandler = json;
    }

    // The suspending bodies, on the IO dispatcher, are the Kotlin functions of the same names beside this class.
    public final Object cancelStream(int i, Continuation resumableCallback, String str) {
        // The callee takes str before i. When the call does not suspend, its value is dropped and
        // Unit is returned instead.
        Object withContextSuspending = ChatRemoteDatasourceCancelStreamKt.cancelStream(this, str, i, resumableCallback);
        if (withContextSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContextSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object getFollowUpQuestions(List messages, int numQuestions, Continuation resumableCallback) {
        return ChatRemoteDatasourceGetFollowUpQuestionsKt.getFollowUpQuestions(this, messages, numQuestions, resumableCallback);
    }

    public final Object sendQuestion(String question, String featureName, ChatContextEntity chatContext, int maxTokens, FeatureName featureName2, FunctionData config, Continuation resumableCallback) {
        // The callee receives the arguments in a different order: config comes before maxTokens,
        // and featureName comes after it. Any edit to one signature must keep this mapping
        // correct.
        return ChatRemoteDatasourceSendQuestionKt.sendQuestion(this, question, chatContext, config, maxTokens, featureName, featureName2, resumableCallback);
    }
}
