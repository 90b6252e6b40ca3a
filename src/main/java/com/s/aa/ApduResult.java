/*
 * Holds one APDU response as a ByteContent payload plus an optional ApduError, and serves both
 * through the ApduResponse interface. The success and execution-failure checks are handed to
 * ResponseChecks with this object, and clear() wipes the payload bytes through ByteContent.
 */
package com.s.aa;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.s.model.Clearable;
import com.sdk.util.ObjectFormatter;

public final class ApduResult implements ApduResponse, Clearable {

    public static int cachedUptime;	public static int uptimeCallCount;
    public ByteContent payload;

    @Override
    public final Object getContent() {
        return getPayload();
    }

    @Override
    public final boolean isExecutionFailed() {
        return ResponseChecks.hasMissingContent(this);
    }

    @Override
    public final boolean isSuccessful() {
        return ResponseChecks.hasNoError(this);
    }

    @Override
    public final void setContent(Object value) {
        // The cast is unchecked, so any non-null value that is not a ByteContent throws
        // ClassCastException.
        payload = (ByteContent) value;
    }


    private ByteContent getPayload() {
        return payload;
    }

    private ApduError error;

    @Override
    public final ApduError getError() {
        return error;
    }

    @Override
    public final void setError(ApduError error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return ObjectFormatter.format(this);
    }

    @Override
    public final void clear() {
        // A result whose payload was never set has nothing to wipe, so clear() then does nothing.
        if (payload != null) {
            getPayload().clear();
        }
    }

    // Reads the uptime again only on every 8056480th call, otherwise returns the cached value.
    public static int refreshUptime() { int c=uptimeCallCount; uptimeCallCount=c+1; if (c%8056480!=0) return cachedUptime; return cachedUptime= (int)(long)SystemClock.uptimeMillis(); }
}
