/*
 * Runs a one-shot timeout on its own thread: run schedules a TimerTask on the Timer made in the
 * constructor, and after delay milliseconds the task calls the Session's onTimeout on the Timer's
 * thread. When scheduling throws IllegalStateException, run gets a method name from decodeString,
 * looks up that no-argument method on Throwable and invokes it on the exception. decodeString
 * handles its input two chars at a time through sixteen rounds, using a Method from
 * ReflectionCache for each half-step and another one to move on to the next pair. Throwables
 * raised along the way leave through sneakyThrow with their InvocationTargetException wrapper
 * removed.
 */
package com.sdk.flow;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.sdk.tags.TagFactory;
import com.s.ei.IntValueHolder;
import com.s.ho.SharedHandle;
import com.sdk.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public final class TimeoutThread extends Thread {

    /**
     * Static round constants read by decodeString; each is combined with the round state there.
     */
    private static char keyOne = 24640;
    private static char keyTwo = 17600;
    private static char keyThree = 38616;
    private static char keyFour = 52395;
    private final SharedHandle sharedHandle = TagFactory.create(this);

    /**
     * Delay in milliseconds passed to Timer.schedule; a negative value makes schedule throw
     * IllegalArgumentException, which is not the caught type and leaves through sneakyThrow.
     */
    private long delay;
    /**
     * Package-private fields; callback is read by the scheduled task when it fires.
     */
    Timer timer;
    Session callback;

    public TimeoutThread(long milliseconds, Session session) {
        this.delay = milliseconds;
        this.callback = session;
        this.timer = new Timer();
    }

    @Override
    public final void run() {
        try {
            try {
                // Captured so the anonymous task can reach callback without relying on
                // TimeoutThread.this.
                TimeoutThread thread = this;
                // Timer.schedule with a delay runs the task once; it throws IllegalStateException
                // if the timer was cancelled or the task was already scheduled, which the catch
                // below handles.
                timer.schedule(new TimerTask() {
                    public static int cached;
                    public static int ticks;

                    @Override
                    public final void run() {
                        thread.callback.onTimeout();
                    }

                    public static int getTicks() {
                        int i = ticks % 6155792;
                        ticks += 1;

                        if (i != 0) {
                            return cached;
                        }
                        cached = (int) android.os.Process.getElapsedCpuTime();
                        return cached;
                    }

                }, delay);
            } catch (IllegalStateException illegalStateException) {
                try {
                    int length = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] result = new Object[1];
                    decodeString(length, "", result);
                    // A null parameter-type array selects a method with no parameters, and the
                    // null argument array invokes it with none.
                    Method reflectedMethod = Throwable.class.getMethod((String) result[0], null);
                    reflectedMethod.invoke(illegalStateException, null);
                } catch (Throwable exception4) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original throwable.
                    if (exception4.getCause() != null) {
                        throw exception4.getCause();
                    }
                    throw exception4;
                }
            }
        } catch (Throwable throwable) {
            // run cannot declare checked exceptions, so sneakyThrow lets any Throwable propagate
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // decodes data pairwise through reflectively loaded round functions, stored in str[0]
    private static void decodeString(int place, String data, Object[] str) {
        try {
            // A null data leads to a NullPointerException at chars.length, which the outer catch
            // rethrows through sneakyThrow.
            char[] chars = data != null ? data.toCharArray() : null;
            IntValueHolder index = new IntValueHolder();
            char[] text = new char[chars.length];
            index.value = 0;
            char[] temp = new char[2];
            // The loop reads pairs at index.value and index.value + 1, so data needs an even
            // length; an odd length throws ArrayIndexOutOfBoundsException on the last pair.
            while (index.value < chars.length) {
                temp[0] = chars[index.value];
                temp[1] = chars[index.value + 1];
                // sum starts at the same value for each pair and drops by 40503 after every round,
                // since (1 ^ 1) is 0.
                int sum = 58224;

                // Each pair goes through 16 rounds; each round updates temp[1] from temp[0] and
                // then temp[0] from the new temp[1].
                for (int i = 0; i < 16; i++) {
                    char A = temp[1];
                    char B = temp[0];
                    // The four arguments are the char being updated, the shifted-left value plus a
                    // constant XORed with the value plus sum, the shifted-right value, and a round
                    // constant.
                    int countA = (B << 4) + (char) (int) (keyTwo ^ 0x30ecff47937be69dL);
                    int countB = B + sum;
                    int countC = B >>> 5;
                    char fn = keyThree;
                    Object[] array2 = new Object[]{
                            (int) A, countB ^ countA, countC, (int) fn
                    };
                    try {
                        // A cached Method is reused; create is called only when the cache returns
                        // null.
                        Object object = ReflectionCache.get(1161211452);
                        if (object == null) {
                            object = ReflectionCache.create(43519 + TextUtils.getOffsetBefore("", 0), (char) (38055 + KeyEvent.keyCodeFromString("")), 24 + MotionEvent.axisFromString(""), 2146621785, false, "", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        // Character.hashCode returns the char value itself, so this matches the
                        // charValue used for temp[0].
                        temp[1] = (char) ((Character) ((Method) object).invoke(null, array2)).hashCode();
                        char C = temp[0];
                        int countD = (temp[1] << 4) + (char) (int) (keyOne ^ 0x30ecff47937be69dL);
                        int countE = temp[1] + sum;
                        int countF = temp[1] >>> 5;
                        Object[] array3 = new Object[]{
                                (int) C, countE ^ countD, countF, (int) keyFour
                        };
                        object = ReflectionCache.get(1161211452);
                        if (object == null) {
                            object = ReflectionCache.create(43519 + ExpandableListView.getPackedPositionType(0L), (char) (38055 + Color.green(0)), 24 - Long.signum(android.os.Process.getElapsedCpuTime()), 2146621785, false, "", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        }
                        temp[0] = ((Character) ((Method) object).invoke(null, array3)).charValue();
                        sum = -40503 - (1 ^ 1) + sum;
                    } catch (Throwable exception4) {
                        if (exception4.getCause() != null) {
                            throw exception4.getCause();
                        }
                        throw exception4;
                    }
                }
                // After all rounds the pair is written to the same positions it was read from.
                text[index.value] = temp[0];
                text[index.value + 1] = temp[1];
                try {
                    // This Method gets the IntValueHolder twice and must advance index.value,
                    // because nothing else in the loop changes it and the while loop would not
                    // end.
                    Object object = ReflectionCache.get(1447424190);
                    if (object == null) {
                        object = ReflectionCache.create(-16743362 - Color.rgb(0, 0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 51625), 25 - View.MeasureSpec.makeMeasureSpec(0, 0), 1820428251, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) object).invoke(null, new Object[]{index, index});
                } catch (Throwable exception4) {
                    if (exception4.getCause() != null) {
                        throw exception4.getCause();
                    }
                    throw exception4;
                }
            }
            // Only the first place chars are kept; a place larger than the data length throws
            // StringIndexOutOfBoundsException, which the catch rethrows.
            str[0] = new String(text, 0, place);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchecked; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
