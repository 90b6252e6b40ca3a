/*
 * Assessment that reads the transaction item 40706 and the terminal item -16777214 as byte arrays
 * and compares them with ByteArrays.compare. When the compare returns 1, it yields an Optional
 * holding a SELECT NEXT response with reason MAX_LIMIT_EXCEEDED; otherwise it yields an empty
 * Optional. Neither lookup is null-checked, so both items must exist. In CardReaderFlow,
 * AmountCheck is added ahead of this check and tests for item 40706.
 */
package com.zaldanix.cardchecks;

import com.zalratec.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.s.hp.KernelError;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.zalratec.shared.Filler;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.values.TagValue;

import java.util.Optional;

/**
 * Compares the transaction amount with a terminal value and builds a
 * MAX_LIMIT_EXCEEDED outcome when the comparison returns 1.
 */
public final class EncryptionCheck implements Assessment {
    private final SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore keyStore;
    private ResponseBuilder commands;
    private CardStore cardStore;

    @Override
    public final Object performAssessment() {
        return encryptAndCompare();
    }

    public EncryptionCheck(RouterApi routerApi) {
        ContactlessContext ctx = (ContactlessContext) routerApi.getContext();
        keyStore = ctx.transactionData();
        commands = ctx.responseBuilder;
        cardStore = ctx.terminalData();
    }

    private Optional<CardStore> encryptAndCompare() {
        Object[] dataArgs = new Object[1];
        byte[] data = keyStore.getItem(Integer.valueOf(40706)).getCard().toArray();
        dataArgs[0] = data;
        byte[] result = cardStore.getItem(Integer.valueOf(-16777214)).getCard().toArray();

        ((TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(), dataArgs,
                -565417756, 565417756, Filler.value())).toHex();
        Object[] resultArgs = {result};
        ((TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(), resultArgs,
                -565417756, 565417756, Filler.value())).toHex();

        // The compare starts at offset 0 in both arrays and covers the transaction value's length.
        // Only a return of exactly 1 triggers the outcome; any other value passes.
        if (ByteArrays.compare(data, 0, result, 0, data.length) == 1) {
            ResponseBuilder builder = commands;
            KernelError reason = KernelError.MAX_LIMIT_EXCEEDED;
            // A SELECT NEXT outcome, start C, with the reason as its error indication.
            return Optional.of(builder.selectNext(reason));
        }

        return Optional.empty();
    }
}
