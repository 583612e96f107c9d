package com.brivotec;

/**
 * A one-shot GET (see HttpFetcher) whose result can also be handed in from outside, as
 * RetryingGetCallback does when the retries give up.
 */
public abstract class HttpGetTask extends HttpFetcher {

    public void deliverResult(ConfigEntry2 result) {
        handleResult(result);
    }
}
