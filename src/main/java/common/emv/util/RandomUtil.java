/*
 * Supplies random bytes, raw or as hex text, from the shared SecureRandom sr. The static
 * initializer first fills keySchedule, then creates sr by reflection from a class name produced by
 * decryptString, and seeds it with the current time through a method resolved by decrypted name.
 * generateRandom also resolves its class and fill method by decrypted names. decryptString runs a
 * 16-round Feistel-style pass over pairs of ints using keySchedule and cached reflective helpers.
 * Any failure in the static initializer is rethrown unchanged, so class initialization fails.
 */
package common.emv.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.cipher.BlockCipher;
import com.sdk.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public class RandomUtil {

    /**
     * Shared by every generateRandom call, and assigned once in the static initializer.
     */
    public static final SecureRandom sr;
	
    static {
		try
		{
			initCipherKeys();
			SecureRandom random;
			try
			{
				int textLength = Gravity.getAbsoluteGravity(0, 0) + 26;
				Object[] className = new Object[1];
				decryptString(textLength, new int[]{}, className);
				// The instance comes from the no-argument constructor of the class named by
				// decryptString, and the cast fails unless that class is a SecureRandom.
				random = (SecureRandom) Class.forName((String) className[0]).getDeclaredConstructor().newInstance();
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
			sr = random;
			// The seed is the wall-clock time in milliseconds, passed as a long to the method
			// resolved on the decrypted class and invoked on sr.
			long seed = System.currentTimeMillis();
			try
			{
				Object []  args = new Object[]{ seed };
				int textLength = TextUtils.indexOf("", "", 0) + 26;
				Object[] className = new Object[1];
				decryptString(textLength, new int[]{}, className);
				Class<?> randomClass = Class.forName((String) className[0]);
				int nameLength = 7 - KeyEvent.keyCodeFromString("");
				Object[] methodName = new Object[1];
				decryptString(nameLength, new int[]{}, methodName);
				randomClass.getMethod((String) methodName[0], long.class).invoke(RandomUtil.sr, args);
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
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
    }

/*
 * Decrypts an obfuscated text of iOffset characters into oBuf[0].
 */
private static void decryptString(int iOffset, int []  input, Object []  oBuf)
{
  try
  {
	// BlockCipher holds the mutable state: the position in input and the left and right halves of
	// the current block.
	BlockCipher blockCipher = new BlockCipher();
	int bits = 32;

	char []  block = new char[bits/8];
	// The output holds two 16-bit chars per input int; for example 3 ints give 6 chars.
	char []  output = new char[input.length*(bits/16)];
	int [] keySched = keySchedule;

	// Each subkey is passed through the int-to-int method cached under one id, and the transformed
	// copy replaces keySched.
	if(keySched!=null)
	{
		int ksLen = keySched.length;
		int [] tKeys = new int[ksLen];

		for(int i=0; i<ksLen; i++)
		{
			int keyVal = keySched[i];
			int tmpKey;

			try
			{
				Object []  args = new Object[]{ keyVal };
				Object meth = ReflectionCache.get(1914446198);
				if ( meth == null )
				{
					float complexValue = TypedValue.complexToFloat(0);
					Class []  classes = new Class[]
						{ int.class
					};
					meth = ReflectionCache.create((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 47431, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 42364), View.combineMeasuredStates(0, 0) + 20, 1222137363, false, "", classes);
				}
				tmpKey = (Integer) ((Method) meth).invoke(null, args);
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

			tKeys[i]= (tmpKey);
		}
		keySched = tKeys;
	}
	int [] keySchedIn = new int[keySched.length];

	// The same transform is applied again, starting from the untouched keySchedule, and its result
	// overwrites keySched, so only this second pass reaches keySchedIn.
	if(keySchedule!=null)
	{
		int ksLen = keySchedule.length;
		int [] tKeys = new int[ksLen];

		for(int i=0; i<ksLen; i++)
		{
			int keyVal = keySchedule[i];
			int tmpKey;

			try
			{
				Object[] args = new Object[]{keyVal};
				Object meth = ReflectionCache.get(1914446198);
				if ( meth == null )
				{
					Class []  classes = new Class[]
						{ int.class
					};
					meth = ReflectionCache.create((ViewConfiguration.getKeyRepeatDelay() >> 16) + 47431, (char) (42364 - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", '0', 0) + 21, 1222137363, false, "", classes);
				}
				tmpKey = (Integer) ((Method) meth).invoke(null, args);
			}
			catch(Throwable tt)
			{
				Throwable ec = tt.getCause();
				if(ec!=null)
				{
					throw ec;
				}
				throw tt;
			}

			tKeys[i] = tmpKey;
		}

		keySched= tKeys;
	}

	// keySchedIn is a separate copy, passed to BlockCipher.expandKey before and after each block.
	System.arraycopy( keySched , 0, keySchedIn, 0, keySchedIn.length );

	blockCipher.index = 0;
	while (blockCipher.index < input.length) 
	{
		// Two input ints make one block: each is split into its high and low 16 bits and then
		// recombined, so for example 0x00010002 gives block[0] = 1 and block[1] = 2, and left
		// becomes 0x00010002 again.
		block[0] = (char) (input[blockCipher.index] >> (bits / 2));
		block[1] = (char) input[blockCipher.index];
		block[2] = (char) (input[blockCipher.index + 1] >> (bits / 2));
		block[3] = (char) input[blockCipher.index + 1];
		blockCipher.left = ((block[0] << (bits / 2)) + block[1]);
		blockCipher.right = ((block[2] << (bits / 2)) + block[3]);
		BlockCipher.expandKey(keySchedIn);

		// In each of the sixteen rounds, left is XORed with that round's subkey and mixed through
		// BlockCipher.round and the reflective helper, and then the halves move. Subkeys 0..15 are
		// used here and 16 and 17 after the loop, so keySchedIn needs at least 18 entries.
		for (int iCnt = 0; iCnt < 16; iCnt++) 
		{
			blockCipher.left ^= keySchedIn[iCnt];
			int temp = BlockCipher.round(blockCipher.left);
			int roundValue;
			try
			{
				Object []  args = new Object[]{ blockCipher, temp, blockCipher, blockCipher };
				Object meth = ReflectionCache.get(-160188952);
				if ( meth == null )
				{
					long threadTime = SystemClock.currentThreadTimeMillis();
					long uptime = SystemClock.uptimeMillis();
					Class []  classes = new Class[]
						{ Object.class,
						int.class,
						Object.class,
						Object.class
					};
					meth = ReflectionCache.create((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3067, (char) (44904 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), 76 - KeyEvent.normalizeMetaState(0), -860372339, false, "", classes);
				}
				roundValue = (Integer) ((Method) meth).invoke(null, args);
			}
			catch(Throwable tt)
			{
				Throwable ec = tt.getCause();
				if(ec!=null)
				{
					throw ec;
				}
				throw tt;
			}
			blockCipher.left = blockCipher.right;
			blockCipher.right = roundValue;
		}

		// The halves are swapped back after the loop, before the last two subkeys are XORed in.
		int temp = blockCipher.left;
		blockCipher.left = blockCipher.right;
		blockCipher.right = temp;
		blockCipher.right^=keySchedIn[16];
		blockCipher.left^=keySchedIn[17];
		temp = blockCipher.left;
		temp = blockCipher.right;
		// Unsigned shifts split each half back into two 16-bit chars, in the same order they were
		// read.
		block[0] = (char) (blockCipher.left >>> (bits / 2));
		block[1] = (char) blockCipher.left;
		block[2] = (char) (blockCipher.right >>> (bits / 2));
		block[3] = (char) blockCipher.right;
		BlockCipher.expandKey(keySchedIn);

		output[blockCipher.index *(bits / 16)] = block[0];
		output[ blockCipher.index *(bits / 16) +1] = block[1];
		output[ blockCipher.index *(bits / 16) +2] = block[2];
		output[ blockCipher.index *(bits / 16) +3] = block[3];
		try
		{
			// The call receives the BlockCipher, and nothing else in the loop changes
			// blockCipher.index, so it must advance the index for the loop to end.
			Object []  args = new Object[]{ blockCipher , blockCipher };
			Object meth = ReflectionCache.get(-452306797);
			if ( meth == null )
			{
				Class []  classes = new Class[]
					{ Object.class,
					Object.class
				};
				meth = ReflectionCache.create(83972 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), (byte) KeyEvent.getModifierMetaStateMask() + 16, -540135434, false, "", classes);
			}
			((Method) meth).invoke(null, args);
		}
		catch(Throwable tt)
		{
			Throwable ec = tt.getCause();
			if(ec!=null)
			{
				throw ec;
			}
			throw tt;
		}

	}
	{
		// Only the first iOffset chars of output become the string.
		oBuf[0] = new String(output, 0, iOffset);
		return;
	}
  }
  catch (Throwable thrown)
  {
	throw sneakyThrow(thrown);
  }
}

/*
	 *  Cipher Key Arrays:
	  */
private static int[] keySchedule;

/**
 * Runs first in the static initializer, so keySchedule is already set when decryptString runs.
 */
static void initCipherKeys() {
	keySchedule = (new int[]{
		});
}


    /**
     * Each byte gives two uppercase hex digits, so aLength bytes give a string of 2 * aLength
     * characters.
     */
    public static String generateRandomInHexString( int aLength ) {
        return HexUtil.encodeToString( generateRandom(aLength) );
    }

    public static byte[] generateRandom( int aLength ) {
		try
		{
			// aLength is the byte count. A negative value throws NegativeArraySizeException, and
			// zero still makes the reflective call and returns an empty array.
			byte[] bytes = new byte[aLength];
			SecureRandom random = sr;
			try
			{
				Object []  args = new Object[]{ bytes };
				int textLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
				Object[] className = new Object[1];
				decryptString(textLength, new int[]{}, className);
				Class<?> randomClass = Class.forName((String) className[0]);
				int nameLength = Color.blue(0) + 9;
				Object[] methodName = new Object[1];
				decryptString(nameLength, new int[]{}, methodName);
				// The fill method is resolved on the decrypted class by a decrypted name with a
				// byte[] parameter and invoked on the shared sr, so bytes is filled in place.
				randomClass.getMethod((String) methodName[0], byte[].class).invoke(random, args);
				return bytes;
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
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
    }

	/**
	 * Throws the Throwable unchanged, so reflective and checked exceptions leave generateRandom
	 * and the static initializer without wrapping.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
