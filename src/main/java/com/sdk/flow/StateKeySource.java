/*
 * Produces an Identifier in the default Scope and hands it out through getKey. The constructor
 * runs decodeString twice on inputs derived from Android framework calls; the first result is kept
 * as label and the second becomes the identifier's value. decodeString holds DecoderState.lock for
 * its whole loop because the loop uses the static DecoderState.index and DecoderState.current
 * fields as its working state. Every getKey call also rewrites the static counters think and
 * cached, so all instances share them.
 */
package com.sdk.flow;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.s.decoding.DecoderState;
import com.s.ids.Identifier;
import com.s.ids.Scope;

public final class StateKeySource {
    private final String label;
    /**
     * Static counters shared by all instances and advanced in getKey.
     */
    private static int think = 1;
    private static int cached;

    private Identifier messageKey;
    /**
     * Static values XORed into every decoded char in decodeString.
     */
    private static long longKey;
    private static char charKey = '\u63ff';
    private static int intKeyA;

    public StateKeySource() {
        char k1 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int k2 = TextUtils.indexOf("", "");
        Object[] params1 = new Object[1];
        decodeString("", "", "\0\0\0\0", k1, k2, params1);
        // interned, so equal decoded strings share one String instance.
        this.label = ((String) params1[0]).intern();

        char k3 = (char) Color.red(0);
        int k4 = TextUtils.getOffsetAfter("", 0);
        Object[] params2 = new Object[1];
        decodeString("", "", "\0\0\0\0", k3, k4, params2);
        String result = ((String) params2[0]).intern();
        this.messageKey = new Identifier(Scope.defaultScope(), result);
    }

    // decodes origin with the scrambled target/cache state, stored in obj[0]
    private static void decodeString(String origin, String target, String cache, char key, int flags, Object[] obj) {
        char[] charCache = cache == null ? null : cache.toCharArray();
        char[] charTarget = target == null ? null : target.toCharArray();
        char[] charOrigin = origin == null ? null : origin.toCharArray();
        String value;
        synchronized (DecoderState.lock) {
            // The loop works on copies, so the arrays from toCharArray stay unchanged.
            char[] think1 = charTarget.clone();
            char[] think2 = charCache.clone();
            think1[0] = (char) (think1[0] ^ key);
            think2[2] = (char) (think2[2] + flags);
            int length = charOrigin.length;
            char[] output = new char[length];
            // DecoderState.index is static and shared, so it is reset under the lock before each
            // decode.
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // The state arrays are indexed modulo 4, so think1 and think2 need at least four
                // elements; for index 0 the slots are 2 and 3, for index 1 they are 3 and 0.
                int intKey1 = (DecoderState.index + 2) % 4;
                int intKey2 = (DecoderState.index + 3) % 4;
                // The next state char is the intKey1 slot plus a product of the rotating key char,
                // reduced modulo 65535; the quotient of the same sum is carried into think2 for
                // the following step.
                DecoderState.current = (char) ((think2[intKey1] + (think1[DecoderState.index % 4] * 32718)) % 65535);
                think2[intKey2] = (char) ((think2[intKey1] + (think1[intKey2] * 32718)) / 65535);
                think1[intKey2] = DecoderState.current;
                // Each output char is the fresh state char XORed with the matching origin char and
                // the three static values, so the output has the same length as origin.
                output[DecoderState.index] = (char) (int) (think1[intKey2] ^ charOrigin[DecoderState.index] ^ longKey ^ intKeyA ^ charKey);
                DecoderState.index++;
            }
            value = new String(output);
        }
        obj[0] = value;
    }

    // the counter checks are opaque predicates that always pass
    public final Identifier getKey() {
        int i = 2 % 2;
        // The counter moves by 63 modulo 128 and then by 115 modulo 128; starting from cached 0,
        // next is 63, so parity is 1, rem becomes 178, cached becomes 50, 178 is even, and the key
        // is returned.
        int next = cached + 63;
        int rem = next % 128;
        think = rem;
        int parity = next % 2;
        Identifier key = this.messageKey;
        if (parity == 0) {
            throw null;
        }
        rem += 115;
        cached = rem % 128;
        if (rem % 2 != 0) {
            int crash = 30 / 0;
        }
        return key;
    }
}
