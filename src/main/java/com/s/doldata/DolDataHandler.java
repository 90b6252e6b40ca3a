/*
 * Answers a DOL data request. It converts the bytes of the request buffer, passes them to the
 * context's DolDataProvider, and sends the returned bytes back in a new DataPayload. The incoming
 * buffer is cleared once the provider has returned.
 */
package com.s.doldata;

import com.s.data.DataConverter;
import com.s.data.SecureBuffer;
import com.gardatia.tags.UidSource2;
import com.s.ho.SharedHandle;
import com.s.handlers.StepHandler;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.payload.DataPayload;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;

public final class DolDataHandler implements StepHandler {
    private SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private RouterApi routerApi;

    public DolDataHandler(RouterApi routerApi) {
        this.routerApi = routerApi;
    }

    @Override
    public final void handle(Message message,
    					Context2 context,
                        StateMachineApi stateMachine) {
    	
        Object[] args = new Object[1];
        DolDataContext dolContext = (DolDataContext) context;
        // The payload must be a DataPayload; its buffer holds the request bytes.
        SecureBuffer delegate = ((DataPayload) message.payload()).delegate;
        
        byte[] PackageData = dolContext.dolDataProvider.provide(DataConverter.convert(delegate.bytes()));
        args[0] = PackageData;
 
        // The buffer is cleared only after provide has returned, because the conversion above
        // reads its bytes.
        delegate.clear();
        
        ((SecureBuffer) SecureBuffer.create(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), args,
                -565417756, 565417756, UidSource2.nextUid())).clear();
        
        MessageBuilder builder = new MessageBuilder();
        builder.payload = new DataPayload(SecureBuffer.wrap(PackageData));
        builder.target = message.header();
        builder.source = message.source();
        // Unlike the other handlers, the reply header comes from the request's reference, not from
        // its target.
        builder.header = message.reference();
        Message command = builder.build();
        this.routerApi.dispatch(command);
    }
}
