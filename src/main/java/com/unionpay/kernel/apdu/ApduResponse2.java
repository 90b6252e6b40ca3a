/*
 * Wraps a response APDU whose last two bytes are the status word and whose earlier bytes are the
 * payload. The constructor keeps the caller's array itself and rejects null or anything under two
 * bytes with NO_RESPONSE, so each accessor can index length - 2.
 */
package com.unionpay.kernel.apdu;

import com.unionpay.kernel.error.KernelException2;
import com.unionpay.kernel.tags.ErrorCode2;

import java.util.Arrays;

public class ApduResponse2 {
    public final byte[] data;

    public byte[] getStatusBytes() {
        byte[] bArr = this.data;
        return new byte[]{(byte) (bArr[bArr.length - 2] & 255), (byte) (bArr[bArr.length - 1] & 255)};
    }

    public byte[] getPayload() {
        byte[] bArr = this.data;
        return Arrays.copyOf(bArr, bArr.length - 2);
    }

    public int getStatusWord() {
        byte[] bArr = this.data;
        // Masking stops sign extension: bytes 0x90 0x00 give 0x9000, not a negative number.
        return ((bArr[bArr.length - 2] & 255) << 8) | (bArr[bArr.length - 1] & 255);
    }

    public ApduResponse2(byte[] data2) throws KernelException2 {
        if (data2 == null || data2.length < 2) {
            throw new KernelException2(ErrorCode2.NO_RESPONSE);
        }
        this.data = data2;
    }
}
