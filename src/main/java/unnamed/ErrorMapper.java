/*
 * Turns throwables into AuthFailure values. A lost connection becomes UnableFetchData with true,
 * and every other throwable goes through HttpErrorParser.handleHttpError with two HttpErrorMapper
 * callbacks and a fallback to ErrorConverters.otherFailure.
 */
package unnamed;

import java.util.Objects;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError;

public class ErrorMapper implements ErrorConverter {

    public final HttpErrorParser errorHandler;

    public ErrorMapper(HttpErrorParser errorHandler) {
        Objects.requireNonNull(errorHandler);
        this.errorHandler = errorHandler;
    }

    @Override
    public final AuthFailure toFailure(Throwable e) {
        // The connection check comes first, so those errors never reach HTTP parsing.
        return ErrorConverters.isNoConnection(e)
                ? new AuthFailure(new CommonError.UnableFetchData(true, null))
                : handleError(e);
    }

    public AuthFailure handleError(Throwable e) {
        // The cast assumes that whichever callback handles the error produces an AuthFailure.
        return (AuthFailure) HttpErrorParser.handleHttpError(
                e,
                new HttpErrorMapper(this, 0),
                new HttpErrorMapper(this, 1),
                other -> ErrorConverters.otherFailure((Throwable) other)
        );
    }
}
