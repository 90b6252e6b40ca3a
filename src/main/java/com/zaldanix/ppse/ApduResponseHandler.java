/*
 * Answers a PPSE request with the stored response data. handle reads ResponseData from the
 * PpseContext and replies with the request's own header. The payload is a NoOpAction when no
 * response data is set or its bytes are null, and otherwise the bytes parsed as TLVs. Source and
 * target are swapped so the reply goes back to the sender.
 */
package com.zaldanix.ppse;

import com.s.ho.SharedHandle;
import com.s.gt.MessageBuilder;
import com.gardatia.tags.UidSource2;
import com.zaldanix.payloads.TlvPayload;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.response.ResponseData;
import com.zaldanix.values.TagValue;

public final class ApduResponseHandler implements com.s.handlers.StepHandler {
    private final SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private final RouterApi router;

    public ApduResponseHandler(RouterApi router) {
        this.router = router;
    }

    @Override
    public final void handle(com.s.gt.Message message, Context2 context, com.s.gw.StateMachineApi fsm) {
        ResponseData responseData = ((PpseContext)context).responseData;

        // Even without response data, the request still gets a reply carrying the same header.
        if (responseData == null) {
            MessageBuilder messageBuilder = new MessageBuilder();

            messageBuilder.payload = new com.s.gt.NoOpAction();
            messageBuilder.source = message.target();
            messageBuilder.target = message.source();
            messageBuilder.header  = message.header();

            com.s.gt.Message builtMessage = messageBuilder.build();

            router.dispatch(builtMessage);

            return;
        }

        final Object[] objects = new Object[1];
        final byte[] body = responseData.getBytes();
        objects[0] = body;

        TagValue tlv =
                null;

        tlv = (TagValue) TagValue.invoke(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), objects, -565417756, 565417756, UidSource2.nextUid());

        MessageBuilder messageBuilder = new MessageBuilder();

        // parseTlvs is called with both flags true. A null body falls back to NoOpAction, as in
        // the missing-data branch.
        messageBuilder.payload = body != null ? new TlvPayload(com.s.dx.TlvParser.parseTlvs(body, true, true)) : new com.s.gt.NoOpAction();
        messageBuilder.source = message.target();
        messageBuilder.target = message.source();
        messageBuilder.header  = message.header();

        com.s.gt.Message builtMessage = messageBuilder.build();

        router.dispatch(builtMessage);
    }
}
