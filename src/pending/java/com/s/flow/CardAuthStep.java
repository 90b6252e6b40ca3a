/*
 * Runs card authentication in two stages. The online stage drives OnlineFlow to build and send an
 * init packet and then an EDS packet, and checks after each step that the transaction context
 * holds the expected result. The offline stage recovers the card's signed data with the issuer key
 * and runs either CDA or DDA checks through OfflineFlow. Every tag store and the response builder
 * are taken once from the router's SessionData at construction. A missing result, an exception or
 * a failed check leads to reportCamFailure, which sends a CAM_FAILED outcome and finishes the
 * state machine; only full success hands the message on to the connector step.
 */
package com.s.flow;

import com.s.auth.OfflineFlow;
import com.s.auth.OnlineFlow;
import com.s.bytes.ByteData;
import com.s.card.CardAuthData;
import com.s.command.CommandSet;
import com.s.crypto.CryptoProvider;
import com.s.crypto.CryptoTerminal;
import com.s.icc.CdaIccData;
import com.s.icc.DdaIccData;
import com.s.fb.HasIccData;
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
import com.gardatia.tags.CardStore;
import com.s.tag.CryptogramInfoTag;
import com.s.tag.DispatchToken;
import com.s.tag.Osc;
import com.gardatia.tags.StatusRegister;
import com.s.tag.Tag;
import com.s.transaction.TransactionContext;
import com.s.gg.AllPassed;
import com.s.validator.CamCheck;
import com.zalratec.checks.ComparisonCheck;
import com.s.validator.SignatureCheck;

public final class CardAuthStep implements FlowStep {
    private SharedHandle sharedHandle = SharedHandle.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
    private ProcessingStep connector;
    /**
     * Holds the terminal tag store; the next two fields hold the card and config stores, so go by
     * these assignments rather than the field names.
     */
    private TagStore dashboardStripe;
    private TagStore buildStripe;
    private TagStore billingStripe;
    private RouterApi session;
    private CryptoProvider cryptoProvider;
    private OnlineFlow onlineFlow;
    private OfflineFlow offlineFlow;
    /**
     * Shared response builder from SessionData, reset and reused for each failure outcome this
     * step sends.
     */
    private ResponseBuilder gatewayBuild;

    /**
     * OnlineFlow and OfflineFlow are created here over the same router and crypto terminal; only
     * OnlineFlow also gets the crypto provider, which this class keeps for its own encrypt call in
     * authenticateOffline.
     */
    public CardAuthStep(RouterApi gatewayRouter, TransactionContext sdkInfo, CryptoProvider cryptoProvider, CryptoTerminal cryptoTerminal, ProcessingStep terminalHandler) {
        this.session = gatewayRouter;
        this.dashboardStripe = ((SessionData) gatewayRouter.sessionData()).terminalTags();
        this.buildStripe = ((SessionData) gatewayRouter.sessionData()).cardTags();
        this.billingStripe = ((SessionData) gatewayRouter.sessionData()).configTags();
        this.gatewayBuild = ((SessionData) gatewayRouter.sessionData()).responseBuilder;
        this.connector = terminalHandler;
        this.cryptoProvider = cryptoProvider;
        this.onlineFlow = new OnlineFlow(sdkInfo, this.session, cryptoTerminal, cryptoProvider);
        this.offlineFlow = new OfflineFlow(sdkInfo, this.session, cryptoTerminal);
    }

