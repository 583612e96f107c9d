/*
 * Checked exception that carries a message and an optional integer error code.
 */
package org.dorvavex.tools;

/**
 * Exception for Bytezero WebRTC
 */
public class BytezeroException extends Exception {

    private static final long serialVersionUID = 2159239632442053132L;

    /**
     * Stays 0 with the message-only constructor, because only the two-argument constructor assigns
     * it.
     */
    private int errorCode;

    public BytezeroException(String message) {

        super(message);
    }

    public int getErrorCode() {
        return errorCode;

    }

    public BytezeroException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
