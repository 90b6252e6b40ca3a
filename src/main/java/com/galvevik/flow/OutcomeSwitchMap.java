/*
 * Builds, once during class initialization, a table that maps OutcomeType constants to case
 * numbers: TRY_AGAIN gets 1, SELECT_NEXT 2, END_APPLICATION 3, and every other slot stays 0. Each
 * constant's slot is found by calling, through reflection, a no-argument method whose name decode
 * builds from encodedBytes, so initEncodedData has to run before any lookup. A failed lookup stops
 * the build and is rethrown through rethrow, unwrapped to its cause when it has one, so the class
 * then fails to initialize.
 */
package com.galvevik.flow;

import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;

// Switch case numbers for OutcomeType, indexed by a value read through reflection.
public final class OutcomeSwitchMap {
    private static byte[] encodedBytes = null;
    private static int encodedSeed = 0;
    /**
     * Sized to the number of OutcomeType constants and indexed by the Integer the reflected method
     * returns, so a returned value at or above that count makes the store throw.
     */
    public static final int[] $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType;

    static {
        try {
            // Runs first because decode reads encodedBytes, which stays null until this call.
            initEncodedData();
            $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType = new int[OutcomeType.values().length];
            OutcomeType tryAgain = OutcomeType.TRY_AGAIN;
            // break mapping skips the error handling once all three slots are filled; break lookup
            // jumps to it with error holding the failure.
            mapping: {
                Throwable error;
                lookup: {
                    int tryAgainIndex;
                    try {
                        Object[] decoded = new Object[1];
                        decode((short) 0, 0, (byte) 0, decoded);
                        // getMethod with null parameter types looks up a public no-argument
                        // method; its result is unboxed to int, and a non-Integer result throws
                        // ClassCastException into the catch below.
                        tryAgainIndex = (Integer) OutcomeType.class.getMethod((String) decoded[0], null).invoke(tryAgain, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[tryAgainIndex] = 1;
                    OutcomeType selectNext = OutcomeType.SELECT_NEXT;
                    int selectNextIndex;
                    try {
                        Object[] decoded = new Object[1];
                        decode((short) 0, 0, (byte) 0, decoded);
                        selectNextIndex = (Integer) OutcomeType.class.getMethod((String) decoded[0], null).invoke(selectNext, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[selectNextIndex] = 2;
                    OutcomeType endApplication = OutcomeType.END_APPLICATION;
                    int endApplicationIndex;
                    try {
                        Object[] decoded = new Object[1];
                        decode((short) 0, 0, (byte) 0, decoded);
                        endApplicationIndex = (Integer) OutcomeType.class.getMethod((String) decoded[0], null).invoke(endApplication, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break lookup;
                    }
                    $SwitchMap$com$discover$mpos$sdk$transaction$outcome$OutcomeType[endApplicationIndex] = 3;
                    break mapping;
                }
                // A reflective invoke wraps whatever the method throws, so the wrapped cause is
                // thrown when present, and otherwise the lookup error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // Checked throwables leave the static initializer through rethrow, which the compiler
            // treats as unchecked.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from encodedBytes into out[0].
    private static void decode(short offsetFactor, int seed, byte lengthFactor, Object[] out) {
        // With the arguments used here (0, 0, 0): value starts at 111, cursor at 4, and the result
        // holds 7 bytes. result[0] is 111, and each later byte is the previous one plus source[k]
        // minus 1 for k from 4 to 9, so six source bytes are read.
        int value = seed * 2 + 111;
        int cursor = 4 - offsetFactor * 2;
        byte[] source = encodedBytes;
        int shrink = lengthFactor * 3;
        byte[] result = new byte[7 - shrink];
        int lastIndex = 6 - shrink;
        decoding: {
            int delta;
            int next;
            // With a null source, value starts at lastIndex and delta at the starting value, so
            // the first byte is produced inside the loop.
            if (source == null) {
                delta = value;
                value = lastIndex;
                next = 0;
            } else {
                int index = 0;
                result[index] = (byte) value;
                next = index + 1;
                if (index == lastIndex) {
                    break decoding;
                }
                delta = source[cursor];
            }
            while (true) {
                cursor++;
                value = value + delta - 1;
                int index = next;
                result[index] = (byte) value;
                next = index + 1;
                if (index == lastIndex) {
                    break;
                }
                delta = source[cursor];
            }
        }
        // String(byte[], int hibyte) makes each char (hibyte << 8) | (byte & 0xff); hibyte 0 maps
        // each byte to the char with the same code from 0 to 255.
        out[0] = new String(result, 0);
    }

    static void initEncodedData() {
        encodedBytes = new byte[]{};
        encodedSeed = 248;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
