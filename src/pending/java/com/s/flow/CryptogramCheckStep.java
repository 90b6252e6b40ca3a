/*
 * Decides, after the card's tags are read, whether the transaction goes on to the delegate step or
 * ends with an error outcome. It reads the card reader tag, cryptogram info, the terminal status
 * byte, terminal tag 149 and the configured hold time from the router's SessionData stores. In the
 * CDA case it also fills card tag 87 from counter values before delegating. Error outcomes go
 * through reportOutcome, which dispatches the message and finishes the state machine.
 */
package com.s.flow;

import com.s.bytes.ByteData;
import com.s.bytes.ByteUtils;
import com.s.ho.SharedHandle;
import com.s.message.Message;
import com.s.messagetype.MessageType;
import com.s.outcome.OutcomeMessageBuilder;
import com.s.registry.BuilderRegistry;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.session.ResponseBuilder;
import com.s.session.SessionData;
import com.s.session.TagStore;
import com.s.gw.StateMachineApi;
import com.s.status.ResultStatus;
import com.s.step.FlowStep;
import com.gardatia.tags.CardReader;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.ChannelField;
import com.gardatia.tags.ChargeItem;
import com.s.tag.CryptogramInfoTag;
import com.gardatia.tags.CryptogramRequest;
import com.s.tag.KeyIndexTag;
import com.gardatia.tags.StatusByteField;
import com.gardatia.tags.StatusRegister;
import com.gardatia.tags.TransactionReferenceBuilder;
import com.s.transaction.TransactionContext;

public final class CryptogramCheckStep implements FlowStep {
    private SharedHandle sharedHandle = SharedHandle.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");

    private RouterApi routerApi;
    private ProcessingStep delegate;
    /**
     * Holds the terminal tags; dashboardStripe holds the card tags and connectStripe the config
     * tags, as the constructor assigns them.
     */
    private TagStore stripe;
    private TagStore dashboardStripe;
    private TagStore connectStripe;
    private ResponseBuilder responseBuilder;

    public CryptogramCheckStep(RouterApi gatewayRouter, ProcessingStep processingDelegate) {
        this.routerApi = gatewayRouter;
        this.stripe = ((SessionData) gatewayRouter.sessionData()).terminalTags();
        this.dashboardStripe = ((SessionData) gatewayRouter.sessionData()).cardTags();
        this.connectStripe = ((SessionData) gatewayRouter.sessionData()).configTags();
        this.responseBuilder = ((SessionData) gatewayRouter.sessionData()).responseBuilder;
        this.delegate = processingDelegate;
    }

