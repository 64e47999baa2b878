/*
 * Fetches a chat answer as a suspending call. fetchChatAnswer wraps a blocking Retrofit request in
 * a cancellable continuation. It resumes that continuation with the response's lines on success,
 * or with a failure otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName;

import java.net.URL;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import retrofit2.Call;
import retrofit2.Response;
import unnamed.ChatApiService;
import unnamed.ChatServerApi;

public final class ChatAnswerService implements ChatApiService {
    public final ChatServerApi apiClient;
    public final String baseUrl;

    public ChatAnswerService(String str, ChatServerApi imageApi) {
        this.baseUrl = str;
        this.apiClient = imageApi;
    }

    /**
     * Joins baseUrl and str2 into a URL and posts str as JSON. A malformed URL, like any later
     * exception, becomes a failed result.
     */
    public final Object fetchChatAnswer(String str, String str2, FeatureName featureName, Continuation resumableCallback) {
        // Intercepting the caller's continuation makes resumption go through its dispatcher, and
        // mode 1 makes it cancellable.
        CancellableContinuationImpl cancellableTask = new CancellableContinuationImpl(IntrinsicsKt.intercepted(resumableCallback), 1);
        cancellableTask.initCancellability();
        try {
            // Plain concatenation adds no separator, so the slash must already be in one of the
            // two parts.
            URL url = new URL(this.baseUrl + str2);
            MediaType mediaType = MediaType.get("application/json");
            RequestBody body = RequestBody.create(str, mediaType);
            ChatServerApi imageApi = this.apiClient;
            String urlString = url.toString();
            String feature = featureName.getApiType().getValue();
            Call<ResponseBody> call = imageApi.streamChat(urlString, body, feature, null);
            // execute blocks the current thread until the response arrives.
            Response<ResponseBody> response = call.execute();
            cancellableTask.invokeOnCancellation(cause -> { call.cancel(); return kotlin.Unit.INSTANCE; });
            if (response.isSuccessful()) {
                cancellableTask.resumeWith(ChatApiServiceImplGetChatAnswerKt.responseLines(response));
            } else {
                // Any non-2xx code becomes an HttpException that carries the response.
                cancellableTask.resumeWith(ResultKt.createFailure(new HttpException(response)));
            }
        } catch (Exception e) {
            cancellableTask.resumeWith(ResultKt.createFailure(e));
        }
        // Both the try and the catch resume before this line, so getResult returns the value
        // directly or throws the stored failure.
        return cancellableTask.getResult();
    }
}
