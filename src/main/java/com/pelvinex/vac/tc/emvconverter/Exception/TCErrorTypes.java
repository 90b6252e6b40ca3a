/*
 * Supplies two message constants that are not stored as literals but rebuilt when the interface is
 * first initialised. Each constant's builder method mixes fixed seeds with values read from
 * Android framework static methods, then hands them to decodeString. decodeString turns those
 * parameters into a length and a start offset, and walks encodedBytes backwards. Each new
 * character is the previous one plus a keyed step, so the result depends on the seeds, the runtime
 * framework values and the helpers in TransactionCompletion, ODAException and ALMessageCDO. A
 * one-element array carries the string back, and it is interned before being stored.
 */
package com.pelvinex.vac.tc.emvconverter.Exception;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.support.DecoderState;
import com.pelvinex.vac.tc.emvconverter.model.ALMessageCDO;
import com.pelvinex.vac.tc.emvconverter.model.TransactionCompletion;

public interface TCErrorTypes {

        int SEED_A = -1733297919;
        int SEED_B = 24600469;
        /**
         * Never assigned here; it is read only on the branches taken when encodedBytes is null,
         * and encodedBytes is non-null as declared.
         */
        short[] shortTable = null;
        int SEED_C = 1655571934;
        byte[] encodedBytes = {67, 100, 106, -118, 101, 106, -108, -70, -65, 46, 103, -101, -68, -77, 105, 82, 98, -111,
                -102, 117, 101, -50, 55, -98, -102, -43, 78, -100, 106, 67, -104, 102, -101, -106, -34, 41, 108, -109, -102,
                -104, 102, -126, -82, 105, 82, 98, -111, -102, 117, 101, -50, 55, -98, -102, -43, 78, -100, 106};

        /**
         * Evaluated once during interface initialisation, so the decoding runs before either
         * constant is first used.
         */
        String HOOK_DETECTED = hookDetectedMessage();

        private static String hookDetectedMessage()
        {
                // Each decoder parameter is a constant adjusted by a framework value, such as a
                // shifted view setting or the sign (-1, 0 or 1) of a float, so the decoded text
                // depends on those values at runtime.
                byte xorKey = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                int indexSeed = -1675188750 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int lengthSeed = -71 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int charSeed = 100533176 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                short sotaXORKey = (short) View.MeasureSpec.getSize(0);
                // decodeString returns void, so this single-slot array acts as its out-parameter.
                Object[] retObj = new Object[1];
                decodeString(xorKey, indexSeed, lengthSeed, charSeed, sotaXORKey, retObj);
                return ((String) retObj[0]).intern();
        }

        String SUPER_USER_PERMISSION_DETECTED = superUserPermissionDetectedMessage();

        private static String superUserPermissionDetectedMessage()
        {
                // Built the same way as the other message, from different seeds and framework
                // values.
                byte xorKey = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                int indexSeed = -1675188721 - ExpandableListView.getPackedPositionGroup(0L);
                int lengthSeed = -70 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int charSeed = 100533178 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                short sotaXORKey = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] retObj = new Object[1];
                decodeString(xorKey, indexSeed, lengthSeed, charSeed, sotaXORKey, retObj);
                return ((String) retObj[0]).intern();
        }

// Decodes a string from the encoded table; the result is stored in retObj[0].
private static void decodeString(byte xorKey, int indexSeed, int lengthSeed, int charSeed, short sotaXORKey,
                                 Object[] retObj)
{
        // Shared state for the decoding: it holds the read offset, the character count and the
        // current and previous characters, and initFirstChar also receives it.
        final DecoderState sotaParams = new DecoderState();
        StringBuilder decodedStr = new StringBuilder();

        // A combined length of -1 means the real length must be read from the table; isShortFnType
        // records that case and later moves the start offset by one.
        int strLen = TransactionCompletion.combine(lengthSeed, SEED_C);
        int isShortFnType;
        if (strLen == -1) {
                isShortFnType = 1;
        } else {
                isShortFnType = 0;
        }
        if (isShortFnType != 0) {
                byte[] tempByteArr = encodedBytes;
                if (tempByteArr != null) {
                        int len = tempByteArr.length;
                        byte[] temp = new byte[len];
                        for (int index = 0; index < len; index++) {
                                // Only whether this converted copy is null decides the branch
                                // below; the length byte itself is read from encodedBytes
                                // directly.
                                temp[index] = ODAException.decodeByte(tempByteArr[index]);
                        }
                        tempByteArr = temp;
                }
                if (tempByteArr != null) {
                        // The length comes from one table entry XORed with the low bits of the
                        // long key, plus an adjusted SEED_C; the outer byte cast keeps it in
                        // -128..127.
                        strLen = (byte) ((byte) (int) (encodedBytes[TransactionCompletion.combine(indexSeed, SEED_B)]
                                ^ 0xd01eb6c062ae059bL) + (int) (SEED_C ^ 0xd01eb6c062ae059bL));
                } else {
                        strLen = (short) ((short) (int) (shortTable[(int) (SEED_B ^ 0xd01eb6c062ae059bL) + indexSeed]
                                ^ 0xd01eb6c062ae059bL) + (int) (SEED_C ^ 0xd01eb6c062ae059bL));
                }
        }
        // A length of zero or below skips decoding entirely, so retObj receives an empty string.
        if (strLen > 0) {
                // init loc where we get chars
                sotaParams.offset = indexSeed + strLen - 2 + (int) (SEED_B ^ 0xd01eb6c062ae059bL) + isShortFnType;
                ((StringBuilder) ALMessageCDO.initFirstChar(sotaParams, charSeed, SEED_A, decodedStr))
                        .append(sotaParams.currentChar);
                // previousChar is the base that the next step is added to, so each character
                // depends on the whole chain before it.
                sotaParams.previousChar = sotaParams.currentChar;
                byte[] tempByteArr = encodedBytes;
                if (tempByteArr != null) {
                        int len = tempByteArr.length;
                        byte[] bits = new byte[len];
                        for (int index = 0; index < len; index++) {
                                bits[index] = (byte) (int) (tempByteArr[index] ^ 0xd01eb6c062ae059bL);
                        }
                        tempByteArr = bits;
                }
                int isByteFnType = tempByteArr != null ? 1 : 0;
                // Count starts at 1 because the first character is already appended, so the loop
                // adds strLen - 1 more characters, strLen in total.
                sotaParams.count = 1;
                while (sotaParams.count < strLen) {
                        if (isByteFnType != 0) {
                                // The post-decrement reads the table from the start offset towards
                                // index 0, one entry per character.
                                byte tempByte = (byte) (int) (encodedBytes[sotaParams.offset--] ^ 0xd01eb6c062ae059bL);
                                // Next char = previous + ((entry + sotaXORKey) ^ xorKey); the char
                                // cast wraps the sum modulo 65536.
                                sotaParams.currentChar = (char) (sotaParams.previousChar
                                        + ((byte) (tempByte + sotaXORKey) ^ xorKey));
                        } else {
                                short tempShort = (short) (int) (shortTable[sotaParams.offset--] ^ 0xd01eb6c062ae059bL);
                                sotaParams.currentChar = (char) (sotaParams.previousChar
                                        + ((short) (tempShort + sotaXORKey) ^ xorKey));
                        }
                        decodedStr.append(sotaParams.currentChar);
                        sotaParams.previousChar = sotaParams.currentChar;
                        sotaParams.count++;
                }
        }
        // A string is stored on every path, even when no characters were produced.
        retObj[0] = decodedStr.toString();
}
}
