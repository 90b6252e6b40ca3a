package com.s.api;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.text.DecodeState;

/**
 * Holds a name and the key tied to this machine, both decoded from
 * obfuscated strings when constructed.
 */
public final class MachineIdentifiers {
	private static int mixKey;
	private static int position;
	private static int cursor;
	private static char[] charTable;
	private static boolean useForward;
	private static boolean useBackward;

	private final String name;
	private com.s.key.ComponentKey machine;

	static {
        mixKey = 86;
        position = 1;
        cursor = 0;
        charTable = new char[0];
        useForward = true;
        useBackward = true;
    }

	public MachineIdentifiers() {
		int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] out = new Object[1];
        decodeString(null, null, offset, "", out);
        name = ((String) out[0]).intern();

        offset = 127 - KeyEvent.normalizeMetaState(0);
        out = new Object[1];
        decodeString(null, null, offset, "", out);
        String machineName = ((String) out[0]).intern();
        /*
		 * ======== Create the key that is tied to this specific machine =======
		 */
		machine = new com.s.key.ComponentKey(com.s.key.IdGenerator.nextId(),
				(machineName));
	}

	/**
	 * @return the key tied to this machine
	 */
	public final com.s.key.ComponentKey getMachine() {
		int b = (cursor + 107);
        position = b % 128;
        com.s.key.ComponentKey key = machine;
        b = (position + 37);
        cursor = b % 128;
        if (b % 2 != 0) {
            throw null;
        }
        return key;
	}

    private static void decodeString(int[] indices, String encodedChars, int offset, String encodedBytes, Object[] ans) {
        try {
            byte[] rot = (byte[]) ((encodedBytes != null) ? encodedBytes.getBytes((String) "") : encodedBytes);
            char[] split = (char[]) ((encodedChars != null) ? encodedChars.toCharArray() : encodedChars);
            synchronized (DecodeState.lock) {
                char[] sub = MachineIdentifiers.charTable;
                int pre = MachineIdentifiers.mixKey;
                if (MachineIdentifiers.useForward) {
                    char[] as = new char[(DecodeState.length = rot.length)];
                    for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                        as[DecodeState.index] = (char) (sub[rot[(DecodeState.length - 1) - DecodeState.index] + offset] - pre);
                    }
                    ans[0] = new String(as);
                    return;
                } else if (MachineIdentifiers.useBackward) {
                    char[] as = new char[(DecodeState.length = split.length)];
                    for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                        as[DecodeState.index] = (char) (sub[split[(DecodeState.length - 1) - DecodeState.index] - offset] - pre);
                    }
                    ans[0] = new String(as);
                    return;
                } else {
                    char[] as = new char[(DecodeState.length = indices.length)];
                    for (DecodeState.index = 0; DecodeState.index < DecodeState.length; DecodeState.index++) {
                        as[DecodeState.index] = (char) (sub[indices[(DecodeState.length - 1) - DecodeState.index] - offset] - pre);
                    }
                    ans[0] = new String(as);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable in) throws T {
        throw (T) in;
    }

}
