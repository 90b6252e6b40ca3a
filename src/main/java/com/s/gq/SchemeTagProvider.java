package com.s.gq;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.ei.CipherCursor;
import com.s.ei.DigraphState;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.sdk.reflect.ReflectionCache;

import java.lang.reflect.Method;

public final class SchemeTagProvider implements com.s.gr.Rule {
    private static byte[] encodedBytes = null;
    private static int seedValue = 0;
    private static int key1;
    private static long key2;
    private static char key3;
    private static int stateA;
    private static int stateB;
    private static int stateD;
    private static int stateC;
    private static char[] keyTable;
    private static char encodedWidth;
    private com.s.er.TransactionType transactionType;
    private com.s.er.CardScheme cardScheme;
    private com.s.er.CvmMethod cvmMethod;

    static {
        initEncodedBytes();
        stateA = 0;
        stateB = 1;
        stateD = 0;
        stateC = 1;
        initKeyValues();
        keyTable = new char[]{'\ua8ee'};
        encodedWidth = '\u9d45';
    }

    public SchemeTagProvider(com.s.er.TransactionType transactionType, com.s.er.CardScheme cardScheme,
            com.s.er.CvmMethod cvmMethod) {
        this.transactionType = transactionType;
        this.cardScheme = cardScheme;
        this.cvmMethod = cvmMethod;
    }

