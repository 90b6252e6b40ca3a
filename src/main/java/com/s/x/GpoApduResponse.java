/*
 * Holds the parsed result of a GetProcessingOptions exchange. The content is a TlvList and the
 * error is a GetProcessingOptionsError. The response is successful only when no error is set and a
 * list is present, and clear wipes each TLV in that list.
 */
package com.s.x;

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.sdk.util.ObjectFormatter;
import com.s.model.Clearable;

public final class GpoApduResponse implements ApduResponse, Clearable {

    public GetProcessingOptionsError processingError;
    public TlvList tlvList;

    @Override
    public final Object getContent() {
        return getTlvList();
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final ApduError getError() {
        return this.processingError;
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduResponse.ResponseChecks.hasMissingContent(this);
    }

    @Override
    public final void setContent(Object obj) {
        // Any object other than TlvList makes the cast throw ClassCastException; null is accepted.
        this.tlvList = (TlvList) obj;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final void setError(ApduError apduError) {
        // Only a GetProcessingOptionsError or null is accepted; any other ApduError subtype makes
        // the cast throw ClassCastException.
        this.processingError = (GetProcessingOptionsError) apduError;
    }

    public final TlvList getTlvList() {
        return this.tlvList;
    }

    @Override
    public final String toString() {
        return ObjectFormatter.format(this);
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final boolean isSuccessful() {
        return (this.processingError == null) && this.tlvList != null;
    }

    @Override
    public final void clear() {
        // With no list set, clear does nothing.
        if (this.tlvList != null) {
            getTlvList().clear();
        }
    }
}
