/*
 * An unchecked exception built from either a message or a cause, which also carries a static
 * free-memory sampler.
 */
package com.zaldanix.errors;

public final class SdkException extends RuntimeException {
    public static int callCount;

    public static int cachedFreeMemory;

    // Re-reads the free heap size only once every 5206740 calls.
    public static int sampleFreeMemory() {
        // Reading the count before incrementing makes call 0, and every 5206740th call after it,
        // refresh the cache. The cast to int truncates the byte count.
        int count = callCount;
        int remainder = count % 5206740;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedFreeMemory;
        }
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }

    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
