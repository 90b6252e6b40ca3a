/*
 * Turns the error indication held in the session's tag store into one kernel callback. onExecute
 * reads the discretionary data entry and checks the L1 level first, then L2, then L3. It reports
 * the first level that is not OK through the callback's onError with a KernelError, or through
 * onStop for an L3 stop. Each error report carries a tag lookup that prefers the card store and
 * falls back to the kernel configuration's terminal tags. It runs inside BaseFlow.execute, so the
 * kernel finishes and advances the step after it returns.
 */
package com.s.flows;

import com.s.callback.KernelCallback;
import com.s.callback.TagProvider;
import com.s.flowsupport.KernelContext;
import com.s.ho.SharedHandle;
import com.s.kernel.KernelController;
import com.s.kernel.TerminalTags;
import com.s.outcome.KernelError;
import com.s.gv.RouterApi;
import com.s.session.Session;
import com.gardatia.tags.CardStore;
import com.s.tags.DiscretionaryData;
import com.s.tags.ErrorIndication;
import com.s.tagvalues.L1Error;
import com.s.tagvalues.L2Error;
import com.s.tagvalues.L3Error;
import com.s.terminal.TerminalData;

public final class ErrorIndicationFlow extends BaseFlow {

    /**
     * Reloaded from the kernel configuration on every execution; the lookup lambda reads this
     * field when it is called, not when it is built.
     */
    private TerminalTags terminalTags;

    public ErrorIndicationFlow(RouterApi router) {
        super(router);
    }

    @Override
    protected final void onExecute(Session session, KernelContext context) {
        SharedHandle shared = handle;
        KernelCallback callback = context.callback;
        terminalTags = ((KernelController) router.getKernel()).getConfiguration().getTerminalTags();
        CardStore store = ((TerminalData) session.getData()).tagStore;
        // The store must hold a DiscretionaryData entry under this key; if the entry is missing,
        // getErrorIndication is called on null and throws a NullPointerException.
        ErrorIndication indication = ((DiscretionaryData) store.get(0xFF8106)).getErrorIndication();
        SharedHandle shared1 = handle;
        // Looks the tag up in the card store first and only when it is absent there in the
        // terminal tags, so a card value hides a terminal value with the same tag number.
        TagProvider mapper = tag -> {
            if (store.get(tag) != null) {
                SharedHandle shared7 = handle;
                return store.get(tag);
            }
            SharedHandle shared7 = handle;
            return terminalTags.get(Integer.valueOf(tag));
        };
        SharedHandle shared2 = handle;
        SharedHandle shared3 = handle;
        // Levels are checked in the order L1, L2, L3. For example, an L1 TIMEOUT_ERROR yields
        // CARD_COMMUNICATION_ERROR even when L2 is also not OK, and L2 is never consulted.
        if (indication.getL1() != L1Error.OK) {
            SharedHandle shared4 = handle;
            indication.getL1().describe();
            SharedHandle shared5 = handle;
            // Transmission and timeout errors both map to CARD_COMMUNICATION_ERROR; a protocol
            // error and any L1 value not listed map to PROCESSING_ERROR.
            KernelError failure;
            if (indication.getL1() == L1Error.TRANSMISSION_ERROR) {
                failure = KernelError.CARD_COMMUNICATION_ERROR;
            } else if (indication.getL1() == L1Error.PROTOCOL_ERROR) {
                failure = KernelError.PROCESSING_ERROR;
            } else if (indication.getL1() == L1Error.TIMEOUT_ERROR) {
                failure = KernelError.CARD_COMMUNICATION_ERROR;
            } else {
                SharedHandle shared6 = handle;
                failure = KernelError.PROCESSING_ERROR;
            }
            callback.onError(failure, mapper);
        } else if (indication.getL2() != L2Error.OK) {
            SharedHandle shared4 = handle;
            indication.getL2().describe();
            SharedHandle shared5 = handle;
            // Each listed L2 value maps to its matching KernelError; any L2 value not listed falls
            // back to PROCESSING_ERROR.
            KernelError failure;
            if (indication.getL2() == L2Error.STATUS_BYTES) {
                failure = KernelError.FAILED_STATUS_WORD;
            } else if (indication.getL2() == L2Error.PARSING_ERROR) {
                failure = KernelError.DATA_PARSING_ERROR;
            } else if (indication.getL2() == L2Error.EMPTY_CANDIDATE_LIST) {
                failure = KernelError.EMPTY_CANDIDATE_LIST;
            } else if (indication.getL2() == L2Error.CAM_FAILED) {
                failure = KernelError.CARD_AUTHENTICATION_FAILURE;
            } else if (indication.getL2() == L2Error.CARD_DATA_MISSING) {
                failure = KernelError.CARD_DATA_MISSING;
            } else if (indication.getL2() == L2Error.CARD_DATA_ERROR) {
                failure = KernelError.CARD_DATA_FORMAT_ERROR;
            } else if (indication.getL2() == L2Error.MAX_LIMIT_EXCEEDED) {
                failure = KernelError.MAX_LIMIT_EXCEEDED;
            } else if (indication.getL2() == L2Error.TERMINAL_DATA_ERROR) {
                failure = KernelError.TERMINAL_DATA_FORMAT_ERROR;
            } else {
                SharedHandle shared6 = handle;
                failure = KernelError.PROCESSING_ERROR;
            }
            callback.onError(failure, mapper);
        } else {
            // Reached only when L1 and L2 are both OK. Only TIME_OUT, AMOUNT_NOT_PRESENT and STOP
            // produce a callback; any other L3 value, OK included, ends the step without notifying
            // the callback.
            SharedHandle shared4 = handle;
            indication.getL3().describe();
            SharedHandle shared5 = handle;
            if (indication.getL3() == L3Error.TIME_OUT) {
                callback.onError(KernelError.CARD_COMMUNICATION_ERROR, mapper);
            } else if (indication.getL3() == L3Error.AMOUNT_NOT_PRESENT) {
                callback.onError(KernelError.TRANSACTION_DATA_MISSING, mapper);
            } else if (indication.getL3() == L3Error.STOP) {
                // A stop goes through onStop instead of onError and receives no tag lookup.
                callback.onStop();
            }
            SharedHandle shared6 = handle;
        }
        SharedHandle shared4 = handle;
    }
}
