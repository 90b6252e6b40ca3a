package com.s.session3;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.s.ids.Scope;
import com.s.ids.Identifier;
import com.s.e.ByteUtil;

public final class SessionConfig {
    private static long xorKey = -5313846543252411676L;
    private static int branchState;
    private static int branchCounter = 1;
    private final Identifier primary;
    private final Identifier secondary;
    private final String firstText;
    private final String secondText;

    public SessionConfig() {
        int firstSeed = TextUtils.indexOf("", '0') + 3272;
        Object[] firstOut = new Object[1];
        decode("",
                firstSeed, firstOut);
        firstText = ((String) firstOut[0]).intern();
        int secondSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 13829;
        Object[] secondOut = new Object[1];
        decode("",
                secondSeed, secondOut);
        secondText = ((String) secondOut[0]).intern();
        int thirdSeed = 3271 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] thirdOut = new Object[1];
        decode("",
                thirdSeed, thirdOut);
        String primaryId = ((String) thirdOut[0]).intern();
        primary = new Identifier(Scope.defaultScope(), primaryId);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int fourthSeed = 13830 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] fourthOut = new Object[1];
        decode("",
                fourthSeed, fourthOut);
        String secondaryId = ((String) fourthOut[0]).intern();
        secondary = new Identifier(Scope.defaultScope(), secondaryId);
    }

    public final Identifier primary() {
        int ignored = 2 % 2;
        int next = branchCounter + 97;
        int state = branchState = next % 128;
        int parity = next % 2;
        Identifier handle = primary;
        int following = state + 61;
        branchCounter = following % 128;
        int followingParity = following % 2;
        return handle;
    }

    public final Identifier secondary() {
        int ignored = 2 % 2;
        int counter = branchCounter;
        int next = counter + 35;
        branchState = next % 128;
        int parity = next % 2;
        Identifier handle = secondary;
        if (parity != 0) {
            throw null;
        }
        counter += 47;
        branchState = counter % 128;
        int followingParity = counter % 2;
        return handle;
    }

    // XOR-decodes the given characters with the position, the seed and the class key
    private static void decode(String encoded, int seed, Object[] out) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (ByteUtil.obj) {
            ByteUtil.crypt$TraceFlashContent = seed;
            char[] decoded = new char[chars.length];
            ByteUtil.crypt$TraceLengthPrefixed = 0;
            while (ByteUtil.crypt$TraceLengthPrefixed < chars.length) {
                decoded[ByteUtil.crypt$TraceLengthPrefixed] = (char) (int) (chars[ByteUtil.crypt$TraceLengthPrefixed] ^ ByteUtil.crypt$TraceLengthPrefixed * ByteUtil.crypt$TraceFlashContent ^ xorKey);
                ByteUtil.crypt$TraceLengthPrefixed++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }
}
