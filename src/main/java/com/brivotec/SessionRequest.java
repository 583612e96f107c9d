package com.brivotec;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.util.HttpUrl;

/**
 * A request that SessionConnector sends over a channel session: it picks the session (the one
 * found, or one for the fallback url when that is allowed) and sends the request of its context
 * on it.
 */
public class SessionRequest {
    public final RequestContext requestContext;
    public Session session;
    public Object sentRequest;

    public SessionRequest(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public static Session selectSession(SessionRequest owner, Session session, SessionCenter center,
                                        HttpUrl fallbackUrl, boolean allowRetry) {
        if (session != null && session.isAvailable()) {
            return session;
        }
        if (allowRetry && fallbackUrl != null) {
            return center.get(fallbackUrl, anet.channel.entity.c.a, 3000);
        }
        return session;
    }

    /** Hands the request to the chosen session; without a session it stays unsent. */
    public static void sendRequest(SessionRequest owner, Session session, Object request) {
        owner.session = session;
        owner.sentRequest = session == null ? null : request;
    }

    /** The request's context: its configuration. */
    public static class RequestContext {
        public final RequestConfig config;

        public RequestContext(RequestConfig config) {
            this.config = config;
        }
    }

    /** The configuration of a request: the request itself. */
    public static class RequestConfig {
        private final Object request;

        public RequestConfig(Object request) {
            this.request = request;
        }

        public Object getRequest() {
            return request;
        }
    }
}
