/*
 * Collects what a contactless kernel run produced: data objects keyed by tag string, a final
 * outcome, the last command sent and the last two status bytes. setData routes each incoming entry
 * to the internal map when its key is in internalDataTags and to the result map otherwise, so
 * callers read card results through getData and kernel-side objects through getInternalData. One
 * shared instance is kept: getInstance(int) replaces it with a fresh one each time, while
 * getInstance() returns the stored one and creates it only if none exists. clear resets the maps
 * and APDU fields between runs but keeps the outcome and the error.
 */
package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContactlessResult {
    /**
     * Both maps start null here and are then filled in by the constructor, so each instance gets
     * two separate, empty maps.
     */
    private HashMap<String, byte[]> resultData = null;
    private HashMap<String, byte[]> internalData = null;
    /**
     * Stays ABORTED until setFinalOutcome is called, and clear does not reset it.
     */
    private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
    /**
     * Holds the copies made by setLastCommand and setLastSW, so later writes to the caller's
     * arrays do not reach it. It is null until set and null again after clear.
     */
    private byte[] command;
    private byte[] status;
    private String error = null;
    // counters stepped on each call for parity checks
    private static int opCounter = 1;
    private static int opCounterA;
    private static int opCounterB;
    private static int opCounterC;
    private static ContactlessResult contactlessResult = null;
    /**
     * Keys that setData routes to internalData. Matching uses String equality, so a key must be
     * written exactly as listed, with the same case and leading zeros.
     */
    ArrayList<String> internalDataTags = new ArrayList<String>() {
        {
            this.add("006B");
            this.add("00B7");
            this.add("00CE");
            this.add("00CF");
            this.add("00FD");
            this.add("8030");
            this.add("8031");
            this.add("DF8108");
            this.add("DF8107");
            this.add("DF8109");
            this.add("FF1000");
            this.add("FF52");
            this.add("FF3000");
            this.add("FF8135");
            this.add("FF8136");
            this.add("C0");
            this.add("E0");
            this.add("FF8137");
            this.add("FF812F");
            this.add("6F");
        }
    };

    static {
        opCounterC = 1;
        opCounterC = 115 % 128;
        if (115 % 2 == 0) {
            throw null;
        }
    }

    ContactlessResult() {
        this.resultData = new HashMap<String, byte[]>();
        this.internalData = new HashMap<String, byte[]>();
    }

    /**
     * Builds a new instance on every call, drops whatever the previous one held, and stores the
     * new one for getInstance(). The int argument is not read.
     */
    public static ContactlessResult getInstance(int ignored) {
        int zero = 2 % 2;
        ContactlessResult result = contactlessResult = new ContactlessResult();
        int step = opCounter + 19;
        opCounterB = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Returns the instance last stored by either overload and creates one only when none exists
     * yet.
     */
    public static ContactlessResult getInstance() {
        int zero = 2 % 2;
        int step = opCounterB + 69;
        opCounter = step % 128;
        int parity = step % 2;
        ContactlessResult instance = contactlessResult;
        if (instance == null) {
            instance = new ContactlessResult();
            contactlessResult = instance;
            int nextStep = opCounterB + 15;
            opCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return instance;
    }

    public TtpOutcome getFinalOutcome() {
        int zero = 2 % 2;
        int step = opCounterB + 21;
        opCounter = step % 128;
        int parity = step % 2;
        TtpOutcome outcome = this.finalOutcome;
        if (parity == 0) {
            int crash = 14 / 0;
        }
        return outcome;
    }

    public void setFinalOutcome(TtpOutcome finalOutcome) {
        int zero = 2 % 2;
        int base = opCounter;
        int step = base + 7;
        opCounterB = step % 128;
        int parity = step % 2;
        this.finalOutcome = finalOutcome;
        int nextStep = base + 79;
        opCounterB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public HashMap<String, byte[]> getData() {
        int zero = 2 % 2;
        int base = opCounterB;
        int step = base + 51;
        opCounter = step % 128;
        int parity = step % 2;
        HashMap<String, byte[]> data = this.resultData;
        if (parity == 0) {
            int crash = 81 / 0;
        }
        base += 63;
        opCounter = base % 128;
        int nextParity = base % 2;
        return data;
    }

    /**
     * Each entry goes to exactly one map: to internalData if its key is in internalDataTags, and
     * to resultData otherwise. For example, 9F26 goes to resultData and DF8108 goes to
     * internalData. Existing keys are overwritten and keys missing from the argument stay, so
     * repeated calls accumulate data until clear.
     */
    public void setData(HashMap<String, byte[]> resultData) {
        int zero = 2 % 2;
        int step = opCounterB + 85;
        opCounter = step % 128;
        int parity = step % 2;
        for (Map.Entry<String, byte[]> entry : resultData.entrySet()) {
            if (this.internalDataTags.contains(entry.getKey())) {
                this.internalData.put(entry.getKey(), entry.getValue());
                int loopStep = opCounter + 29;
                opCounterB = loopStep % 128;
                int loopParity = loopStep % 2;
                continue;
            }
            this.resultData.put(entry.getKey(), entry.getValue());
        }
    }

    @Deprecated
    public String getError() {
        int zero = 2 % 2;
        int base = opCounterB;
        int step = base + 91;
        opCounter = step % 128;
        int parity = step % 2;
        String message = this.error;
        if (parity == 0) {
            throw null;
        }
        base += 117;
        opCounter = base % 128;
        int nextParity = base % 2;
        return message;
    }

    @Deprecated
    protected void setError(String error) {
        int zero = 2 % 2;
        int step = opCounter + 25;
        int reduced = step % 128;
        opCounterB = reduced;
        if (step % 2 != 0) {
            this.error = error;
            ((Object) null).hashCode();
            throw null;
        }
        this.error = error;
        reduced += 89;
        opCounter = reduced % 128;
        int nextParity = reduced % 2;
    }

    public HashMap<String, byte[]> getInternalData() {
        int zero = 2 % 2;
        int step = opCounter + 121;
        int reduced = opCounterB = step % 128;
        int parity = step % 2;
        HashMap<String, byte[]> data = this.internalData;
        int nextStep = reduced + 27;
        opCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return data;
    }

    /**
     * Leaves finalOutcome and error unchanged, so a caller reusing the instance must set the
     * outcome again.
     */
    public void clear() {
        int zero = 2 % 2;
        int step = opCounter + 107;
        opCounterB = step % 128;
        int parity = step % 2;
        this.resultData.clear();
        this.internalData.clear();
        this.command = null;
        this.status = null;
        int nextStep = opCounter + 119;
        opCounterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 8 / 0;
        }
    }

    public byte[] getLastApdu() {
        int zero = 2 % 2;
        int base = opCounter;
        int step = base + 57;
        opCounterB = step % 128;
        int parity = step % 2;
        byte[] lastCommand = this.command;
        int nextStep = base + 107;
        opCounterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 83 / 0;
        }
        return lastCommand;
    }

    public byte[] getLastSW() {
        int zero = 2 % 2;
        int step = opCounter + 9;
        opCounterB = step % 128;
        int parity = step % 2;
        byte[] lastStatus = this.status;
        if (parity != 0) {
            int crash = 73 / 0;
        }
        return lastStatus;
    }

    /**
     * Copies the command into a new array of the same length; a null command fails when its length
     * is read.
     */
    public void setLastCommand(byte[] command) {
        int zero = 2 % 2;
        int step = opCounterB + 111;
        opCounter = step % 128;
        int parity = step % 2;
        this.command = new byte[command.length];
        Utils.arrayCopy(command, (short)0, this.command, (short)0, (short)command.length);
        int nextStep = opCounterB + 67;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Keeps only the last two bytes. For a six-byte response the copy starts at offset 4; for a
     * response of two bytes or fewer it starts at offset 0.
     */
    public void setLastSW(byte[] response) {
        int zero = 2 % 2;
        int step = opCounterB + 1;
        opCounter = step % 128;
        int parity = step % 2;
        this.status = new byte[2];
        Utils.arrayCopy(response, (short)(response.length > 2 ? response.length - 2 : 0), this.status, (short)0, (short)2);
        int nextStep = opCounter + 67;
        opCounterB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 45 / 0;
        }
    }
}