    @Override
    public final void execute(Message msg, Context2 context, StateMachineApi stateMachine) {
        // The context must be a TransactionContext, or the cast throws ClassCastException before
        // any tag is read.
        TransactionContext sdkInfo = (TransactionContext) context;
        // Terminal tag 149 is read once here and passed to authenticateOffline, where usesCda
        // chooses between the CDA and DDA paths.
        StatusRegister applicationCapabilitiesInformation = (StatusRegister) dashboardStripe.get(Integer.valueOf(149));
        Osc lang = (Osc) this.buildStripe.get(Integer.valueOf(40797));

        Object[] args = new Object[1];
        // Terminal tag 40759 must be present or this throws. Its bytes are verified here and later
        // passed as tag82 into the CDA or DDA ICC data.
        byte[] tag82 = this.dashboardStripe.get(Integer.valueOf(40759)).value().bytes();
        args[0] = tag82;
        ((ByteData) ByteData.dispatch(DispatchToken.next(), DispatchToken.next(), DispatchToken.next(), args, -565417756, 565417756, DispatchToken.next()))
                .verify();

        // Every exception from the online stage is caught and reported as a CAM failure. The
        // offline stage below runs outside this try.
        try {
            OnlineFlow cryptoProcessor = this.onlineFlow;
            SharedHandle secureCards = cryptoProcessor.handle;

            // The init packet is only built and stored when card tag 143 is present; otherwise
            // state.initPacket is left unchanged.
            if (cryptoProcessor.cardTags.get(Integer.valueOf(143)) != null) {
                byte[] uid = cryptoProcessor.readTag(132);
                byte[] applicationPan = cryptoProcessor.readTag(143);

                CommandSet initDataPkt = cryptoProcessor.packetFactory.createInit(uid, applicationPan);
                cryptoProcessor.state.initPacket = initDataPkt;
            }

            // Each guard in this block returns right after reportCamFailure, so at most one
            // failure outcome is sent per call.
            if (sdkInfo.initData == null) {
                this.reportCamFailure(sdkInfo, stateMachine);
                return;
            }

            // initResult on the context is checked straight after performInit, and a null value
            // there ends the step.
            this.onlineFlow.performInit();

            if (sdkInfo.initResult == null) {
                this.reportCamFailure(sdkInfo, stateMachine);
                return;
            }

            // Tags 132 and 143 are read again without the guard used for the init packet. The EDS
            // packet also needs state.initResponse; if it is null, the exception is caught and
            // reported as a CAM failure.
            cryptoProcessor = this.onlineFlow;
            secureCards = cryptoProcessor.handle;
            byte[] uid = cryptoProcessor.readTag(132);
            byte[] applicationPan = cryptoProcessor.readTag(143);
            byte[] applicationCapabilities = cryptoProcessor.state.initResponse.bytes();

            CommandSet cmdEdsPkt = cryptoProcessor.packetFactory.createEds(uid, applicationPan, applicationCapabilities);
            cryptoProcessor.state.edsPacket = cmdEdsPkt;

            // A context still marked active stops the step before performEds is called.
            if (sdkInfo.active) {
                this.reportCamFailure(sdkInfo, stateMachine);
                return;
            }
            this.onlineFlow.performEds();

            // authenticateOffline dereferences issuerKey without its own check, so this guard must
            // stay ahead of that call.
            if (sdkInfo.issuerKey == null) {
                this.reportCamFailure(sdkInfo, stateMachine);
                return;
            }
        } catch (Exception e) {
            this.reportCamFailure(sdkInfo, stateMachine);
            return;
        }

        if (this.authenticateOffline(applicationCapabilitiesInformation, tag82, sdkInfo)) {
            // On success the same message and context go to the connector. This step does not
            // finish the state machine on that path.
            this.connector.execute(msg, sdkInfo, stateMachine);
        } else {

            this.reportCamFailure(sdkInfo, stateMachine);
        }
    }

