/*
 * Builds and dispatches the final outcome of a payment session, then finishes the state machine
 * and clears the session's per-transaction fields. If a data-check item in the secondary store has
 * its flag set, handle first dispatches a UI request whose display comes from a display command
 * and the data check's bytes. It then sends an END_APPLICATION outcome that asks for a UI request
 * on restart. Otherwise it derives the outcome and the display from the cryptogram request,
 * hasCardError and isDeclined. Both paths fill the shared requestBuilder, build a card store and
 * pass it to sendOutcome, which needs a registered outcome builder.
 */
package com.s.kernel;

import com.s.command.Command;
import com.s.handler.CommandHandler;
import com.s.ho.SharedHandle;
import com.s.hp.DisplayStatus;
import com.s.hp.OutcomeCode;
import com.s.outcome.ReadMode;
import com.s.outcome.ReaderStatus;
import com.s.outcome.TerminalInfo;
import com.s.outcomemessage.OutcomeMessageBuilder;
import com.s.registry.ProcessorRegistry;
import com.s.request.Request;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.session.PaymentSession;
import com.s.gw.StateMachineApi;
import com.s.store.CommandBuilder;
import com.s.gh.DefaultRequestBuilder;
import com.s.store.ItemStore;
import com.s.store.StoreProvider;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.CardTransactionTypeChecks;
import com.gardatia.tags.ChecksumVerifier;
import com.gardatia.tags.CryptogramRequest;
import com.gardatia.tags.DataCheckSession;
import com.s.tags.DisplayCommand;
import com.gardatia.tags.FlagCard;
import com.gardatia.tags.UserInterfaceRequest;
import com.s.uimessage.UiRequestMessageBuilder;
import com.s.value.ResponseMessage;

public final class OutcomeHandler implements CommandHandler {
    private final SharedHandle sharedHandle = SharedHandle.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private final RouterApi routerApi;
    private final ItemStore flagStore;
    private final ItemStore sessionData;
    private final ItemStore responseStore;
    private final CommandBuilder requestBuilder;

    /**
     * The four store references are taken once here and kept for every later call.
     */
    public OutcomeHandler(RouterApi routerApi) {
        this.routerApi = routerApi;
        ItemStore flagStore = ((StoreProvider) routerApi.storeProvider()).primaryStore();
        this.flagStore = flagStore;
        ItemStore itemStore = ((StoreProvider) routerApi.storeProvider()).secondaryStore();
        this.sessionData = itemStore;
        ItemStore itemStore2 = ((StoreProvider) routerApi.storeProvider()).tertiaryStore();
        this.responseStore = itemStore2;
        CommandBuilder builder = ((StoreProvider) routerApi.storeProvider()).builder;
        this.requestBuilder = builder;
    }

