/*
 * Holds the undecoded result of an APDU exchange. The content is a ResponseBytes set through
 * setContent, and the error is an ApduError set through setError. The response counts as
 * successful only when no error is set and bytes are present, and clear wipes the held bytes.
 */
package com.s.u;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.sdk.util.ObjectFormatter;
import com.s.model.Clearable;

public final class RawApduResponse implements ApduResponse, Clearable {
    private ApduError error;
    public ResponseBytes responseBytes;

    @Override
    public final Object getContent() {
        return getResponseBytes();
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduResponse.ResponseChecks.hasMissingContent(this);
    }

    @Override
    public final void setContent(Object obj) {
        // Any object other than ResponseBytes makes the cast throw ClassCastException; null is
        // accepted and clears the content.
        this.responseBytes = (ResponseBytes) obj;
    }

    public final ResponseBytes getResponseBytes() {
        return this.responseBytes;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final ApduError getError() {
        return this.error;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final void setError(ApduError apduError) {
        this.error = apduError;
    }

    @Override
    public final String toString() {
        return ObjectFormatter.format(this);
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final boolean isSuccessful() {
        return (getError() == null) && this.responseBytes != null;
    }

    @Override
    public final void clear() {
        // With no content set, clear does nothing.
        if (this.responseBytes != null) {
            getResponseBytes().clear();
        }
    }
}
