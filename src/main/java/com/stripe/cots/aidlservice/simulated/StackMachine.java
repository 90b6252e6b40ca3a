/*
 * Holds the operand stacks and registers that the interpreter in SimulatedTtpService manipulates:
 * runOpcode executes opcodes 1 to 19 and hands every other value back to the caller. The caller
 * passes inputs through public fields such as argCount and sdkObject and reads outputs from
 * operand and result.
 */
package com.stripe.cots.aidlservice.simulated;

/**
 * Small stack machine driven by opcodes from {@link SimulatedTtpService}.
 */
public class StackMachine {
    /**
     * All five stacks share stackTop, so an int push and an object push move the same pointer.
     * Each holds 7 slots; object slots 4 and 5 start filled, and slot 6 is the scratch register
     * for opcodes 5 and 6.
     */
    private final int[] intStack;
    private final long[] longStack;
    private final double[] doubleStack;
    private final float[] floatStack;
    private final Object[] objectStack;
    public float floatValue;
    public long longValue;
    public double doubleValue;
    public int argCount;
    public Object operand;
    public long longTemp;
    public float floatTemp;
    public Object sdkObject;
    private int readIndex;
    public int result;
    public double doubleTemp;
    private int stackTop;

    public StackMachine(Object stripeSdk, Object targetHandler) {
        intStack = new int[7];
        longStack = new long[7];
        doubleStack = new double[7];
        floatStack = new float[7];
        objectStack = new Object[7];
        objectStack[4] = stripeSdk;
        objectStack[5] = targetHandler;
        stackTop = 0;
        // readIndex stays -1 until opcode 3 sets it; opcode 4 or 17 before that would index -1 and
        // throw.
        readIndex = -1;
    }

    public int runOpcode(int op) {
        int trueValue = 1;
        switch (op) {
            case 1:
                this.objectStack[this.stackTop++] = sdkObject;
                return 0;
            case 2:
            {
                Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[4];
                return 0;
            }
            case 3:
                // Lowers stackTop by argCount and starts reading there, so the next argCount reads
                // by opcode 4 or 17 walk the dropped slots from bottom to top.
                this.readIndex = this.stackTop -= argCount;
                return 0;
            case 4:
            {
                Object[] objects = this.objectStack;
                int index = this.readIndex;
                this.readIndex = index + 1;
                Object value = objects[index];
                objects[index] = null;
                operand = value;
                return 0;
            }
            case 5:
            {
                int index = this.stackTop - 1;
                this.stackTop = index;
                Object[] objects = this.objectStack;
                Object value = objects[index];
                objects[index] = null;
                objects[6] = value;
                return 0;
            }
            case 6:
            {
                Object[] objects = this.objectStack;
                objects[this.stackTop++] = objects[6];
                return 0;
            }
            case 7:
            {
                int[] ints = this.intStack;
                int top = this.stackTop;
                // Pushes 2 twice, stores 2 % 2 in the lower slot and drops the upper, a net push
                // of 0. For example, from stackTop 3 it leaves ints[3] = 0 and stackTop 4.
                int second = this.stackTop = top + 1;
                ints[top] = 2;
                this.stackTop = top + 2;
                ints[second] = 2;
                int divisorIndex = this.stackTop = top + 1;
                ints[top] %= ints[divisorIndex];
                return 0;
            }
            case 8:
            {
                int index = --this.stackTop;
                this.objectStack[index] = null;
                return 0;
            }
            case 9:
            {
                Object[] objects = this.objectStack;
                int top = this.stackTop;
                // Peeks rather than pops: the slot is cleared but stackTop stays, so the cleared
                // slot is still counted.
                Object value = objects[top - 1];
                objects[top - 1] = null;
                operand = value;
                return 0;
            }
            case 10:
                // Opcodes 10 and 11 leave the switch by break and reach the final return 0.
                break;
            case 11:
                this.intStack[this.stackTop++] = argCount;
                break;
            case 12:
                this.intStack[this.stackTop++] = 75;
                return 0;
            case 13:
            {
                int top = this.stackTop;
                int index = this.stackTop = top - 1;
                int[] ints = this.intStack;
                ints[top - 2] = ints[top - 2] + ints[index];
                return 0;
            }
            case 14:
            {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = ints[top - 1];
                return 0;
            }
            case 15:
                this.intStack[this.stackTop++] = 128;
                return 0;
            case 16:
            {
                int top = this.stackTop;
                int index = this.stackTop = top - 1;
                int[] ints = this.intStack;
                // Pops the divisor into the slot below; a zero divisor throws ArithmeticException.
                ints[top - 2] = ints[top - 2] % ints[index];
                return 0;
            }
            case 17:
                result = this.intStack[this.readIndex++];
                return 0;
            case 18:
            {
                int index = --this.stackTop;
                // Pops an int and sets result to 1 for zero and 0 otherwise, a logical NOT.
                result = this.intStack[index] != 0 ? 0 : trueValue;
                return 0;
            }
            case 19:
            {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 2;
                // Writes 2 above the top without keeping it, then replaces the top int with its
                // remainder by 2, so 7 becomes 1 and -3 becomes -1.
                this.stackTop = top;
                ints[top - 1] = ints[top - 1] % ints[top];
                return 0;
            }
            default:
                // Any other value, including 0 and all negatives, is returned unchanged so the
                // caller can dispatch it.
                return op;
        }
        return 0;
    }
}
