/*
 * Defines the PIN entry contract (reset, setPayload, connectWith) plus static helpers that sit
 * around it. connectWithDefaults forwards to connectWith, filling in a one-minute timeout when the
 * mask asks for the default. When a handler object is passed, it throws
 * UnsupportedOperationException instead. The exception's message comes from decodeChars.
 * decodeChars reads a slice of ENCODED and, for each position, combines the character with its
 * index, KEY_SEED and a key through static methods found through ReflectionCache. It then narrows
 * each result to a char. Failures in that path surface through rethrow without a checked-exception
 * declaration.
 */
package com.stripe.cots.pin.ui;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.ei.IntHolder;
import com.runtime.reflect.ReflectionCache;
import com.stripe.cots.pin.SecurePinException;
import com.stripe.cots.pin.ZKeyBoxException;

import java.lang.reflect.Method;

import java.util.concurrent.TimeUnit;

public interface SecurePinUi {
   char[] ENCODED = {};
   /**
    * Evaluated once when the interface is initialized; decodeChars reads this same value for every
    * position it processes.
    */
   long KEY_SEED = initialKeySeed();

   void reset();

   void setPayload(byte[] payload);

   /**
    * The timeout is in milliseconds; connectWithDefaults supplies 60000 when its caller asks for
    * the default.
    */
   byte[] connectWith(String keySerial, String pinBlockFormat, String primaryAccountNumber, byte[] panBlockTdesKcvHex, Enum source, int prompt, int timeoutMillis) throws SecurePinException, ZKeyBoxException;

   // Default-argument bridge: bit 6 of the mask selects the one-minute default timeout.
   static byte[] connectWithDefaults(SecurePinUi $this, String keySerial, String pinBlockFormat, String primaryAccountNumber, byte[] panBlockTdesKcvHex, Enum source, int prompt, int timeoutMillis, int $mask, Object $handler) throws SecurePinException, ZKeyBoxException {
      int zero = 2 % 2;
      // Only a null handler reaches the real call; any non-null handler falls through to the
      // exception below.
      if ($handler == null) {
         // When the bit is clear, the caller's timeoutMillis is passed on unchanged; other mask
         // bits have no effect here, so a mask of 64 yields 60000 and a mask of 0 keeps the
         // argument.
         if (($mask & 64) != 0) {
            timeoutMillis = (int) TimeUnit.MINUTES.toMillis(1);
         }

         return $this.connectWith(keySerial, pinBlockFormat, primaryAccountNumber, panBlockTdesKcvHex, source, prompt, timeoutMillis);
      }

      char key = (char) (AndroidCharacter.getMirror('0') + 18969);
      int length = 81 - (ViewConfiguration.getScrollBarSize() >> 8);
      int offset = ExpandableListView.getPackedPositionGroup(0L);
      Object[] out = new Object[1];
      // The one-element array serves as an out-parameter: decodeChars stores its string in out[0],
      // which is read back on the next line.
      decodeChars(key, length, offset, out);
      String message = ((String) out[0]).intern();
      // Reached for every non-null handler, so this path never returns a value.
      throw new UnsupportedOperationException(message);
   }

   // Decodes length chars of ENCODED starting at offset with the given key and stores the string in out[0].
   private static void decodeChars(char key, int length, int offset, Object[] out) {
      // The outer try catches every Throwable, checked reflection failures included, and passes it
      // to rethrow so the method needs no throws clause.
      try {
         int zero = 2 % 2;
         // The holder object is the loop index for both passes; the looked-up advance method
         // receives it as both arguments and is what moves the index forward.
         IntHolder holder = new IntHolder();
         // Holds the mixed long for each position until the second pass narrows it to a char.
         long[] tmp = new long[length];
         holder.value = 0;
         Throwable error;

         // First pass: for each index below length, take ENCODED[offset + index], transform it,
         // mix it, store it in tmp, then advance the index.
         while(true) {
            if(holder.value >= length) {
               // Entered once the first pass has covered every position; the index is reset so the
               // second pass walks tmp from zero.
               char[] result = new char[length];
               holder.value = 0;

               while(true) {
                  if(holder.value >= length) {
                     out[0] = new String(result);
                     return;
                  }

                  // Casting through int to char keeps only the low 16 bits of the mixed long.
                  result[holder.value] = (char) (int) tmp[holder.value];

                  // advances holder.value
                  try {
                     Object[] args = new Object[2];
                     args[1] = holder;
                     args[0] = holder;
                     // Looks up a cached method by id; on a miss, it resolves the method using a
                     // two-Object signature.
                     Object method = ReflectionCache.get(-159515319);
                     if (method == null) {
                        method = ReflectionCache.resolve(KeyEvent.normalizeMetaState(0) + 27582, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 20, -860255700, false, "", new Class[]{Object.class, Object.class});
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break;
                  }
               }
               // Reached only when an advance in the second pass failed; error is set and control
               // goes to the cause-unwrapping below.
               break;
            }

            int index = holder.value;
            // offset + index must lie inside ENCODED; an out-of-range index throws, is caught by
            // the outer catch and is rethrown.
            char encoded = ENCODED[offset + index];
            long decoded;
            try {
               Object[] args = {(int) encoded};
               Object method = ReflectionCache.get(1653487691);
               if (method == null) {
                  method = ReflectionCache.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 23975, (char) (3543 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), TextUtils.getOffsetAfter("", 0) + 20, 1481264942, false, "", new Class[]{int.class});
               }
               // The result is unboxed from Long; a null return would throw NullPointerException
               // inside this try and be handled like any other failure.
               decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               error = e;
               break;
            }

            long position = index;
            long seed = KEY_SEED;
            long mixed;
            try {
               // The argument order (decoded, position, seed, key) matches the long, long, long,
               // int signature used when resolving; key is boxed as Integer to fit the int
               // parameter.
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = seed;
               args[1] = position;
               args[0] = decoded;
               Object method = ReflectionCache.get(2116958863);
               if(method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  // The ternary maps the timeout to its sign (-1, 0 or 1), which shifts the id by
                  // at most one.
                  int id = 42325 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                  char type = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 29864);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ReflectionCache.resolve(id, type, 37 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 1156206058, false, "", new Class[]{long.class, long.class, long.class, int.class});
               }

               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               error = e;
               break;
            }

            // Written at the current index, before advancing, so tmp[i] always corresponds to
            // ENCODED[offset + i].
            tmp[index] = mixed;

            // advances holder.value
            try {
               Object[] args = new Object[2];
               args[1] = holder;
               args[0] = holder;
               Object method = ReflectionCache.get(-159515319);
               if(method == null) {
                  int id = 27581 - TextUtils.lastIndexOf("", '0');
                  char type = (char) (TextUtils.indexOf("", '0') + 1);
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ReflectionCache.resolve(id, type, 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), -860255700, false, "", new Class[]{Object.class, Object.class});
               }

               ((Method) method).invoke(null, args);
               // The loop continues only after a successful advance; a failure falls to the break
               // below with error set.
               continue;
            } catch (Throwable e) {
               error = e;
            }
            break;
         }

         // Reflective calls wrap a target's exception in InvocationTargetException, so the cause
         // is thrown when present; otherwise, the Throwable itself is thrown.
         Throwable cause = error.getCause();
         if(cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Returns a fixed constant that supplies KEY_SEED.
    */
   static long initialKeySeed() {
      return 891745379244678078L;
   }

   // Throws a checked throwable without declaring it.
   static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
