package com.solretix.a;

/**
 * A JSON text that cannot be parsed: the position, the kind of error (0 unexpected character,
 * 1 unexpected token, 3 unterminated string) and the unexpected value.
 */
public class JsonParseException extends Exception {
    public final int position;
    public final int errorType;
    public final Object unexpectedObject;

    public JsonParseException(int position, int errorType, Object unexpectedObject) {
        super(describe(position, errorType, unexpectedObject));
        this.position = position;
        this.errorType = errorType;
        this.unexpectedObject = unexpectedObject;
    }

    public static String describe(int position, int errorType, Object unexpectedObject) {
        switch (errorType) {
            case 0:
                return "Unexpected character (" + unexpectedObject + ") at position " + position + ".";
            case 1:
                return "Unexpected token " + unexpectedObject + " at position " + position + ".";
            case 3:
                return "Unexpected end of string at position " + position + ".";
            default:
                return "Unknown error at position " + position + ".";
        }
    }
}
