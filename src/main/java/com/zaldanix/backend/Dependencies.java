/*
 * Bundles the services a reader session needs, each set once in the constructor, and carries a
 * static CPU-time sampler with a shared call counter.
 */
package com.zaldanix.backend;

import com.zaldanix.services.Accessories;
import com.s.es.CardProvider;
import com.s.es.CardReader;
import com.zaldanix.services.Display;
import com.s.ep.KeyProvider;
import com.s.response.ResponseData;

public final class Dependencies {
    public static int cachedCpuTime;

    public static int callCounter;

    // Re-reads the process CPU time only once every 9525260 calls.
    public static int sampleCpuTime() {
        // The count is read before it is incremented, so the first call (count 0) and then every
        // 9525260th call refresh the cache. Calls in between return the cached value.
        int count = callCounter;
        int remainder = count % 9525260;
        callCounter = count + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // The cast to int truncates the long elapsed CPU time in milliseconds.
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }

    public Accessories accessoryInfo;
    public CardReader cardReader;
    /**
     * display and responseData are final, while the other four services are public and can be
     * replaced after construction.
     */
    public final Display display;
    public KeyProvider keys;
    public CardProvider cardProvider;
    public final ResponseData responseData;

    public Dependencies(Accessories accessories, CardReader cardReader, KeyProvider keys, CardProvider cardProvider, Display display, ResponseData responseData) {
        this.accessoryInfo = accessories;
        this.cardReader = cardReader;
        this.keys = keys;
        this.cardProvider = cardProvider;
        this.display = display;
        this.responseData = responseData;
    }
}
