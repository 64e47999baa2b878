/*
 * Handles Retrofit HttpException failures in two ways. handleError reads the error body as text
 * and decodes it into a ServerErrorBody with the injected Json. handleHttpError first unwraps an
 * IOException whose cause is an HttpException, then routes the error to one of three callbacks by
 * status code.
 */
package unnamed;

import java.io.IOException;
import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class HttpErrorParser {
    public final Json json;

    public HttpErrorParser(Json json) {
        json.getClass();
        this.json = json;
    }

    public final ServerErrorBody handleError(HttpException exception) {
        try {
            retrofit2.Response<?> response = exception.response();
            ResponseBody errorBody;
            String body;
            if (response != null && (errorBody = response.errorBody()) != null) {
                body = errorBody.string();
            } else {
                body = null;
            }
            // A missing response or body is given to the decoder as an empty string. Any exception
            // from reading or decoding makes the method return null.
            if (body == null) {
                body = "";
            }
            return this.json.decodeFromString(ServerErrorBody.Companion.serializer(), body);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object handleHttpError(Throwable error, Function1 onServerError, Function1 onClientError, Function1 onOther) {
        if (error instanceof IOException && error.getCause() instanceof HttpException) {
            Throwable cause = error.getCause();
            cause.getClass();
            error = (HttpException) cause;
        }

        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();
            // For example, 503 goes to onServerError and 404 to onClientError, while 302 or any
            // non-HTTP error goes to onOther.
            if (500 <= code && code < 600) {
                return onServerError.invoke(error);
            }
            if (400 <= code && code < 500) {
                return onClientError.invoke(error);
            }
            return onOther.invoke(error);
        }

        return onOther.invoke(error);
    }
}
