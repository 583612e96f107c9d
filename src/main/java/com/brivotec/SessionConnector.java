/*
 * Runs one connection attempt: gets a session for url from the SessionCenter, records in the
 * RequestStatistic how long that took and whether a session came back, then lets
 * SessionRequest.selectSession choose the session to use, given the fallback URL and retry flag.
 * It then sends the owner's configured request on that chosen session.
 */
package com.brivotec;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

public class SessionConnector implements Runnable {

    public final RequestStatistic statistic;
    public final HttpUrl url;
    public final SessionRequest owner;
    public final SessionCenter center;
    public final HttpUrl fallbackUrl;
    public final boolean allowRetry;

    public SessionConnector(SessionRequest connection, SessionCenter sessionCenter, HttpUrl urlToConnect,
                            RequestStatistic stat, HttpUrl fallback, boolean retry) {
        this.owner = connection;
        this.center = sessionCenter;
        this.url = urlToConnect;
        this.statistic = stat;
        this.fallbackUrl = fallback;
        this.allowRetry = retry;
    }

    @Override
    public void run() {
        // The start time is taken before the blocking get call, so the wait time includes any time
        // spent waiting for a session.
        long start = System.currentTimeMillis();
        Session session = this.center.get(this.url,
                anet.channel.entity.c.a, 3000);
        // Wall-clock milliseconds from System.currentTimeMillis.
        this.statistic.connWaitTime = System.currentTimeMillis() - start;
        // True only when get returned a non-null session.
        this.statistic.spdyRequestSend = session != null;

        // A null session is passed through as well; selectSession decides what to use from the
        // fallback URL and retry flag.
        Session result = SessionRequest.selectSession(this.owner, session, this.center, this.fallbackUrl, this.allowRetry);
        SessionRequest.sendRequest(this.owner, result, this.owner.requestContext.config.getRequest());
    }
}
