/*
 * Keeps one process-wide holder of contactless terminal settings: a map of terminal data keyed by
 * tag string and a list of CA key byte arrays. getInstance creates the holder on its first call
 * and returns that same object afterwards, so all callers share one map and one list.
 * setTerminalData merges entries into the held map, setCAKeys stores the given list itself, and
 * clear empties both in place.
 */
package com.pelvinex.app.ttpkernel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContactlessConfiguration {

    // counters stepped on each call for parity checks
    private static int opCounter = 1;
    private static int opCounterA;
    private static int opCounterB = 1;
    private static int opCounterC;
    private static ContactlessConfiguration contactlessConfiguration = null;
    /**
     * Created once with the object and never replaced. setTerminalData and clear change its
     * contents, and getTerminalData hands out this same map, so an edit made by one caller is seen
     * by every other caller.
     */
    private HashMap<String, byte[]> terminalData = new HashMap<String, byte[]>();
    /**
     * Null until setCAKeys is called; it then refers to the caller's own list, not a copy.
     */
    private List<byte[]> caKeys;

    static {
        int step = 1 + 93;
        opCounterC = step % 128;
        if (step % 2 != 0) {
            int crash = 0 / 0;
        }
    }

    private ContactlessConfiguration() {
    }

    /**
     * Creates the instance on the first call and stores it; later calls return the stored object.
     */
    public static ContactlessConfiguration getInstance() {
        int zero = 2 % 2;
        int step = opCounterA + 47;
        opCounter = step % 128;
        int parity = step % 2;
        ContactlessConfiguration instance = contactlessConfiguration;
        if (instance == null) {
            instance = new ContactlessConfiguration();
            contactlessConfiguration = instance;
        }
        int nextStep = opCounterA + 49;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public HashMap<String, byte[]> getTerminalData() {
        int zero = 2 % 2;
        int base = opCounterA;
        int step = base + 113;
        opCounter = step % 128;
        int parity = step % 2;
        HashMap<String, byte[]> data = this.terminalData;
        if (parity == 0) {
            throw null;
        }
        base += 113;
        opCounter = base % 128;
        int nextParity = base % 2;
        return data;
    }

    /**
     * Merges rather than replaces. Each incoming entry is put into the held map, so an existing
     * key gets the new value and keys absent from the argument stay: held {A:1, B:2} plus argument
     * {B:3} gives {A:1, B:3}. A null argument fails on entrySet.
     */
    public void setTerminalData(HashMap<String, byte[]> terminalData) {
        int zero = 2 % 2;
        int step = opCounterA + 27;
        opCounter = step % 128;
        int parity = step % 2;
        Iterator<Map.Entry<String, byte[]>> iterator = terminalData.entrySet().iterator();
        while (iterator.hasNext()) {
            int loopStep = opCounter + 31;
            opCounterA = loopStep % 128;
            int loopParity = loopStep % 2;
            Map.Entry<String, byte[]> entry = iterator.next();
            this.terminalData.put(entry.getKey(), entry.getValue());
        }
        int nextStep = opCounter + 105;
        opCounterA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public List<byte[]> getCAKeys() {
        int zero = 2 % 2;
        int step = opCounter + 31;
        int reduced = step % 128;
        opCounterA = reduced;
        int parity = step % 2;
        List<byte[]> keys = this.caKeys;
        if (parity != 0) {
            throw null;
        }
        reduced += 11;
        opCounter = reduced % 128;
        if (reduced % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return keys;
    }

    public void setCAKeys(List<byte[]> caKeys) {
        int zero = 2 % 2;
        int step = opCounterA + 93;
        opCounter = step % 128;
        if (step % 2 == 0) {
            this.caKeys = caKeys;
            throw null;
        }
        this.caKeys = caKeys;
    }

    /**
     * Empties the terminal data map and, if one was set, the CA key list in place. Because that
     * list is the object passed to setCAKeys, the caller's list is emptied too, and caKeys itself
     * stays non-null.
     */
    public void clear() {
        int zero = 2 % 2;
        int step = opCounterA + 121;
        opCounter = step % 128;
        int parity = step % 2;
        this.terminalData.clear();
        if (this.caKeys != null) {
            this.caKeys.clear();
        }
        int nextStep = opCounterA + 81;
        opCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 16 / 0;
        }
    }
}
