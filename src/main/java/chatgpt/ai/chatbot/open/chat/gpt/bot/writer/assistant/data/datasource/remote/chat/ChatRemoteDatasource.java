package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.chat;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ChatApiService;
import unnamed.ChatContextEntity;
import unnamed.ChatFragmentUtils;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineStart2;
import unnamed.Dispatchers;
import unnamed.FollowUpApi;
import unnamed.FunctionData;
import unnamed.ImageApi2;
import unnamed.Json;
import unnamed.ResumableCallback;

public final class ChatRemoteDatasource {
    public final ChatApiService api;
    public final ImageApi2 streamStore;
    public final FollowUpApi questionSerializer;
    public final Json errorHandler;

    public ChatRemoteDatasource(ChatApiService chatApiService, ImageApi2 imageApi2, FollowUpApi followUpApi, Json json) {
        // All four dependencies are null-checked before any field is assigned, so no partly built
        // instance escapes.
        chatApiService.getClass();
        imageApi2.getClass();
        followUpApi.getClass();
        json.getClass();
        this.api = chatApiService;
        this.streamStore = imageApi2;
        this.questionSerializer = followUpApi;
        this.errorHandler = json;
    }

    public final Object cancelStream(int i, ResumableCallback resumableCallback, String str) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        Object withContextSuspending = ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new ChatRemoteDatasource$cancelStream$2(this, str, i, null), resumableCallback);
        // The suspended marker must be passed through unchanged. Only a completed call is reported
        // as Unit, and the block's own result is discarded.
        if (withContextSuspending == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContextSuspending;
        }
        return Unit.INSTANCE;
    }

    public final Object getFollowUpQuestions(List messages, int numQuestions, ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new ChatRemoteDatasource$getFollowUpQuestions$2(this, messages, numQuestions, null), resumableCallback);
    }

    public final Object sendQuestion(String question, String featureName, ChatContextEntity chatContext, int maxTokens, FeatureName featureName2, FunctionData config, ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        // The block takes its arguments in a different order than this method declares them, so
        // check positions when adding or reordering parameters.
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new ChatRemoteDatasource$sendQuestion$2(featureName, chatContext, config, maxTokens, this, question, featureName2, null), resumableCallback);
    }
}
