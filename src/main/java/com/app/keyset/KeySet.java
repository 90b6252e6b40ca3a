package com.app.keyset;

import com.s.decoding.DecoderState;

public final class KeySet
{
    private final String sdkName;
    private final String recipientName;
    private final String providerName;
    private final String primaryName;
    private final String ownerName;
    private final String targetName;
    private final String extraName;

    private static int counterB;
    private static int counterA = 1;

    public KeySet()
    {
        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        boolean equals = elapsedRealtimeNanos == 0;
        boolean greaterThan = elapsedRealtimeNanos > 0;
        int boolToInt = equals ? 0 : greaterThan ? 1 : -1;
        int i = -664587216 - boolToInt;

        long packedChild = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        equals = packedChild == 0;
        greaterThan = packedChild > 0;
        boolToInt = equals ? 0 : greaterThan ? 1 : -1;
        char c = (char) (23361 + boolToInt);

        Object[] objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        this.sdkName = ((String) objArray[0]).intern();

        int lastIndexOf = android.text.TextUtils.lastIndexOf("", '0', 0, 0);
        i = -951951051 - lastIndexOf;

        int bitsPerPixel = android.graphics.ImageFormat.getBitsPerPixel(0);
        c = (char) (64478 - bitsPerPixel);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        this.recipientName = ((String) objArray[0]).intern();

        int measureSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);

        int mirror = android.text.AndroidCharacter.getMirror('0');

        c = (char) (12915 + mirror);

        objArray = new Object[1];
        decode("", "", measureSpec, "", c, objArray);

        this.providerName = ((String) objArray[0]).intern();

        int argb = android.graphics.Color.argb(0, 0, 0, 0);
        i = argb - 1864744394;

        long globalActionKeyTimeout = android.view.ViewConfiguration.getGlobalActionKeyTimeout();
        equals = globalActionKeyTimeout == 0;
        greaterThan = globalActionKeyTimeout > 0;
        boolToInt = equals ? 0 : greaterThan ? 1 : -1;
        c = (char) (35077 + boolToInt);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        this.primaryName = ((String) objArray[0]).intern();

        int touchSlop = android.view.ViewConfiguration.getTouchSlop();
        i = (touchSlop >> 8) - 266509;

        int gidForName = android.os.Process.getGidForName("");
        c = (char) (-1 - gidForName);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        this.ownerName = ((String) objArray[0]).intern();

        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        equals = currentThreadTimeMillis == -1;
        greaterThan = currentThreadTimeMillis > -1;
        boolToInt = equals ? 0 : greaterThan ? 1 : -1;

        i = 1757261878 + boolToInt;

        int threadPriority = android.os.Process.getThreadPriority(0) + 20;
        threadPriority = threadPriority >> 6;
        c = (char) (48364 + threadPriority);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        this.targetName = ((String) objArray[0]).intern();

        int edgeSlop = android.view.ViewConfiguration.getEdgeSlop();
        edgeSlop = edgeSlop >> 16;
        i = edgeSlop - 1769302960;

        currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
        boolToInt = currentThreadTimeMillis == -1 ? 0 : currentThreadTimeMillis > -1 ? 1 : -1;
        boolToInt = boolToInt + 33890;
        c = (char) boolToInt;

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        this.extraName = ((String) objArray[0]).intern();

        int resolveSizeAndState = android.view.View.resolveSizeAndState(0, 0, 0);
        i = -664587217 - resolveSizeAndState;

