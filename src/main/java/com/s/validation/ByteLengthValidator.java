/*
 * Accepts arrays made of an 8-byte prefix followed by whole 10-byte blocks, with 0 to 24 blocks,
 * so the valid lengths are 8, 18, and so on up to 248.
 */
package com.s.validation;

import com.s.model.Validator;

import kotlin.ranges.IntRange;

public final class ByteLengthValidator implements Validator<byte[]> {
    private final IntRange lengthRange = new IntRange(0, 24);

    private final int prefixLength = 8;

    private final int blockSize = 10;

    @Override
    public final boolean isValid(byte[] data) {
        boolean hasPrefix;
        boolean isAligned = false;
        if (data.length >= this.prefixLength) {
            hasPrefix = true;
        } else {
            hasPrefix = false;
        }
        if ((data.length - this.prefixLength) % this.blockSize == 0) {
            isAligned = true;
        }
        IntRange range = this.lengthRange;
        // A 38-byte array gives (38 - 8) / 10 = 3 blocks, which is in range; a 40-byte array
        // leaves remainder 2 and fails the alignment check.
        int length = (data.length - this.prefixLength) / this.blockSize;
        boolean valid = hasPrefix && isAligned && range.contains(length);
        // Argument arrays that are built but never used
        Object[] dataArgs = new Object[1];
        dataArgs[0] = data;
        Object[] lengthArgs = new Object[1];
        lengthArgs[0] = Integer.valueOf(length);
        Object[] resultArgs = new Object[1];
        resultArgs[0] = Boolean.valueOf(valid);
        return valid;
    }
}
