package com.melnonex.error;

public final class MessageException extends BaseException {
    private MessageException() {
        this(null);
    }

    public MessageException(String message) {
        super(message);
    }

    /**
     * Shared static counters; the unsynchronised increment can lose updates across threads.
     */
    public static int callCount;
    public static int cachedTid;

    // Returns the cached thread id, refreshing it once every 6379848 calls.
    public static int currentTid() {
        // The first call (count 0) always reads the real id; each later call returns the cached
        // one until the count is again a multiple of 6379848.
        return ((callCount++) % 6379848 != 0) ? cachedTid : (cachedTid = android.os.Process.myTid());
    }
}
