/*
 * WebView client for a banner page. It serves the app's assets to the page under /assets/ and
 * reports the first finished page load once through onPageLoaded. It reports main-frame load
 * errors and HTTP status codes of 400 or more through onError. Links that the DeepLinkParser
 * accepts go to onUrlClicked instead of being loaded.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewAssetLoader;
import androidx.webkit.WebViewClientCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerWebViewClient extends WebViewClientCompat {

    public final Function1 onUrlClicked;
    public final Function0 onPageLoaded;
    public final Function0 onError;
    public final DeepLinkParser urlMatcher;
    public final WebViewAssetLoader assetLoader;
    /**
     * Set true on the first finished load and never reset, so onPageLoaded fires at most once for
     * each client.
     */
    public boolean pageLoaded;

    public BannerWebViewClient(Context context,
            Function1 onUrlClicked,
            Function0 onPageLoaded,
            Function0 onError) {
        this.onUrlClicked = onUrlClicked;
        this.onPageLoaded = onPageLoaded;
        this.onError = onError;
        this.urlMatcher = new DeepLinkParser();

        // Path prefixes are paired with handlers and then registered on the builder in list order;
        // the only prefix is "/assets/", which is answered from the app's asset folder.
        ArrayList matchers = new ArrayList();
        matchers.add(new Pair("/assets/", new WebViewAssetLoader.AssetsPathHandler(context)));

        WebViewAssetLoader.Builder paths = new WebViewAssetLoader.Builder();
        Iterator handlerIterator = matchers.iterator();
        while (handlerIterator.hasNext()) {
            Pair handler = (Pair) handlerIterator.next();
            paths.addPathHandler((String) handler.getFirst(), (WebViewAssetLoader.PathHandler) handler.getSecond());
        }
        this.assetLoader = paths.build();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceErrorCompat error) {
        super.onReceivedError(view, request, error);
        // Failures of subresources such as images or scripts are ignored; only a failure of the
        // page itself counts.
        if (request.isForMainFrame()) {
            // Host lookup failures are ignored rather than reported through onError.
            if (error.getErrorCode() != WebViewClient.ERROR_HOST_LOOKUP) {
                LogTags.tag(Logging.logger, "BannerWebViewClient");
                Objects.toString(error.getDescription());
                Logger.log();

                onError.invoke();
            }
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A callback for a null or detached view does not latch pageLoaded, so a later finish on
        // an attached view can still report the load.
        if (view != null && view.isAttachedToWindow() && !pageLoaded) {
            pageLoaded = true;
            onPageLoaded.invoke();
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only the main document's response counts: a 404 or 500 triggers onError, while a 304 or
        // 200 does not.
        if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
            LogTags.tag(Logging.logger, "BannerWebViewClient");
            errorResponse.getStatusCode();
            Logger.log();

            onError.invoke();
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The asset loader returns null for URLs outside its registered paths, which lets the
        // WebView fetch them normally.
        return assetLoader.shouldInterceptRequest(request.getUrl());
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Returning true keeps the WebView from navigating, so accepted links only reach
        // onUrlClicked as a parsed result.
        if (urlMatcher.isAllowedUri(uri)) {
            onUrlClicked.invoke(DeepLinkParser.parse(uri));
            return true;
        }
        // Other URLs go to the string overload, whose default in WebViewClient lets the WebView
        // load them.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
