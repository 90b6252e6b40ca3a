/*
 * Groups a SessionSource with request, expected and extra byte arrays and a mode value; the
 * constructor stores the arrays as given, without copying them.
 */
package com.s.session4;

public class SessionRecord {
    public final SessionSource responses;
    public final byte[] request;
    public final int mode;
    public final byte[] expected;
    public final byte[] extra;

    public SessionRecord(SessionSource responses, byte[] request, int mode, byte[] expected, byte[] extra) {
        this.responses = responses;
        this.request = request;
        this.mode = mode;
        this.expected = expected;
        this.extra = extra;
    }
}