    /**
     * Recovers the card's signed data with the issuer key and runs the offline checks.
     *
     * @return true only when every check passed
     */
    private boolean authenticateOffline(StatusRegister applicationCapabilitiesInformation, byte[] tag82, TransactionContext sdkInfo) {
        // Card tag 40779 holds the data that is recovered with the issuer key. When it is absent,
        // the method returns false, which execute reports as a CAM failure.
        Tag pan = this.buildStripe.get(Integer.valueOf(40779));

        if (pan == null) {
            return false;
        }

        Object[] args = {pan.value()};
        // The int derived from the tag value must equal the issuer modulus length. For example, a
        // 128-byte modulus goes ahead only when the dispatch returns 128; any other value goes to
        // the else branch.
        if (((Integer) ByteData.dispatch(DispatchToken.next(), DispatchToken.next(), DispatchToken.next(), args, -324689681, 324689684, DispatchToken.next())).intValue()
                == sdkInfo.issuerKey.modulus().length) {

            try {
                // s holds the encrypt output, computed once from the modulus and exponent and used
                // by both paths.
                byte[] s = cryptoProvider.encrypt(pan.value().bytes(), sdkInfo.issuerKey.modulus(), sdkInfo.issuerKey.exponent());
                applicationCapabilitiesInformation.usesCda();
                // When usesCda is true, the CDA path runs and adds a CamCheck to the comparison
                // and signature checks that both paths share.
                if (applicationCapabilitiesInformation.usesCda()) {

                    // CDA path: comparison, CAM and signature checks
                    OfflineFlow cdaTransactionHandler = this.offlineFlow;
                    CryptoTerminal dda = cdaTransactionHandler.terminal;
                    // authenticate must run on the context before the checks below read
                    // context.cardData().
                    HasIccData context = new CdaIccData(s, tag82, dda);
                    cdaTransactionHandler.authenticate(context);

                    AllPassed results = new AllPassed();
                    TagStore validators = cdaTransactionHandler.cardTags;

                    // Card tag 40743 is cast and passed as it is; if it is absent, a null reaches
                    // ComparisonCheck.
                    CryptogramInfoTag tagTerminalVerificationResult = (CryptogramInfoTag) validators.get(Integer.valueOf(40743));
                    ComparisonCheck cl3Validator = new ComparisonCheck(tagTerminalVerificationResult, context.cardData());
                    results.add(cl3Validator);

                    // CamCheck needs cardData as CardAuthData; this cast is used only on the CDA
                    // path.
                    CamCheck cl3Validator2 = new CamCheck(cdaTransactionHandler.sessionData, cdaTransactionHandler.cardTags, (CardAuthData) context.cardData());
                    results.add(cl3Validator2);

                    // The signature check compares the bytes OfflineFlow builds with the card
                    // data's signed bytes, using the terminal.
                    byte[] v = cdaTransactionHandler.buildResponse();
                    byte[] r = context.cardData().signedBytes();
                    CryptoTerminal t = cdaTransactionHandler.terminal;
                    SignatureCheck validator3 = new SignatureCheck(v, r, t);
                    results.add(validator3);
                    // The result holds only when every check added to results passes.
                    return results.passed();
                } else {
                    // DDA path: comparison and signature checks
                    OfflineFlow cdaTransactionHandler = this.offlineFlow;
                    CryptoTerminal dda = cdaTransactionHandler.terminal;
                    // DDA path: the same inputs as the CDA path are wrapped in DdaIccData, and no
                    // CAM check is added.
                    HasIccData context = new DdaIccData(s, tag82, dda);
                    cdaTransactionHandler.authenticate(context);

                    AllPassed results = new AllPassed();
                    TagStore validators = cdaTransactionHandler.cardTags;

                    CryptogramInfoTag tagTerminalVerificationResult = (CryptogramInfoTag) validators.get(Integer.valueOf(40743));
                    ComparisonCheck cl3Validator = new ComparisonCheck(tagTerminalVerificationResult, context.cardData());
                    results.add(cl3Validator);

                    byte[] v = cdaTransactionHandler.buildResponse();
                    byte[] r = context.cardData().signedBytes();
                    CryptoTerminal t = cdaTransactionHandler.terminal;
                    SignatureCheck validator3 = new SignatureCheck(v, r, t);
                    results.add(validator3);
                    return results.passed();
                }
            } catch (Exception e) {
                // Any exception in recovery or checking becomes false, so execute sends the
                // CAM_FAILED outcome instead of letting the exception propagate.
                return false;
            }
        } else {

            int length = sdkInfo.issuerKey.modulus().length;
            Object[] args1 = {pan.value()};
            ((Integer) ByteData.dispatch(DispatchToken.next(), DispatchToken.next(), DispatchToken.next(), args1, -324689681, 324689684, DispatchToken.next()))
                    .intValue();

            // A length mismatch always ends in false.
            return false;
        }
    }

    /**
     * Marks terminal tag 149 as failed, sends a CAM_FAILED outcome with the configured hold time,
     * finishes the state machine and then clears the online data on the context. If no outcome
     * builder is registered, it throws SecurityException before finishing or clearing anything.
     */
    private void reportCamFailure(TransactionContext sdkInfo, StateMachineApi stateMachine) {
        StatusRegister applicationCapabilitiesInformation = (StatusRegister) this.dashboardStripe.get(Integer.valueOf(149));

        applicationCapabilitiesInformation.markFailed();

        // Config tag 14647597 must exist; its value is the hold time set on the outcome UI.
        ByteData holdTime = this.billingStripe.get(Integer.valueOf(14647597)).value();

        ResponseBuilder gatewayMessage2 = this.gatewayBuild;
        ResultStatus status2 = ResultStatus.CAM_FAILED;
        // The builder is reset first, then given the hold time, then built, so the outcome carries
        // this call's hold time.
        gatewayMessage2.reset();
        gatewayMessage2.outcomeUi.setHoldTime(holdTime);
        CardStore result = gatewayMessage2.build(status2);

        MessageType gatewayBuilder = sdkInfo.paymentRequest.outcomeMessageType();

        // The builder is looked up by the payment request's outcome message type.
        if (BuilderRegistry.BUILDERS.containsKey(gatewayBuilder)) {
            OutcomeMessageBuilder gmsMessageBuilder = (OutcomeMessageBuilder) BuilderRegistry.BUILDERS.get(gatewayBuilder);
            Message msg = gmsMessageBuilder.build(sdkInfo.paymentRequest.requestId(), result, false);
            this.session.dispatch(msg);
            // finish is called only after the message has been dispatched.
            stateMachine.finish();

            // Clear the online member data
            sdkInfo.initData = null;
            sdkInfo.issuerKey = null;
            sdkInfo.initResult = null;
            sdkInfo.active = false;
            sdkInfo.items.clear();

        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
