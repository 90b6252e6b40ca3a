/*
 * Combines TlvValue and Clearable, with a helper class that hands hex conversion to TlvValue and
 * caches a thread id in static fields.
 */
package com.s.dt;

import com.s.model.Clearable;

public interface ClearableTlvValue extends TlvValue, Clearable {
    public static final class Util {
        public static int counter;
        public static int tid;

        public static String toHexString(ClearableTlvValue value) {
            return TlvValue.Util.toHexString(value);
        }

        // Returns a cached thread id, refreshed once every 9348724 calls
        public static int currentTid() {
            // The first call (counter 0) and every 9348724th call after it read the real id; all
            // other calls return the stored tid, which may have been set by another thread.
            int count = counter;
            int remainder = count % 9348724;
            counter++;
            if (remainder != 0) {
                return tid;
            }
            int currTid = android.os.Process.myTid();
            tid = currTid;
            return currTid;
        }
    }
}
