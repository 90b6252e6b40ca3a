package com.zalratec.relay;

import com.s.ids.Identifier;
import com.s.gw.StateMachineApi;
import com.s.gt.Message;
import com.zalratec.process.ProcessMessageBuilder;
import com.zalratec.registry.BuilderRegistry;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.fx.AbstractSession;
import com.zalratec.store.DataStores;
import com.zalratec.store.TagStore;
import com.zalratec.tags.CardFlags;
import com.gardatia.tags.FlagsRequest;
import com.gardatia.tags.StatusRegister;
import com.zalratec.transaction.TransactionData;

/**
 * Runs the relay resistance step when both flags allow it, otherwise sends the refresh message.
 */
public final class RelayStartStep extends AbstractSession {
    private RelayResistanceStep callback;

    private TagStore paymentStore;

    private TagStore keyStore;

    private TagStore tagStore;

    /**
     * @param context     the router services
     * @param callback    the relay resistance step
     */
    public RelayStartStep(RouterApi context, RelayResistanceStep callback) {
        super(context);
        this.tagStore = ((DataStores) context.getStores()).getSessionTags();
        this.keyStore = ((DataStores) context.getStores()).getTerminalTags();
        this.paymentStore = ((DataStores) context.getStores()).getCardTags();
        this.callback = callback;
    }

    /**
     * @param header        the header of the message
     * @param sessionData   the transaction data
     * @param machine       the state machine
     */
    @Override
    public final void execute(Message header, Context2 sessionData, StateMachineApi machine) {
        TransactionData message = (TransactionData) sessionData;
        StatusRegister st = (StatusRegister) tagStore.get(Integer.valueOf(149));
        CardFlags cf = (CardFlags) paymentStore.get(Integer.valueOf(130));
        FlagsRequest flagsRequest = (FlagsRequest) keyStore.get(Integer.valueOf(14647579));
        flagsRequest.isGranted();
        cf.isConfirmed();
        if (!flagsRequest.isGranted() || !cf.isConfirmed()) {
            st.reset();

            Identifier keyIn = message.paymentRequest.builderKey();
            ProcessMessageBuilder process;
            if (BuilderRegistry.registry.containsKey(keyIn)) {
                process = (ProcessMessageBuilder) BuilderRegistry.registry.get(keyIn);
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
            Message messageOut = process.createRefreshBuilder(message.paymentRequest.messageKey(), null, true);
            router.dispatch(messageOut);
            machine.proceed();
            return;
        } else {
            message.retryCount = 0;
            callback.execute(header, sessionData, machine);
            machine.moveTo(message.flowState.next());
        }
    }
}
