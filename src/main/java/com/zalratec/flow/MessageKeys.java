package com.zalratec.flow;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.s.decoding.DecoderState;
import com.s.ids.Scope;
import com.s.ids.Identifier;

public final class MessageKeys {
    private static int cursor = 0;
    private static char keyMixA = '\u2354';
    private static int seed = 1;
    private static char keyMixB = '\ua900';
    private static char keyMixC = '\uea4c';
    private static char keyMixD = '\uefcd';
    private final String name;
    private final String tag;
    private Identifier primaryKey;
    private Identifier secondaryKey;

    public MessageKeys() {
        Object[] nameOut = new Object[1];
        decode("", 19 - TextUtils.getOffsetBefore("", 0), nameOut);
        name = ((String) nameOut[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        Object[] tagOut = new Object[1];
        decode("", 13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), tagOut);
        tag = ((String) tagOut[0]).intern();
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] primaryOut = new Object[1];
        decode("", 20 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), primaryOut);
        String primaryName = ((String) primaryOut[0]).intern();
        primaryKey = new Identifier(Scope.defaultScope(), primaryName);
        Object[] secondaryOut = new Object[1];
        decode("", 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), secondaryOut);
        String secondaryName = ((String) secondaryOut[0]).intern();
        secondaryKey = new Identifier(Scope.defaultScope(), secondaryName);
    }

    public final Identifier getPrimaryKey() {
        int unused = 2 % 2;
        int base = cursor;
        int next = base + 73;
        seed = next % 128;
        int parity = next % 2;
        Identifier key = primaryKey;
        int after = base + 11;
        seed = after % 128;
        // Throws ArithmeticException when the counter is even.
        if (after % 2 == 0) {
            int trap = 38 / 0;
        }
        return key;
    }

    public final Identifier getSecondaryKey() {
        int unused = 2 % 2;
        int next = cursor + 121;
        seed = next % 128;
        int parity = next % 2;
        Identifier key = secondaryKey;
        if (parity == 0) {
            throw null;
        }
        return key;
    }

    private static void decode(String encoded, int length, Object[] out) {
        char[] block;
        char shifted;
        char carried;
        String decoded;
        char[] output;
        int sum;
        char[] input = (encoded != null ? encoded.toCharArray() : null);
        synchronized (DecoderState.lock) {
            output = new char[input.length];
            for (DecoderState.index = 0; DecoderState.index < input.length; DecoderState.index += 2) {
                block = new char[]{input[DecoderState.index], input[DecoderState.index + 1]};
                sum = 58224;
                for (int round = 0; round < 16; round++) {
                    shifted = (char) (block[0] << 4);
                    carried = (char) (block[0] >>> 5);
                    block[1] -= ((block[0] + sum) ^ (shifted + keyMixD)) ^
                            (carried + keyMixB);
                    shifted = (char) (block[1] << 4);
                    carried = (char) (block[1] >>> 5);
                    block[0] -= ((block[1] + sum) ^ (shifted + keyMixA)) ^
                            (carried + keyMixC);
                    sum -= 40503;
                }
                output[DecoderState.index] = block[0];
                output[DecoderState.index + 1] = block[1];
            }
            decoded = new String(output, 0, length);
        }
        out[0] = decoded;
    }
}
