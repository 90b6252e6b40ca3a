/*
 * Converts between bytes and hexadecimal text. decode reads pairs of hex characters and writes one
 * byte per pair to an OutputStream, and encode writes two uppercase characters from hexDigits for
 * each byte. Every single write goes through a method looked up on OutputStream by reflection,
 * whose name comes from decodeText. decodeText in turn depends on the static key that initKey sets
 * during class initialization. Exceptions from these steps are rethrown unchanged through
 * sneakyThrow. decode(String) and encodeToString wrap the stream variants, and memcmp is a
 * separate byte-range comparison.
 */
package common.emv.util;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.cipher.Mask;
import com.sdk.reflect.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Hex encoder and decoder
 */
public class HexUtil {

    /**
     * The index is a nibble value from 0 to 15, so the output digits are always uppercase; for
     * example 10 maps to 'A'.
     */
    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();

    /**
     * Decode data from hex string buffer
     * @param in hex representation of the data
     * @return the decoded data
     */
    public static byte[] decode(String in) {
        // The buffer starts at one byte per two characters; for example "0A1B" (length 4) sizes it
        // for 2 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(in.length() / 2);
        try {
            decode(out, in);
            return out.toByteArray();
        } catch (IOException e) {
            // Callers must handle null, which is returned when the stream variant reports an
            // IOException.
            return null;
        }
    }

    /**
     * Decode data from hex string buffer, into output stream
     * @param out output stream to which to write the decoded data
     * @param in hex representation of the data
     * @throws IOException
     */

