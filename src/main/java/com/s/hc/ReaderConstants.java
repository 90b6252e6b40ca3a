/*
 * Holds an identifier that is built once per instance from a string produced by decodeString.
 * key() returns that identifier, and CardReaderPlugin uses it as the key of its handler table.
 */
package com.s.hc;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

public final  class ReaderConstants {
    /**
     * decodeString subtracts shiftKey from every character. position and sequence are static, so
     * all instances share them.
     */
    private static int shiftKey = 31, position = 1, sequence;
    /**
     * The three numeric arguments come from platform calls made when the instance is created, and
     * the resulting string is interned.
     */
    private final String label = decodeString(
            102 - (int) Math.signum(PointF.length(0.0F, 0.0F)),
            2 - Color.blue(0),
            KeyEvent.getDeadChar(0, 0) + 4,
            "",
            false).intern();
    /**
     * As with label, the arguments are computed at construction. The interned result becomes the
     * name of a default-scope identifier.
     */
    private com.s.ids.Identifier key = new com.s.ids.Identifier(com.s.ids.Scope.defaultScope(),
            decodeString(
                    KeyEvent.keyCodeFromString("") + 102,
                    2 - (Process.myPid() >> 22),
                    4 - View.resolveSizeAndState(0, 0, 0),
                    "",
                    false).intern());

    /**
     * Returns the identifier stored in key. The arithmetic before the return only updates the
     * shared static position.
     */
    public final com.s.ids.Identifier key() {
        int checker = 2 % 2;
        int current = sequence;
        int next = current + 3;
        position = next % 128;
        int checker1 = next % 2;
        com.s.ids.Identifier holder = key;
        int following = current + 87;
        position = following % 128;
        int checker2 = following % 2;

        return  holder;
    }

    /**
     * Adds value1 to each of the first length characters of srcObj and subtracts shiftKey from
     * each. When offset is positive, it then rotates the array left by offset, and it reverses the
     * array when reverse is true. For example, with length 4 and offset 1, the characters a b c d
     * become b c d a before any reversal.
     */
    private static String decodeString(int value1, int offset, int length, String srcObj, boolean reverse) {
        String res;

        char[] oldChars = (char[]) (srcObj != null ? srcObj.toCharArray() : srcObj);
        // The loop index and the current character are static fields of CounterLocks. The block
        // therefore holds the lock on CounterLocks.obj so that calls locking the same object
        // cannot share those fields mid-loop.
        synchronized (com.s.e.CounterLocks.obj) {
            char[] newChars = new char[length];

            for (com.s.e.CounterLocks.index = 0; com.s.e.CounterLocks.index < length; com.s.e.CounterLocks.index++) {
                com.s.e.CounterLocks.ch = oldChars[com.s.e.CounterLocks.index];
                {
                    newChars[com.s.e.CounterLocks.index] = (char) (com.s.e.CounterLocks.ch + value1);
                }
                newChars[com.s.e.CounterLocks.index] -= shiftKey;
            }

            if (offset > 0) {
                com.s.e.CounterLocks.counterA = offset;
                char[] tmpCharArr2 = new char[length];
                System.arraycopy(newChars, 0, tmpCharArr2, 0, length);
                // Copies the first offset characters of the snapshot to the end, then the
                // remaining characters to the front.
                System.arraycopy(tmpCharArr2, 0, newChars, length
                        - com.s.e.CounterLocks.counterA,
                        com.s.e.CounterLocks.counterA);
                System.arraycopy(tmpCharArr2, com.s.e.CounterLocks.counterA,
                        newChars, 0, length
                                - com.s.e.CounterLocks.counterA);
            }

            if (reverse) {
                char[] tmpCharArr2 = new char[length];
                for (
                        com.s.e.CounterLocks.index = 0; com.s.e.CounterLocks.index
                        < length; com.s.e.CounterLocks.index++) {
                    tmpCharArr2[com.s.e.CounterLocks.index] = newChars[length -
                            com.s.e.CounterLocks.index - 1];
                }
                newChars = tmpCharArr2;
            }

            res = new String(newChars);
        }
        return res;
    }
}
