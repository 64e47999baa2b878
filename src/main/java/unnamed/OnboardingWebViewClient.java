/*
 * Drives the onboarding web view. Requests under /assets/ are served from app assets. URIs
 * accepted by the deep-link parser become parsed callbacks instead of navigation. The first
 * finished page load is reported once. The pageLoaded flag keeps onLoaded from firing on later
 * page finishes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.inbuild.InBuildWebCallbackHandler;

import java.util.ArrayList;

public final class OnboardingWebViewClient extends WebViewClientCompat {
    public final DeepLinkParser urlMatcher;
    public final LoadCallback onLoaded;
    public final InBuildWebCallbackHandler urlCallback;
    public final ShapeGroup assetLoader;

    public boolean pageLoaded;

    public OnboardingWebViewClient(Context context, InBuildWebCallbackHandler urlCallback, LoadCallback onLoaded) {
        this.urlCallback = urlCallback;
        this.onLoaded = onLoaded;
        urlMatcher = new DeepLinkParser();

        // Handlers are listed as path-and-handler pairs and then turned into routes; only /assets/
        // is registered.
        ArrayList<ValuePair> handlers = new ArrayList<>();
        AssetPathHandler assetHandler = new AssetPathHandler(context);
        handlers.add(new ValuePair("/assets/", assetHandler));
        ArrayList<PathRoute> routes = new ArrayList<>();
        for (ValuePair pair : handlers) {
            String path = (String) pair.first;
            AssetPathHandler handler = (AssetPathHandler) pair.second;
            routes.add(new PathRoute(path, handler));
        }
        assetLoader = new ShapeGroup(2, routes);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the first onPageFinished calls onLoaded; later loads and redirects do not.
        if (!pageLoaded) {
            pageLoaded = true;
            onLoaded.invoke();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null result lets WebView load the request on its own; a response serves the asset
        // directly.
        return assetLoader.interceptRequest(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Matching URIs are handled in-app, and returning true stops WebView from navigating to
        // them.
        if (urlMatcher.isAllowedUri(uri)) {
            urlCallback.invoke(DeepLinkParser.parse(uri));
            return true;
        }

        // Other URIs are delegated to the string-based overload.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