        int maxKeyCode = android.view.KeyEvent.getMaxKeyCode();
        maxKeyCode = maxKeyCode >> 16;
        maxKeyCode = 23360 - maxKeyCode;
        c = (char) (maxKeyCode);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        String s = ((String) objArray[0]).intern();
        sdk = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);

        int tapTimeout = android.view.ViewConfiguration.getTapTimeout();
        i = (tapTimeout >> 16) - 951951050;

        int keyRepeatDelay = android.view.ViewConfiguration.getKeyRepeatDelay();
        keyRepeatDelay = keyRepeatDelay >> 16;
        c = (char) (64479 - keyRepeatDelay);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        s = ((String) objArray[0]).intern();
        this.recipient = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);

        int argbProvider = android.graphics.Color.argb(0, 0, 0, 0);
        float maxVolume = android.media.AudioTrack.getMaxVolume();
        equals = maxVolume == 0;
        greaterThan = maxVolume > 0;
        boolToInt = equals ? 0 : greaterThan ? 1 : -1;
        c = (char) (12962 + boolToInt);

        objArray = new Object[1];
        decode("", "", argbProvider, "", c, objArray);

        s = ((String) objArray[0]).intern();
        this.provider = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);

        int packedPositionType = android.widget.ExpandableListView.getPackedPositionType(0);
        i = -1864744394 - packedPositionType;

        int indexOf = android.text.TextUtils.indexOf("", '0', 0);
        c = (char) (35079 + indexOf);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        s = ((String) objArray[0]).intern();
        this.primary = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);

        int argbPrimary = android.graphics.Color.argb(0, 0, 0, 0);
        i = -266509 - argbPrimary;

        int keyCodeFromString = android.view.KeyEvent.keyCodeFromString("");
        c = (char) (keyCodeFromString);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        s = ((String) objArray[0]).intern();
        this.owner = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);

        threadPriority = android.os.Process.getThreadPriority(0);
        i = (1757261879 - ((threadPriority + 20) >> 6));

        int bitsPerPixelTarget = android.graphics.ImageFormat.getBitsPerPixel(0);
        c = (char) (48365 + bitsPerPixelTarget);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        s = ((String) objArray[0]).intern();
        this.target = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);

        threadPriority = android.os.Process.getThreadPriority(0);
        i = -1769302960 - ((threadPriority + 20) >> 6);

        int normalizeMetaState = android.view.KeyEvent.normalizeMetaState(0);
        c = (char) (33891 - normalizeMetaState);

        objArray = new Object[1];
        decode("", "", i, "", c, objArray);

        s = ((String) objArray[0]).intern();
        this.extra = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(), s);
    }

    private com.s.ids.Identifier sdk;

    // The getters advance opaque counters; an unexpected parity throws.
    public final com.s.ids.Identifier getSdk()
    {
        int b = 2 % 2;
        int start = counterA;
        counterB = (start + 67) % 128;
        com.s.ids.Identifier value = sdk;
        int next = start + 119;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    private com.s.ids.Identifier recipient;

    public final com.s.ids.Identifier getRecipient()
    {
        int b = 2 % 2;
        int next = counterA + 43;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return recipient;
    }

    private com.s.ids.Identifier primary;

    public final com.s.ids.Identifier getPrimary()
    {
        int b = 2 % 2;
        int next = counterA + 27;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return primary;
    }

    private com.s.ids.Identifier provider;

    public final com.s.ids.Identifier getProvider()
    {
        int b = 2 % 2;
        int next = counterA + 71;
        int bounded = next % 128;
        counterB = bounded;
        com.s.ids.Identifier value = provider;
        if (next % 2 != 0) {
            throw null;
        }
        bounded += 119;
        counterA = bounded % 128;
        return value;
    }

    private com.s.ids.Identifier owner;

    public final com.s.ids.Identifier getOwner()
    {
        int b = 2 % 2;
        int next = counterA + 105;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return owner;
    }

    private com.s.ids.Identifier target;

    public final com.s.ids.Identifier getTarget()
    {
        int b = 2 % 2;
        int next = counterB + 27;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return target;
    }

    private com.s.ids.Identifier extra;

    public final com.s.ids.Identifier getExtra()
    {
        int b = 2 % 2;
        int next = counterB + 113;
        int bounded = next % 128;
        counterA = bounded;
        com.s.ids.Identifier value = extra;
        if (next % 2 == 0) {
            throw null;
        }
        bounded += 23;
        counterB = bounded % 128;
        return value;
    }

    private static char key16;
    private static int key32;
    private static long key64 = 5894745060545289072L;

    // Decodes an obfuscated string and stores the result in objects[0].
    private static void decode(final java.lang.String str, final java.lang.String str2, final int _offset_i, final java.lang.String source, final char key, final java.lang.Object[] objects) {
        char[] cStr;
        if (source != null) {
            cStr = source.toCharArray();
        } else {
            cStr = null;
        }
        char[] cStr2;
        if (str2 != null) {
            cStr2 = str2.toCharArray();
        } else {
            cStr2 = null;
        }
        char[] cStr3;
        if (str != null) {
            cStr3 = str.toCharArray();
        } else {
            cStr3 = null;
        }
        String decoded;
        synchronized (DecoderState.lock) {
            cStr3 = (char[])cStr3.clone();
            cStr2 = (char[])cStr2.clone();
            cStr3[0] = (char) (key ^ cStr3[0]);
            cStr2[2] += (char) _offset_i;
            char[] stringLength = new char[cStr.length];
            DecoderState.index = 0;

            while (DecoderState.index < cStr.length) {
                int carrySlot = (DecoderState.index + 2) % 4;
                int stateSlot = (DecoderState.index + 3) % 4;
                DecoderState.current = (char) ((cStr3[DecoderState.index % 4] * 32718 + cStr2[carrySlot]) % 65535);
                cStr2[stateSlot] = (char) ((cStr3[stateSlot] * 32718 + cStr2[carrySlot]) / 65535);
                cStr3[stateSlot] = DecoderState.current;
                stringLength[DecoderState.index] = (char) (cStr3[stateSlot] ^ cStr[DecoderState.index] ^ key64 ^ key32 ^ key16);
                DecoderState.index ++;
            }

            decoded = new String(stringLength);
        }

        objects[0] = decoded;
        return;
    }
}
