/*
 * Abstract tokenizer layer on ParserBase that reads quoted strings, unquoted text and numbers from
 * the current position. Subclasses supply Cardinal(quoteChar, index) to find the closing quote,
 * returning -1 when there is none, and configure(start, end) and init(start, end) to take the text
 * between two positions. The stop-character table passed in decides where unquoted text and
 * numbers end.
 */
package com.brivotec;

import com.solretix.a.JsonParseException;

import java.io.IOException;

public abstract class TokenReader extends ParserBase {
    /**
     * Position reported in the error when a quoted string has no closing quote.
     */
    public int startPosition;

    public TokenReader(int parserFeatures) {
        super(parserFeatures);
    }

    public abstract int Cardinal(char quoteChar, int index);

    @Override
    public final void onValidated() throws JsonParseException, IOException {
        // A single-quoted string is read as a string only when acceptSingleQuote is set; otherwise
        // it drops to the unquoted branch, which either scans it or throws error 0 with the
        // character.
        if (acceptSingleQuote || current != '\'') {
            int end = Cardinal(current, position + 1);
            if (end == -1) {
                // Error code 3 at startPosition marks an unterminated string.
                throw new JsonParseException(startPosition, 3, null);
            }
            configure(position + 1, end);
            // 92 is '\\': without escapes the extracted text is used as it is
            if (value.indexOf(92) == -1) {
                checkStringValue();
                position = end;
                getInstance();
                return;
            }
            // With a backslash present the buffer index is reset to -1 and the token is left to
            // cleanup instead of being finished here.
            buffer.index = -1;
            cleanup();
            return;
        }
        if (acceptNonQuoted) {
            boolean[] scanRules = ParserBase.stopChars;
            int pos = position;
            Cardinal(scanRules);
            init(pos, position);
        } else {
            throw new JsonParseException(position, 0, Character.valueOf(current));
        }
    }

    @Override
    public final Object cca_continue(boolean[] scanRules) throws JsonParseException, IOException {
        int startPos = position;
        getInstance();
        getSDKVersion();
        char c = current;
        if (c == '.' || c == 'E' || c == 'e') {
            if (c == '.') {
                getInstance();
                getSDKVersion();
            }
            c = current;
            if (c == 'E' || c == 'e') {
                // The exponent marker is always stored as uppercase 'E', whatever case was read.
                buffer.append('E');
                getInstance();
                c = current;
                if (c == '+' || c == '-' || (c >= '0' && c <= '9')) {
                    buffer.append(c);
                    getInstance();
                    getSDKVersion();
                    getWarnings();
                    c = current;
                    // 126 is '~', 26 is the substitute character
                    if (c < 0 || c >= 126 || scanRules[c] || c == 26) {
                        init(startPos, position);
                        return configure();
                    }
                    Cardinal(scanRules);
                    init(startPos, position);
                    if (acceptNonQuoted) return value;
                    throw new JsonParseException(position, 1, value);
                }
                // An 'E' followed by neither sign nor digit cannot form a number: the rest is
                // scanned as text, and checkNumberFormat runs unless relaxedNumbers is set.
                Cardinal(scanRules);
                init(startPos, position);
                if (!acceptNonQuoted) throw new JsonParseException(position, 1, value);
                if (!relaxedNumbers) checkNumberFormat();
                return value;
            }
            getWarnings();
            c = current;
            if (c < 0 || c >= 126 || scanRules[c] || c == 26) {
                init(startPos, position);
                return configure();
            }
            Cardinal(scanRules);
            init(startPos, position);
            if (acceptNonQuoted) return value;
            throw new JsonParseException(position, 1, value);
        }
        getWarnings();
        c = current;
        if (c < 0 || c >= 126 || scanRules[c] || c == 26) {
            init(startPos, position);
            // A plain integer ends in getInstance(value), while fraction and exponent forms end in
            // configure().
            return getInstance(value);
        }
        Cardinal(scanRules);
        init(startPos, position);
        if (acceptNonQuoted) return value;
        throw new JsonParseException(position, 1, value);
    }

    @Override
    public final void configure(boolean[] scanRules) throws IOException {
        int startPos = position;
        Cardinal(scanRules);
        init(startPos, position);
    }

    public abstract void configure(int start, int end);

    public abstract void init(int start, int end);
}
