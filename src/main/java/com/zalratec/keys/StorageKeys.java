/*
 * Holds seven values built at construction by decodeString. Three of them are wrapped as
 * Identifier values in the default Scope and exposed through three getters. Each constructor step
 * derives a key character and an integer token from Android calls on fixed arguments, asks
 * decodeString for a string, and interns it. The getters also move two static counters, sequence
 * and lastSequence, modulo 128 around returning the stored Identifier.
 */
package com.zalratec.keys;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decoding.DecoderState;
import com.s.ids.Scope;
import com.s.ids.Identifier;

public final class StorageKeys {

    private static char keyChar = '\u1a1e';
    private static int keyInt;
    private static long keyLong;
    private static int lastSequence;
    private static int sequence = 1;

    private final String id;
    private final String name;
    private final String version;
    private final String vendor;
    private final Identifier terminal;
    private final Identifier card;
    private final Identifier merchant;

    StorageKeys() {
        // Each of the seven blocks follows one pattern: build a char key and an int token, call
        // decodeString, read the String from the one-slot out array, and intern it.
        char c1 = (char) (Color.red(0) + 23223);
        int ka = MotionEvent.axisFromString("") + 446737137;
        Object[] fa = new Object[1];
        decodeString("", "", "\0\0\0\0", c1, ka, fa);
        this.id = ((String) fa[0]).intern();

        // Shifting by 22 keeps only the pid's bits above bit 21, so any pid below 4194304 gives a
        // key of 0.
        char c2 = (char) (android.os.Process.myPid() >> 22);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The nested conditional turns the timeout into its sign, -1, 0 or 1, which is then
        // subtracted from the base token.
        int ka2 = -180893458 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] fb = new Object[1];
        decodeString("", "", "\0\0\0\0", c2, ka2, fb);
        this.name = ((String) fb[0]).intern();

        char c3 = (char) Color.argb(0, 0, 0, 0);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int ka3 = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] fc = new Object[1];
        decodeString("", "", "\0\0\0\0", c3, ka3, fc);
        this.version = ((String) fc[0]).intern();

        char c4 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 30881);
        int ka4 = TextUtils.getTrimmedLength("");
        Object[] fd = new Object[1];
        decodeString("", "", "\0\0\0\0", c4, ka4, fd);
        this.vendor = ((String) fd[0]).intern();

        char c5 = (char) (23223 - Color.argb(0, 0, 0, 0));
        int ka5 = (ViewConfiguration.getTouchSlop() >> 8) + 446737136;
        Object[] fe = new Object[1];
        decodeString("", "", "\0\0\0\0", c5, ka5, fe);
        // The last three decoded strings become Identifier names in Scope.defaultScope(); the
        // first four stay plain strings.
        this.terminal = new Identifier(Scope.defaultScope(), ((String) fe[0]).intern());

        char c6 = (char) Color.alpha(0);
        int ka6 = KeyEvent.getDeadChar(0, 0) - 180893459;
        Object[] ff = new Object[1];
        decodeString("", "", "\0\0\0\0", c6, ka6, ff);
        this.card = new Identifier(Scope.defaultScope(), ((String) ff[0]).intern());

        char c7 = (char) View.resolveSizeAndState(0, 0, 0);
        int ka7 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] fg = new Object[1];
        decodeString("", "", "\0\0\0\0", c7, ka7, fg);
        this.merchant = new Identifier(Scope.defaultScope(), ((String) fg[0]).intern());
    }

    /**
     * Sets lastSequence to (sequence + 43) % 128, then sequence to (lastSequence + 53) % 128; with
     * sequence 1 that gives 44, then 97.
     */
    final Identifier getTerminalBuild() {
        int i = 2;
        int i1 = i % i;
        int i2 = sequence;
        int i3 = i2 + 43;
        lastSequence = i3 % 128;
        int i4 = i3 % i;
        Identifier result = this.terminal;
        int i5 = lastSequence + 53;
        sequence = i5 % 128;
        int i6 = i5 % i;
        return result;
    }

    /**
     * When sequence is even, sequence + 53 is odd, and throw null raises a NullPointerException
     * instead of returning. With sequence 1, lastSequence becomes 54 and then 108, and sequence is
     * left unchanged.
     */
    final Identifier getCardBuild() {
        int i = 2;
        int i1 = i % 2;
        int current = sequence;
        int i2 = current + 53;
        lastSequence = i2 % 128;
        int i3 = i2 % i;
        Identifier result = this.card;
        if (i3 != 0) {
            throw null;
        }
        current += 107;
        lastSequence = current % 128;
        int i4 = current % i;
        return result;
    }

    /**
     * Sets lastSequence to (sequence + 9) % 128, then sequence to (lastSequence + 91) % 128; with
     * sequence 1 that gives 10, then 101.
     */
    public final Identifier getMerchantBuild() {
        int i = 2;
        int i1 = i % 2;
        int i2 = sequence + 9;
        lastSequence = i2 % 128;
        int i3 = i2 % i;
        Identifier result = this.merchant;
        int i4 = lastSequence;
        int i5 = i4 + 91;
        sequence = i5 % 128;
        int i6 = i5 % i;
        return result;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(String data, String prevSeed, String currSeed, char key, int token, Object[] out) {
        String decoded;
        // All three strings must be non-null; otherwise the clone and length reads inside the lock
        // throw NullPointerException.
        char[] currChars = currSeed != null ? currSeed.toCharArray() : null;
        char[] prevChars = prevSeed != null ? prevSeed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        // DecoderState.index and current are static and shared, so the lock keeps concurrent calls
        // from overwriting each other's position.
        synchronized (DecoderState.lock) {
            // Cloning leaves the callers' seeds untouched. Only the copies take the key (into
            // prev[0]) and the token (added to curr[2]). The loop indexes both modulo 4, so each
            // needs four chars when data is non-empty.
            char[] prev = prevChars.clone();
            char[] curr = currChars.clone();
            prev[0] = (char) (key ^ prev[0]);
            curr[2] += (char) token;
            int length = dataChars.length;
            char[] result = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                int n = (DecoderState.index + 2) % 4;
                int n1 = (DecoderState.index + 3) % 4;
                // Slot j = (i+3)%4 of curr gets the quotient and prev[j] gets the remainder by
                // 65535. Values stay below 2^31, since 65535*32718 + 65535 is 2,144,239,665, so
                // int arithmetic cannot overflow.
                DecoderState.current = (char) ((prev[DecoderState.index % 4] * 32718 + curr[n]) % 65535);
                curr[n1] = (char) ((prev[n1] * 32718 + curr[n]) / 65535);
                prev[n1] = DecoderState.current;
                int position = DecoderState.index;
                char dataChar = dataChars[DecoderState.index];
                // The new prev slot is XORed with the data char and with the static keyLong,
                // keyInt and keyChar; the long result is cut back to 16 bits.
                result[position] = (char) (int) (prev[n1] ^ dataChar ^ keyLong ^ keyInt ^ keyChar);
                DecoderState.index++;
            }

            decoded = new String(result);
        }
        // out must have at least one slot; the string is stored there after the lock is released.
        out[0] = decoded;
    }
}
