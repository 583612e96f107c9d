package com.brivotec;

import com.solretix.a.JsonParseException;

import java.io.IOException;
import java.math.BigInteger;

/**
 * The scanning state and helpers of a JSON text parser: the current character and position, the
 * last extracted value, and the buffer that escaped strings are rebuilt in. Subclasses read the
 * text (getInstance advances one character) and decide how values are extracted.
 */
public abstract class ParserBase {
    /** The character that marks the end of the input. */
    public static final char EOI = 0x1A;
    public static final int ACCEPT_SIMPLE_QUOTE = 2;
    public static final int ACCEPT_NON_QUOTE = 4;
    public static final int IGNORE_CONTROL_CHAR = 16;
    public static final int ACCEPT_LEADING_ZERO = 64;
    /** Error codes passed with the parse error. */
    public static final int ERROR_UNEXPECTED_CHAR = 0;
    public static final int ERROR_UNEXPECTED_TOKEN = 1;
    public static final int ERROR_UNEXPECTED_EOF = 3;
    public static final int ERROR_UNEXPECTED_LEADING_0 = 6;

    /** Characters that end a bare word: white space and the JSON punctuation after a value. */
    public static final boolean[] stopChars = new boolean[126];

    static {
        stopChars[' '] = true;
        stopChars['\t'] = true;
        stopChars['\r'] = true;
        stopChars['\n'] = true;
        stopChars[','] = true;
        stopChars[':'] = true;
        stopChars[']'] = true;
        stopChars['}'] = true;
        stopChars[EOI] = true;
    }

    /** Collects a string while its escapes are resolved; index -1 means empty. */
    public static final class TextBuffer {
        public final StringBuilder builder = new StringBuilder();
        public int index = -1;

        public void append(char c) {
            if (index < 0) {
                builder.setLength(0);
            }
            builder.append(c);
            index = builder.length() - 1;
        }

        @Override
        public String toString() {
            return index < 0 ? "" : builder.toString();
        }
    }

    public final boolean acceptSingleQuote;
    public final boolean acceptNonQuoted;
    public final boolean relaxedNumbers;
    public final boolean ignoreControlChars;
    public final TextBuffer buffer = new TextBuffer();
    public char current;
    public int position;
    public String value;

    public ParserBase(int parserFeatures) {
        acceptSingleQuote = (parserFeatures & ACCEPT_SIMPLE_QUOTE) != 0;
        acceptNonQuoted = (parserFeatures & ACCEPT_NON_QUOTE) != 0;
        relaxedNumbers = (parserFeatures & ACCEPT_LEADING_ZERO) != 0;
        ignoreControlChars = (parserFeatures & IGNORE_CONTROL_CHAR) != 0;
    }

    /** Moves to the next character of the input, EOI at its end. */
    public abstract void getInstance() throws IOException;

    /** Reads the string that starts at the current quote into value. */
    public abstract void onValidated() throws JsonParseException, IOException;

    /** Reads the number that starts at the current character. */
    public abstract Object cca_continue(boolean[] scanRules) throws JsonParseException, IOException;

    /** Reads a bare word up to a stop character into value. */
    public abstract void configure(boolean[] scanRules) throws IOException;

    /** Skips digits. */
    public void getSDKVersion() throws IOException {
        while (current >= '0' && current <= '9') {
            getInstance();
        }
    }

    /** Skips white space. */
    public void getWarnings() throws IOException {
        while (current <= ' ' && current != EOI) {
            getInstance();
        }
    }

    /** Skips to the next stop character or the end of the input. */
    public void Cardinal(boolean[] scanRules) throws IOException {
        while (current != EOI && !(current < scanRules.length && scanRules[current])) {
            getInstance();
        }
    }

    /** The integer in value, in the smallest of Integer, Long and BigInteger that holds it. */
    public Object getInstance(String number) throws JsonParseException {
        String digits = number.trim();
        if (!relaxedNumbers && hasLeadingZero(digits)) {
            throw new JsonParseException(position, ERROR_UNEXPECTED_LEADING_0, number);
        }
        BigInteger big;
        try {
            big = new BigInteger(digits);
        } catch (NumberFormatException e) {
            throw new JsonParseException(position, ERROR_UNEXPECTED_TOKEN, number);
        }
        if (big.bitLength() < 32) {
            return big.intValue();
        }
        if (big.bitLength() < 64) {
            return big.longValue();
        }
        return big;
    }

    /** The fraction or exponent number in value. */
    public Object configure() throws JsonParseException {
        if (!relaxedNumbers) {
            checkNumberFormat();
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new JsonParseException(position, ERROR_UNEXPECTED_TOKEN, value);
        }
    }

    /** Refuses a number written with a leading zero, such as "01". */
    public void checkNumberFormat() throws JsonParseException {
        if (value != null && hasLeadingZero(value.trim())) {
            throw new JsonParseException(position, ERROR_UNEXPECTED_LEADING_0, value);
        }
    }

    public static boolean hasLeadingZero(String number) {
        int start = number.startsWith("-") ? 1 : 0;
        return number.length() > start + 1 && number.charAt(start) == '0'
                && Character.isDigit(number.charAt(start + 1));
    }

    /** Refuses control characters in a string value unless they are allowed. */
    public void checkStringValue() throws JsonParseException {
        if (ignoreControlChars || value == null) {
            return;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < ' ' || c == 127) {
                throw new JsonParseException(position + i, ERROR_UNEXPECTED_CHAR, c);
            }
        }
    }

    /**
     * Reads the string after the opening quote at the current character, resolving escapes, up to
     * the matching closing quote; value then holds it and the character after it is current.
     */
    public void cleanup() throws JsonParseException, IOException {
        char quote = current;
        while (true) {
            getInstance();
            char c = current;
            if (c == quote) {
                getInstance();
                value = buffer.toString();
                return;
            }
            if (c == EOI) {
                throw new JsonParseException(position - 1, ERROR_UNEXPECTED_EOF, null);
            }
            if (c != '\\') {
                if (!ignoreControlChars && (c < ' ' || c == 127)) {
                    throw new JsonParseException(position, ERROR_UNEXPECTED_CHAR, c);
                }
                buffer.append(c);
                continue;
            }
            getInstance();
            switch (current) {
                case 'b': buffer.append('\b'); break;
                case 'f': buffer.append('\f'); break;
                case 'n': buffer.append('\n'); break;
                case 'r': buffer.append('\r'); break;
                case 't': buffer.append('\t'); break;
                case 'u': buffer.append(readUnicode()); break;
                default: buffer.append(current); break;
            }
        }
    }

    public char readUnicode() throws JsonParseException, IOException {
        int code = 0;
        for (int i = 0; i < 4; i++) {
            getInstance();
            int digit = Character.digit(current, 16);
            if (digit < 0) {
                throw new JsonParseException(position, ERROR_UNEXPECTED_CHAR, current);
            }
            code = code * 16 + digit;
        }
        return (char) code;
    }
}
