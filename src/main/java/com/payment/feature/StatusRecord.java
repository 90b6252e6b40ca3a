/*
 * Parses a raw status record into a header byte, two numeric fields and a trailing payload, and
 * exposes the raw bytes through ByteData. The first byte feeds a StatusByte decoder. The offsets
 * of the numeric fields and of the payload come from the SECOND, THIRD and FOURTH Bit constants
 * through a reflective method call. Records of three bytes or fewer are treated as empty: both
 * fields are zero, the payload is a single zero byte and the record is never valid. The array
 * passed in is kept rather than copied, so clear also wipes the caller's bytes.
 */
package com.payment.feature;

import com.s.dq.StatusByte;
import com.support.types.ByteData;
import com.payment.memory.SecureMemory;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class StatusRecord implements ByteData {

    /**
     * Holds the upper five bits of the byte at the SECOND offset; for example, 0x2A (42) >> 3 = 5.
     * It is zero for short records.
     */
    public final int valueA;
    public final byte[] payload;
    public final boolean valid;

    private final int blockA;
    private final int blockB;
    private final byte[] data;
    private final StatusByte decoder;
    public final boolean hasPayload;
    public final boolean hasThird;
    public final boolean hasSecond;
    private final int valueB;


    public StatusRecord(byte[] data) {
        try {
            this.data = data;
            blockA = 0x03;
            blockB = 0x03;
            // A record needs more than three bytes to be decoded at all, which also means
            // ArraysKt.first is only ever called on non-empty data.
            hasPayload = data.length > 3;

            decoder = (hasPayload ?
                    new StatusByte(ArraysKt.first(data)) :
                    new StatusByte());
            Throwable error;
            decode:
            {
                int temp;

                if (hasPayload) {
                    StatusByte.Bit bit = StatusByte.Bit.SECOND;
                    int index;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (short) 0, 0, name);
                        // The byte offset comes from a method on the Bit constant, looked up by a
                        // name that decodeName builds. Any failure leaves the decode block with
                        // the error kept so it can be rethrown.
                        index = (Integer) StatusByte.Bit.class.getMethod((String) name[0], null).invoke(bit, null);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // Shifting drops the low three bits of the unsigned byte, leaving a value from
                    // 0 to 31.
                    temp = Byte.toUnsignedInt(data[index]) >> 3;
                } else {
                    temp = 0;
                }
                valueA = temp;
                int temp2;

                if (hasPayload) {
                    StatusByte.Bit bit = StatusByte.Bit.THIRD;
                    int index;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (short) 0, 0, name);
                        index = (Integer) StatusByte.Bit.class.getMethod((String) name[0], null).invoke(bit, null);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    temp2 = Byte.toUnsignedInt(data[index]);
                } else {
                    temp2 = 0;
                }

                valueB = temp2;
                byte[] temp3;

                if (hasPayload) {
                    StatusByte.Bit bit = StatusByte.Bit.FOURTH;
                    int index;
                    try {
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (short) 0, 0, name);
                        index = (Integer) StatusByte.Bit.class.getMethod((String) name[0], null).invoke(bit, null);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    // The payload runs from the FOURTH offset to the end of the record.
                    temp3 = ArraysKt.copyOfRange(data, index, data.length);
                } else {
                    // Short records get a one-byte zero payload rather than an empty array.
                    temp3 = new byte[]{0};
                }

                payload = temp3;

                boolean temp4;
                // The record is valid only when the header's FIRST bit is set and both numeric
                // fields are positive. For example, a header with FIRST set but a byte below 8 at
                // the SECOND offset gives valueA 0, so the record is invalid.
                temp4 = !decoder.isSet(StatusByte.Bit.FIRST) || valueA <= 0 || valueB <= 0 ? false : true;

                valid = temp4;

                hasThird = decoder.isSet(StatusByte.Bit.THIRD);

                hasSecond = decoder.isSet(StatusByte.Bit.SECOND);
                return;
            }
            // Reflection failures are unwrapped before being rethrown
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            // An error with no cause is thrown unchanged.
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave the constructor without a throws clause.
            throw rethrow(undeclared);
        }
    }


    public final String describe() {
        return ByteData.Hex.toHexString(this);
    }

    // Cleanup
    @Override
    public final void clear() {
        // Wipes the same array the constructor received and toByteArray returns, so every holder
        // of it sees the wiped bytes; a record made with copy keeps its own bytes.
        SecureMemory.wipe(data);
    }

    @Override
    public final byte[] toByteArray() {
        // Returns the internal array itself, so any change the caller makes alters this record's
        // bytes.
        return data;
    }


    @Override
    public final String toString() {
        return describe();
    }


    public final StatusRecord copy() {
        byte[] $this$copyOf = this.data;
        // Parses a duplicate of the raw bytes, so the copy is unaffected by clear on this record.
        return new StatusRecord(Arrays.copyOf($this$copyOf, $this$copyOf.length));
    }

    private static final byte[] lookupBytes;
    private static final int keyMask = 0x9F;

    static {
        lookupBytes = new byte[0x00];
    }

    /**
     * Builds a string byte by byte into out[0]. Each byte is derived from the previous one and the
     * next entry of lookupBytes. The seeds set the starting index, the first value and the length,
     * which is 7 - 4*lengthSeed.
     */
    private static void decodeName(byte startSeed, short valueSeed, int lengthSeed, Object[] out) {

        int shrink = lengthSeed * 4;
        byte[] source = lookupBytes;
        int index = startSeed * 3 + 4;
        int value = 111 - valueSeed * 2;
        byte[] result = new byte[7 - shrink];
        int last = 6 - shrink;
        int pos;

        if (source == null) {
            int next = index;
            next++;
            value = value + -index - 1;
            index = next;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            index++;
            value = value + -delta - 1;
        }
    }

    /**
     * Relies on type erasure: the cast to T is never checked at run time, so any Throwable,
     * checked or not, is thrown as it is. The declared RuntimeException return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
