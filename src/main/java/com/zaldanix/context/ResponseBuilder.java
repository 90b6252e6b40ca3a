package com.zaldanix.context;

import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.zaldanix.outcomes.OutcomeReason;
import com.zaldanix.outcomes.TransactionError;
import com.zaldanix.values.TagValue;

/**
 * Builds the data of an outcome that ends the application: the outcome parameter set (DF8129,
 * status END APPLICATION, the other fields not applicable) and the error indication (DF8115:
 * level 1, 2 and 3 errors, status word, message on error).
 */
public final class ResponseBuilder {
    private static final int OUTCOME_PARAMETER_SET = 0xDF8129;
    private static final int ERROR_INDICATION = 0xDF8115;
    private static final byte END_APPLICATION = 0x40;
    private static final byte NOT_APPLICABLE = (byte) 0xF0;

    private byte cvm = NOT_APPLICABLE;

    /** Sets the CVM of the outcome parameter sets built after this (byte 4). */
    public void setCvm(CardholderVerificationMethod method) {
        this.cvm = (byte) Integer.parseInt(method.getValue(), 16);
    }

    /** An END APPLICATION outcome for a level 2 (kernel data) error. */
    public CardStore error(OutcomeReason reason) {
        return endApplication(new byte[]{0, reason.code, 0, 0, 0, (byte) 0xFF});
    }

    /** An END APPLICATION outcome for a level 3 (transaction) error. */
    public CardStore transactionError(TransactionError error) {
        return endApplication(new byte[]{0, 0, error.code, 0, 0, (byte) 0xFF});
    }

    private CardStore endApplication(byte[] errorIndication) {
        // Status, start, online response data, CVM, presence flags, alternate interface
        // preference, field off request, removal timeout.
        byte[] outcome = {END_APPLICATION, NOT_APPLICABLE, NOT_APPLICABLE, cvm, 0,
                NOT_APPLICABLE, (byte) 0xFF, 0};
        CardStore store = new CardStore();
        store.put(new CardSessionBase(OUTCOME_PARAMETER_SET, TagValue.of(outcome)));
        store.put(new CardSessionBase(ERROR_INDICATION, TagValue.of(errorIndication)));
        return store;
    }
}
