/*
 * Holds the result of a read-record command, either TlvData content or a ReadRecordError, filled
 * through the ApduResponse setters. Success and failed execution are judged by the shared
 * ResponseChecks helpers, and clear wipes the TLV content only for a successful response.
 */
package com.galvevik.readrecord;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;

public final class TlvResponse implements ApduResponse, com.galvevik.clearable.ClearableResponse {
    public TlvData tlvContent;
    private ReadRecordError error;

    @Override
    public final void setContent(Object obj) {
        // The cast throws ClassCastException when the content is not TlvData; getContent returns
        // the same object.
        this.tlvContent = (TlvData) obj;
    }

    @Override
    public final void setError(ApduError apduError) {
        this.error = (ReadRecordError) apduError;
    }

    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final Object getContent() {
        return getTlvContent();
    }

    public final TlvData getTlvContent() {
        return this.tlvContent;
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

    @Override
    public final void clear() {
        // An unsuccessful response is left as it is; clear does nothing then.
        if (isSuccessful()) {
            getTlvContent().clear();
        }
    }
}
