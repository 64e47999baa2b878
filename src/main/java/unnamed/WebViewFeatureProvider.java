/*
 * Contract for a WebView support provider: the feature names it supports, its statics boundary
 * object, and a converter from platform webkit objects to compat objects.
 */
package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewFeatureProvider {
    String[] getFeatures();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
