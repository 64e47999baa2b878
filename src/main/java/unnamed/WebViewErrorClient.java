/*
 * WebView client that routes main-frame failures and navigations to two callbacks supplied at
 * construction. onReceivedError reacts only to main-frame errors, resolving the platform
 * WebResourceError from the compat wrapper before invoking onMainFrameError.
 * shouldOverrideUrlLoading lets subframe requests and file URLs take the default handling, hands
 * http and https main-frame URLs to onUrlLoad, and blocks every other main-frame scheme by
 * returning true.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.webkit.WebViewClientCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewErrorClient extends WebViewClientCompat {
    public final Function0 onMainFrameError;
    public final Function1 onUrlLoad;

    public WebViewErrorClient(Function0 onMainFrameError, Function1 onUrlLoad) {
        this.onMainFrameError = onMainFrameError;
        this.onUrlLoad = onUrlLoad;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, ErrorHolder error) {
        super.onReceivedError(view, request, error);

        // Errors from subresources and subframes are ignored, so one failed image does not trigger
        // the page-level error callback.
        if (request.isForMainFrame()) {
            LogHelper.log(LogTarget.instance, "");
            // The framework error is converted lazily from the boundary interface and cached
            WebResourceError frameworkError = (WebResourceError) error.frameworkError;
            if (frameworkError == null) {
                ValueHolder4 converter = WebViewGlue.converter;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.boundaryError);
                frameworkError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.impl)
                        .convertWebResourceError(invocationHandler);
                error.frameworkError = frameworkError;
            }
            CharSequence description = frameworkError.getDescription();

            // The frameworkError field was filled just above, so this lookup finds it already
            // cached.
            WebResourceError codeError = (WebResourceError) error.frameworkError;
            if (codeError == null) {
                ValueHolder4 converter = WebViewGlue.converter;
                InvocationHandler invocationHandler = Proxy.getInvocationHandler((WebResourceErrorBoundaryInterface) error.boundaryError);
                codeError = (WebResourceError) ((WebkitToCompatConverterBoundaryInterface) converter.impl)
                        .convertWebResourceError(invocationHandler);
                error.frameworkError = codeError;
            }
            codeError.getErrorCode();

            Objects.toString(description);
            ValueHolder4.broadcastKeyed();

            // Invoked after super.onReceivedError has run, for every main-frame error regardless
            // of its code.
            this.onMainFrameError.invoke();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Subframe navigations are not intercepted here; the string overload of the superclass
        // decides, given the full URL.
        if (!request.isForMainFrame()) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, url);
        }

        String scheme = request.getUrl().getScheme();
        // The scheme is lowercased with Locale.ROOT so matching ignores case and does not depend
        // on the device locale, e.g. HTTPS is treated as https.
        String lowercase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;

        if (lowercase != null) {
            int hash = lowercase.hashCode();
            // Each hash case re-checks with equals, since different strings can share a hashCode.
            switch (hash) {
                case 3143036:
                    if (lowercase.equals("file")) {
                        String url = request.getUrl().toString();
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    break;
                case 3213448:
                    if (lowercase.equals("http")) {
                        String url = request.getUrl().toString();
                        // Returning true after handing the URL to onUrlLoad stops the WebView from
                        // loading it itself.
                        this.onUrlLoad.invoke(url);
                        return true;
                    }
                    break;
                case 99617003:
                    if (lowercase.equals("https")) {
                        String url = request.getUrl().toString();
                        this.onUrlLoad.invoke(url);
                        return true;
                    }
                    break;
            }
        }

        // A missing scheme, or any scheme other than file, http and https, is blocked without
        // notifying a callback.
        return true;
    }
}
