/*
 * Turns a Retrofit HttpException into an AuthFailure that carries a domain error, using the rule
 * chosen by the mode given at construction. Both modes ask the ErrorMapper's errorHandler to parse
 * a server error body. Mode 0 relies on that alone, while any other mode first maps specific HTTP
 * status codes. The argument must be a non-null HttpException, or the cast or null check throws.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.AuthTokenError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.DomainError;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TaskNotFoundException;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.UpdateRequiredException;

import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

public final class HttpErrorMapper implements Function1 {
    /**
     * 0 selects body-only mapping; any other value selects status-first mapping.
     */
    public final int mode;
    public final ErrorMapper mapper;

    public HttpErrorMapper(ErrorMapper errorMapper, int i) {
        this.mode = i;
        this.mapper = errorMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        AuthFailure authFailure;
        int iMode = this.mode;
        ErrorMapper errorMapper = this.mapper;
        HttpException httpException = (HttpException) obj;
        switch (iMode) {
            case 0:
                httpException.getClass();
                ServerErrorBody serverErrorBodyHandleError = errorMapper.errorHandler.handleError(httpException);
                // A parsed body becomes its domain error. Otherwise the status code is kept inside
                // an UnableFetchData error.
                if (serverErrorBodyHandleError != null) {
                    authFailure = new AuthFailure(ErrorConverters.toDomainError(serverErrorBodyHandleError));
                } else {
                    Integer num = httpException.code();
                    authFailure = new AuthFailure(new CommonError.UnableFetchData(false, num));
                }
                return authFailure;
            default:
                httpException.getClass();
                int iCode = httpException.code();
                DomainError domainError;
                // Status checks run before the body is parsed, so a 401 maps to Unauthorized even
                // when it carries an error body. A 404 gives TaskNotFoundException and a 412 gives
                // UpdateRequiredException, each holding the code.
                if (iCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                    if (iCode != HttpURLConnection.HTTP_NOT_FOUND) {
                        if (iCode != HttpURLConnection.HTTP_PRECON_FAILED) {
                            ServerErrorBody serverErrorBodyHandleError2 = errorMapper.errorHandler.handleError(httpException);
                            if (serverErrorBodyHandleError2 != null) {
                                domainError = ErrorConverters.toDomainError(serverErrorBodyHandleError2);
                            } else {
                                // Other codes, for example a 500 with a body that cannot be
                                // parsed, fall back to UnknownError wrapping the exception.
                                domainError = new CommonError.UnknownError(httpException, null);
                            }
                        } else {
                            domainError = new UpdateRequiredException(iCode);
                        }
                    } else {
                        domainError = new TaskNotFoundException(iCode);
                    }
                } else {
                    domainError = AuthTokenError.Unauthorized.INSTANCE;
                }
                return new AuthFailure(domainError);
        }
    }
}
