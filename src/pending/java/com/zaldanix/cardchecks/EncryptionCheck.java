package com.zaldanix.cardchecks;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.OutcomeMessage;
import com.zaldanix.context.ResponseBuilder;
import com.zaldanix.context.TagStore;
import com.s.ho.SharedHandle;
import com.zaldanix.outcomes.CvmCode;
import com.zaldanix.outcomes.NextStep;
import com.zaldanix.outcomes.OutcomeReason;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.UidSource2;
import com.zaldanix.values.ByteCompare;
import com.zaldanix.values.TagValue;

import java.util.Optional;

/**
 * Compares the transaction amount with a terminal value and builds a
 * MAX_LIMIT_EXCEEDED outcome when the comparison returns 1.
 */
public final class EncryptionCheck implements Assessment {
    private final SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private TagStore keyStore;
    private ResponseBuilder commands;
    private TagStore cardStore;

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

    /**
     * Both getItem calls assume the items exist; a missing one throws instead of returning an
     * outcome.
     */
    private Optional<CardStore> encryptAndCompare() {
        Object[] dataArgs = new Object[1];
        // The amount is present here only because AmountCheck runs earlier in the chain.
        byte[] data = keyStore.getItem(Integer.valueOf(40706)).getCard().getBytes();
        dataArgs[0] = data;
        byte[] result = cardStore.getItem(Integer.valueOf(-16777214)).getCard().getBytes();

        ((TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), dataArgs,
                -565417756, 565417756, UidSource2.nextUid())).toHex();
        Object[] resultArgs = {result};
        ((TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), resultArgs,
                -565417756, 565417756, UidSource2.nextUid())).toHex();

        // Only the length of data is compared, so result must be at least as long; a result of 1
        // counts as exceeded.
        if (ByteCompare.compare(data, 0, result, 0, data.length) == 1) {
            ResponseBuilder builder = commands;
            OutcomeReason reason = OutcomeReason.MAX_LIMIT_EXCEEDED;
            // The outcome is filled in before assemble so the assembled message carries these
            // values.
            builder.outcome.setStatus((byte) 0xFF);
            builder.outcome.setStart(NextStep.SELECT_NEXT);
            builder.outcome.setCvm(CvmCode.C);
            builder.errorIndication.setReason(reason);
            builder.assemble();
            OutcomeMessage message = builder.message;
            // The message takes the outcome object itself, not a copy.
            message.outcome = builder.outcome;
            return Optional.of(
                    message.withData(builder.data).toResponse()
            );
        }

        return Optional.empty();
    }
}
