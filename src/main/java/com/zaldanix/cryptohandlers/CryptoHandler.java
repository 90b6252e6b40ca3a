package com.zaldanix.cryptohandlers;

import com.s.data.SecureBuffer;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;
import com.s.handlers.StepHandler;
import com.s.gx.CryptoContext;
import com.s.payload.DataPayload;

/**
 * A crypto command's handler: computes the answer from the request's payload and replies to the
 * sender under the command's id, as RouterApi.awaitResult waits for it; a failure goes to the
 * state machine and no reply is sent.
 */
public abstract class CryptoHandler implements StepHandler {
    protected final RouterApi router;

    protected CryptoHandler(RouterApi router) {
        this.router = router;
    }

    protected abstract byte[] answer(Object payload, CryptoContext context) throws Exception;

    @Override
    public final void handle(Message message, Context2 context, StateMachineApi stateMachine) {
        byte[] answer;
        try {
            answer = answer(message.payload(), (CryptoContext) context);
        } catch (Exception e) {
            stateMachine.reportError(message, e);
            return;
        }
        MessageBuilder builder = new MessageBuilder();
        builder.source = message.target();
        builder.target = message.source();
        builder.header = message.header();
        builder.payload = new DataPayload(SecureBuffer.wrap(answer));
        router.dispatch(builder.build());
    }

    static byte[] digest(String algorithm, Object payload) throws Exception {
        com.zaldanix.payloads.ByteRangePayload range = (com.zaldanix.payloads.ByteRangePayload) payload;
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
        digest.update(range.data, range.offset, range.length);
        return digest.digest();
    }
}
