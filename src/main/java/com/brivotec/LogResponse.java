/*
 * Immutable response that carries how long to wait before the next log request, with equality
 * based on that wait alone.
 */
package com.brivotec;

public final class LogResponse
    extends LogResponseBase
{
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "LogResponse{" +
                "nextRequestWaitMillis=" + nextRequestWaitMillis +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj instanceof LogResponseBase) {
            LogResponseBase anotherLogResponse = (LogResponseBase) obj;
            if (nextRequestWaitMillis == anotherLogResponse.getNextRequestWaitMillis()) { return true; }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long value = nextRequestWaitMillis;
        return (int) (value ^ (value >>> 32)) ^ 1000003;
    }
}