    @Override
    public final void execute(Message msg, Context2 context, StateMachineApi stateMachine) {
        TransactionContext sdkInfo = (TransactionContext) context;

        CardReader cardReader = (CardReader) this.dashboardStripe.get(Integer.valueOf(40742));
        // cryptogramInfo is dereferenced whenever cardReader is present, so card tag 40743 must
        // exist by then. TransactionFlow only routes here after checking it is not null.
        CryptogramInfoTag cryptogramInfo = (CryptogramInfoTag) this.dashboardStripe.get(Integer.valueOf(40743));
        StatusByteField statusByte = (StatusByteField) this.stripe.get(Integer.valueOf(14647572));
        StatusRegister applicationCapabilitiesInformation = (StatusRegister) this.stripe.get(Integer.valueOf(149));
        // Config tag 14647597 must exist even on success paths, because the hold time is read
        // before any branch.
        ByteData holdTime = this.connectStripe.get(Integer.valueOf(14647597)).value();

        // The order of the checks matters: a missing card reader is reported first, then the
        // cryptogram flag, the status byte error and the CDA fill, in that order.
        if (cardReader == null) {
            ResponseBuilder gatewayMessage2 = this.responseBuilder;
            ResultStatus status2 = ResultStatus.CARD_DATA_MISSING;
            gatewayMessage2.reset();
            gatewayMessage2.outcomeUi.setHoldTime(holdTime);
            this.reportOutcome(gatewayMessage2.build(status2), sdkInfo, stateMachine);
            return;
        } else if (cryptogramInfo.hasFlag()) {
            if (statusByte.isEnabled() && statusByte.hasError()) {
                ResponseBuilder gatewayMessage2 = this.responseBuilder;
                ResultStatus status2 = ResultStatus.CARD_DATA_ERROR;
                gatewayMessage2.reset();
                gatewayMessage2.outcomeUi.setHoldTime(holdTime);
                this.reportOutcome(gatewayMessage2.build(status2), sdkInfo, stateMachine);
                return;
            } else {
                this.delegate.execute(msg, sdkInfo, stateMachine);
                return;
            }

        } else if (statusByte.hasError()) {
            ResponseBuilder gatewayMessage2 = this.responseBuilder;
            ResultStatus status2 = ResultStatus.CARD_DATA_ERROR;
            gatewayMessage2.reset();
            gatewayMessage2.outcomeUi.setHoldTime(holdTime);
            this.reportOutcome(gatewayMessage2.build(status2), sdkInfo, stateMachine);
            return;

        } else if (applicationCapabilitiesInformation.usesCda()) {
            TransactionReferenceBuilder tagTerminalTransactionQualifiers = (TransactionReferenceBuilder) this.dashboardStripe.get(Integer.valueOf(87));
            if(tagTerminalTransactionQualifiers != null){
                KeyIndexTag tagApplicationPanSequenceNumber = (KeyIndexTag) this.dashboardStripe.get(Integer.valueOf(143));
                // If card tag 143 is absent, fill receives a null card number.
                ByteData cardNumber = (tagApplicationPanSequenceNumber != null ? tagApplicationPanSequenceNumber.value() : null);
                ChannelField tag9f7e = (ChannelField) this.stripe.get(Integer.valueOf(14648071));

                // Card tag 14648066 must be present and its value must have at least 4 bytes, or
                // the index reads below throw.
                CryptogramRequest tag9f7b = (CryptogramRequest) this.dashboardStripe.get(Integer.valueOf(14648066));
                byte[] applicationTransactionCounter  =  tag9f7b.value().bytes();
                // Bytes 2 and 3 of the value are joined into one int, and byte 1 is read
                // separately as an unsigned value.
                int applicationTransactionCounter2 = ByteUtils.toInt(new byte[]{applicationTransactionCounter[2], applicationTransactionCounter[3]});

                int consecutiveTransactionCounterLimit = ByteUtils.toUnsigned(applicationTransactionCounter[1]);

                // Value is taken in tens and capped at 999
                ChargeItem tag9f8a = (ChargeItem) this.stripe.get(Integer.valueOf(14648070));
                long consecutiveOfflineTransactionCounter2 = ByteUtils.toLong(tag9f8a.value().bytes());
                // For a counter of 12345, 12345/10 is 1234, which is more than 999, so 999 is
                // used. For 4567, floor(456.7) gives 456.
                int consecutiveOfflineTransactionCounter= consecutiveOfflineTransactionCounter2/10 > 999 ? 999 : (int) Math.floor(consecutiveOfflineTransactionCounter2/10D);

                // tag9f7e is terminal tag 14648071 and must be present, or value() throws.
                tagTerminalTransactionQualifiers.fill(cardNumber,tag9f7e.value(),applicationTransactionCounter2,consecutiveTransactionCounterLimit,consecutiveOfflineTransactionCounter);
            }
        }

        // Reached after the CDA fill, or when no earlier branch returned, so the delegate always
        // sees any updated tag 87.
        this.delegate.execute(msg, sdkInfo, stateMachine);
    }

    /**
     * Looks up the outcome builder by the payment request's message type, dispatches the built
     * message, then finishes the state machine. If no builder is registered, it throws
     * SecurityException without finishing.
     */
    private void reportOutcome(CardStore result, TransactionContext sdkInfo,StateMachineApi stateMachine) {
        MessageType gatewayBuilder = sdkInfo.paymentRequest.outcomeMessageType();
        if (BuilderRegistry.BUILDERS.containsKey(gatewayBuilder)) {
            OutcomeMessageBuilder gmsMessageBuilder = (OutcomeMessageBuilder) BuilderRegistry.BUILDERS.get(gatewayBuilder);
            Message msg = gmsMessageBuilder.build(sdkInfo.paymentRequest.requestId(), result, false);
            this.routerApi.dispatch(msg);
            stateMachine.finish();
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
