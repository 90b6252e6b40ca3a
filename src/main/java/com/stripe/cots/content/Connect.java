/*
 * Runs a small stack machine one numbered operation at a time. A caller sets the public input
 * fields, calls execute with an operation code, and reads results from the output fields. Five
 * parallel arrays of 18 slots share one stackTop, so each position holds whichever type was last
 * written there by an operation. Object slots from 10 up serve as registers that the constructors
 * load, and long slots 11 and 16 are registers that save operations load. Sequential reads run
 * upward from readIndex, which operation 3 must set first because the constructors leave it at -1.
 */
package com.stripe.cots.content;

/**
 *  A small stack machine driven by the execute method.
 */
public class Connect {
    /**
     * Operations read the Input fields at the moment they run, and they write the Output and
     * Result fields, which a caller reads after execute returns.
     */
    public Object objectInput;
    public Object objectResult;
    public int intInput;
    public int intOutput;
    public float floatInput;
    public float floatOutput;
    public double doubleInput1;
    public double doubleInput2;
    public long longInput;
    public long longOutput;

    /**
     * All five arrays are indexed by the same stackTop, so if an int is pushed and the long array
     * is later read at that position, the read sees whatever long was last stored there.
     */
    private final int[] intStack = new int[18];
    private final long[] longStack = new long[18];
    private final float[] floatStack = new float[18];
    private final double[] doubleStack = new double[18];
    private final Object[] objectStack = new Object[18];
    /**
     * This is the next free slot: every push writes here and then increments it.
     */
    private int stackTop;
    /**
     * This is the position of the next sequential read by operations 4, 10 and 14; it stays at -1
     * until operation 3 sets it, so a read before that throws ArrayIndexOutOfBoundsException.
     */
    private int readIndex;

