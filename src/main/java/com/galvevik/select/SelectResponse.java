/*
 * Holds the result of a select command, either SelectData or a SelectApduError, with success and
 * failed execution decided by ResponseChecks and printing delegated to ObjectFormatter. It also
 * keeps a static call counter that serves a cached copy of the JVM's maximum heap size.
 */
package com.galvevik.select;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;

public final class SelectResponse implements ApduResponse {
    public SelectData response;
    public SelectApduError error;

    @Override
    public final void setContent(Object obj) {
        // The cast throws ClassCastException when the content is not SelectData.
        this.response = (SelectData) obj;
    }

    @Override
    public final void setError(ApduError apduError) {
        this.error = (SelectApduError) apduError;
    }

    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final Object getContent() {
        return getResponse();
    }

    public final SelectData getResponse() {
        return this.response;
    }

    @Override
    public final boolean isSuccessful() {
        return ApduResponse.ResponseChecks.hasNoError(this);
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduResponse.ResponseChecks.hasMissingContent(this);
    }

    @Override
    public final String toString() {
        return com.sdk.util.ObjectFormatter.format(this);
    }

    public static int callCounter;
    public static int cachedMaxMemory;

    // Reads the maximum memory again only once every 7468182 calls.
    public static int getCachedMaxMemory() {
        int maxMemoryCached;
        int callCount;
        // The remainder is taken before the increment: the first call (counter 0) reads the
        // runtime, calls 2 through 7468182 return the cache, and call 7468183 reads it again.
        maxMemoryCached = callCounter % 7468182;
        callCount = callCounter + 1;
        callCounter = callCount;
        if (maxMemoryCached != 0) {
            return cachedMaxMemory;
        }
        // maxMemory returns a long number of bytes; the int cast keeps the low 32 bits, so a limit
        // of 2 GiB (2147483648) or more comes out negative or wrapped.
        maxMemoryCached = (int) Runtime.getRuntime().maxMemory();
        cachedMaxMemory = maxMemoryCached;
        return maxMemoryCached;
    }
}
