package com.s.gq;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.s.ei.ReverseCursor;
import com.sdk.reflect.ReflectionCache;

import java.lang.reflect.Method;

// Maps transaction type ordinals to the branch numbers used by SchemeTagProvider.
final class TransactionTypeIndex {
    private static int shiftSeed;
    private static boolean fromBytes;
    private static boolean fromChars;
    private static char[] alphabet;
    static final int[] VALUES;

    static {
        try {
            initKeys();
            VALUES = new int[com.s.er.TransactionType.values().length];
            try {
                com.s.er.TransactionType type = com.s.er.TransactionType.PURCHASE_WITH_CASHBACK;
                int ordinal;
                try {
                    int offset = 127 - Color.argb(0, 0, 0, 0);
                    Object[] result = new Object[1];
                    decode("", null, offset, null, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                VALUES[ordinal] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                com.s.er.TransactionType type = com.s.er.TransactionType.PURCHASE;
                int ordinal;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decode("", null, offset, null, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                VALUES[ordinal] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                com.s.er.TransactionType type = com.s.er.TransactionType.REFUND;
                int ordinal;
                try {
                    int offset = (android.os.Process.myTid() >> 22) + 127;
                    Object[] result = new Object[1];
                    decode("", null, offset, null, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                VALUES[ordinal] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Reads the input backwards and maps each code through the alphabet.
    private static void decode(String byteInput, String charInput, int offset, int[] codes, Object[] result) {
        try {
            char[] chars = charInput != null ? charInput.toCharArray() : null;
            byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
            ReverseCursor cursor = new ReverseCursor();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(-286614345);
                            if (method == null) {
                                method = ReflectionCache.resolve(TextUtils.indexOf("", '0', 0, 0) + 83160,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        TextUtils.getCapsMode("", 0, 0) + 23, -735122478, false, "",
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                int seed = shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.get(-318224735);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve(64206 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49819),
                            KeyEvent.normalizeMetaState(0) + 31, -674483772, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (fromBytes) {
                    cursor.length = bytes.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        output[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.get(79392215);
                            if (method == null) {
                                method = ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 36933,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        38 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1048517298, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                if (fromChars) {
                    cursor.length = chars.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        output[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.get(79392215);
                            if (method == null) {
                                int base = Color.red(0) + 36932;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve(base,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        MotionEvent.axisFromString("") + 39, 1048517298, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                cursor.length = codes.length;
                char[] output = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    output[cursor.position] = (char) (table[codes[cursor.length - 1 - cursor.position] - offset] - shift);
                    cursor.position++;
                }
                result[0] = new String(output);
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

    static void initKeys() {
        alphabet = new char[]{};
        shiftSeed = -1603065290;
        fromChars = true;
        fromBytes = true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
