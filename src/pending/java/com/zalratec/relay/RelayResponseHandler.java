package com.zalratec.relay;

import com.zalratec.bytes.ByteBlock;
import com.zalratec.bytes.NumberCodec;
import com.zalratec.channel.Channel;
import com.zalratec.data.SessionData;
import com.s.ids.Identifier;
import com.s.gt.Message;
import com.zalratec.process.ProcessMessageBuilder;
import com.zalratec.registry.BuilderRegistry;
import com.zalratec.response.ResponseHandler;
import com.zalratec.result.CardResponse;
import com.zalratec.result.ResultType;
import com.s.gv.RouterApi;
import com.zalratec.store.OutcomeFactory;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.StatusRegister;
import com.gardatia.tags.UidSource2;
import com.zalratec.transaction.TransactionData;

import java.util.List;

/**
 * Handles the data received from the card after the relay resistance command.
 */
public final class RelayResponseHandler extends ResponseHandler {
    private final RelayResistanceStep connectStep;

    /**
     * @param context        the router services
     * @param connectStep    the step run again when the balance exceeds the limit
     * @param channel        the card channel
     */
    public RelayResponseHandler(RouterApi context, RelayResistanceStep connectStep, Channel channel) {
        super(context, channel);
        this.connectStep = connectStep;
    }

    /**
     * Finishes with the outcome for the received status bytes.
     */
    @Override
    public final void onStatusCode(short status) {
        finish(config.statusOutcome(ResultType.STATUS_BYTES, status), false);
    }

    /**
     * Finishes with a parsing error outcome.
     */
    @Override
    public final void onFailure() {
        OutcomeFactory factory = config;
        factory.prepare();
        finish(factory.errorOutcome(ResultType.PARSING_ERROR), false);
    }

    /**
     * Finishes with the outcome for the card's response.
     *
     * @param message
     *      the message received from the card.
     */
    @Override
    public final void onResponse(CardResponse message) {
        finish(config.responseOutcome(message), false);
    }

    @Override
    public final void onTagsRead(List<CardSessionBase> readTags) {
        TransactionData message = (TransactionData) sdkInfo;
        cardTags.putAll(readTags);
        StatusRegister st = (StatusRegister) sessionTags.get(Integer.valueOf(149));
        float amountLeft = (float) (response.amount * 10L)
                - lookupAmount(14647604)
                - Math.min(lookupAmount(14647605), lookupLimit(14648069));

        int balance = (int) Math.floor(Math.max(0.0F, amountLeft));

        sessionTags.put(CardFactory.create(14648070, NumberCodec.encode(balance, 2)));

        int amountDifference = lookupLimit(14648067) - lookupAmount(14647602);
        if (balance < Math.max(0, amountDifference)) {
            OutcomeFactory factory = config;
            factory.prepare();
            finish(factory.errorOutcome(ResultType.CARD_DATA_ERROR), false);
            return;
        }

        boolean balanceExceedsVerificationLimit = balance > (lookupLimit(14648068)
                + lookupAmount(14647603));
        if (message.retryCount < 2 && balanceExceedsVerificationLimit) {
            message.retryCount += 1;
            connectStep.execute(request, sdkInfo, stateMachine);
            return;
        }

        sessionTags.put(CardFactory.create(14648071,
                ((ByteBlock) ByteBlock.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(),
                        new Object[]{message.retryCount}, -1135645953, 1135645958, UidSource2.nextUid()))
                        .getBytes()));

        if (balanceExceedsVerificationLimit) {
            st.flagVerificationLimit();
        }

        int minRatio = lookupAmount(14647607);
        int maxRatio = lookupAmount(14647606);
        int ratio = lookupAmount(14647605);
        int max = lookupLimit(14648069);
        int limit = lookupLimit(14648067);

        if (max == 0 || ratio == 0) {
            st.flagAmountMismatch();
        } else {
            if (max * 100 / ratio < minRatio || ratio * 100 / max < minRatio) {
                st.flagAmountMismatch();
            } else if (Math.max(0, balance - limit) > maxRatio) {
                st.flagAmountMismatch();
            }
        }

        st.setModeTwo();
        finish(null, true);
    }

    @Override
    public final Message buildMessage(CardStore commands, boolean hasResponse) {
        Object message = sdkInfo;
        SessionData build = (TransactionData) message;
        Identifier keyIn = build.paymentRequest.builderKey();
        ProcessMessageBuilder process;
        if (BuilderRegistry.registry.containsKey(keyIn)) {
            process = (ProcessMessageBuilder) BuilderRegistry.registry.get(keyIn);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        return process.createRefreshBuilder(build.paymentRequest.messageKey(), commands, hasResponse);
    }

    /**
     * Reads a number from the terminal tags, 0 when the tag is missing.
     */
    private int lookupAmount(int tag) {
        CardSessionBase match = terminalTags.get(Integer.valueOf(tag));
        if (match != null) {
            return NumberCodec.decode(match.getCard().getBytes());
        } else {
            return 0;
        }
    }

    /**
     * Reads a number from the card tags, 0 when the tag is missing.
     */
    private int lookupLimit(int tag) {
        CardSessionBase match = cardTags.get(Integer.valueOf(tag));
        if (match != null) {
            return NumberCodec.decode(match.getCard().getBytes());
        } else {
            return 0;
        }
    }
}
