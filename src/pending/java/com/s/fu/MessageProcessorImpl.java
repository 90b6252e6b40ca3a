package com.s.fu;

import com.s.errors.CipherException;
import com.s.exchange.ExchangeException;
import com.s.ho.SharedHandle;
import com.s.logging.SdkLogger;
import com.s.gt.ExceptionRethrower;
import com.s.messages.Message;
import com.s.payment.PaymentSession;
import com.s.registry.BaseMessageBuilder;
import com.s.registry.BuilderRegistry;
import com.s.requests.CipherMessageBuilder;
import com.s.responses.BytesPayload;
import com.s.responses.ResponseHandler;
import com.s.gv.RouterApi;

public final class MessageProcessorImpl implements MessageProcessor {
    SdkLogger handle = SdkLogger.create("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
    private PaymentSession builder;
    private SharedHandle keyHandle;
    private RouterApi router;

    public MessageProcessorImpl(PaymentSession builder, SharedHandle keyHandle, RouterApi router) {
        this.builder = builder;
        this.keyHandle = keyHandle;
        this.router = router;
    }

    @Override
    public final byte[] process(byte[] clearText0, int headerBytesLen) throws CipherException {
        byte[][] result = new byte[][] { new byte[0] };

        try {
            SharedHandle sharedHandle = this.builder.paymentRequest.currentHandle();
            if (!BuilderRegistry.Builder.containsKey(sharedHandle)) {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }

            BaseMessageBuilder builder = BuilderRegistry.Builder.get(sharedHandle);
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

                    BytesPayload cloud = (BytesPayload)exchangeApi.getPayload();
                    result[0] = cloud.delegate.toByteArray();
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
