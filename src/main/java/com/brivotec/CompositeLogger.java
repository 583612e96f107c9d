/*
 * Fans every log and error call out to two loggers, first then second, so a single call reaches
 * both sinks.
 */
package com.brivotec;

public class CompositeLogger implements Logger {
    public Logger firstLogger;
    public Logger secondLogger;

    public CompositeLogger(Logger logger1, Logger logger2) {
        this.firstLogger = logger1;
        this.secondLogger = logger2;
    }

    @Override
    public void error(String string, Throwable th) {
        // Either logger may be null and is then skipped, so a composite with one null side acts as
        // the other logger alone.
        if (this.firstLogger != null) {
            this.firstLogger.error(string, th);
        }
        if (this.secondLogger != null) {
            this.secondLogger.error(string, th);
        }
    }

    @Override
    public void log(String string) {
        if (this.firstLogger != null) {
            this.firstLogger.log(string);
        }
        if (this.secondLogger != null) {
            this.secondLogger.log(string);
        }
    }
}
