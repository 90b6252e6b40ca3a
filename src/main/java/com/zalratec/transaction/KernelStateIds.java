/*
 * Holds four strings and four default-scope Identifiers that TransactionKernel uses as its state
 * node ids, each produced by intern from a string and a key computed with Android platform calls.
 * The constructor fills every field once. The getters return the stored Identifier, so repeated
 * calls give back the same instance and one id can both register a state and link it. The getters
 * also step the static counters sequence and cursor, which all instances share, keeping them
 * within 0 to 127.
 */
package com.zalratec.transaction;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.s.ids.Scope;
import com.s.ids.Identifier;
import com.zalratec.strings.StringDecoder;

public final class KernelStateIds {
    private final String alias;
    private final String partName;
    private final String region;
    private final String version;
    private static int sequence = 0;
    private Identifier kernelConfig;
    private Identifier terminalConfig;
    private Identifier sdkConfig;
    private static long seed = -5727623531817149921L;
    private static int cursor = 1;
    private Identifier youConfig;

    public KernelStateIds() {
        float length = PointF.length(0.0F, 0.0F);
        Object[] result = new Object[1];
        // The key is the sign of PointF.length(0, 0) plus one; that length is 0, so the key is 1.
        intern("", (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1, result);
        alias = ((String) result[0]).intern();

        result = new Object[1];
        // Color.alpha(0) is 0, so this key is 1, as is the key built from Color.red(0) below.
        intern("", Color.alpha(0) + 1, result);
        region = ((String) result[0]).intern();

        result = new Object[1];
        intern("", Color.red(0) + 1, result);
        partName = ((String) result[0]).intern();

        result = new Object[1];
        intern("", 1 - TextUtils.indexOf("", "", 0, 0), result);
        version = ((String) result[0]).intern();

        result = new Object[1];
        intern("", -MotionEvent.axisFromString(""), result);
        kernelConfig = new Identifier(Scope.defaultScope(), ((String) result[0]).intern());

        result = new Object[1];
        intern("", 1 - Color.blue(0), result);
        terminalConfig = new Identifier(Scope.defaultScope(), ((String) result[0]).intern());

        // Only the sign of the global action key timeout feeds the key, giving -1, 0 or 1.
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        result = new Object[1];
        intern("", timeout < 0L ? -1 : timeout == 0L ? 0 : 1, result);
        sdkConfig = new Identifier(Scope.defaultScope(), ((String) result[0]).intern());

        result = new Object[1];
        intern("", -MotionEvent.axisFromString(""), result);
        youConfig = new Identifier(Scope.defaultScope(), ((String) result[0]).intern());
    }

    public final Identifier getKernelConfig() {
        int i = 2 % 2;
        int i2 = sequence + 117;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        Identifier build = this.kernelConfig;
        if (i3 == 0) {
            ((KernelStateIds) null).superHashCode();
            throw null;
        }
        return build;
    }

    public final Identifier getTerminalConfig() {
        int i = 2 % 2;
        int i2 = sequence + 99;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        Identifier build = this.terminalConfig;
        int i4 = cursor + 15;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 70 / 0;
        }
        return build;
    }

    public final Identifier getSdkConfig() {
        int i = 2 % 2;
        int i2 = sequence + 39;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        Identifier build = this.sdkConfig;
        if (i3 == 0) {
            int i4 = 80 / 0;
        }
        return build;
    }

    public final Identifier getYouConfig() {
        int i = 2 % 2;
        int i2 = sequence;
        int i3 = i2 + 87;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        Identifier build = this.youConfig;
        int i5 = i2 + 105;
        cursor = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 34 / 0;
        }
        return build;
    }

    // Decodes an obfuscated string; the first four chars are the key block and are not part of the result.
    private static void intern(String s, int key, Object[] result) {
        char[] chars = s != null ? s.toCharArray() : null;
        String decoded;
        // StringDecoder's index and offset are static shared fields, so the whole decode runs
        // under its lock to keep concurrent calls from interleaving.
        synchronized (StringDecoder.LOCK) {
            char[] buffer = StringDecoder.prepare(seed, chars, key);
            StringDecoder.index = 4;
            while (StringDecoder.index < buffer.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars, chosen
                // by index mod 4, and with offset times seed, then narrowed to a char; at index 6,
                // for example, offset is 2 and the key char is buffer[2].
                buffer[StringDecoder.index] = (char) (buffer[StringDecoder.index] ^ buffer[StringDecoder.index % 4]
                        ^ StringDecoder.offset * seed);
                StringDecoder.index++;
            }
            decoded = new String(buffer, 4, buffer.length - 4);
        }
        result[0] = decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