    public static void decode(OutputStream out, String in) throws IOException {
        try {
            char[] data = in.toCharArray();
            int n;
            // i advances twice in each pass, inside the expression below, so one character pair is
            // used per output byte; an odd-length input makes the second read run past the end and
            // throw ArrayIndexOutOfBoundsException.
            for (int i = 0; i < data.length; ) {
                // The first character gives the high nibble, shifted four bits; for example "7F"
                // gives (7 << 4) | 15 = 127.
                n = (hexDigitValue(data[i++]) << 4) | hexDigitValue(data[i++]);
                try {
                    Object[] args = {n};
                    int textLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                    Object[] methodName = new Object[1];
                    decodeText(textLength, "", methodName);
                    // n is passed as the single int argument of the method resolved on
                    // OutputStream by the decoded name, so each character pair becomes one call on
                    // out.
                    OutputStream.class.getMethod((String) methodName[0], int.class).invoke(out, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target method, so the cause is
                    // rethrown to bring back the stream's own exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable without wrapping it, so an IOException reaches
            // the caller as the method declares.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encode data into the output stream in hex format
     * @param out output stream to which to write bytes in hex format
     * @param aData data to be encoded
	 * @param anInitialOffset initial offset within input data
	 * @param aLength length of input data to be encoded
     * @throws IOException
     */
    public static void encode(OutputStream out, byte[] aData, int anInitialOffset, int aLength) throws IOException {
        try {
            // Ranges that extend past the array are rejected before anything is written, so an
            // oversized length leaves the stream untouched.
            if (aData.length < aLength + anInitialOffset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            for (int i = anInitialOffset; i < aLength + anInitialOffset; i++) {
                byte b = aData[i];
                // Masking with 0xFF first keeps negative bytes in 0..255; for example byte -1
                // becomes 255, which gives index 15 and 'F' rather than a negative index.
                char high = hexDigits[(b & 0xFF) >> 4];
                try {
                    Object[] args = {(int) high};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int textLength = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                    Object[] methodName = new Object[1];
                    decodeText(textLength, "", methodName);
                    OutputStream.class.getMethod((String) methodName[0], int.class).invoke(out, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The low nibble is written after the high one, so for example 0x3C writes '3' and
                // then 'C'.
                char low = hexDigits[b & 0xF];
                try {
                    Object[] args = {(int) low};
                    int textLength = Gravity.getAbsoluteGravity(0, 0) + 1;
                    Object[] methodName = new Object[1];
                    decodeText(textLength, "", methodName);
                    OutputStream.class.getMethod((String) methodName[0], int.class).invoke(out, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encode bytes as hex string
     * @param data data to be encoded
     * @return the string encoding
     */
    public static String encodeToString(byte[] data) {
        return encodeToString(data, 0, data.length);
    }

	public static String encodeToString(byte[] aData, int anInitialOffset, int aLength) {
		try {
			// Each byte becomes two characters, so the buffer is sized to 2 * aLength.
			ByteArrayOutputStream baos = new ByteArrayOutputStream(2 * aLength);
			try {
				encode(baos, aData, anInitialOffset, aLength);
			} catch (IOException e) {
				// An IOException from encode is not rethrown here. A method resolved by decoded
				// name is invoked on it with no arguments, and unless that call throws, the text
				// written so far is still returned.
				try {
					int textLength = 1 - TextUtils.getOffsetBefore("", 0);
					Object[] methodName = new Object[1];
					decodeText(textLength, "", methodName);
					IOException.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(e, (Object[]) null);
				} catch (Throwable e1) {
					Throwable cause = e1.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e1;
				}
			}
			// The bytes are all ASCII hex digits, so decoding them with the default charset gives
			// back the same characters.
			return new String(baos.toByteArray());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
		
    /**
     * Maps hex digit (0..9, a..f, A..F) to its integer value
     *
     */
    public static int hexDigitValue(char ch) {
        // The comparisons are against ASCII codes 48..57, 65..70 and 97..102; for example 'c' (99)
        // gives 10 + 99 - 97 = 12, and any other character quietly decodes as 15 rather than
        // raising an error.
        return (ch >= 48 && ch <= 57) ? (ch - 48)  // Adjust 0..9
                : (ch >= 65 && ch <= 70) ? (10 + ch - 65)     // Adjust A..F
                : (ch >= 97 && ch <= 102) ? (10 + ch - 97)     // Adjust a..f
                : 15;                                          // Not a hex digit
    }

	/**
	 * Compares aLength bytes starting at each offset and returns at the first mismatch. An aLength
	 * of zero returns true, and a range past the end of either array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static boolean memcmp(byte[] aData1, int anInitialOffset1, byte []  aData2, int anInitialOffset2, int aLength) {
		for (int i = 0; i < aLength; i++) {
			byte value1 = aData1[anInitialOffset1++];
			byte value2 = aData2[anInitialOffset2++];
			
			if (value1 != value2) {
				return false;
			}
		}
		
		return true;
	}
	/*
	 *   Necessary INIT Block:
	  */
	static
	{
		// key must be set before decodeText first runs, so it is assigned while the class is
		// initialized.
		initKey();
	}

	/**
	 * Shared input to decodeText: it is combined with a constant for Mask.transform and passed as
	 * the third argument of each per-character reflective call.
	 */
	private static long key;

	static void initKey()
	{
		key = 1611448149862495011l;
	}

	/*
	 * Decodes an obfuscated text into aText[0].
	 */
	private static void decodeText(int aLength, String aData, Object []  aText)
	{
		try
		{
			// A null aData is passed on as null to Mask.transform.
			char[] data = (aData!=null)?aData.toCharArray():null;
			Mask mask = new Mask();
			data = Mask.transform(key ^ 0x5fbcc10d5a9d2b86L, data, aLength);

			// The first four transformed characters act as a prefix. Decoding starts at index 4,
			// and each character is XORed with the prefix character at index % 4 before the
			// reflective step.
			mask.index = 4;
			while (mask.index < data.length)
			{
				mask.keyIndex = mask.index - 4;
				int i = mask.index;
				long value = data[mask.index] ^ data[mask.index % 4];
				long key2 = mask.keyIndex;
				long pubKey = key;
				char decoded;

				try
				{
					Object []  args = new Object[]{ value, key2, pubKey };
					// The Method is cached under a fixed id and built with ReflectionCache.create
					// only when the cache has none; it takes three longs and returns a Character.
					Object meth = ReflectionCache.get(-118489622);
					if ( meth == null )
					{
						int v5 = View.getDefaultSize(0, 0) + 46563;
						char k1 = (char) (24400 - KeyEvent.getDeadChar(0, 0));
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						Class []  classes = new Class[]
							{ long.class,
								long.class,
								long.class
					};
					meth = ReflectionCache.create(v5, k1, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 42, -1037333873, false, "", classes);
					}

					decoded = (Character) ((Method) meth).invoke(null, args);
				}
				catch (Throwable tt)
				{
					Throwable ec = tt.getCause();
					if ( ec != null )
					{
						throw ec;
					}
					throw tt;
				}
				data[i] = decoded;

				try
				{
					// Nothing else in the loop changes mask.index, so the loop ends only if this
					// call, which receives the Mask, advances it.
					Object []  args = new Object[]{ mask, mask };
					Object meth = ReflectionCache.get(-1165997974);
					if ( meth == null )
					{
						int v5 = 53643 - (ViewConfiguration.getJumpTapTimeout() >> 16);
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						Class []  classes = new Class[]
							{ Object.class,
								Object.class
					};
					meth = ReflectionCache.create(v5, (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), 31 - (byte) KeyEvent.getModifierMetaStateMask(), -2143011057, false, "", classes);
					}

					((Method) meth).invoke(null, args);
				}
				catch (Throwable tt)
				{
					Throwable ec = tt.getCause();
					if ( ec != null )
					{
						throw ec;
					}
					throw tt;
				}
			}

			// The four-character prefix is dropped, and the result is returned through aText[0]
			// because the method returns nothing.
			aText[0] = new String( data, 4, data.length - 4 );
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The generic cast is erased, so the Throwable is thrown as it is; the RuntimeException return
	 * type only lets callers write throw sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
