/*
 * Builds a message handler by rebuilding strings from a static byte table. One of those strings is
 * turned, through reflection, into an array of int opcodes. A MessageHandlerFrame is then stepped
 * through those opcodes. Each frame.execute call returns an action code, which the switch in
 * createMessageHandler maps to a jump, a branch on frame.status, a reflective method call or field
 * read, a throw, or the final return of frame.operand. The static initializer fills the table
 * before any decodeString call, and firstStatus and secondStatus carry frame.status values between
 * steps and across calls. Any Throwable leaves through sneakyThrow, after a reflective wrapper has
 * been replaced by its cause.
 */
package com.stripe.cots.aidlservice;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.reflection.ReflectionCache;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class TtpService extends AbstractTtpService {
    private static int tableSeed = 0;
    /**
     * Read by decodeString and by createMessageHandler, which take both string data and numeric
     * parameters from its entries. It must be filled before either runs.
     */
    private static byte[] encodedTable = null;
    /**
     * Static, so a value stored by case -11 outlives the call and the instance and is seen by
     * every later createMessageHandler run.
     */
    private static int firstStatus = 0;
    /**
     * Starts at 1 while firstStatus starts at 0. Case -10 passes whatever value is current, even
     * if case -18 has not yet stored one.
     */
    private static int secondStatus = 1;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        super.attachBaseContext(baseContext);
    }

    // Rebuilds a string from the running offsets stored in the encoded table.
    private static void decodeString(int base, short position, short lastIndex, Object[] out) {
        // Each output byte is the previous one plus the next table entry plus 2. The first byte is
        // base + 44, and the cast at the store keeps only the low 8 bits, so the sums wrap.
        int value = base + 44;
        byte[] table = encodedTable;
        // Position p maps to table index 247 - p. The index is advanced before each read, so the
        // entries used are 248 - p through 247 - p + lastIndex, and all of them must lie inside
        // the table.
        int tableIndex = 247 - position;
        // lastIndex is inclusive, so the result has lastIndex + 1 characters. A lastIndex of 0
        // gives a single character taken from the base alone.
        byte[] decoded = new byte[lastIndex + 1];
        int index;
        // Without a table the first byte gets the extra offset tableIndex + 2. Any later byte
        // still reads from the table.
        if (table == null) {
            value = value + tableIndex + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value, from 0 to 255, with no charset decoding.
                out[0] = new String(decoded, 0);
                return;
            }
            tableIndex++;
            value = value + table[tableIndex] + 2;
            index = nextIndex;
        }
    }

    /**
     * Called once, from the static initializer. Editing any entry changes every string that
     * decodeString rebuilds and every parameter that createMessageHandler reads from the table at
     * fixed indices.
     */
    static void initEncodedTable() {
        encodedTable = new byte[]{48, -53, -22, 107, 2, -7, 6, -10, -1, 3, -8, -1, 4, -9, -1, 5, -10, -1, 6, -11, -1, 7,
                -12, -1, 8, -13, 7, -11, 8, -12, 9, -13, -1, 9, -14, 11, -15, -1, 10, -15, -1, 2, -3, -6, 3, -2, -7, 3,
                -1, -8, 3, 0, -9, 3, 1, -10, 9, -13, 3, 2, -11, 9, -13, 3, 3, -12, 3, 4, -13, 3, 5, -14, 3, 3, -12, 3,
                6, -15, 4, -4, -6, 9, -13, 4, -3, -7, 4, -2, -8, 4, -1, -9, 4, 1, -11, -1, 2, -2, -7, 7, -11, 4, 3, -13,
                -1, 2, -1, -8, -1, 2, 0, -9, -1, 2, 1, -10, -1, 2, 2, -11, 11, -15, 4, 4, -14, -1, 2, 3, -12, 9, -13,
                -1, 10, -15, -1, 2, 4, -13, 4, 5, -15, 5, -5, -6, 5, -4, -7, 3, 6, -15, 5, -3, -8, 5, -2, -9, 5, -1,
                -10, 5, 0, -11, 4, 3, -13, -1, 2, 5, -14, 7, -11, 4, 3, -13, -1, 2, 6, -15, -1, 3, -4, -6, -1, 3, -3,
                -7, -1, 3, -3, -7, -1, 3, -2, -8, 5, -3, -8, -1, 3, -1, -9, 5, 3, -14, -1, 3, -1, -11, 19, -23, -53, 60,
                -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13, 11, -9, -59, 25,
                35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18};
        tableSeed = 151;
    }

    static {
        // Runs on class load, so the table exists before createMessageHandler or decodeString can
        // be reached.
        initEncodedTable();
    }

    @Override
    public Object createMessageHandler(Continuation<? super Object> continuation) {
        // Wraps the whole body, so every Throwable, checked or not, ends at sneakyThrow below.
        try {
            // The frame holds the state that the steps share: argument, operand, result and
            // status. Each case below writes or reads these fields around frame.execute calls.
            MessageHandlerFrame frame = new MessageHandlerFrame(this, continuation);
            byte[] table = encodedTable;
            // The base is read from a table entry rather than a literal, so editing that entry
            // changes this string as well.
            byte sourceBase = (byte) table[54];
            Object[] sourceOut = new Object[1];
            // Position 244 starts at index 3, and the first read is index 4. A last index of 203
            // reads entries 4 through 206 and yields 204 characters.
            decodeString(sourceBase, (short) 244, (short) 203, sourceOut);
            String source = (String) sourceOut[0];
            byte delimiterKey = table[51];
            byte delimiterBase = (byte) delimiterKey;
            Object[] delimiterOut = new Object[1];
            // The position and the last index are both derived from the same table byte, so the
            // start and the length of this string change together.
            decodeString(delimiterBase, (short) (delimiterBase | 0x29), (short) delimiterKey, delimiterOut);
            String delimiter = (String) delimiterOut[0];
            Throwable failure;
            // Breaking out of this block with failure set lands at the unwrapping code after it.
            decode: {
                Object[] pieces;
                try {
                    Object[] splitArgs = {delimiter};
                    short classLastIndex = (short) -table[36];
                    Object[] classNameOut = new Object[1];
                    decodeString(62, (short) 41, classLastIndex, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    short methodPosition = (short) (table[235] + 1);
                    short methodLastIndex = (short) table[12];
                    Object[] methodNameOut = new Object[1];
                    decodeString(71, methodPosition, methodLastIndex, methodNameOut);
                    String methodName = (String) methodNameOut[0];
                    Class[] parameterTypes = new Class[1];
                    short parameterLastIndex = (short) -table[36];
                    Object[] parameterNameOut = new Object[1];
                    decodeString(62, (short) 41, parameterLastIndex, parameterNameOut);
                    parameterTypes[0] = Class.forName((String) parameterNameOut[0]);
                    // The named method is invoked on the source string with the delimiter as its
                    // only argument, and the result must be an Object array. A failed cast, a
                    // missing class or a missing method all land in the catch below.
                    pieces = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(source, splitArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    // Any failure to build the pieces skips the opcode loop entirely.
                    break decode;
                }
                // The array holds one opcode per piece, in the same order. An empty pieces array
                // leaves it empty, and the first opcodes[pc] read then throws.
                int[] opcodes = new int[pieces.length];
                int index = 0;
                while (true) {
                    if (index < pieces.length) {
                        Object piece = pieces[index];
                        int opcode;
                        try {
                            Object[] parseArgs = {piece};
                            byte[] codes = encodedTable;
                            short parserPosition = (short) -codes[2];
                            Object[] parserClassOut = new Object[1];
                            // Masking with 0x78 keeps only bits 3 to 6 of the position, so the
                            // last index is between 0 and 120 and the name is at most 121
                            // characters.
                            decodeString(62, parserPosition, (short) (parserPosition & 0x78), parserClassOut);
                            Class<?> parserClass = Class.forName((String) parserClassOut[0]);
                            short parsePosition = (short) codes[6];
                            Object[] parseNameOut = new Object[1];
                            decodeString(74, parsePosition, (short) parsePosition, parseNameOut);
                            String parseName = (String) parseNameOut[0];
                            Class[] parseTypes = new Class[1];
                            short argumentLastIndex = (short) -codes[36];
                            Object[] argumentClassOut = new Object[1];
                            decodeString(62, (short) 41, argumentLastIndex, argumentClassOut);
                            parseTypes[0] = Class.forName((String) argumentClassOut[0]);
                            // A null receiver means the resolved method must be static, or invoke
                            // fails and the piece loop stops.
                            Object parsed = parserClass.getMethod(parseName, parseTypes).invoke(null, parseArgs);
                            short valueClassPosition = (short) -codes[2];
                            Object[] valueClassOut = new Object[1];
                            decodeString(62, valueClassPosition, (short) (valueClassPosition & 0x78), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte valueNameBase = (byte) (codes[211] + 1);
                            short valueNamePosition = (short) codes[51];
                            short valueNameLastIndex = (short) codes[21];
                            Object[] valueNameOut = new Object[1];
                            decodeString(valueNameBase, valueNamePosition, valueNameLastIndex, valueNameOut);
                            // The result is unboxed to int. A null or non-Integer return throws,
                            // and the catch below treats that as a failure.
                            opcode = (Integer) valueClass.getMethod((String) valueNameOut[0], null).invoke(parsed, null);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // This break leaves the outer while loop and then the decode block, so
                            // control reaches the unwrapping code with this failure. The opcode
                            // loop never starts.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        continue;
                    }
                    // Runs the decoded opcodes on the frame until one of them returns or throws.
                    int pc = 0;
                    // pc indexes opcodes. next is recomputed as pc + 1 at the top of each pass and
                    // is used both for normal advance and for the error-range check.
                    while (true) {
                        int next = pc + 1;
                        Throwable error;
                        handlerFailed: {
                            stepFailed: {
                                stepDone: {
                                    try {
                                        // The action code returned by execute picks what happens
                                        // next. Cases that set pc and continue jump directly and
                                        // ignore next, while breaking out of stepDone advances to
                                        // next.
                                        int action = frame.execute(opcodes[pc]);
                                        switch (action) {
                                            case -23:
                                                pc = 62;
                                                continue;
                                            case -22:
                                                {
                                                    frame.execute(37);
                                                    int status = frame.status;
                                                    // next is set before the branch, so when status is
                                                    // not 1 the step continues at opcode 40 instead of
                                                    // pc + 1. For example, status 1 jumps to 12, and
                                                    // status 0 or 2 goes to 40.
                                                    next = 40;
                                                    if (status != 0 && status == 1) {
                                                        pc = 12;
                                                        continue;
                                                    }
                                                    break stepDone;
                                                }
                                            case -21:
                                                pc = 1;
                                                continue;
                                            case -20:
                                                pc = 61;
                                                continue;
                                            case -19:
                                                {
                                                    frame.execute(36);
                                                    // A status of 0 jumps to opcode 60. Any other status
                                                    // advances normally.
                                                    if (frame.status == 0) {
                                                        pc = 60;
                                                        continue;
                                                    }
                                                    break stepDone;
                                                }
                                            case -18:
                                                {
                                                    frame.argument = 1;
                                                    frame.execute(1);
                                                    frame.execute(24);
                                                    // The status produced after executing 1 and 24 with
                                                    // argument 1 is kept for a later case -10 to feed
                                                    // back in.
                                                    secondStatus = frame.status;
                                                    break stepDone;
                                                }
                                            case -17:
                                                {
                                                    // Replays the status stored by case -11 as the
                                                    // argument of execute(10).
                                                    frame.argument = firstStatus;
                                                    frame.execute(10);
                                                    break stepDone;
                                                }
                                            case -16:
                                                {
                                                    frame.argument = 1;
                                                    frame.execute(1);
                                                    frame.execute(2);
                                                    // The operand's hash code becomes the argument for
                                                    // execute(10).
                                                    frame.argument = frame.operand.hashCode();
                                                    frame.execute(10);
                                                    break stepDone;
                                                }
                                            case -15:
                                                {
                                                    frame.execute(8);
                                                    // The operand must be a Throwable. If it is not, the
                                                    // failed cast is itself caught below and handled
                                                    // like any other step failure.
                                                    throw (Throwable) frame.operand;
                                                }
                                            case -14:
                                                pc = 63;
                                                continue;
                                            case -13:
                                                pc = 65;
                                                continue;
                                            case -12:
                                                {
                                                    // A status of 0 jumps to 38. Otherwise pc moves to
                                                    // next directly, without the stepDone path.
                                                    frame.execute(26);
                                                    if (frame.status == 0) {
                                                        pc = 38;
                                                        continue;
                                                    }
                                                    pc = next;
                                                    continue;
                                                }
                                            case -11:
                                                {
                                                    frame.argument = 1;
                                                    frame.execute(1);
                                                    frame.execute(24);
                                                    // Mirrors case -18, but stores into firstStatus.
                                                    firstStatus = frame.status;
                                                    break stepDone;
                                                }
                                            case -10:
                                                {
                                                    frame.argument = secondStatus;
                                                    frame.execute(10);
                                                    break stepDone;
                                                }
                                            case -9:
                                                {
                                                    frame.execute(8);
                                                    // This is the only normal return of
                                                    // createMessageHandler. Every other exit from the
                                                    // loop is a throw.
                                                    return frame.operand;
                                                }
                                            case -8:
                                                pc = 45;
                                                continue;
                                            case -7:
                                                pc = 14;
                                                continue;
                                            case -6:
                                                // Leaves only the switch, so control falls into the
                                                // shared reflective call that follows the try block.
                                                break;
                                            case -5:
                                                {
                                                    frame.argument = 1;
                                                    frame.execute(1);
                                                    frame.execute(2);
                                                    Object target = frame.operand;
                                                    Object value;
                                                    try {
                                                        // The member is resolved only when the cache has
                                                        // nothing for this id. resolve must return a Method,
                                                        // because the result is cast and invoked with no
                                                        // arguments on the operand.
                                                        Object member = ReflectionCache.cached(-1120260448);
                                                        if (member == null) {
                                                            int slot = 50175 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                            char key = (char) (ViewConfiguration.getDoubleTapTimeout()
                                                                    >> 16);
                                                            float complexToFloat = TypedValue.complexToFloat(0);
                                                            member = ReflectionCache.resolve(slot, key,
                                                                    (complexToFloat > 0.0F ? 1
                                                                    : complexToFloat == 0.0F ? 0 : -1) + 23,
                                                                    -2013374011, false, "As", new Class[0]);
                                                        }
                                                        value = ((Method) member).invoke(target, null);
                                                    } catch (Throwable invokeError) {
                                                        // Reflective invoke wraps errors thrown by the
                                                        // called method. Rethrowing the cause passes the
                                                        // original error on, and the catch at the end of the
                                                        // switch then records it as a step failure.
                                                        Throwable cause = invokeError.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw invokeError;
                                                    }
                                                    frame.result = value;
                                                    frame.execute(3);
                                                    break stepDone;
                                                }
                                            case -4:
                                                {
                                                    Object member = ReflectionCache.cached(1860542697);
                                                    if (member == null) {
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        int slot = 50176 - (elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1);
                                                        char key = (char) (android.os.Process.getGidForName("") + 1);
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        member = ReflectionCache.resolve(slot, key,
                                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22,
                                                                1411504012, false, "Build", null);
                                                    }
                                                    // The resolved member must be a static Field, since
                                                    // it is read with a null receiver. The value goes to
                                                    // frame.result for execute(3).
                                                    frame.result = ((Field) member).get(null);
                                                    frame.execute(3);
                                                    break stepDone;
                                                }
                                            case -3:
                                                {
                                                    frame.argument = 1;
                                                    frame.execute(1);
                                                    frame.execute(2);
                                                    // The operand must be a Context, or the cast throws
                                                    // and the step fails.
                                                    Context context = (Context) frame.operand;
                                                    try {
                                                        Object[] invokeArgs = {context};
                                                        Object member = ReflectionCache.cached(1193218612);
                                                        if (member == null) {
                                                            member = ReflectionCache.resolve(
                                                                    (android.os.Process.myPid() >> 22) + 27545,
                                                                    (char) View.resolveSize(0, 0),
                                                                    15 - TextUtils.lastIndexOf("", '0'), 2111530321,
                                                                    false, "Billing", new Class[]{Context.class});
                                                        }
                                                        ((Method) member).invoke(null, invokeArgs);
                                                        // The invoked method's return value is discarded.
                                                        // Only its effects matter here.
                                                        break stepDone;
                                                    } catch (Throwable invokeError) {
                                                        Throwable cause = invokeError.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw invokeError;
                                                    }
                                                }
                                            case -2:
                                                {
                                                    frame.argument = 1;
                                                    frame.execute(1);
                                                    frame.execute(2);
                                                    // The operand must be a TtpService. Its application
                                                    // context is handed to the frame as the result.
                                                    frame.result = ((TtpService) frame.operand)
                                                            .getApplicationContext();
                                                    frame.execute(3);
                                                    break stepDone;
                                                }
                                            case -1:
                                                pc = 8;
                                                continue;
                                            default:
                                                // Codes without a case are treated as already
                                                // handled by execute, and execution moves to next.
                                                break stepDone;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break stepFailed;
                                    }
                                    Object target;
                                    try {
                                        frame.argument = 1;
                                        frame.execute(1);
                                        frame.execute(2);
                                        // Reached only from case -6. The operand read here is the
                                        // receiver of the cached method below.
                                        target = frame.operand;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        // Both labels end at the same point, so a failure here
                                        // also reaches the range check below.
                                        break handlerFailed;
                                    }
                                    Object value;
                                    try {
                                        // Resolved only when the cache has no member for this id.
                                        // The result must be a Method that takes no arguments.
                                        Object member = ReflectionCache.cached(-753014719);
                                        if (member == null) {
                                            int slot = TextUtils.lastIndexOf("", '0', 0, 0) + 50116;
                                            char key = (char) (View.resolveSizeAndState(0, 0, 0) + 45478);
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            member = ReflectionCache.resolve(slot, key,
                                                    19 - (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1), -371613916, false,
                                                    "deployment", new Class[0]);
                                        }
                                        value = ((Method) member).invoke(target, null);
                                    } catch (Throwable invokeError) {
                                        try {
                                            // The inner try turns the rethrown cause into a
                                            // recorded step failure instead of letting it leave
                                            // the loop.
                                            Throwable cause = invokeError.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw invokeError;
                                        } catch (Throwable rethrown) {
                                            error = rethrown;
                                            break stepFailed;
                                        }
                                    }
                                    try {
                                        frame.result = value;
                                        // Hands the call's return value to the frame, as cases -5
                                        // and -2 do.
                                        frame.execute(3);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break stepFailed;
                                    }
                                }
                                try {
                                    // Normal advance for every step that completed without
                                    // jumping.
                                    pc = next;
                                    continue;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                        }
                        // Only failures of the opcodes 41..45 are handed back to the frame.
                        if (next < 41 || next > 45) {
                            // For example, a step failing at pc 42 has next 43 and is handed to
                            // the frame, while a failure at pc 45 has next 46 and is rethrown.
                            // Case -22 sets next to 40 before its calls, so an error there is
                            // rethrown.
                            throw error;
                        }
                        frame.result = error;
                        pc = 39;
                        // The error is stored in frame.result before the literal step 39 runs. pc
                        // is also set to 39, so the loop then resumes with opcodes[39].
                        frame.execute(39);
                    }
                }
            }
            // Reached only when building the pieces or the opcodes failed. The cause of a
            // reflective wrapper is thrown in its place when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unchecked) {
            // sneakyThrow itself throws, so this throw never completes. It is there only to
            // satisfy the compiler's flow rules.
            throw sneakyThrow(unchecked);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at run time. This
     * lets a checked Throwable be thrown from a method that declares none, without any
     * ClassCastException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
