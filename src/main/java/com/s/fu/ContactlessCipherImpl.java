package com.s.fu;

import com.s.errors.CipherException;
import com.s.exchange.ExchangeException;
import com.s.ids.Identifier;
import com.s.keys.DerivedKey;
import com.s.ho.SharedHandle;
import com.s.gt.ExceptionRethrower;
import com.s.gt.Message;
import com.s.payment.PaymentSession;
import com.zalratec.registry.RegisteredBuilder;
import com.zalratec.registry.BuilderRegistry;
import com.s.requests.CipherMessageBuilder;
import com.s.payload.DataPayload;
import com.s.responses.KeyPayload;
import com.s.responses.ResponseHandler;
import com.s.responses.ResultPayload;
import com.gardatia.tags.FlaggedSession;
import com.s.gv.RouterApi;

public final class ContactlessCipherImpl implements ContactlessCipher {
    SharedHandle handle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
    private PaymentSession builder;
    private Identifier keyHandle;
    private RouterApi router;

    public ContactlessCipherImpl(PaymentSession builder, Identifier keyHandle, RouterApi router) {
        this.builder = builder;
        this.keyHandle = keyHandle;
        this.router = router;
    }

    @Override
    public final byte[] encrypt(byte[] clearText, byte[] pk, byte[] s) throws CipherException {
        byte[][] result = new byte[][] { new byte[0] };

        try {
            Identifier sharedHandle = this.builder.paymentRequest.currentHandle();
            if (BuilderRegistry.registry.containsKey(sharedHandle)) {
                RegisteredBuilder builder = BuilderRegistry.registry.get(sharedHandle);
                CipherMessageBuilder builder2 = (CipherMessageBuilder)builder;
                Message message = builder2.buildEncrypt(this.keyHandle, clearText, pk, s);
                Message exchangeApi = router.exchange(message);
                new ResponseHandler(exchangeApi.getPayload()) {
                    @Override
                    public final void onError() {
                        Exception exception = ((ExceptionRethrower)exchangeApi.getPayload()).exception;
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                        throw new ExchangeException(exception);
                    }

                    @Override
                    public final void onSuccess() {
                        DataPayload cloud = (DataPayload)exchangeApi.getPayload();
                        result[0] = cloud.delegate.bytes();
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                    }

                    @Override
                    public final void onOther() {
                    }
                };
                return result[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    @Override
    public final boolean verify(byte[] cipherText, byte[] apdus) throws CipherException {
        boolean[] result = new boolean[]{false};

        try {
            Identifier sharedHandle = this.builder.paymentRequest.currentHandle();
            if (BuilderRegistry.registry.containsKey(sharedHandle)) {
                RegisteredBuilder builder = BuilderRegistry.registry.get(sharedHandle);
                CipherMessageBuilder builder2 = (CipherMessageBuilder)builder;
                Message message = builder2.buildVerify(this.keyHandle, cipherText, apdus);
                Message exchangeApi = router.exchange(message);
                new ResponseHandler(exchangeApi.getPayload()) {
                    @Override
                    public final void onError() {
                        Exception exception = ((ExceptionRethrower)exchangeApi.getPayload()).exception;
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                        throw new ExchangeException(exception);
                    }

                    @Override
                    public final void onSuccess() {
                        ResultPayload cloud = (ResultPayload)exchangeApi.getPayload();
                        result[0] = ((FlaggedSession)cloud.value).isVerified();
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                    }

                    @Override
                    public final void onOther() {
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                    }
                };
                return result[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    @Override
    public final DerivedKey deriveKey(byte[] clearText, byte[] pk) throws CipherException {
        DerivedKey[] result = new DerivedKey[1];

        try {
            Identifier sharedHandle = this.builder.paymentRequest.currentHandle();
            if (BuilderRegistry.registry.containsKey(sharedHandle)) {
                RegisteredBuilder builder = BuilderRegistry.registry.get(sharedHandle);
                CipherMessageBuilder builder2 = (CipherMessageBuilder)builder;
                Message message = builder2.buildDeriveKey(this.keyHandle, clearText, pk);
                Message exchangeApi = router.exchange(message);
                new ResponseHandler(exchangeApi.getPayload()) {
                    @Override
                    public final void onError() {
                        Exception exception = ((ExceptionRethrower)exchangeApi.getPayload()).exception;
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                        throw new ExchangeException(exception);
                    }

                    @Override
                    public final void onSuccess() {
                        KeyPayload cloud = (KeyPayload)exchangeApi.getPayload();
                        result[0] = cloud.key;
                        if (ContactlessCipherImpl.this.handle != null) {
                        }
                        DerivedKey connect = result[0];

                    }

                    @Override
                    public final void onOther() {
                    }
                };
                return result[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    @Override
    public final boolean verifyWithKey(byte[] cipherText, byte[] apdus, byte[] key) throws CipherException {
        boolean[] result = new boolean[]{false};

        try {
            Identifier sharedHandle = this.builder.paymentRequest.currentHandle();
            if (BuilderRegistry.registry.containsKey(sharedHandle)) {
                RegisteredBuilder builder = BuilderRegistry.registry.get(sharedHandle);
                CipherMessageBuilder builder2 = (CipherMessageBuilder)builder;
                Message message = builder2.buildVerifyWithKey(this.keyHandle, cipherText, apdus, key);
                Message exchangeApi = router.exchange(message);
                new ResponseHandler(exchangeApi.getPayload()) {
                    public static int callCount;
                    public static int cachedStartTime;

                    @Override
                    public final void onError() {
                        Exception exception = ((ExceptionRethrower)exchangeApi.getPayload()).exception;
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                        throw new ExchangeException(exception);
                    }

                    @Override
                    public final void onSuccess() {
                        ResultPayload cloud = (ResultPayload)exchangeApi.getPayload();
                        result[0] = ((FlaggedSession)cloud.value).isVerified();
                        if (ContactlessCipherImpl.this.handle != null) {
                        }

                    }

                    // Refreshes the cached process start time only once per 9328536 calls
                    public static int startTime() {
                        int count = callCount;
                        int remainder = count % 9328536;
                        callCount = count + 1;
                        if (remainder != 0) {
                            return cachedStartTime;
                        }
                        return cachedStartTime = (int) android.os.Process.getStartElapsedRealtime();
                    }

                    @Override
                    public final void onOther() {
                    }
                };
                return result[0];
            } else {
                throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
            }
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }
}
