package com.s.requests;

import com.s.gt.Action;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.ids.Identifier;
import com.s.ids.Scope;
import com.zalratec.registry.RegisteredBuilder;

/**
 * Builds the requests of the cipher services: each goes from this builder's key to the key
 * component named by keyHandle, typed by its operation, with the operation's arguments as payload.
 */
public class CipherMessageBuilder extends RegisteredBuilder {
    public static final Identifier ENCRYPT = new Identifier(Scope.defaultScope(), "encrypt");
    public static final Identifier VERIFY = new Identifier(Scope.defaultScope(), "verify");
    public static final Identifier DERIVE_KEY = new Identifier(Scope.defaultScope(), "deriveKey");
    public static final Identifier VERIFY_WITH_KEY = new Identifier(Scope.defaultScope(), "verifyWithKey");
    public static final Identifier PROCESS = new Identifier(Scope.defaultScope(), "process");
    public static final Identifier NONCE = new Identifier(Scope.defaultScope(), "nonce");

    public CipherMessageBuilder(Identifier key) {
        super(key);
    }

    public final Message buildEncrypt(Identifier keyHandle, byte[] clearText, byte[] pk, byte[] s) {
        return build(ENCRYPT, keyHandle, new Request(new byte[][]{clearText, pk, s}));
    }

    public final Message buildVerify(Identifier keyHandle, byte[] cipherText, byte[] apdus) {
        return build(VERIFY, keyHandle, new Request(new byte[][]{cipherText, apdus}));
    }

    public final Message buildDeriveKey(Identifier keyHandle, byte[] clearText, byte[] pk) {
        return build(DERIVE_KEY, keyHandle, new Request(new byte[][]{clearText, pk}));
    }

    public final Message buildVerifyWithKey(Identifier keyHandle, byte[] cipherText, byte[] apdus, byte[] key) {
        return build(VERIFY_WITH_KEY, keyHandle, new Request(new byte[][]{cipherText, apdus, key}));
    }

    /** Processes clearText from offset; its first headerBytesLen bytes are the header. */
    public final Message buildProcess(Identifier keyHandle, byte[] clearText, int offset, int headerBytesLen) {
        return build(PROCESS, keyHandle, new Request(new byte[][]{clearText}, offset, headerBytesLen));
    }

    /** Asks for a nonce of length bytes. */
    public final Message buildNonce(Identifier keyHandle, int length) {
        return build(NONCE, keyHandle, new Request(new byte[0][], length));
    }

    private Message build(Identifier operation, Identifier keyHandle, Request request) {
        MessageBuilder builder = new MessageBuilder();
        builder.header = operation;
        builder.source = key;
        builder.target = keyHandle;
        builder.payload = request;
        return builder.build();
    }

    /**
     * A request's payload: its byte arguments and int parameters, in call order. Dispatching it
     * runs nothing.
     */
    public static final class Request implements Action {
        public final byte[][] data;
        public final int[] params;

        public Request(byte[][] data, int... params) {
            this.data = data;
            this.params = params;
        }

        @Override
        public void perform() {
        }
    }
}
