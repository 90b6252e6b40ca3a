/*
 * Handles the card's response to the read. It is built on CardResponseHandler with a
 * DefaultResponseParser, and the overrides here are its callbacks. Parsing errors, results and
 * status bytes each become an outcome message. onTagsRead stores the read tags, checks the
 * cryptogram info against the reader's requested type and sends a process message with a card-read
 * UI request. It then hands control to CardAuthStep when card tag 40779 is present, or to
 * CryptogramCheckStep otherwise.
 */
package com.s.flow;

import com.s.bytes.ByteData;
import com.s.handler.CardResponseHandler;
import com.s.ho.SharedHandle;
import com.s.message.Message;
import com.s.messagetype.MessageType;
import com.s.outcome.OutcomeMessageBuilder;
import com.s.parser.DefaultResponseParser;
import com.s.process.ProcessMessageBuilder;
import com.s.registry.BuilderRegistry;
import com.s.gv.RouterApi;
import com.s.session.ResponseBuilder;
import com.s.session.SessionData;
import com.s.hp.DisplayStatus;
import com.s.status.OutcomeResult;
import com.s.status.ResultStatus;
import com.s.status.UiMessage;
import com.gardatia.tags.CardStore;
import com.s.tag.CounterTag;
import com.s.tag.CryptogramInfoTag;
import com.gardatia.tags.StatusByteField;
import com.s.tag.Tag;
import com.s.tag.TagFactory;
import com.s.tag.UiRequestTag;
import com.s.transaction.TransactionContext;

import java.util.List;

public final class TransactionFlow extends CardResponseHandler {
    private final CryptogramCheckStep billingFlow;
    private final CardAuthStep authStep;

    /**
     * The constructor argument named accountSelectFlow becomes authStep, and processingFlow
     * becomes billingFlow.
     */
    public TransactionFlow(RouterApi gatewayRouter, CardAuthStep accountSelectFlow, CryptogramCheckStep processingFlow) {
        super(gatewayRouter, new DefaultResponseParser());
        this.billingFlow = processingFlow;
        this.authStep = accountSelectFlow;
    }

    @Override
    public final void onParsingError() {
        // Reads the hold time from the inherited sessionHandle store; the tag must exist or this
        // throws.
        ByteData holdTime = this.sessionHandle.get(Integer.valueOf(14647597)).value();
        ResponseBuilder gatewayMessage = this.config;
        ResultStatus status = ResultStatus.PARSING_ERROR;
        gatewayMessage.reset();
        gatewayMessage.outcomeUi.setHoldTime(holdTime);
        this.sendOutcome(gatewayMessage.build(status), false);
    }

    @Override
    public final void onResult(OutcomeResult result) {
        // The parsed result is turned into an outcome directly, without a reset or a hold time set
        // here.
        this.sendOutcome(this.config.buildFromResult(result), false);
    }

