/*
 * Builds the object returned by the overridden createMessageHandler by running a small program of
 * integer opcodes. Class and method names are rebuilt at run time by decode from a static byte
 * table. initTable fills that table once in the static initializer, before any call.
 * createMessageHandler breaks a decoded source text into parts with a method found by reflection,
 * then turns each part into an int. It steps through the resulting array: opcodes 1 to 19 run
 * inside StackMachine, and negative ones jump, branch on machine results, or call, construct or
 * fetch objects whose results go back on the machine's object stack. Failures are unwrapped to
 * their cause where one exists and rethrown unchecked.
 */
package com.stripe.cots.aidlservice.simulated;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.reflect.ReflectionCache;
import com.stripe.cots.aidlservice.AbstractTtpService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;

public final class SimulatedTtpService extends AbstractTtpService {
    /**
     * Set to 67 by initTable. createMessageHandler adds 1 or 2 to it to form the lengthSeed of
     * several decode calls, so those strings get length 85 - 68 = 17 or 85 - 69 = 16.
     */
    private static int decodeBase;
    /**
     * Delta table read by decode, and also the source of single seed bytes in
     * createMessageHandler; the static block fills it before either can run.
     */
    private static byte[] encodedTable;
    /**
     * Only assigned once, to 0; opcode -11 copies it into argCount and then pushes it.
     */
    private static int initialArgCount;
    /**
     * Starts at 1 and is overwritten by opcode -12 with the int popped from the machine.
     */
    private static int lastResult;

    static {
        decodeBase = 0;
        encodedTable = null;
        // Must run before any decode call, since decode reads encodedTable; it also replaces the
        // decodeBase value set just above.
        initTable();
        initialArgCount = 0;
        lastResult = 1;
    }