    @Override
    public final void handle(Request request, Context2 ctx, StateMachineApi stateMachine) {
        PaymentSession paymentSession = (PaymentSession) ctx;
        DataCheckSession dataCheckSession = (DataCheckSession) sessionData.get(57163);
        if (dataCheckSession != null && dataCheckSession.isFlagSet()) {
            ProcessState state = new ProcessState(OutcomeCode.END_APPLICATION, TerminalInfo.B);

            // The item is read again rather than taken from dataCheckSession. Its raw bytes select
            // the display status.
            byte[] rfu = ((DataCheckSession) sessionData.get(57163)).getValue().getBytes();
            DisplayStatus criticalMessage = ((DisplayCommand) flagStore.get(14647601)).resolveStatus(rfu);

            // If no display status resolves, the state's reader status, display status and
            // response message stay null and go into the UI request as null.
            if (criticalMessage != null) {
                state.responseMessage = responseStore.get(14647597).getValue();
                state.displayStatus = criticalMessage;
                state.readerStatus = ReaderStatus.NOT_READY;
            }

            CommandBuilder cmd = requestBuilder;
            ReaderStatus readerstatus = state.readerStatus;
            DisplayStatus displayStatus = state.displayStatus;
            ResponseMessage responseMessage = state.responseMessage;
            UserInterfaceRequest tag9f6e = (UserInterfaceRequest) CardFactory.create(14647574);
            tag9f6e.setResponseMessage(responseMessage);
            tag9f6e.setDisplayStatus(displayStatus);
            tag9f6e.setReaderStatus(readerstatus);
            tag9f6e.setLanguagePreference(cmd.uiRequest.getLanguagePreference());
            Command tag = paymentSession.paymentRequest.getUiMessageType();
            // The UI request is dispatched only if a builder is registered for the session's UI
            // message type. Otherwise the SecurityException below is thrown before any outcome is
            // sent.
            if (ProcessorRegistry.builders.containsKey(tag)) {
                Request reqCount = ((UiRequestMessageBuilder) ProcessorRegistry.builders.get(tag)).createBuilder(
                        paymentSession.paymentRequest.getRequestId(),
                        paymentSession.billingInfo.getEndpoint(),
                        tag9f6e);
                routerApi.dispatch(reqCount);

                CommandBuilder cmd1 = requestBuilder;
                OutcomeCode outcome = state.outcome;
                TerminalInfo info = state.terminalInfo;
                // The outcome's UI request uses READY_TO_READ and a fixed response message, while
                // the UI request just dispatched used the state's values. Only the display status
                // is carried over.
                ReaderStatus readerStatus = ReaderStatus.READY_TO_READ;
                DisplayStatus status = state.displayStatus;
                ResponseMessage response = ResponseMessage.ofValue(3);
                // requestBuilder is shared across calls, so its outcome and UI request are reset
                // before being refilled.
                cmd1.resetOutcome();
                cmd1.resetUiRequest();
                cmd1.session.setOutcome(outcome);
                cmd1.session.setStart(info);
                cmd1.session.setUiRequestOnRestart(true);

                cmd1.uiRequest.setResponseMessage(response);
                cmd1.uiRequest.setDisplayStatus(status);
                cmd1.uiRequest.setReaderStatus(readerStatus);

                DefaultRequestBuilder req = cmd1.sdkInfo;
                req.header = cmd1.session;
                CardStore store = req.withDataRecord(cmd1.dataRecord)
                        .withUiRequest(cmd1.uiRequest)
                        .withDiscretionaryData(cmd1.discretionaryData)
                        .build();

                // Passing false marks this outcome as a restart case, whereas the normal path
                // passes true.
                sendOutcome(store, paymentSession, stateMachine, false);
                return;
            }
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        CryptogramRequest tag9f66 = (CryptogramRequest) sessionData.get(40743);
        // The checks are applied in order: approved, online request, hasCardError, then the rest.
        // For example, if the cryptogram request is neither approved nor online, hasCardError is
        // true and isDeclined is false, the outcome is TRY_ANOTHER_INTERFACE.
        OutcomeCode outcome =
                tag9f66.isApproved() ? OutcomeCode.APPROVED
                        : tag9f66.isOnlineRequest() ? OutcomeCode.ONLINE_REQUEST
                        : hasCardError() ? (isDeclined() ? OutcomeCode.DECLINED : OutcomeCode.TRY_ANOTHER_INTERFACE)
                        : OutcomeCode.END_APPLICATION;

        ProcessState state = new ProcessState(outcome, TerminalInfo.NA);
        CryptogramRequest tag9f661 = (CryptogramRequest) sessionData.get(40743);
        // This chain repeats the outcome checks in the same order, so each outcome gets its
        // matching display. In that example, TRY_ANOTHER_INTERFACE pairs with INSERT_CARD.
        if (tag9f661.isApproved()) {
            // An approval shows APPROVED_SIGN only when the session's cryptogram type is
            // OBTAIN_SIGNATURE.
            DisplayStatus displayStatus =
                    requestBuilder.session.getCryptogramType() == ReadMode.OBTAIN_SIGNATURE
                            ? DisplayStatus.APPROVED_SIGN : DisplayStatus.APPROVED;
            state.responseMessage = responseStore.get(14647597).getValue();
            state.displayStatus = displayStatus;
            state.readerStatus = ReaderStatus.NOT_READY;
        } else if (tag9f661.isOnlineRequest()) {
            state.responseMessage = ResponseMessage.ofText("000000");
            state.displayStatus = DisplayStatus.AUTHORISING_WAIT;
            state.readerStatus = ReaderStatus.NOT_READY;
        } else if (hasCardError()) {
            DisplayStatus status = isDeclined() ? DisplayStatus.DECLINED : DisplayStatus.INSERT_CARD;
            state.responseMessage = responseStore.get(14647597).getValue();
            state.displayStatus = status;
            state.readerStatus = ReaderStatus.NOT_READY;
        } else {
            state.responseMessage = ResponseMessage.ofText("000000");
            state.displayStatus = DisplayStatus.CLEAR_DISPLAY;
            state.readerStatus = ReaderStatus.NOT_READY;
        }


        CommandBuilder cmd = requestBuilder;
        OutcomeCode outcome1 = state.outcome;
        TerminalInfo info = state.terminalInfo;
        ReaderStatus readerStatus = state.readerStatus;
        DisplayStatus status = state.displayStatus;
        ResponseMessage responseMessage = state.responseMessage;
        cmd.resetOutcome();
        cmd.resetUiRequest();
        cmd.session.setOutcome(outcome1);
        cmd.session.setStart(info);
        cmd.session.setUiRequestOnOutcome(true);
        cmd.uiRequest.setResponseMessage(responseMessage);
        cmd.uiRequest.setDisplayStatus(status);
        cmd.uiRequest.setReaderStatus(readerStatus);

        DefaultRequestBuilder req = cmd.sdkInfo;
        // The session just filled becomes the header before the chained build.
        req.header = cmd.session;
        CardStore store = req.withDataRecord(cmd.dataRecord)
                .withUiRequest(cmd.uiRequest)
                .withDiscretionaryData(cmd.discretionaryData)
                .build();

        sendOutcome(store, paymentSession, stateMachine, true);
    }

    /**
     * Returns true when any one of the four transaction-type checks holds.
     */
    private boolean hasCardError() {
        CardTransactionTypeChecks tag0108 = (CardTransactionTypeChecks) responseStore.get(156);
        return tag0108.isPurchase() ||
                tag0108.isUnattendedCash() ||
                tag0108.isCashback() ||
                tag0108.isRefund();
    }

    private boolean isDeclined() {
        ChecksumVerifier flag9f0e = (ChecksumVerifier) sessionData.get(40814);
        FlagCard flag9f6b = (FlagCard) flagStore.get(40755);
        // Declined when the checksum verifier exists and is valid, or when bit 6 of flag 0 is
        // clear. flag9f6b is not null-checked.
        return (flag9f0e != null && flag9f0e.isChecksumValid()) || !flag9f6b.isFlag0Bit6();
    }

    // Sends the outcome and clears the per-transaction state of the session.
    private void sendOutcome(CardStore store, PaymentSession paymentSession, StateMachineApi stateMachine, boolean smrsp) {
        Command tag = paymentSession.paymentRequest.getOutcomeMessageType();
        // Without a registered builder, the method throws before dispatching anything and leaves
        // the session fields unchanged.
        if (ProcessorRegistry.builders.containsKey(tag)) {
            Request request = ((OutcomeMessageBuilder) ProcessorRegistry.builders.get(tag))
                    .createSdkBuilder(paymentSession.paymentRequest.getRequestId(), store, smrsp);
            routerApi.dispatch(request);
            // The state machine finishes only after the outcome is dispatched.
            stateMachine.finish();
            paymentSession.currentRequest = null;
            paymentSession.currentResponse = null;
            paymentSession.currentCommand = null;
            paymentSession.awaitingResponse = false;
            paymentSession.pendingItems.clear();
            return;
        }
        throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
    }

    /**
     * Holds the outcome and start value fixed at construction. The three display fields start null
     * and each branch in handle sets them.
     */
    final class ProcessState {
        private OutcomeHandler outer;
        final OutcomeCode outcome;
        final TerminalInfo terminalInfo;
        ReaderStatus readerStatus;
        ResponseMessage responseMessage;
        DisplayStatus displayStatus;

        ProcessState(OutcomeCode outcome, TerminalInfo terminalInfo) {
            outer = OutcomeHandler.this;
            this.outcome = outcome;
            this.terminalInfo = terminalInfo;
        }
    }
}
