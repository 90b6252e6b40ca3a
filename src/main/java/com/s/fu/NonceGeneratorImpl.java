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
import com.s.responses.ResponseHandler;
import com.s.responses.ResultPayload;
import com.s.gv.RouterApi;

public final class NonceGeneratorImpl implements NonceGenerator {
    SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
    private PaymentSession builder;
    private Identifier keyHandle;
    private RouterApi router;

    public NonceGeneratorImpl(PaymentSession builder, Identifier keyHandle, RouterApi router) {
        this.builder = builder;
        this.keyHandle = keyHandle;
        this.router = router;
    }

    @Override
    public final byte[] generateNonce() throws CipherException {
        byte[][] result = new byte[][] { new byte[0] };

        try {
            Identifier sharedHandle = this.builder.paymentRequest.currentHandle();
            if (!BuilderRegistry.registry.containsKey(sharedHandle)) {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }

            RegisteredBuilder builder = BuilderRegistry.registry.get(sharedHandle);
            CipherMessageBuilder builder2 = (CipherMessageBuilder)builder;
            Message message = builder2.buildNonce(this.keyHandle, 4);
            Message exchangeApi = router.exchange(message);
            new ResponseHandler(exchangeApi.getPayload()) {
                @Override
                public final void onError() {
                    Exception exception = ((ExceptionRethrower)exchangeApi.getPayload()).exception;
                    if (NonceGeneratorImpl.this.handle != null) {
                    }

                    throw new ExchangeException(exception);
                }

                @Override
                public final void onSuccess() {
                    if (NonceGeneratorImpl.this.handle != null) {
                    }

                    result[0] = ((ResultPayload)exchangeApi.getPayload()).value.getCard().getEncoded();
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