    @Override
    public final void apply(CardStore cardStore) {
        try {
            int unused = 2 % 2;
            int counter = stateC + 61;
            stateD = counter % 128;
            if (counter % 2 != 0) {
                cardStore.contains(14647585);
                ((Object) null).hashCode();
                throw null;
            }
            Throwable failure;
            resolve: {
                // Each missing tag is filled from the transaction type, card scheme and CVM.
                if (!cardStore.contains(14647585)) {
                    int step = stateD + 15;
                    stateC = step % 128;
                    if (step % 2 == 0) {
                        int[] map = TransactionTypeIndex.VALUES;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int[] map = TransactionTypeIndex.VALUES;
                    com.s.er.TransactionType type = transactionType;
                    int ordinal;
                    try {
                        int key = -1049826986 - KeyEvent.keyCodeFromString("");
                        char keyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] result = new Object[1];
                        decryptString("", "",
                                "", key, keyChar, result);
                        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        failure = e;
                        break resolve;
                    }
                    CardSessionBase entry;
                    switch (map[ordinal]) {
                        case 1:
                            entry = CardFactory.create(14647585, com.zaldanix.values.TagValue.of("").toArray());
                            break;
                        case 2:
                            {
                                if (cardScheme == com.s.er.CardScheme.MAESTRO) {
                                    int inner = stateC + 5;
                                    stateD = inner % 128;
                                    int ignored = inner % 2;
                                    if (cvmMethod == com.s.er.CvmMethod.ONLINE_PIN) {
                                        int check = stateD + 41;
                                        stateC = check % 128;
                                        if (check % 2 == 0) {
                                            CardFactory.create(14647585, com.zaldanix.values.TagValue.of("").toArray());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        entry = CardFactory.create(14647585, com.zaldanix.values.TagValue.of("").toArray());
                                        break;
                                    }
                                }
                                int length = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte keyByte = (byte) (TextUtils.lastIndexOf("", '0') + 101);
                                Object[] result = new Object[1];
                                decryptStringWithKey(length, keyByte, "\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e", result);
                                entry = CardFactory.create(14647585, com.zaldanix.values.TagValue.of(((String) result[0]).intern()).toArray());
                                break;
                            }
                        case 3:
                            entry = CardFactory.create(14647585, com.zaldanix.values.TagValue.of("").toArray());
                            break;
                        default:
                            {
                                int length = 10 - View.getDefaultSize(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                byte keyByte = (byte) (101
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                Object[] result = new Object[1];
                                decryptStringWithKey(length, keyByte, "\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e", result);
                                entry = CardFactory.create(14647585, com.zaldanix.values.TagValue.of(((String) result[0]).intern()).toArray());
                                break;
                            }
                    }
                    cardStore.put(entry);
                }
                if (!cardStore.contains(14647586)) {
                    int[] map = TransactionTypeIndex.VALUES;
                    com.s.er.TransactionType type = transactionType;
                    int ordinal;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int key = -1049826985 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char keyChar = (char) Color.green(0);
                        Object[] result = new Object[1];
                        decryptString("", "",
                                "", key, keyChar, result);
                        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        failure = e;
                        break resolve;
                    }
                    CardSessionBase entry;
                    switch (map[ordinal]) {
                        case 1:
                            entry = CardFactory.create(14647586, com.zaldanix.values.TagValue.of("").toArray());
                            break;
                        case 2:
                            if (cardScheme != com.s.er.CardScheme.MASTERCARD && cardScheme != com.s.er.CardScheme.US_MAESTRO || cvmMethod
                                    != com.s.er.CvmMethod.ONLINE_PIN && cvmMethod != com.s.er.CvmMethod.SIGNATURE
                                    && cvmMethod != com.s.er.CvmMethod.ONLINE_PIN_AND_SIGNATURE) {
                                noCvm: {
                                    if (cardScheme == com.s.er.CardScheme.MASTERCARD) {
                                        if (cvmMethod == com.s.er.CvmMethod.NO_CVM) {
                                            break noCvm;
                                        }
                                        int inner = stateC + 23;
                                        stateD = inner % 128;
                                        int ignored = inner % 2;
                                        if (cvmMethod == com.s.er.CvmMethod.CDCVM_ONLY) {
                                            break noCvm;
                                        }
                                    }
                                    if ((cardScheme != com.s.er.CardScheme.MAESTRO || cvmMethod != com.s.er.CvmMethod.CDCVM_ONLY
                                            && cvmMethod != com.s.er.CvmMethod.NO_CVM) && (cardScheme
                                            != com.s.er.CardScheme.US_MAESTRO || cvmMethod != com.s.er.CvmMethod.NO_CVM)) {
                                        if (cardScheme == com.s.er.CardScheme.MAESTRO) {
                                            int inner = stateD + 39;
                                            stateC = inner % 128;
                                            int ignored = inner % 2;
                                            if (cvmMethod == com.s.er.CvmMethod.ONLINE_PIN) {
                                                entry = CardFactory.create(14647586, com.zaldanix.values.TagValue.of("").toArray());
                                                break;
                                            }
                                        }
                                        entry = CardFactory.create(14647586, com.zaldanix.values.TagValue.of("").toArray());
                                        break;
                                    }
                                }
                                entry = CardFactory.create(14647586, com.zaldanix.values.TagValue.of("").toArray());
                                break;
                            }
                            entry = CardFactory.create(14647586, com.zaldanix.values.TagValue.of("").toArray());
                            break;
                        default:
                            {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int length = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                byte keyByte = (byte) (TextUtils.indexOf("", '0', 0) + 101);
                                Object[] result = new Object[1];
                                decryptStringWithKey(length, keyByte, "\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e", result);
                                entry = CardFactory.create(14647586, com.zaldanix.values.TagValue.of(((String) result[0]).intern()).toArray());
                                break;
                            }
                    }
                    cardStore.put(entry);
                }
                if (!cardStore.contains(14647584)) {
                    int[] map = TransactionTypeIndex.VALUES;
                    com.s.er.TransactionType type = transactionType;
                    int step = stateC + 105;
                    stateD = step % 128;
                    int ignored = step % 2;
                    int ordinal;
                    try {
                        int key = (android.os.Process.myPid() >> 22) - 1049826986;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char keyChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                        Object[] result = new Object[1];
                        decryptString("", "",
                                "", key, keyChar, result);
                        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                    } catch (Throwable e) {
                        failure = e;
                        break resolve;
                    }
                    CardSessionBase entry;
                    switch (map[ordinal]) {
                        case 1:
                            entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                            break;
                        case 2:
                            if (cardScheme == com.s.er.CardScheme.MASTERCARD || cardScheme == com.s.er.CardScheme.US_MAESTRO) {
                                if (cvmMethod == com.s.er.CvmMethod.ONLINE_PIN) {
                                    entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                                    break;
                                }
                                int inner = stateC + 47;
                                stateD = inner % 128;
                                int innerParity = inner % 2;
                                if (cvmMethod == com.s.er.CvmMethod.SIGNATURE
                                        || cvmMethod == com.s.er.CvmMethod.ONLINE_PIN_AND_SIGNATURE) {
                                    entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                                    break;
                                }
                            }
                            noCvm: {
                                if ((cardScheme != com.s.er.CardScheme.MASTERCARD
                                        || cvmMethod != com.s.er.CvmMethod.NO_CVM && cvmMethod != com.s.er.CvmMethod.CDCVM_ONLY)
                                        && (cardScheme != com.s.er.CardScheme.MAESTRO
                                        || cvmMethod != com.s.er.CvmMethod.CDCVM_ONLY && cvmMethod != com.s.er.CvmMethod.NO_CVM)) {
                                    if (cardScheme == com.s.er.CardScheme.US_MAESTRO) {
                                        int inner = stateC + 29;
                                        stateD = inner % 128;
                                        int innerParity = inner % 2;
                                        if (cvmMethod == com.s.er.CvmMethod.NO_CVM) {
                                            break noCvm;
                                        }
                                    }
                                    if (cardScheme == com.s.er.CardScheme.MAESTRO && cvmMethod == com.s.er.CvmMethod.ONLINE_PIN) {
                                        int inner = stateC + 17;
                                        stateD = inner % 128;
                                        if (inner % 2 != 0) {
                                            CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                                            throw null;
                                        }
                                        entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                                        break;
                                    }
                                    entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                                    break;
                                }
                            }
                            entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of("").toArray());
                            break;
                        default:
                            {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
                                byte keyByte = (byte) (TextUtils.indexOf("", '0', 0) + 101);
                                Object[] result = new Object[1];
                                decryptStringWithKey(length, keyByte, "\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e\u360e", result);
                                entry = CardFactory.create(14647584, com.zaldanix.values.TagValue.of(((String) result[0]).intern()).toArray());
                                break;
                            }
                    }
                    cardStore.put(entry);
                    return;
                }
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Stream decryption whose per-character steps are resolved reflectively.
    private static void decryptString(String decodeString, String input, String secretKey, int key, char keyChar, Object[] action) {
        try {
            char[] localString = secretKey != null ? secretKey.toCharArray() : null;
            char[] k = input != null ? input.toCharArray() : null;
            char[] cipherText = decodeString != null ? decodeString.toCharArray() : null;
            CipherCursor cursor = new CipherCursor();
            int keyLength = localString.length;
            char[] localOsStorage0 = new char[keyLength];
            int inputLength = k.length;
            char[] localOsStorage1 = new char[inputLength];
            System.arraycopy(localString, 0, localOsStorage0, 0, keyLength);
            System.arraycopy(k, 0, localOsStorage1, 0, inputLength);
            localOsStorage0[0] ^= keyChar;
            localOsStorage1[2] += (char) key;
            int dataLength = cipherText.length;
            char[] localStorage12 = new char[dataLength];
            cursor.position = 0;
            while (cursor.position < dataLength) {
                Throwable failure;
                step: {
                    int inputIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cursor};
                        Object method = ReflectionCache.get(-769340192);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ReflectionCache.create(70023 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (14091 - KeyEvent.normalizeMetaState(0)),
                                    29 - (ViewConfiguration.getPressedStateDuration() >> 16), -387925115, false, "",
                                    new Class[]{Object.class});
                        }
                        inputIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {cursor};
                        Object nextMethod = ReflectionCache.get(1263927160);
                        if (nextMethod == null) {
                            nextMethod = ReflectionCache.create(ImageFormat.getBitsPerPixel(0) + 82406,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 4489), Color.red(0) + 20, 1905362973,
                                    false, "", new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixed = localOsStorage0[cursor.position % 4] * 32718;
                    char inputChar = localOsStorage1[inputIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) inputChar;
                        args[1] = mixed;
                        args[0] = cursor;
                        Object method = ReflectionCache.get(2112437356);
                        if (method == null) {
                            int base = 14796 - View.combineMeasuredStates(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ReflectionCache.create(base,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    41 - TextUtils.indexOf("", '0'), 1194150665, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixedKey = localOsStorage0[keyIndex] * 32718;
                    char nextInputChar = localOsStorage1[inputIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextInputChar;
                        args[0] = mixedKey;
                        Object method = ReflectionCache.get(903898260);
                        if (method == null) {
                            int base = 76213 - TextUtils.lastIndexOf("", '0');
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ReflectionCache.create(base,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    -16777181 - Color.rgb(0, 0, 0), 254022641, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    localOsStorage1[keyIndex] = charValue;
                    localOsStorage0[keyIndex] = cursor.output;
                    localStorage12[cursor.position] = (char) (int) (cipherText[cursor.position] ^ localOsStorage0[keyIndex]
                            ^ (key2 ^ 0x8b22659319792761L) ^ (int) (key1 ^ 0x8b22659319792761L)
                            ^ (char) (int) (key3 ^ 0x8b22659319792761L));
                    cursor.position++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            action[0] = new String(localStorage12);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Pairwise table decryption of a literal of the given length.
    private static void decryptStringWithKey(int decryptionKey, byte keyByte, String LiteralString, Object[] varArgsList) {
        try {
            int unused = 2 % 2;
            int counter = stateB + 69;
            stateA = counter % 128;
            char[] localString2;
            if (counter % 2 != 0) {
                int trap = 58 / 0;
                if (LiteralString == null) {
                    localString2 = null;
                } else {
                    localString2 = LiteralString.toCharArray();
                }
            } else if (LiteralString == null) {
                localString2 = null;
            } else {
                localString2 = LiteralString.toCharArray();
            }
            DigraphState state = new DigraphState();
            char[] localString1 = keyTable;
            Throwable failure;
            decode: {
                if (localString1 != null) {
                    int length = localString1.length;
                    char[] array = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = stateB + 29;
                        stateA = step % 128;
                        int ignored = step % 2;
                        char source = localString1[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(2141816045);
                            if (method == null) {
                                int base = 63835 - View.combineMeasuredStates(0, 0);
                                char seed = (char) Color.green(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.create(base, seed,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26, 1164833672,
                                        false, "", new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        array[index] = charValue;
                    }
                    localString1 = array;
                }
                char width = encodedWidth;
                char char_c;
                try {
                    Object[] args = {(int) width};
                    Object method = ReflectionCache.get(2141816045);
                    char_c = (Character) ((Method) (method == null
                            ? ReflectionCache.create(63835 - (android.os.Process.myTid() >> 22),
                            (char) (ViewConfiguration.getTapTimeout() >> 16), 26 - TextUtils.lastIndexOf("", '0', 0, 0),
                            1164833672, false, "", new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] output = new char[decryptionKey];
                int pairLength;
                if (decryptionKey % 2 != 0) {
                    int step = stateA + 3;
                    stateB = step % 128;
                    int ignored = step % 2;
                    pairLength = decryptionKey - 1;
                    output[pairLength] = (char) (localString2[pairLength] - keyByte);
                } else {
                    pairLength = decryptionKey;
                }
                if (pairLength > 1) {
                    int step = stateA + 83;
                    stateB = step % 128;
                    int ignored = step % 2;
                    state.first = 0;
                    while (state.first < pairLength) {
                        int round = stateA + 85;
                        stateB = round % 128;
                        pair: {
                            if (round % 2 == 0) {
                                state.leftChar = localString2[state.first];
                                state.rightChar = localString2[state.first];
                                if (state.leftChar == state.rightChar) {
                                    output[state.first] = (char) (state.leftChar - keyByte);
                                    output[state.first + 1] = (char) (state.rightChar - keyByte);
                                    break pair;
                                }
                            } else {
                                state.leftChar = localString2[state.first];
                                state.rightChar = localString2[state.first + 1];
                                if (state.leftChar == state.rightChar) {
                                    output[state.first] = (char) (state.leftChar - keyByte);
                                    output[state.first + 1] = (char) (state.rightChar - keyByte);
                                    break pair;
                                }
                            }
                            int match;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) char_c;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) char_c;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) char_c;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) char_c;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-1299119202);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ReflectionCache.create(69552
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            Color.rgb(0, 0, 0) + 16777237, -2007665413, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                match = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (match == state.seventh) {
                                int lookup;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) char_c;
                                    args[8] = state;
                                    args[7] = (int) char_c;
                                    args[6] = (int) char_c;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) char_c;
                                    args[2] = (int) char_c;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(-242164192);
                                    if (method == null) {
                                        int base = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1771;
                                        char seed = (char) View.combineMeasuredStates(0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ReflectionCache.create(base, seed,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19, -883644091,
                                                false, decodeLiteral((byte) 0, (short) 0, (short) 0),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    lookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int rightIndex = state.rightRow * char_c + state.seventh;
                                output[state.first] = localString1[lookup];
                                output[state.first + 1] = localString1[rightIndex];
                            } else if (state.leftRow == state.rightRow) {
                                state.sixth = (state.sixth + char_c - 1) % char_c;
                                state.seventh = (state.seventh + char_c - 1) % char_c;
                                int leftIndex = state.leftRow * char_c + state.sixth;
                                int rightIndex = state.rightRow * char_c + state.seventh;
                                output[state.first] = localString1[leftIndex];
                                output[state.first + 1] = localString1[rightIndex];
                            } else {
                                int leftIndex = state.leftRow * char_c + state.seventh;
                                int rightIndex = state.rightRow * char_c + state.sixth;
                                output[state.first] = localString1[leftIndex];
                                output[state.first + 1] = localString1[rightIndex];
                            }
                        }
                        state.first += 2;
                    }
                }
                for (int index = 0; index < decryptionKey; index++) {
                    output[index] ^= 0x359a;
                }
                String decoded = new String(output);
                int tail = stateB + 63;
                stateA = tail % 128;
                if (tail % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                varArgsList[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void initKeyValues() {
        key2 = 6224859300132635459L;
        key1 = 427370337;
        key3 = '\u2761';
    }

    private static String decodeLiteral(byte count, short start, short offset) {
        int position = 4 - offset * 3;
        byte[] source = encodedBytes;
        int value = start * 4 + 67;
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int index = -1;
        if (source == null) {
            value += -position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            value += -source[position];
            position++;
        }
    }

    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedValue = 102;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
