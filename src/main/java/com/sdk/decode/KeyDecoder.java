/*
 * Builds two lookup tables indexed by Connect enum ordinals when the class loads: the first maps N
 * to 1 and CN to 2, the second maps N to 1, and other slots stay 0. Each ordinal is fetched by
 * reflectively invoking a no-argument method whose name decodeString builds from the static key
 * bytes, so initKey runs first. Any failure is rethrown unchecked, unwrapped to its cause when it
 * has one.
 */
package com.sdk.decode;

public final class KeyDecoder {
    private static byte[] keyBytes = null;
    private static int keyIndex = 0;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect;
    public static final int[] $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect$;

    static {
        try {
            initKey();
            // Sized to the enum's constant count so every ordinal is a valid index.
            $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect = new int[com.talrolio.mpos.sdk.core.emv.tlv.Connect.values().length];
            com.talrolio.mpos.sdk.core.emv.tlv.Connect firstEntry = com.talrolio.mpos.sdk.core.emv.tlv.Connect.N;
            mapped: {
                Throwable failure;
                lookup: {
                    // the ordinal of each constant is read through a method resolved by its decoded name
                    int firstOrdinal;
                    try {
                        Object[] methodName = new Object[1];
                        decodeString(0, (byte) 0, (byte) 0, methodName);
                        firstOrdinal = (Integer) com.talrolio.mpos.sdk.core.emv.tlv.Connect.class
                                .getMethod((String) methodName[0], null).invoke(firstEntry, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect[firstOrdinal] = 1;
                    com.talrolio.mpos.sdk.core.emv.tlv.Connect secondEntry = com.talrolio.mpos.sdk.core.emv.tlv.Connect.CN;
                    int secondOrdinal;
                    try {
                        Object[] methodName = new Object[1];
                        decodeString(0, (byte) 0, (byte) 0, methodName);
                        secondOrdinal = (Integer) com.talrolio.mpos.sdk.core.emv.tlv.Connect.class
                                .getMethod((String) methodName[0], null).invoke(secondEntry, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect[secondOrdinal] = 2;
                    $SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect$ = new int[com.talrolio.mpos.sdk.core.emv.tlv.Connect.values().length];
                    com.talrolio.mpos.sdk.core.emv.tlv.Connect thirdEntry = com.talrolio.mpos.sdk.core.emv.tlv.Connect.N;
                    int thirdOrdinal;
                    try {
                        Object[] methodName = new Object[1];
                        decodeString(0, (byte) 0, (byte) 0, methodName);
                        thirdOrdinal = (Integer) com.talrolio.mpos.sdk.core.emv.tlv.Connect.class
                                .getMethod((String) methodName[0], null).invoke(thirdEntry, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    KeyDecoder.$SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Connect$[thirdOrdinal] = 1;
                    // On success this skips the failure handling that follows the lookup block.
                    break mapped;
                }
                // reflective failures are reported by their underlying cause
                Throwable cause = failure.getCause();
                // Reflective invocation wraps exceptions thrown by the invoked method, so getCause
                // exposes them; a failure with no cause is thrown as it is.
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable escape the static initializer without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills a buffer of seven bytes when lengthParam is 0 (each unit of lengthParam removes four),
     * starting from 111 minus three times valueParam; each later byte is the previous one minus
     * the next key byte minus 1, and with indexParam 0 the key is read from index 4 on.
     */
    private static void decodeString(int lengthParam, byte valueParam, byte indexParam, Object[] out) {
        int keyPos = 3 - indexParam * 3;
        int lengthShift = lengthParam * 4;
        byte[] key = keyBytes;
        int value = 111 - valueParam * 3;
        byte[] decoded = new byte[7 - lengthShift];
        int lastIndex = 6 - lengthShift;
        int pos;
        if (key == null) {
            pos = 0;
            value = value + -lastIndex - 1;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == lastIndex) {
                // The hibyte constructor maps each byte to the char with that low byte and a zero
                // high byte, so every char lies in 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            keyPos++;
            pos++;
            value = value + -key[keyPos] - 1;
        }
    }

    static void initKey() {
        // Sets the key that decodeString reads; the static initializer calls this before any
        // decoding.
        keyBytes = new byte[]{};
        keyIndex = 25;
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
