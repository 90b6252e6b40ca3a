package com.pelvinex.vac.tc.emvconverter.model;

import com.decoder.support.DecoderState;

/**
 * Holds the first-character step of the encoded string table that TCErrorTypes reads its
 * messages from. The table's key is not part of this tree, so initFirstChar throws.
 */
public final class ALMessageCDO {
    private ALMessageCDO() {
    }

    /** Sets state.currentChar to the first character of the string at state.offset. */
    public static Object initFirstChar(DecoderState state, int charSeed, int key, StringBuilder out) {
        throw new UnsupportedOperationException("Encoded string table entry " + state.offset + " is not available");
    }
}
