package com.zaldanix.context;

import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.s.hp.CvmCode;
import com.s.hp.KernelError;
import com.s.hp.OutcomeCode;
import com.s.hp.ServiceStatus;
import com.s.hp.StartPoint;
import com.zaldanix.values.TagValue;

/**
 * Builds the data of an outcome that ends the application: the outcome parameter set (DF8129,
 * status END APPLICATION, the other fields not applicable) and the error indication (DF8115:
 * level 1, 2 and 3 errors, status word, message on error).
 */
public final class ResponseBuilder {
    private static final int OUTCOME_PARAMETER_SET = 0xDF8129;
    private static final int ERROR_INDICATION = 0xDF8115;
    private static final int USER_INTERFACE_REQUEST = 0xDF8116;
    private static final byte NOT_APPLICABLE = (byte) 0xF0;
    private static final byte ERROR_OTHER_CARD = 0x1C;

    private CvmCode cvm = CvmCode.NA;
    private TagValue holdTime;
    private boolean receipt;

    /** Sets the CVM of the outcome parameter sets built after this (byte 4). */
    public void setCvm(CvmCode cvm) {
        this.cvm = cvm;
    }

    /** Sets the receipt flag (byte 5 bit 4) of the outcome parameter sets built after this. */
    public void setReceipt(boolean receipt) {
        this.receipt = receipt;
    }

    /**
     * Sets the message hold time (DF812D, three bytes) of the outcomes built after this: they carry
     * user interface request data (DF8116) with ERROR - OTHER CARD, status not ready, and that hold time.
     */
    public void setHoldTime(TagValue holdTime) {
        this.holdTime = holdTime;
    }

    /** An END APPLICATION outcome for a level 2 (kernel data) error. */
    public CardStore error(KernelError reason) {
        return endApplication(reason.getCode(), ServiceStatus.OK.getCode());
    }

    /** An END APPLICATION outcome for a level 3 (transaction) error. */
    public CardStore transactionError(ServiceStatus error) {
        return endApplication(KernelError.OK.getCode(), error.getCode());
    }

    /** A SELECT NEXT outcome, start C, for a level 2 error (the next combination is tried). */
    public CardStore selectNext(KernelError reason) {
        return outcome(OutcomeCode.SELECT_NEXT, StartPoint.C, reason.getCode(), ServiceStatus.OK.getCode());
    }

    private CardStore endApplication(byte level2, byte level3) {
        return outcome(OutcomeCode.END_APPLICATION, StartPoint.NA, level2, level3);
    }

    private CardStore outcome(OutcomeCode status, StartPoint start, byte level2, byte level3) {
        // Status, start, online response data, CVM, presence flags, alternate interface
        // preference, field off request, removal timeout.
        byte[] outcome = {status.getCode(), start.getCode(), NOT_APPLICABLE,
                cvm.getCode(), (byte) (receipt ? 0x08 : 0), NOT_APPLICABLE, (byte) 0xFF, 0};
        byte[] errorIndication = {0, level2, level3, 0, 0, (byte) 0xFF};
        CardStore store = new CardStore();
        store.put(new CardSessionBase(OUTCOME_PARAMETER_SET, TagValue.of(outcome)));
        store.put(new CardSessionBase(ERROR_INDICATION, TagValue.of(errorIndication)));
        if (holdTime != null) {
            byte[] uiRequest = new byte[22];
            uiRequest[0] = ERROR_OTHER_CARD;
            System.arraycopy(holdTime.toArray(), 0, uiRequest, 2, Math.min(3, holdTime.toArray().length));
            store.put(new CardSessionBase(USER_INTERFACE_REQUEST, TagValue.of(uiRequest)));
        }
        return store;
    }
}
