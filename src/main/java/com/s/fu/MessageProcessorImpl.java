package com.s.fu;

import com.s.errors.CipherException;
import com.s.exchange.ExchangeException;
import com.s.ids.Identifier;
import com.s.ho.SharedHandle;
import com.s.gt.ExceptionRethrower;
import com.s.gt.Message;
import com.s.payment.PaymentSession;
import com.zalratec.registry.RegisteredBuilder;
import com.zalratec.registry.BuilderRegistry;
import com.s.requests.CipherMessageBuilder;
import com.s.payload.DataPayload;
import com.s.responses.ResponseHandler;
import com.s.gv.RouterApi;

public final class MessageProcessorImpl implements MessageProcessor {
    SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
    private PaymentSession builder;
    private Identifier keyHandle;
    private RouterApi router;

    public MessageProcessorImpl(PaymentSession builder, Identifier keyHandle, RouterApi router) {
        this.builder = builder;
        this.keyHandle = keyHandle;
        this.router = router;
    }

    @Override
    public final byte[] process(byte[] clearText0, int headerBytesLen) throws CipherException {
        byte[][] result = new byte[][] { new byte[0] };

        try {
            Identifier sharedHandle = this.builder.paymentRequest.currentHandle();
            if (!BuilderRegistry.registry.containsKey(sharedHandle)) {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }

            RegisteredBuilder builder = BuilderRegistry.registry.get(sharedHandle);
            CipherMessageBuilder builder2 = (CipherMessageBuilder)builder;
            Message message = builder2.buildProcess(this.keyHandle, clearText0, 0, headerBytesLen);
            Message exchangeApi = router.exchange(message);
            new ResponseHandler(exchangeApi.getPayload()) {
                @Override
                public final void onError() {
                    Exception exception = ((ExceptionRethrower)exchangeApi.getPayload()).exception;
                    if (MessageProcessorImpl.this.handle != null) {
                    }

                    throw new ExchangeException(exception);
                }

                @Override
                public final void onSuccess() {
                    if (MessageProcessorImpl.this.handle != null) {
                    }

                    DataPayload cloud = (DataPayload)exchangeApi.getPayload();
                    result[0] = cloud.delegate.bytes();
                }

                @Override
                public final void onOther() {
                }
            };
            return result[0];
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }
}
