// Stand-in for com.linecorp.linesdk.LineProfile (LINE SDK, not served here).
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;

    public LineProfile(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
