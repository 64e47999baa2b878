package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Routes asset requests locally and reports deep-link clicks. It signals page load at most once
 * and signals main-frame errors, which may fire repeatedly.
 */
public final class BannerWebViewClient extends WebViewClientCompat {

    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.BannerUrlCallback onUrlClicked;
    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.BannerCallback onPageLoaded;
    public final chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.BannerCallback onError;
    public final DeepLinkParser urlMatcher;
    public final ShapeGroup assetLoader;
    public boolean pageLoaded;

    public BannerWebViewClient(Context context,
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.BannerUrlCallback onUrlClicked,
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.BannerCallback onPageLoaded,
            chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.BannerCallback onError) {
        this.onUrlClicked = onUrlClicked;
        this.onPageLoaded = onPageLoaded;
        this.onError = onError;
        this.urlMatcher = new DeepLinkParser();

        // Only URLs under "/assets/" are served from app assets. Each prefix handler becomes one
        // loader entry, in list order.
        ArrayList matchers = new ArrayList();
        matchers.add(new PrefixHandler("/assets/", new AssetLoader(context)));

        ArrayList paths = new ArrayList();
        Iterator handlerIterator = matchers.iterator();
        while (handlerIterator.hasNext()) {
            PrefixHandler handler = (PrefixHandler) handlerIterator.next();
            paths.add(new LoaderEntry((String) handler.prefix, (AssetLoader) handler.target));
        }
        this.assetLoader = new ShapeGroup(2, paths);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, ErrorHolder error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures count. Subresource errors never trigger onError.
        if (request.isForMainFrame()) {
            WebApiFeature errorCodeFeature = WebFeatures.ERROR_GET_CODE;
            errorCodeFeature.getClass();
            WebResourceError throwable = (WebResourceError) error.frameworkError;
            // The framework error is converted from the boundary error only once and cached on the
            // holder. Later reads reuse the cached value.
            if (throwable == null) {
                ValueHolder4 converterHolder = WebViewGlue.COMPAT_CONVERTER;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.boundaryError);
                throwable = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converterHolder.value)
                        .convertWebResourceError(invocationHandler);
                error.frameworkError = throwable;
            }
            // -2 is WebViewClient.ERROR_HOST_LOOKUP. Host lookup failures are ignored rather than
            // reported through onError.
            if (throwable.getErrorCode() != -2) {
                LogTags.tag(AnalyticsConstants.HOLDER, "");
                WebFeatures.ERROR_GET_DESCRIPTION.getClass();
                WebResourceError descriptionError = (WebResourceError) error.frameworkError;
                if (descriptionError == null) {
                    ValueHolder4 converterHolder = WebViewGlue.COMPAT_CONVERTER;
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.boundaryError);
                    descriptionError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converterHolder.value)
                            .convertWebResourceError(invocationHandler);
                    error.frameworkError = descriptionError;
                }
                CharSequence description = descriptionError.getDescription();
                errorCodeFeature.getClass();
                WebResourceError codeError = (WebResourceError) error.frameworkError;
                if (codeError == null) {
                    ValueHolder4 converterHolder = WebViewGlue.COMPAT_CONVERTER;
                    InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.boundaryError);
                    codeError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converterHolder.value)
                            .convertWebResourceError(invocationHandler);
                    error.frameworkError = codeError;
                }
                codeError.getErrorCode();
                Objects.toString(description);
                ValueHolder4.logWarning();

                onError.invoke();
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The flag is never reset, so onPageLoaded fires at most once per client. It fires only
        // while the view is attached.
        if (view != null && view.isAttachedToWindow() && !pageLoaded) {
            pageLoaded = true;
            onPageLoaded.invoke();
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Any main-frame status of 400 or above reports an error, and this can happen on each such
        // response.
        if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
            LogTags.tag(AnalyticsConstants.HOLDER, "");
            errorResponse.getStatusCode();
            ValueHolder4.logWarning();

            onError.invoke();
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Every request goes through the asset loader first.
        return assetLoader.intercept(request.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Matching deep links are consumed with true, so the WebView never loads them. Other links
        // fall through to the string overload.
        if (urlMatcher.matches(uri)) {
            onUrlClicked.invoke(DeepLinkParser.parse(uri));
            return true;
        }
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
