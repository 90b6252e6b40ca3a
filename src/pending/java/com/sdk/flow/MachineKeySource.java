/*
 * Builds a MessageKey in the current KeyDomain and hands it out through getKey. At construction it
 * decodes the same fixed pair of ints twice, keeping one result as label and using the other as
 * the key's name. decodeString reads the ints in pairs as 64-bit blocks and runs sixteen
 * Feistel-style rounds with keys from a copy of key_state prepared by BlockState, writing four
 * chars per block. It holds BlockState.lock for the whole decode because the block halves and the
 * index live in BlockState's static fields.
 */
package com.sdk.flow;

import android.graphics.Color;

import com.sdk.decode.BlockState;
import com.sdk.key.KeyDomain;
import com.sdk.key.MessageKey;

public final class MachineKeySource {
    private final String label;
    private static int state = 1;
    private static int cached;

    private MessageKey messageKey;
    private static int[] key_state = new int[]{};

    public MachineKeySource() {
        int[] key_isolate = new int[]{-787914778, -1962087515};
        // Color.green(0) returns 0, so length is 4, the full output of one two-int block.
        int length = Color.green(0) + 4;
        Object[] str = new Object[1];
        decodeString(key_isolate, length, str);
        this.label = ((String) str[0]).intern();
        int[] key_isolate2 = new int[]{-787914778, -1962087515};
        int length2 = Color.red(0) + 4;
        Object[] str2 = new Object[1];
        decodeString(key_isolate2, length2, str2);
        String name = ((String) str2[0]).intern();
        // Only this second decoded string names the key; label keeps the first.
        this.messageKey = new MessageKey(KeyDomain.current(), name);
    }

    // the counter check is an opaque predicate; with the initial state it always passes
    public final MessageKey getKey() {
        int i = 2 % 2;
        // state is 1 and is not changed in this class, so think is 62, cached becomes 62, parity
        // is 0 and the key is returned.
        int think = state + 61;
        cached = think % 128;
        int parity = think % 2;
        MessageKey key = this.messageKey;
        if (parity != 0) {
            ((MachineKeySource) null).hashCode();
            throw null;
        }
        return key;
    }

    // decodes the block-ciphered ints into a string of the given length, stored in str[0]
    private static void decodeString(int[] text, int number, Object[] str) {
        String value;
        synchronized (BlockState.lock) {
            char[] ch = new char[4];
            // Each input int yields two chars, so the output holds twice as many chars as there
            // are ints.
            char[] output = new char[text.length << 1];
            // Works on a copy, so whatever prepare does to keys leaves key_state itself unchanged.
            int[] keys = (int[]) key_state.clone();
            BlockState.index = 0;
            // The index moves two ints per block and reads text[index + 1], so text needs an even
            // length.
            while (BlockState.index < text.length) {
                // Each int is split into high and low 16-bit chars and joined back into the left
                // and right 32-bit halves.
                ch[0] = (char) (text[BlockState.index] >> 16);
                ch[1] = (char) text[BlockState.index];
                ch[2] = (char) (text[BlockState.index + 1] >> 16);
                ch[3] = (char) text[BlockState.index + 1];
                BlockState.left = (ch[0] << 16) + ch[1];
                BlockState.right = (ch[2] << 16) + ch[3];
                BlockState.prepare(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with that round's key, mixes it into the right
                    // half, then swaps the halves.
                    BlockState.right = BlockState.mix(BlockState.left ^= keys[round]) ^ BlockState.right;
                    int swap = BlockState.left;
                    BlockState.left = BlockState.right;
                    BlockState.right = swap;
                }
                // Undoes the last round's swap, then XORs keys[17] into left and keys[16] into
                // right.
                int swap = BlockState.left;
                BlockState.left = BlockState.right;
                BlockState.right = swap;
                BlockState.right = swap ^ keys[16];
                BlockState.left ^= keys[17];
                int leftCopy = BlockState.left;
                int rightCopy = BlockState.right;
                // The result halves are split back into four 16-bit chars for the output.
                ch[0] = (char) (BlockState.left >>> 16);
                ch[1] = (char) BlockState.left;
                ch[2] = (char) (BlockState.right >>> 16);
                ch[3] = (char) BlockState.right;
                BlockState.prepare(keys);
                // Output slots are twice the int index; the block at index 0 fills chars 0 to 3,
                // and the block at index 2 fills chars 4 to 7.
                output[BlockState.index << 1] = ch[0];
                output[(BlockState.index << 1) + 1] = ch[1];
                output[(BlockState.index << 1) + 2] = ch[2];
                output[(BlockState.index << 1) + 3] = ch[3];
                BlockState.index += 2;
            }
            // Only the first number chars are kept; a number larger than the output length throws
            // StringIndexOutOfBoundsException.
            value = new String(output, 0, number);
        }
        str[0] = value;
    }
}
