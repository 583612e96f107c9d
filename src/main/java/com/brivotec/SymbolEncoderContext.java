/*
 * Holds the working state of a Data Matrix encoding pass: the message as Latin-1 characters, a
 * read position, the codewords built so far, and the chosen symbol size. The readable end is the
 * message length minus skipCount, and getRemaining and hasMoreCharacters measure position against
 * that limit. The symbol comes from SymbolInfo.lookup using the codeword count and shape hint, and
 * it is replaced only when more capacity is needed.
 */
package com.brivotec;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

public final class SymbolEncoderContext {
    public final StringBuilder codewords;
    public final String message;
    public int patternIndex;
    public int position;
    public SymbolShapeHint shapeHint;
    public int skipCount;
    public SymbolInfo symbolInfo;

    public SymbolEncoderContext(String str) {
        byte[] bytes = str.getBytes(Charset.forName("ISO-8859-1"));
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // ISO-8859-1 encoding writes one byte per character and turns an unmappable character
            // into '?'. A '?' byte whose source character is not '?' therefore marks a character
            // outside the set: '€' fails, while 'é' passes.
            if (c == '?' && str.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(str.length());
        // -1 means no pattern index is set; resetPatternIndex restores it.
        this.patternIndex = -1;
    }

    public int getRemaining() {
        return getLimit() - this.position;
    }

    public void appendCodewords(String text) {
        this.codewords.append(text);
    }

    public void appendChar(char c) {
        this.codewords.append(c);
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    public int getPatternIndex() {
        return this.patternIndex;
    }

    public void setPatternIndex(int patternIndex) {
        this.patternIndex = patternIndex;
    }

    public SymbolInfo getSymbolInfo() {
        return this.symbolInfo;
    }

    public void resetPatternIndex() {
        this.patternIndex = -1;
    }

    public void ensureSymbolInfo(int requiredCapacity) {
        SymbolInfo currentInfo = this.symbolInfo;
        // The symbol only grows. A lookup runs when none is set or when the required count exceeds
        // the current data capacity, and with the final argument true, ZXing throws if no symbol
        // fits.
        if (currentInfo == null || requiredCapacity > currentInfo.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(requiredCapacity, this.shapeHint, null, null, true);
        }
    }

    public void ensureCodewordCapacity() {
        ensureSymbolInfo(getCodewordCount());
    }

    public void clearSymbolInfo() {
        this.symbolInfo = null;
    }

    public StringBuilder getCodewords() {
        return this.codewords;
    }

    public void applyLayout(AbstractWriter layoutWriter, AbstractWriter targetWriter) {
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public void setShapeHint(SymbolShapeHint shapeHint) {
        this.shapeHint = shapeHint;
    }

    public boolean hasMoreCharacters() {
        return this.position < getLimit();
    }

    public String getMessage() {
        return this.message;
    }

    public char currentChar() {
        // Indexes the full message, not getLimit, so it throws only past the message's end.
        return this.message.charAt(this.position);
    }

    /**
     * A 10-character message with skipCount 2 gives limit 8, and at position 5 getRemaining
     * returns 3.
     */
    public final int getLimit() {
        return this.message.length() - this.skipCount;
    }
}
