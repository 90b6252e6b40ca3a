package com.s.api;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.decoding.DecoderState;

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
	private com.s.ids.Identifier machine;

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
		machine = new com.s.ids.Identifier(com.s.ids.IdGenerator.next(),
				(machineName));
	}

	/**
	 * @return the key tied to this machine
	 */
	public final com.s.ids.Identifier getMachine() {
		int b = (cursor + 107);
        position = b % 128;
        com.s.ids.Identifier key = machine;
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
            synchronized (DecoderState.lock) {
                char[] sub = MachineIdentifiers.charTable;
                int pre = MachineIdentifiers.mixKey;
                if (MachineIdentifiers.useForward) {
                    char[] as = new char[(DecoderState.length = rot.length)];
                    for (DecoderState.index = 0; DecoderState.index < DecoderState.length; DecoderState.index++) {
                        as[DecoderState.index] = (char) (sub[rot[(DecoderState.length - 1) - DecoderState.index] + offset] - pre);
                    }
                    ans[0] = new String(as);
                    return;
                } else if (MachineIdentifiers.useBackward) {
                    char[] as = new char[(DecoderState.length = split.length)];
                    for (DecoderState.index = 0; DecoderState.index < DecoderState.length; DecoderState.index++) {
                        as[DecoderState.index] = (char) (sub[split[(DecoderState.length - 1) - DecoderState.index] - offset] - pre);
                    }
                    ans[0] = new String(as);
                    return;
                } else {
                    char[] as = new char[(DecoderState.length = indices.length)];
                    for (DecoderState.index = 0; DecoderState.index < DecoderState.length; DecoderState.index++) {
                        as[DecoderState.index] = (char) (sub[indices[(DecoderState.length - 1) - DecoderState.index] - offset] - pre);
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
