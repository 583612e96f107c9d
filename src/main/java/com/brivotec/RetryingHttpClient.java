/*
 * Sends an ApiRequest through HttpConnector inside a task given to CallbackExecutor.execute, and
 * reports the outcome to a RequestCallback through CallbackExecutor.post as (result, null) or
 * (null, error). The attempt value decides what a failed send does: 0 posts the error, and 1
 * routes to retry. retry keeps a per-URL count in retryCounts and re-sends while the incremented
 * count stays below 3. executeRequest always first removes the URL's count, and retry stores the
 * new count after executeRequest returns. fetch sends synchronously with no retry.
 */
package com.brivotec;

import com.braintreepayments.api.AuthenticationException;
import com.braintreepayments.api.AuthorizationException;
import com.braintreepayments.api.ErrorWithResponse;
import com.braintreepayments.api.HttpClientException;
import com.braintreepayments.api.RateLimitException;
import com.braintreepayments.api.ServerException;
import com.braintreepayments.api.ServiceUnavailableException;
import com.braintreepayments.api.UnexpectedException;
import com.braintreepayments.api.UnprocessableEntityException;
import com.braintreepayments.api.UpgradeRequiredException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;

public class RetryingHttpClient {

    /**
     * Raw map from request URL to Integer retry count; a missing key reads as 0.
     */
    public final Map retryCounts;

    public final HttpConnector connector;
    public final CallbackExecutor callbackExecutor;

    public RetryingHttpClient(SSLSocketFactory sslSocketFactory, ClientConfig clientConfig) {
        this(new HttpConnector(sslSocketFactory, clientConfig), new MainThreadExecutor());
    }

    public void execute(final ApiRequest request, final RequestCallback callback) {
        // Starts at attempt 0, so a failed send is reported at once without retry; executeAttempt
        // with 1 enables retries.
        executeAttempt(request, 0, callback);
    }

    public void executeAttempt(final ApiRequest request, final int attempt,
                                                         final RequestCallback callback) {
        executeRequest(request, attempt, callback);
    }

    public final void executeRequest(final ApiRequest request, final int attempt, final RequestCallback callback) {
        resetRetryCount(request);

        final RetryingHttpClient retryingHttpClient = this;
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = RetryingHttpClient.getClient(retryingHttpClient).send(request);
                    RetryingHttpClient.callSuccess(retryingHttpClient, callback, response);
                } catch (Exception e) {
                    // Only attempts 0 and 1 are handled here. The attempt value passes unchanged
                    // into retry, so a retried request stays on the retry path.
                    if (attempt == 0) {
                        RetryingHttpClient.callFailure(retryingHttpClient, callback, e);
                    } else if (attempt == 1) {
                        RetryingHttpClient.callRetry(retryingHttpClient, request, attempt, callback);
                    }
                }
            }
        });
    }

    /**
     * Blocking send on the caller's thread; the connector's exceptions propagate, and retryCounts
     * is not touched.
     */
    public String fetch(ApiRequest request) throws AuthenticationException, AuthorizationException, ErrorWithResponse,
                                                RateLimitException, ServerException, ServiceUnavailableException,
                                                UnexpectedException, UnprocessableEntityException,
                                                UpgradeRequiredException, IOException, URISyntaxException, JSONException {
        return connector.send(request);
    }

    /**
     * When the URL cannot be built, the map is left unchanged.
     */
    public final void resetRetryCount(ApiRequest request) {
        URL requestUrl = null;
        try {
            requestUrl = request.getUrl();
        } catch (MalformedURLException ignored) {
        } catch (URISyntaxException ignored) {
        }
        if (requestUrl != null) {
            retryCounts.remove(requestUrl);
        }
    }

    public final int getRetryCount(URL url) {
        Integer retryCount = (Integer) retryCounts.get(url);
        if (retryCount == null) {
            return 0;
        } else {
            return retryCount;
        }
    }

    /**
     * Example: with no stored count, the first retry computes 1, re-sends and stores 1. The next
     * failure computes 2 and stores it, and the one after computes 3, which is not below 3, so the
     * limit error is posted.
     */
    public final void retry(final ApiRequest request, int attempt,
                                                final RequestCallback callback) {
        URL requestUrl = null;
        try {
            requestUrl = request.getUrl();
        } catch (MalformedURLException ignored) {
        } catch (URISyntaxException ignored) {
        }
        // If the URL cannot be built, nothing is retried and a failure is reported.
        if (requestUrl == null) {
            postFailure(callback, new HttpClientException("Request URL could not be built."));
            return;
        }

        int retryCount = getRetryCount(requestUrl);
        retryCount++;

        if (retryCount < 3) {
            executeRequest(request, attempt, callback);

            // Stored after executeRequest because executeRequest starts by removing this URL's
            // entry, and storing first would lose the count.
            retryCounts.put(requestUrl, retryCount);
        } else {
            Exception limitExceededError = new HttpClientException("Retry limit has been exceeded. Try again later.");
            postFailure(callback, limitExceededError);
        }
    }

    /**
     * With a null callback the result is dropped; otherwise delivery goes through
     * callbackExecutor.post.
     */
    public final void postFailure(final RequestCallback callback, final Exception error) {
        if (callback != null) {
            callbackExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(null, error);
                }
            });
        }
    }

    public final void postSuccess(final RequestCallback callback, final String result) {
        if (callback != null) {
            callbackExecutor.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result, null);
                }
            });
        }
    }

    /**
     * Static forwarders that the anonymous task in executeRequest uses to reach this instance's
     * methods and connector.
     */
    public static void callSuccess(RetryingHttpClient retryingHttpClient, RequestCallback callback, String response) {
        retryingHttpClient.postSuccess(callback, response);
    }

    public static void callFailure(RetryingHttpClient retryingHttpClient, RequestCallback callback, Exception e) {
        retryingHttpClient.postFailure(callback, e);
    }

    public static void callRetry(RetryingHttpClient retryingHttpClient, ApiRequest request, int attempt, RequestCallback callback) {
        retryingHttpClient.retry(request, attempt, callback);
    }

    public static HttpConnector getClient(RetryingHttpClient retryingHttpClient) {
        return retryingHttpClient.connector;
    }

    /**
     * retryCounts starts empty and is a plain HashMap with no synchronization of its own.
     */
    public RetryingHttpClient(HttpConnector httpClient, CallbackExecutor callbackExecutor) {
        this.connector = httpClient;
        this.callbackExecutor = callbackExecutor;
        this.retryCounts = new HashMap();
    }
}