    @Override
    public final void onTagsRead(List<Tag> items) {
        SharedHandle handle = this.sharedHandle;
        // The tags are merged into the card store before the lookups below, so these lookups see
        // the current read. The same list is kept on the context, and CardAuthStep's failure path
        // clears it.
        this.stripe.putAll(items);
        ((TransactionContext) this.sdkInfo).items = items;

        CryptogramInfoTag cryptogramInfo = (CryptogramInfoTag) this.stripe.get(Integer.valueOf(40743));
        CounterTag card = (CounterTag) this.stripe.get(Integer.valueOf(40758));
        // The reader status byte must be present, because it is dereferenced for the type match.
        StatusByteField reader = (StatusByteField) this.terminal.get(Integer.valueOf(14647572));
        ByteData holdTime = this.sessionHandle.get(Integer.valueOf(14647597)).value();

        // Both card tags 40743 and 40758 are required; if either is missing, the outcome is
        // CARD_DATA_MISSING.
        if (cryptogramInfo != null && card != null) {
            // A cryptogram that does not match the reader's requested type ends with
            // CARD_DATA_ERROR before any process message is sent.
            if (!cryptogramInfo.matches(reader.requestedType())) {
                ResponseBuilder gatewayMessage = this.config;
                ResultStatus status = ResultStatus.CARD_DATA_ERROR;
                gatewayMessage.reset();
                gatewayMessage.outcomeUi.setHoldTime(holdTime);
                this.sendOutcome(gatewayMessage.build(status), false);
                return;
            } else {
                MessageType gatewayBuilder = ((TransactionContext) this.sdkInfo).paymentRequest.processMessageType();
                if (BuilderRegistry.BUILDERS.containsKey(gatewayBuilder)) {
                    ProcessMessageBuilder gmsMessageBuilder = (ProcessMessageBuilder) BuilderRegistry.BUILDERS.get(gatewayBuilder);
                    // The UI request takes its hold time from the response builder's current
                    // outcome UI rather than from the config tag.
                    UiRequestTag uiRequest = (UiRequestTag) TagFactory.create(14647574);
                    uiRequest.setDisplayStatus(DisplayStatus.CLEAR_DISPLAY);
                    uiRequest.setMessage(UiMessage.CARD_READ_SUCCESSFULLY);
                    uiRequest.setValue(ByteData.fromHex("000000"));
                    uiRequest.setHoldTime(this.config.outcomeUi.holdTime());
                    // The process message carries a snapshot of the transaction data and is
                    // dispatched before control moves to the next step.
                    Message gmsMessage = gmsMessageBuilder.build(((TransactionContext) this.sdkInfo).paymentRequest.requestId(), ((TransactionContext) this.sdkInfo).transactionData.snapshot(), uiRequest);
                    this.session.dispatch(gmsMessage);
                    // CardAuthStep needs card tag 40779, so it is chosen only when that tag is
                    // present.
                    if (this.stripe.get(Integer.valueOf(40779)) != null) {
                        this.authStep.execute(this.connectHandle, this.sdkInfo, this.stateMachine);
                    } else {
                        this.billingFlow.execute(this.connectHandle, this.sdkInfo, this.stateMachine);
                    }
                    return;
                } else {
                    throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
                }
            }
        } else {
            ResponseBuilder gatewayMessage = this.config;
            ResultStatus status = ResultStatus.CARD_DATA_MISSING;
            gatewayMessage.reset();
            gatewayMessage.outcomeUi.setHoldTime(holdTime);
            this.sendOutcome(gatewayMessage.build(status), false);
            return;
        }
    }

    @Override
    public final Message buildOutcomeMessage(CardStore err, boolean hasAutoCycleMsg) {
        TransactionContext sdkInfo = (TransactionContext) this.sdkInfo;
        MessageType gatewayBuilder = sdkInfo.paymentRequest.outcomeMessageType();
        if (BuilderRegistry.BUILDERS.containsKey(gatewayBuilder)) {
            OutcomeMessageBuilder gmsMessageBuilder = (OutcomeMessageBuilder) BuilderRegistry.BUILDERS.get(gatewayBuilder);
            Message msg = gmsMessageBuilder.build(sdkInfo.paymentRequest.requestId(), err, hasAutoCycleMsg);
            return msg;
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }

    @Override
    public final void onStatusBytes(short errIndex) {
        // Reads the hold time from the router's config tags, then passes errIndex to
        // buildWithStatusBytes with STATUS_BYTES.
        ByteData holdTime = ((SessionData) this.session.sessionData()).configTags().get(Integer.valueOf(14647597)).value();
        ResponseBuilder gatewayMessage = this.config;
        ResultStatus status = ResultStatus.STATUS_BYTES;
        gatewayMessage.outcomeUi.setHoldTime(holdTime);
        this.sendOutcome(gatewayMessage.buildWithStatusBytes(status, errIndex), false);
    }
}
