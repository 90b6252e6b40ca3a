/*
 * Wraps an exception in an Action whose perform calls a no-argument Throwable method on that
 * exception, named by a string decoded at run time. decodeString turns each input character into a
 * long through a method looked up in ReflectionCache and masks it with a XOR key. It then turns
 * the longs back into chars and hands the text out through a one-element array. Reflective
 * failures are unwrapped to their cause and rethrown unchecked.
 */
package com.s.gt;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.decoder.DecoderState;
import com.s.ho.SharedHandle;
import com.sdk.reflect.ReflectionCache;

import java.lang.reflect.Method;

public final class ExceptionRethrower implements Action {
  /**
   * XOR mask, combined with a second constant for each character in decodeString.
   */
  private static long key = 5938340216244155707L;
  private SharedHandle handle = com.sdk.tags.TagFactory.create(this);
  public Exception exception;

  public ExceptionRethrower(Exception e) {
    exception = e;
  }

  @Override
  public final void perform() {
    try {
      Exception ee = exception;
      try {
        // The seed becomes state.key, the starting key decodeString works from.
        int seed = 57139 - ExpandableListView.getPackedPositionType(0L);
        Object[] decoded = new Object[1];
        decodeString(seed, "", decoded);
        // calls the decoded no-argument Throwable method on the stored exception
        Throwable.class.getMethod((String) decoded[0], (Class<?>[]) null).invoke(ee, (Object[]) null);
        return;
      } catch (Throwable e1) {
        // A failure raised by the invoked method arrives wrapped by reflection; getCause unwraps
        // it, so the caller sees that method's own exception.
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Makes two passes over one DecoderState: the first fills arrayOfLong and the second casts each
   * long to a char. Both passes advance state.index only through the method cached under
   * 1130939535, never by direct increment.
   */
  private static void decodeString(int paramInt, String paramString, Object[] paramArrayOfObject) {
    try {
      char[] arrayOfChar = (char[]) (paramString != null ? paramString.toCharArray() : paramString);
      DecoderState state = new DecoderState();
      state.key = paramInt;
      int length = arrayOfChar.length;
      long[] arrayOfLong = new long[length];
      state.index = 0;
      Throwable failure;
      while (true) {
        if (state.index >= arrayOfChar.length) {
          char[] arrayOfCh = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= arrayOfChar.length) {
              paramArrayOfObject[0] = new String(arrayOfCh);
              return;
            }
            arrayOfCh[state.index] = (char) (int) arrayOfLong[state.index];
            try {
              Object[] arrayOfObject = new Object[2];
              arrayOfObject[1] = state;
              arrayOfObject[0] = state;
              Object m = ReflectionCache.get(1130939535);
              if (m == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                float origin = PointF.length(0.0F, 0.0F);
                m = ReflectionCache.resolve(72490 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                    24 - TextUtils.indexOf("", "", 0, 0), 2041361386, false, "",
                    new Class[]{Object.class, Object.class});
              }
              // moves state.index to the next character
              ((Method) m).invoke(null, arrayOfObject);
            } catch (Throwable e1) {
              failure = e1;
              break;
            }
          }
          break;
        }
        // position is saved before the advance call, because that call moves state.index.
        int position = state.index;
        char c = arrayOfChar[state.index];
        long decodedValue;
        try {
          Object[] arrayOfObject = new Object[3];
          arrayOfObject[2] = state;
          arrayOfObject[1] = state;
          arrayOfObject[0] = (int) c;
          // Each reflective method is looked up in ReflectionCache by id and resolved only on a
          // miss; the resolve arguments are computed from platform calls.
          Object m = ReflectionCache.get(240154447);
          if (m == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float origin = PointF.length(0.0F, 0.0F);
            m = ReflectionCache.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    + 4364, (char) (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1), 44 - Color.alpha(0),
                882114602, false, "", new Class[]{int.class, Object.class, Object.class});
          }
          decodedValue = (Long) ((Method) m).invoke(null, arrayOfObject);
        } catch (Throwable e1) {
          failure = e1;
          break;
        }
        // The decoded value is masked with key XOR a fixed constant before storage; only its low
        // 16 bits survive the later char cast.
        arrayOfLong[position] = decodedValue ^ (key ^ 0x835b96e326afa65fL);
        try {
          Object[] arrayOfObject = new Object[2];
          arrayOfObject[1] = state;
          arrayOfObject[0] = state;
          Object m = ReflectionCache.get(1130939535);
          if (m == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int id = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 72489;
            char c1 = (char) (TextUtils.indexOf("", '0', 0) + 1);
            float minVolume = AudioTrack.getMinVolume();
            m = ReflectionCache.resolve(id, c1, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24,
                2041361386, false, "", new Class[]{Object.class, Object.class});
          }
          ((Method) m).invoke(null, arrayOfObject);
          continue;
        } catch (Throwable e1) {
          failure = e1;
        }
        break;
      }
      // The loops leave only by return on success or by break after a caught failure, so failure
      // is set here; its wrapped cause is thrown when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The unchecked cast lets checked throwables leave without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
