/*
 * Supplies the id of the state in which the crypto state machine starts. The constructor turns one
 * fixed encoded text into a string twice, each time with a key derived from ViewConfiguration
 * values. It keeps the first result as label and builds labelBuild from the second in the current
 * IdSpace. getInitialState then hands out that prebuilt id.
 */
package com.s.gx;

import android.view.ViewConfiguration;

import com.s.decoding.DecoderState;

public final class InitialStateHolder {
    private static int branchState = 1;
    private static long cipherKey = -7742700189597580180L;
    private static int branchCounter;

    private final String label;

    private com.zaldanix.ids.Id labelBuild;

    public InitialStateHolder() {
        // The key is 29473 minus the scroll bar size shifted right by 8, so any size below 256
        // leaves the key at 29473.
        int viewconfigbar = 29473 - (ViewConfiguration.getScrollBarSize() >> 8);

        Object[] result = new Object[1];
        decode("\uc425\ub709\u2262\u9d4a", viewconfigbar, result);
        label = ((String)result[0]).intern();

        // Uses the same base key plus the fade duration shifted right by 16; any duration below
        // 65536 also gives 29473.
        viewconfigbar = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29473;

        result = new Object[1];
        decode("\uc425\ub709\u2262\u9d4a", viewconfigbar, result);
        String str1 = ((String)result[0]).intern();

        labelBuild = new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current(), str1);
    }

	/**
	 * Returns the id built in the constructor, so repeated calls yield the same Id instance; the
	 * static branch counters are advanced along the way.
	 */
	public final com.zaldanix.ids.Id getInitialState() {
        int unused = 2 % 2;
        int next = branchCounter + 71;
        int state = branchState = next % 128;
        int parity = next % 2;
        com.zaldanix.ids.Id build = labelBuild;
        int nextCounter = state + 77;
        branchCounter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return build;
    }

    // XOR-decodes the given characters with the key and stores the text in out[0].
    private static void decode(String text, int key, Object[] out) {
        // Holds DecoderState.lock for the whole loop, because key and index are shared static
        // fields.
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        String decoded;
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] buffer = new char[chars.length];
            DecoderState.index = 0;
            while (DecoderState.index < chars.length) {
                // Each char is XORed with its index times the key and with cipherKey, and the cast
                // keeps the low 16 bits. For example, index 2 with key 29473 mixes in 58946.
                buffer[DecoderState.index] = (char) (int) (chars[DecoderState.index] ^ DecoderState.index * DecoderState.key ^ cipherKey);
                DecoderState.index++;
            }
            decoded = new String(buffer);
        }
        out[0] = decoded;
    }
}