    // Rebuilds a string from the encoded table into out[0].
    private static void decode(byte indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        byte[] table = encodedTable;
        int length = 85 - lengthSeed;
        int value = 118 - valueSeed;
        int index = 128 - indexSeed;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = value + length + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // The String constructor with high byte 0 maps each byte b to the char b & 0xff,
                // so every char falls in 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            // value may drift outside byte range; only its low 8 bits are kept when the next byte
            // is stored.
            value = value + table[index] + 2;
            position = next;
        }
    }

    /**
     * Any change to an entry or its position changes every name that decode rebuilds and every
     * seed byte read from this array in createMessageHandler.
     */
    static void initTable() {
        encodedTable = new byte[]{86, 100, -95, -75, 2, -7, -1, 3, -8, 4, -8, -1, 4, -9, -1, 5, -10, -1, 6, -11, -1, 7,
                -12, 7, -11, 8, -12, -1, 8, -13, -1, 9, -14, 9, -13, 10, -14, -1, 10, -15, 3, -3, -6, -1, 2, -3, -6, -1,
                2, -2, -7, 3, -1, -8, 3, 0, -9, 3, 1, -10, 3, 2, -11, 3, 3, -12, -1, 2, -1, -8, 3, 6, -15, -1, 2, 0, -9,
                -1, 2, 1, -10, -1, 2, 2, -11, -1, 2, 2, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9,
                -5, -6, -5, 9, -11, 19, -23, -53, 60, -13, 11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24,
                21, 3, 4, -32, 9, 9, 7, -18};
        decodeBase = 67;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Object createMessageHandler(Continuation<? super Object> continuation) {
        try {
            // The machine receives this service in object slot 4 and the continuation in slot 5,
            // where opcodes can read them.
            StackMachine machine = new StackMachine(this, continuation);
            byte[] table = encodedTable;
            // The same table byte serves as lengthSeed and, OR-ed with 0x49, as valueSeed.
            byte lengthKey = (byte) table[55];
            Object[] decodedSource = new Object[1];
            decode((byte) 125, lengthKey, (byte) (lengthKey | 0x49), decodedSource);
            String sourceText = (String) decodedSource[0];
            Object[] decodedArgument = new Object[1];
            decode((byte) 41, (short) 84, 74, decodedArgument);
            String argumentText = (String) decodedArgument[0];
            Throwable failure;
            // This block is left early only on a reflection failure, which falls through to the
            // rethrow after it; the success path never gets there, because the interpreter loop
            // ends only by return or by exception.
            decodeProgram: {
                Object[] parts;
                try {
                    Object[] arguments = {argumentText};
                    int base = decodeBase;
                    byte classKey = (byte) -table[22];
                    Object[] decodedClass = new Object[1];
                    decode((byte) 41, (byte) (base + 2), classKey, decodedClass);
                    Class<?> ownerClass = Class.forName((String) decodedClass[0]);
                    byte nameIndex = (byte) (table[116] + 1);
                    byte nameKey = (byte) table[7];
                    Object[] decodedName = new Object[1];
                    decode(nameIndex, (short) 80, nameKey, decodedName);
                    String methodName = (String) decodedName[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterKey = (byte) -table[22];
                    Object[] decodedParameter = new Object[1];
                    // Decoded with the same seeds as the owner class above, so the parameter type
                    // and the owner class are the same class.
                    decode((byte) 41, (byte) (base + 2), parameterKey, decodedParameter);
                    parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                    // Calls the named one-parameter method on sourceText with argumentText. A
                    // result that is not an Object[] fails the cast inside the try and takes the
                    // failure path.
                    parts = (Object[]) ownerClass.getMethod(methodName, parameterTypes).invoke(sourceText, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break decodeProgram;
                }
                // Turn every part into an opcode.
                int[] program = new int[parts.length];
                int i = 0;
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int intValue;
                        try {
                            Object[] arguments = {part};
                            byte[] data = encodedTable;
                            byte ownerIndex = (byte) (data[128] + 1);
                            int base = decodeBase;
                            byte ownerKey = (byte) -data[22];
                            Object[] decodedOwner = new Object[1];
                            // Owner and value classes below are decoded from identical seeds, so
                            // the conversion method and the getter are looked up on the same
                            // class.
                            decode(ownerIndex, (byte) (base + 1), ownerKey, decodedOwner);
                            Class<?> ownerClass = Class.forName((String) decodedOwner[0]);
                            byte nameIndex = (byte) data[18];
                            byte nameKey = (byte) data[55];
                            Object[] decodedName = new Object[1];
                            decode(nameIndex, (byte) (nameIndex | 0x48), nameKey, decodedName);
                            String methodName = (String) decodedName[0];
                            Class[] parameterTypes = new Class[1];
                            byte parameterKey = (byte) -data[22];
                            Object[] decodedParameter = new Object[1];
                            // Same seeds as the parameter type of the earlier step that breaks up
                            // sourceText.
                            decode((byte) 41, (byte) (base + 2), parameterKey, decodedParameter);
                            parameterTypes[0] = Class.forName((String) decodedParameter[0]);
                            // Static call (null receiver) converting the part; its result must
                            // answer a no-argument method that returns an Integer, or the cast
                            // below throws.
                            Object boxed = ownerClass.getMethod(methodName, parameterTypes).invoke(null, arguments);
                            byte valueOwnerIndex = (byte) (data[128] + 1);
                            byte valueOwnerKey = (byte) -data[22];
                            Object[] decodedValueOwner = new Object[1];
                            decode(valueOwnerIndex, (byte) (base + 1), valueOwnerKey, decodedValueOwner);
                            Class<?> valueClass = Class.forName((String) decodedValueOwner[0]);
                            byte getterIndex = (byte) data[55];
                            byte getterKey = (byte) -data[29];
                            Object[] decodedGetter = new Object[1];
                            decode(getterIndex, (byte) (getterIndex | 0x4d), getterKey, decodedGetter);
                            // A null getter result fails when unboxed to int, and the catch sends
                            // that to the failure path like any other error.
                            intValue = (Integer) valueClass.getMethod((String) decodedGetter[0], null).invoke(boxed, null);
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves the enclosing while loop and skips the
                            // interpreter, so the failure is rethrown after decodeProgram.
                            break;
                        }
                        program[i] = intValue;
                        i++;
                        continue;
                    }
                    // Run the program; negative results are handled here, the rest by the machine.
                    int pc = 0;
                    // next defaults to pc + 1. Jump opcodes either set next and break out of step,
                    // or assign pc and continue; both land on the target index. A pc past the end
                    // of program throws ArrayIndexOutOfBoundsException, which reaches the outer
                    // catch.
                    while (true) {
                        int next = pc + 1;
                        step: {
                            Object value;
                            storeValue: {
                                Throwable error;
                                invokeFailed: {
                                    Object target;
                                    Method method;
                                    invokeNoArgs: {
                                        Object created;
                                        // runOpcode executes opcodes 1 to 19 and returns 0, and
                                        // returns any other value unchanged. Negative values
                                        // select a case here, while 0 and values above 19 hit
                                        // default and simply advance.
                                        switch (machine.runOpcode(program[pc])) {
                                            case -15:
                                                next = 14;
                                                break step;
                                            case -14:
                                                next = 27;
                                                break step;
                                            // Opcode 18 pops an int. If it was non-zero (result
                                            // 0), control jumps to index 26; otherwise it
                                            // continues at pc + 1.
                                            case -13:
                                                {
                                                    machine.runOpcode(18);
                                                    if (machine.result == 0) {
                                                        next = 26;
                                                    }
                                                    break step;
                                                }
                                            // With argCount 1, opcode 3 lowers the stack by one
                                            // and opcode 17 reads that slot, so this pops one int
                                            // into lastResult.
                                            case -12:
                                                {
                                                    machine.argCount = 1;
                                                    machine.runOpcode(3);
                                                    machine.runOpcode(17);
                                                    lastResult = machine.result;
                                                    break step;
                                                }
                                            // Leaves argCount at initialArgCount, which opcode 11
                                            // then pushes as an int.
                                            case -11:
                                                {
                                                    machine.argCount = initialArgCount;
                                                    machine.runOpcode(11);
                                                    break step;
                                                }
                                            // Opcode 9 copies the top object into operand and
                                            // clears its slot. That object is the method's return
                                            // value, and this is the only normal exit from the
                                            // loop.
                                            case -10:
                                                {
                                                    machine.runOpcode(9);
                                                    return machine.operand;
                                                }
                                            // Opcodes -9, -8 and -1 jump directly to indexes 1, 16
                                            // and 11.
                                            case -9:
                                                pc = 1;
                                                continue;
                                            case -8:
                                                pc = 16;
                                                continue;
                                            // Pops one object as the receiver, then takes a
                                            // no-argument Method from ReflectionCache under a
                                            // fixed id, falling back to resolveMember when lookup
                                            // returns null. The call itself happens after the
                                            // switch, through invokeNoArgs.
                                            case -7:
                                                {
                                                    machine.argCount = 1;
                                                    machine.runOpcode(3);
                                                    machine.runOpcode(4);
                                                    target = machine.operand;
                                                    try {
                                                        Object cached = ReflectionCache.lookup(-2133602945);
                                                        if (cached == null) {
                                                            float maxVolume = AudioTrack.getMaxVolume();
                                                            int key = 22625 - (maxVolume > 0.0F ? 1
                                                                    : maxVolume == 0.0F ? 0 : -1);
                                                            char flag = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                            cached = ReflectionCache.resolveMember(key, flag,
                                                                    (packedPositionForGroup < 0L ? -1
                                                                    : packedPositionForGroup == 0L ? 0 : 1) + 46,
                                                                    -1172850150, false, "Billing", new Class[0]);
                                                        }
                                                        method = (Method) cached;
                                                        break invokeNoArgs;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break invokeFailed;
                                                    }
                                                }
                                            // Same pop-and-call shape as -7, with a different
                                            // cache id and member.
                                            case -6:
                                                {
                                                    machine.argCount = 1;
                                                    machine.runOpcode(3);
                                                    machine.runOpcode(4);
                                                    target = machine.operand;
                                                    try {
                                                        Object cached = ReflectionCache.lookup(906402580);
                                                        if (cached == null) {
                                                            cached = ReflectionCache.resolveMember((ViewConfiguration.getWindowTouchSlop() >> 8)
                                                                    + 22505,
                                                                    (char) (ViewConfiguration.getPressedStateDuration()
                                                                    >> 16), 55 - TextUtils.lastIndexOf("", '0', 0),
                                                                    214101105, false, "Connect", new Class[0]);
                                                        }
                                                        method = (Method) cached;
                                                        break invokeNoArgs;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break invokeFailed;
                                                    }
                                                }
                                            // argCount 2 lowers the stack by two and reads upward,
                                            // so the deeper object is the receiver and the one
                                            // pushed last is the single argument. The parameter
                                            // type comes from ReflectionCache.resolveClass.
                                            case -5:
                                                {
                                                    machine.argCount = 2;
                                                    machine.runOpcode(3);
                                                    machine.runOpcode(4);
                                                    Object receiver = machine.operand;
                                                    machine.runOpcode(4);
                                                    Object argument = machine.operand;
                                                    try {
                                                        Object[] arguments = {argument};
                                                        Object cached = ReflectionCache.lookup(480796083);
                                                        if (cached == null) {
                                                            int key = 22505 - TextUtils.getTrimmedLength("");
                                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                                            cached = ReflectionCache.resolveMember(key,
                                                                    (char) (1 - (scrollFriction > 0.0F ? 1
                                                                    : scrollFriction == 0.0F ? 0 : -1)),
                                                                    -16777160 - Color.rgb(0, 0, 0), 644623062, false,
                                                                    "Connect",
                                                                    new Class[]{(Class) ReflectionCache.resolveClass(27302
                                                                    - TextUtils.getCapsMode("", 0, 0),
                                                                    (char) TextUtils.indexOf("", "", 0, 0),
                                                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                                                    + 15)});
                                                        }
                                                        value = ((Method) cached).invoke(receiver, arguments);
                                                        break storeValue;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break invokeFailed;
                                                    }
                                                }
                                            // Pops an Application and passes it to a one-argument
                                            // Constructor; the new instance is pushed after the
                                            // switch. A popped object that is not an Application
                                            // fails the cast before the try and goes straight to
                                            // the outer catch.
                                            case -4:
                                                {
                                                    machine.argCount = 1;
                                                    machine.runOpcode(3);
                                                    machine.runOpcode(4);
                                                    Application application = (Application) machine.operand;
                                                    try {
                                                        Object[] arguments = {application};
                                                        Object cached = ReflectionCache.lookup(-820006184);
                                                        if (cached == null) {
                                                            float complexToFraction = TypedValue.complexToFraction(0,
                                                                    0.0F, 0.0F);
                                                            cached = ReflectionCache.resolveMember((complexToFraction > 0.0F ? 1
                                                                    : complexToFraction == 0.0F ? 0 : -1) + 27302,
                                                                    (char) Color.blue(0),
                                                                    ExpandableListView.getPackedPositionType(0L) + 15,
                                                                    -170146371, false, null,
                                                                    new Class[]{Application.class});
                                                        }
                                                        created = ((Constructor) cached).newInstance(arguments);
                                                        break;
                                                    } catch (Throwable e) {
                                                        error = e;
                                                        break invokeFailed;
                                                    }
                                                }
                                            // Pops a SimulatedTtpService and pushes its
                                            // Application, with no reflection involved.
                                            case -3:
                                                {
                                                    machine.argCount = 1;
                                                    machine.runOpcode(3);
                                                    machine.runOpcode(4);
                                                    created = ((SimulatedTtpService) machine.operand).getApplication();
                                                    break;
                                                }
                                            // Calls a static no-argument method with a null
                                            // receiver and pushes whatever it returns.
                                            case -2:
                                                try {
                                                    Object cached = ReflectionCache.lookup(1470045797);
                                                    if (cached == null) {
                                                        cached = ReflectionCache.resolveMember((ViewConfiguration.getFadingEdgeLength() >> 16)
                                                                + 22458, (char) (16706 - TextUtils.indexOf("", '0')),
                                                                47 - Gravity.getAbsoluteGravity(0, 0), 1834707200,
                                                                false, "Connect", new Class[0]);
                                                    }
                                                    created = ((Method) cached).invoke(null, null);
                                                    break;
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break invokeFailed;
                                                }
                                            case -1:
                                                pc = 11;
                                                continue;
                                            default:
                                                break step;
                                        }
                                        // Shared tail for -4, -3 and -2: opcode 1 pushes sdkObject
                                        // onto the object stack.
                                        machine.sdkObject = created;
                                        machine.runOpcode(1);
                                        break step;
                                    }
                                    // Reached only from -7 and -6, with the popped receiver and
                                    // the resolved Method.
                                    try {
                                        value = method.invoke(target, null);
                                        break storeValue;
                                    } catch (Throwable e) {
                                        error = e;
                                    }
                                }
                                // Method.invoke wraps exceptions thrown by the called code in
                                // InvocationTargetException, so the cause is thrown when present;
                                // otherwise error itself is rethrown.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            // Shared tail for -7, -6 and -5: the call's return value is pushed as
                            // an object.
                            machine.sdkObject = value;
                            machine.runOpcode(1);
                        }
                        pc = next;
                    }
                }
            }
            // Reached only after a failure in the stage that builds program; unwraps one level of
            // cause, the same way the interpreter does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged; sneakyThrow never
            // returns, and the throw keyword only lets the statement type-check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast does nothing at run time and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
