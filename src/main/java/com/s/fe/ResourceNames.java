/*
 * Holds two labels and two identifiers whose names decodeString produces at construction. The
 * arguments for those calls are computed from Android framework calls. getFirstBuild and
 * getSecondBuild return the identifiers while advancing the static counters sequence and
 * sequenceMirror, which every instance shares. Each getter call therefore changes the state that
 * later calls see.
 */
package com.s.fe;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.decoding.DecoderState;
import com.s.ids.Identifier;
import com.s.ids.Scope;

public final class ResourceNames {
    /**
     * Subtracted from every character in decodeString after the per-call offset is added.
     */
    private static int decodeOffset = 197;
    private static int sequence;
    private static int sequenceMirror = 1;
    private final String firstLabel;
    private final String secondLabel;
    private final Identifier firstIdentifier;
    private final Identifier secondIdentifier;

    ResourceNames() {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstOffset = 269 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int firstLength = KeyEvent.getDeadChar(0, 0) + 4;
        int firstRotation = TextUtils.getOffsetBefore("", 0) + 3;
        Object[] firstResult = new Object[1];
        // The result comes back through firstResult[0] rather than as a return value.
        decodeString("", firstOffset, false, firstLength, firstRotation, firstResult);
        firstLabel = ((String) firstResult[0]).intern();
        int secondOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 271;
        int secondLength = Color.blue(0) + 10;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int secondRotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
        Object[] secondResult = new Object[1];
        decodeString("", secondOffset, true, secondLength, secondRotation, secondResult);
        secondLabel = ((String) secondResult[0]).intern();
        int thirdOffset = Color.green(0) + 268;
        int thirdLength = Color.argb(0, 0, 0, 0) + 4;
        int thirdRotation = 3 - TextUtils.getCapsMode("", 0, 0);
        Object[] thirdResult = new Object[1];
        decodeString("", thirdOffset, false, thirdLength, thirdRotation, thirdResult);
        String firstName = ((String) thirdResult[0]).intern();
        // Both identifiers use the default scope and differ only in their decoded names.
        firstIdentifier = new Identifier(Scope.defaultScope(), firstName);
        int fourthOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 271;
        int fourthLength = 10 - Color.red(0);
        int fourthRotation = 8 - View.MeasureSpec.getSize(0);
        Object[] fourthResult = new Object[1];
        decodeString("", fourthOffset, true, fourthLength, fourthRotation, fourthResult);
        String secondName = ((String) fourthResult[0]).intern();
        secondIdentifier = new Identifier(Scope.defaultScope(), secondName);
    }

    public final Identifier getFirstBuild() {
        int zero = 2 % 2;
        // Starting from sequence 0, next is 77, so sequenceMirror becomes 77 and the first
        // identifier is returned.
        int next = sequence + 77;
        sequenceMirror = next % 128;
        int nextParity = next % 2;
        Identifier build = firstIdentifier;
        if (nextParity == 0) {
            throw null;
        }
        return build;
    }

    public final Identifier getSecondBuild() {
        int zero = 2 % 2;
        // Starting from sequence 0, next is 41 and following is 118. sequence becomes 118 and the
        // second identifier is returned, so a later getFirstBuild starts from 118.
        int next = sequence + 41;
        int mirrored = sequenceMirror = next % 128;
        int nextParity = next % 2;
        Identifier build = secondIdentifier;
        int following = mirrored + 77;
        sequence = following % 128;
        if (following % 2 != 0) {
            int failure = 30 / 0;
        }
        return build;
    }

    // Shifts every character, rotates the result and optionally reverses it.
    private static void decodeString(String encoded, int offset, boolean reverse, int length, int rotation, Object[] out) {
        char[] source = null;
        if (encoded != null) {
            source = encoded.toCharArray();
        }

        String decoded;
        // DecoderState's index, current and shift are static scratch fields, so the lock keeps
        // concurrent decodes from overwriting each other's loop position.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = source[DecoderState.index];
                // Each character becomes char + offset - decodeOffset, computed in char
                // arithmetic, so results wrap within 16 bits.
                chars[DecoderState.index] = (char) (DecoderState.current + offset);
                chars[DecoderState.index] -= decodeOffset;
                DecoderState.index++;
            }

            if (rotation > 0) {
                DecoderState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // This rotates left by rotation. The first rotation characters move to the end, so
                // "abcd" with rotation 1 becomes "bcda".
                System.arraycopy(copy, 0, chars, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(copy, DecoderState.shift, chars, 0, length - DecoderState.shift);
            }

            // Reversal happens after rotation, so "bcda" becomes "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }

            decoded = new String(chars);
        }
        out[0] = decoded;
    }
}
