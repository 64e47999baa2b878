/*
 * A mutable holder of HTTP client settings: base URL, API key, user agent, call factory and
 * default headers.
 */
package unnamed;

import java.util.Map;

import okhttp3.Call;

public final class HttpClientConfig {
    public String baseUrl;
    public String apiKey;
    public String userAgent;
    public Call.Factory callFactory;
    public Map defaultHeaders;
}
