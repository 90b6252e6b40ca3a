/*
 * Prepares and sends a GENERATE AC command, then moves the state machine to the next state named
 * by the session's response message. handle reads a status register, a tag set, a support flag and
 * terminal data, and decides whether CDA is requested. storeTags writes a new status field with
 * that decision and the tag set's cryptogram type into the primary store. The command's card store
 * then reads that field back, so storeTags must run before it is built.
 */
package com.s.kernel;

import com.s.ew.ApduInstruction;
import com.s.fx.AbstractSession;
import com.s.ho.SharedHandle;
import com.s.request.Request;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.session.PaymentSession;
import com.s.gw.StateMachineApi;
import com.s.store.ItemStore;
import com.s.store.StoreProvider;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardStore;
import com.s.tags.FlagRegister;
import com.gardatia.tags.FlagsRequest;
import com.gardatia.tags.StatusByteField;
import com.gardatia.tags.StatusRegister;
import com.s.tags.TagSet;
import com.s.tags.TerminalData;
import com.gardatia.tags.TerminalFlag;

public final class GenerateAcHandler extends AbstractSession {
    /**
     * Field initializers run after super(routerApi) returns, so they use the routerApi the
     * superclass constructor leaves in place.
     */
    private ItemStore sessionData = ((StoreProvider) routerApi.storeProvider()).primaryStore();
    private ItemStore itemStore = ((StoreProvider) routerApi.storeProvider()).secondaryStore();
    private ItemStore responseStore = ((StoreProvider) routerApi.storeProvider()).tertiaryStore();

    public GenerateAcHandler(final RouterApi routerApi) {
        super(routerApi);
    }

    @Override
    public final void handle(final Request request, Context2 ctx, final StateMachineApi stateMachine) {
        SharedHandle sharedHandle = this.sharedHandle;
        PaymentSession paymentSession = (PaymentSession) ctx;

        StatusRegister statusRegister = (StatusRegister) sessionData.get(149);
        TagSet tagSet = (TagSet) sessionData.get(-16777204);
        TerminalFlag cardSupportFlag = (TerminalFlag) sessionData.get(-16777197);
        TerminalData terminal = (TerminalData) itemStore.get(40797);

        // With the support flag off, CDA is not requested.
        if (!cardSupportFlag.isSupported()) {
            storeTags(tagSet, false);
        } else {
            if (statusRegister.isBit3Port0Set()) {
                FlagRegister flag = (FlagRegister) itemStore.get(130);
                FlagsRequest FlagsRequest = (FlagsRequest) responseStore.get(14647579);

                // setAac runs only when both bit 6 and the CDA support flag are set, and it runs
                // before storeTags copies the cryptogram type. CDA stays false on this branch
                // either way.
                boolean CombinedDataAuthExpected = FlagsRequest.isBit6() && flag.isCdaSupported();
                if (CombinedDataAuthExpected)
                    tagSet.setAac();

                storeTags(tagSet, false);
            } else {
                if (tagSet.isPresent()) {
                    // A present tag set requests CDA only when terminal data exists and reports
                    // ready. An absent tag set always requests it.
                    storeTags(tagSet, terminal != null ? terminal.isReady() : false);
                } else {
                    storeTags(tagSet, true);
                }
            }
        }

        CardStore tagStore = new CardStore();
        tagStore.add(sessionData.get(14647559));
        tagStore.add(sessionData.get(14647572));

        sendCommand(ApduInstruction.GENERATE_AC, paymentSession.billingInfo.getChannel(), paymentSession, paymentSession.paymentRequest.getRequestId(), tagStore);

        stateMachine.transition(paymentSession.responseMessage.getNextState());
    }

    private void storeTags(TagSet tagSet, boolean flag) {
        StatusByteField tag9f6c = (StatusByteField) CardFactory.create(14647572);
        tagSet.getValue().toHex();
        tag9f6c.setCryptogramType(tagSet.getCryptogramType());
        tag9f6c.setCdaRequested(flag);
        sessionData.put(tag9f6c);
    }
}