    /**
     *  Runs one operation. Returns 0 when the code is known, otherwise the code itself.
     */
    public int execute(int wakeupIndex) {
        // Codes 24 and 25 leave the switch through break and reach the final return 0. Any code
        // without a case, including 0 and negative codes, is returned unchanged, so a nonzero
        // result signals an unknown code.
        switch (wakeupIndex) {
            case 1:
                this.objectStack[this.stackTop++] = objectInput;
                return 0;
            case 2:
                {
                    // Pops the top object into register slot 14 and nulls the stack slot, so the
                    // stack no longer holds the reference; operation 6 pushes it back. This
                    // overwrites any fifth constructor argument.
                    int index = this.stackTop - 1;
                    this.stackTop = index;
                    Object[] objectStack = this.objectStack;
                    Object value = objectStack[index];
                    objectStack[index] = null;
                    objectStack[14] = value;
                    return 0;
                }
            case 3:
                // Drops intInput slots from the stack and points readIndex at the lowest dropped
                // slot, so later reads walk those values from bottom to top. With stackTop 3 and
                // intInput 2, stackTop and readIndex both become 1; operation 14 then reads
                // intStack[1], and a following operation 4 reads objectStack[2].
                this.readIndex = this.stackTop -= intInput;
                return 0;
            case 4:
                {
                    Object[] objectStack = this.objectStack;
                    int index = this.readIndex;
                    this.readIndex = index + 1;
                    // The object slot is nulled after it is taken, so a second read of that slot
                    // yields null.
                    Object value = objectStack[index];
                    objectStack[index] = null;
                    objectResult = value;
                    return 0;
                }
            case 5:
                this.longStack[this.stackTop++] = longInput;
                return 0;
            case 6:
                {
                    Object[] objectStack = this.objectStack;
                    // Pushes register slot 14 without clearing it, so the same object can be
                    // pushed repeatedly.
                    objectStack[this.stackTop++] = objectStack[14];
                    return 0;
                }
            case 7:
                {
                    // Pops a long into register 16, which operation 9 reads; the stack slot keeps
                    // its old value.
                    int index = --this.stackTop;
                    long[] longStack = this.longStack;
                    longStack[16] = longStack[index];
                    return 0;
                }
            case 8:
                {
                    Object[] objectStack = this.objectStack;
                    // Pushes register slot 10, which every constructor fills with its first
                    // argument.
                    objectStack[this.stackTop++] = objectStack[10];
                    return 0;
                }
            case 9:
                {
                    // Replaces the top slot with the saved long value.
                    int top = this.stackTop;
                    // The net stackTop is unchanged: it is lowered while the object slot is
                    // cleared and then restored, so the slot switches from an object to the saved
                    // long.
                    int index = top - 1;
                    this.stackTop = index;
                    this.objectStack[index] = null;
                    long[] longStack = this.longStack;
                    this.stackTop = top;
                    longStack[index] = longStack[16];
                    return 0;
                }
            case 10:
                // Reads the long at readIndex and advances the index; unlike operation 4, it
                // clears nothing.
                longOutput = this.longStack[this.readIndex++];
                return 0;
            case 11:
                this.intStack[this.stackTop++] = intInput;
                return 0;
            case 12:
                {
                    // Pops a long into register 11; operation 16 pushes it back.
                    int index = --this.stackTop;
                    long[] longStack = this.longStack;
                    longStack[11] = longStack[index];
                    return 0;
                }
            case 13:
                {
                    int index = --this.stackTop;
                    // Pops the top object and discards it, nulling the slot.
                    this.objectStack[index] = null;
                    return 0;
                }
            case 14:
                intOutput = this.intStack[this.readIndex++];
                return 0;
            case 15:
                this.intStack[this.stackTop++] = 0;
                return 0;
            case 16:
                {
                    long[] longStack = this.longStack;
                    longStack[this.stackTop++] = longStack[11];
                    return 0;
                }
            case 17:
                this.intStack[this.stackTop++] = 48;
                return 0;
            case 18:
                {
                    // Replaces the top slot with an int zero.
                    int top = this.stackTop;
                    int index = top - 1;
                    this.stackTop = index;
                    // As in operation 9, the height stays the same, and the object reference at
                    // that slot is dropped before the int is written.
                    this.objectStack[index] = null;
                    int[] intStack = this.intStack;
                    this.stackTop = top;
                    intStack[index] = 0;
                    return 0;
                }
            case 19:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    // Pushes two int zeros; operation 20 below pushes three the same way.
                    int next = this.stackTop = top + 1;
                    intStack[top] = 0;
                    this.stackTop = top + 2;
                    intStack[next] = 0;
                    return 0;
                }
            case 20:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    int next = this.stackTop = top + 1;
                    intStack[top] = 0;
                    int third = this.stackTop = top + 2;
                    intStack[next] = 0;
                    this.stackTop = top + 3;
                    intStack[third] = 0;
                    return 0;
                }
            case 21:
                this.intStack[this.stackTop++] = 1;
                return 0;
            case 22:
                this.intStack[this.stackTop++] = 2;
                return 0;
            case 23:
                {
                    // Pops the divisor and replaces the value beneath it with the remainder.
                    // Java's % keeps the dividend's sign, so -7 and 3 give -1, and a zero divisor
                    // throws ArithmeticException.
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    int[] intStack = this.intStack;
                    intStack[top - 2] = intStack[top - 2] % intStack[index];
                    return 0;
                }
            case 24:
                break;
            case 25:
                // Copies the top int to intOutput without popping it.
                intOutput = this.intStack[this.stackTop - 1];
                break;
            case 26:
                {
                    // Adds 55 to the top value and duplicates it.
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    // Example: a top value of 10 becomes 65, and a second 65 is pushed above it,
                    // so stackTop rises by one.
                    intStack[top] = 55;
                    this.stackTop = top;
                    intStack[top - 1] = intStack[top - 1] + intStack[top];
                    this.stackTop = top + 1;
                    intStack[top] = intStack[top - 1];
                    return 0;
                }
            case 27:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    // Reduces the top value modulo 128 in place, so 300 becomes 44 while -5 stays
                    // -5; stackTop ends where it began.
                    intStack[top] = 128;
                    this.stackTop = top;
                    intStack[top - 1] = intStack[top - 1] % intStack[top];
                    return 0;
                }
            case 28:
                {
                    int index = --this.stackTop;
                    // Pops an int and turns it into a 0 or 1 flag: any nonzero value, positive or
                    // negative, yields 1.
                    intOutput = this.intStack[index] == 0 ? 0 : 1;
                    return 0;
                }
            case 29:
                {
                    // Adds 23 to the top value and duplicates it.
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    // Example: a top value of 10 becomes 33, and a copy is pushed above it.
                    intStack[top] = 23;
                    this.stackTop = top;
                    intStack[top - 1] = intStack[top - 1] + intStack[top];
                    this.stackTop = top + 1;
                    intStack[top] = intStack[top - 1];
                    return 0;
                }
            case 30:
                this.intStack[this.stackTop++] = 128;
                return 0;
            case 31:
                {
                    Object[] objectStack = this.objectStack;
                    int top = this.stackTop;
                    // Moves the top object into objectResult and nulls its slot but leaves
                    // stackTop unchanged, so the emptied slot still counts as part of the stack.
                    Object value = objectStack[top - 1];
                    objectStack[top - 1] = null;
                    objectResult = value;
                    return 0;
                }
            case 32:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    // Trace from stackTop t: it writes 2 at t and 2 at t+1, lowers stackTop back
                    // to t+1, and replaces slot t with 2 % 2. The net effect is one pushed 0.
                    int next = this.stackTop = top + 1;
                    intStack[top] = 2;
                    this.stackTop = top + 2;
                    intStack[next] = 2;
                    int divisorIndex = this.stackTop = top + 1;
                    intStack[top] %= intStack[divisorIndex];
                    return 0;
                }
            case 33:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    // Replaces the top value in place with its remainder modulo 2: 7 gives 1 and
                    // -7 gives -1.
                    intStack[top] = 2;
                    this.stackTop = top;
                    intStack[top - 1] = intStack[top - 1] % intStack[top];
                    return 0;
                }
            case 34:
                {
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    int[] intStack = this.intStack;
                    // Computes the remainder as operation 23 does, then lowers stackTop past that
                    // slot too. The height therefore drops by two, and the object reference at the
                    // new top is cleared.
                    intStack[top - 2] = intStack[top - 2] % intStack[index];
                    int cleared = this.stackTop = top - 2;
                    this.objectStack[cleared] = null;
                    return 0;
                }
            case 35:
                this.floatStack[this.stackTop++] = floatInput;
                return 0;
            case 36:
                {
                    // Compares the top float with zero and subtracts the result from the value below.
                    float[] floatStack = this.floatStack;
                    int top = this.stackTop;
                    this.stackTop = top + 1;
                    // Java float comparison makes NaN neither greater than nor equal to 0.0, so a
                    // NaN top yields -1. Example: an int 5 under a float 2.5 becomes 4, and
                    // stackTop drops by one.
                    floatStack[top] = 0.0F;
                    this.stackTop = top;
                    int[] intStack = this.intStack;
                    float left = floatStack[top - 1];
                    float right = floatStack[top];
                    intStack[top - 1] = left > right ? 1 : left == right ? 0 : -1;
                    int index = this.stackTop = top - 1;
                    intStack[top - 2] = intStack[top - 2] - intStack[index];
                    return 0;
                }
            case 37:
                {
                    int top = this.stackTop;
                    int index = top - 1;
                    this.stackTop = index;
                    int[] intStack = this.intStack;
                    // Adds the top into the value below, then overwrites the top with -1 without
                    // changing the height: [4, 3] becomes [7, -1].
                    intStack[top - 2] = intStack[top - 2] + intStack[index];
                    this.stackTop = top;
                    intStack[index] = -1;
                    return 0;
                }
            case 38:
                {
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    int[] intStack = this.intStack;
                    // Pops the top and subtracts it from the value below: [10, 3] becomes [7].
                    intStack[top - 2] = intStack[top - 2] - intStack[index];
                    return 0;
                }
            case 39:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    // The short cast keeps the low 16 bits and sign-extends them, so 70000 becomes
                    // 4464 and 40000 becomes -25536; 116 is then pushed above the result.
                    intStack[top - 1] = (short) intStack[top - 1];
                    this.stackTop = top + 1;
                    intStack[top] = 116;
                    return 0;
                }
            case 40:
                this.intStack[this.stackTop++] = 16;
                return 0;
            case 41:
                {
                    int top = this.stackTop;
                    int index = this.stackTop = top - 1;
                    int[] intStack = this.intStack;
                    // Takes three values a, b and c, with c on top, leaves (byte)(a - (b >> c)) in
                    // a's slot, and lowers stackTop by two. The shift is arithmetic, and Java uses
                    // only the low five bits of c. Example: a 300, b 512, c 8 gives 512 >> 8 = 2,
                    // then 298, which narrows to 42.
                    intStack[top - 2] = intStack[top - 2] >> intStack[index];
                    int subtrahendIndex = this.stackTop = top - 2;
                    intStack[top - 3] = intStack[top - 3] - intStack[subtrahendIndex];
                    intStack[top - 3] = (byte) intStack[top - 3];
                    return 0;
                }
            case 42:
                this.intStack[this.stackTop++] = -18;
                return 0;
            case 43:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    int next = this.stackTop = top + 1;
                    // Pushes 48 and then 0, leaving 0 on top.
                    intStack[top] = 48;
                    this.stackTop = top + 2;
                    intStack[next] = 0;
                    return 0;
                }
            case 44:
                {
                    int[] intStack = this.intStack;
                    int top = this.stackTop;
                    int next = this.stackTop = top + 1;
                    // Pushes two 2s; unlike operation 32, it computes nothing.
                    intStack[top] = 2;
                    this.stackTop = top + 2;
                    intStack[next] = 2;
                    return 0;
                }
            default:
                return wakeupIndex;
        }
        return 0;
    }

    /**
     * Stores the given objects in the object slots starting at index 10.
     */
    public Connect(Object first) {
        // A new machine starts empty, with stackTop 0 and readIndex -1, so operation 3 must run
        // before any sequential read.
        objectStack[10] = first;
        stackTop = 0;
        readIndex = -1;
    }

    /**
     * Each wider overload fills one more register slot, counting up from 10; slots not given stay
     * null.
     */
    public Connect(Object first, Object second) {
        objectStack[10] = first;
        objectStack[11] = second;
        stackTop = 0;
        readIndex = -1;
    }

    public Connect(Object first, Object second, Object third) {
        objectStack[10] = first;
        objectStack[11] = second;
        objectStack[12] = third;
        stackTop = 0;
        readIndex = -1;
    }

    public Connect(Object first, Object second, Object third, Object fourth) {
        objectStack[10] = first;
        objectStack[11] = second;
        objectStack[12] = third;
        objectStack[13] = fourth;
        stackTop = 0;
        readIndex = -1;
    }

    public Connect(Object first, Object second, Object third, Object fourth, Object fifth) {
        objectStack[10] = first;
        objectStack[11] = second;
        objectStack[12] = third;
        objectStack[13] = fourth;
        // Slot 14 is also the register that operation 2 writes and operation 6 pushes, so
        // operation 2 replaces this argument.
        objectStack[14] = fifth;
        stackTop = 0;
        readIndex = -1;
    }

    public Connect(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        objectStack[10] = first;
        objectStack[11] = second;
        objectStack[12] = third;
        objectStack[13] = fourth;
        objectStack[14] = fifth;
        objectStack[15] = sixth;
        stackTop = 0;
        readIndex = -1;
    }
}
