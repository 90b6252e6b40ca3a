/*
 * Caches one SharedHandle per key in a static map and advances two counters, state and index,
 * modulo 128 on each getInstance call. Static initialisation fills the int table, forces
 * DelegateHolder to initialise, creates the map and seeds index.
 */
package com.s.ho;

import java.util.HashMap;
import java.util.Map;

public class SharedHandle {
    private static int state = 1;
    private static Map<String, SharedHandle> instances;
    private static int index;
    static void initTable(){
        table = new int[]{ 182852645,-1043963177,-429318402,-1247681431,-1009914375,-1295974597,720212401,-398939799,1878811919,-1615859648,-1030742425,-2135956865,1409782018,-1844776363,490761584,1575256362,-305534809,-209996734
        } ;
    }
    /**
     * This field has no initializer of its own; if it had one, that initializer would run after
     * the earlier static block and overwrite what initTable stored.
     */
    private static int[] table;
    static{
        initTable();
    }
    private final String key;
    private   final String name;
    private final String value;
    static{
        // Makes sure the delegate holder is initialised first.
        DelegateHolder.getDelegate();
        instances = new HashMap<>();
        // With state at 1, i is 58, so index becomes 58 and the parity check lets initialisation
        // finish.
        int i = state + 57;
        index = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private SharedHandle(String name, String key, String value) {
        this.name = name;
        this.value = value;
        this.key = key;
    }

    public static synchronized SharedHandle getInstance(String name, String key, String value) {
        // Counter bookkeeping; the even branch is always taken.
        int zero = 2 % 2;
        // Starting from index 58, next is 153 and state becomes 25; then after is 58, so index
        // returns to 58 on each call.
        int next = index + 95;
        state = next % 128;
        int parity = next % 2;
        // Lookup is by key alone: a later call with the same key returns the first handle and
        // ignores its name and value.
        SharedHandle handle = instances.get(key);
        if (handle == null) {
            handle = new SharedHandle(name, key, value);
            instances.put(key, handle);
        }
        int after = state + 33;
        index = after % 128;
        if (after % 2 == 0) {
            return handle;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
