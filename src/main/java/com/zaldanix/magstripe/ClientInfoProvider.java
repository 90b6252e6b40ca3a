package com.zaldanix.magstripe;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.zaldanix.cipher.CipherState;
import com.s.ids.Scope;
import com.s.ids.Identifier;

public final class ClientInfoProvider {
    private static char base = '\u0002';
    private static int cursor;
    private static int tokenCounter = 1;
    private static char[] alphabet = {};
    private final String clientName;
    private Identifier clientInfo;

    public ClientInfoProvider() {
        // The platform calls evaluate to a length of 4 and a shift of 86
        int absoluteGravity = 4 - Gravity.getAbsoluteGravity(0, 0);
        byte packedPositionGroup = (byte) (ExpandableListView.getPackedPositionGroup(0) + 86);
        Object[] objArr = new Object[1];
        decode(absoluteGravity, "", packedPositionGroup, objArr);
        this.clientName = ((String) objArr[0]).intern();
        int offsetBefore = TextUtils.getOffsetBefore("", 0) + 4;
        byte maximumDrawingCacheSize = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 86);
        Object[] objArr2 = new Object[1];
        decode(offsetBefore, "", maximumDrawingCacheSize, objArr2);
        this.clientInfo = new Identifier(Scope.defaultScope(), ((String) objArr2[0]).intern());
    }

    public final Identifier getClientInfo() {
        // The counter updates do not affect the returned value
        int i = 2 % 2;
        cursor = (tokenCounter + 21) % 128;
        Identifier info = this.clientInfo;
        tokenCounter = (cursor + 61) % 128;
        int i2 = tokenCounter % 2;
        return info;
    }

    // Decodes an obfuscated string into objArr[0]
    private static void decode(int length, String str, byte b, Object[] objArr) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherState.LOCK) {
            char[] table = alphabet;
            char width = base;
            char[] cArr = new char[length];
            int end;
            if (length % 2 != 0) {
                end = length - 1;
                cArr[end] = (char) (charArray[end] - b);
            } else {
                end = length;
            }
            if (end > 1) {
                CipherState.index = 0;
                while (CipherState.index < end) {
                    CipherState.left = charArray[CipherState.index];
                    CipherState.right = charArray[CipherState.index + 1];
                    if (CipherState.left == CipherState.right) {
                        cArr[CipherState.index] = (char) (CipherState.left - b);
                        cArr[CipherState.index + 1] = (char) (CipherState.right - b);
                    } else {
                        CipherState.leftRow = CipherState.left / width;
                        CipherState.leftColumn = CipherState.left % width;
                        CipherState.rightRow = CipherState.right / width;
                        CipherState.rightColumn = CipherState.right % width;
                        if (CipherState.leftColumn == CipherState.rightColumn) {
                            CipherState.leftRow = ((CipherState.leftRow + width) - 1) % width;
                            CipherState.rightRow = ((CipherState.rightRow + width) - 1) % width;
                            char first = table[(CipherState.leftRow * width) + CipherState.leftColumn];
                            char second = table[(CipherState.rightRow * width) + CipherState.rightColumn];
                            cArr[CipherState.index] = first;
                            cArr[CipherState.index + 1] = second;
                        } else if (CipherState.leftRow == CipherState.rightRow) {
                            CipherState.leftColumn = ((CipherState.leftColumn + width) - 1) % width;
                            CipherState.rightColumn = ((CipherState.rightColumn + width) - 1) % width;
                            char first = table[(CipherState.leftRow * width) + CipherState.leftColumn];
                            char second = table[(CipherState.rightRow * width) + CipherState.rightColumn];
                            cArr[CipherState.index] = first;
                            cArr[CipherState.index + 1] = second;
                        } else {
                            char first = table[(CipherState.leftRow * width) + CipherState.rightColumn];
                            char second = table[(CipherState.rightRow * width) + CipherState.leftColumn];
                            cArr[CipherState.index] = first;
                            cArr[CipherState.index + 1] = second;
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                cArr[i] = (char) (cArr[i] ^ 13722);
            }
            str = new String(cArr);
        }
        objArr[0] = str;
    }
}
