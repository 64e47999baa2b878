package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import kotlin.Result;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import unnamed.ApiCall;
import unnamed.CancelOnErrorFunction;
import unnamed.CancellableTask;
import unnamed.ChatApiService;
import unnamed.CoroutineIntrinsics;
import unnamed.CoroutineStart2;
import unnamed.FlowUtils2;
import unnamed.ImageApi2;
import unnamed.LazyResult;
import unnamed.ResumableCallback;
import unnamed.RetrofitResponse;
import unnamed.TextBuilders;

public final class ChatAnswerService implements ChatApiService {
    public final ImageApi2 apiClient;
    public final String baseUrl;

    public ChatAnswerService(String str, ImageApi2 imageApi) {
        this.baseUrl = str;
        this.apiClient = imageApi;
    }

    /**
     * Joins baseUrl and str2 into a URL and posts str as JSON. A malformed URL throws before any
     * request is made; any later exception becomes a failed result.
     */
    public final Object fetchChatAnswer(String str, String str2, FeatureName featureName, ResumableCallback resumableCallback) throws MalformedURLException {
        URL url = new URL(TextBuilders.concat(this.baseUrl, str2));
        CancellableTask cancellableTask = new CancellableTask(1, CoroutineIntrinsics.intercepted(resumableCallback));
        cancellableTask.initCancellability();
        try {
            Pattern pattern = MediaType.d;
            MediaType mediaType = MediaType.Companion.a("application/json");
            RequestBody body = RequestBody.Companion.a(str, mediaType);
            ImageApi2 imageApi = this.apiClient;
            String urlString = url.toString();
            String feature = featureName.getApiType().value;
            ApiCall<ResponseBody> call = imageApi.getChatAnswer(urlString, body, feature, null);
            // execute runs the call synchronously on the current thread. The cancellation handler
            // is attached only after it returns.
            RetrofitResponse response = call.execute();
            cancellableTask.invokeOnCancellation(new CancelOnErrorFunction(call, 0));
            // When response.raw.g() is true, resumes with a lazy flow over the response run on
            // CoroutineStart2.dispatcher. Otherwise resumes with an HttpException carrying the
            // response.
            if (response.raw.g()) {
                cancellableTask.resumeWith(FlowUtils2.flowOn(new LazyResult(new ChatApiServiceImpl$getChatAnswer$2$2(response, null)), CoroutineStart2.dispatcher));
            } else {
                cancellableTask.resumeWith(new Result.Failure(new HttpException(response)));
            }
        } catch (Exception e) {
            cancellableTask.resumeWith(new Result.Failure(e));
        }
        // Every path above has resumed the task before this returns.
        return cancellableTask.getResult();
    }
}
